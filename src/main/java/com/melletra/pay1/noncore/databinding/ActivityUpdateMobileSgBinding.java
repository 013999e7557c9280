/*
 * Binds the update-mobile layout under a RelativeLayout root, giving direct access to the
 * mobileContainer TextInputLayout, the mobileNumber EditText and the update Button. Callers obtain
 * an instance through inflate, which builds R.layout.activity_update_mobile_sg and passes the root
 * to bind. They can also call bind on an existing tree. bind finds the three views by ID in a
 * fixed order and stops with a NullPointerException naming the first one absent, so all fields are
 * non-null on a returned instance.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityUpdateMobileSgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout mobileContainer;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button update;

  private ActivityUpdateMobileSgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout mobileContainer, @NonNull EditText mobileNumber,
      @NonNull Button update) {
    this.rootView = rootView;
    this.mobileContainer = mobileContainer;
    this.mobileNumber = mobileNumber;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMobileSgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobileSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_mobile_sg, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflater call above never
    // attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMobileSgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.mobileContainer;
      TextInputLayout mobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all three views exist; any other root type fails
      // here with ClassCastException.
      return new ActivityUpdateMobileSgBinding((RelativeLayout) rootView, mobileContainer,
          mobileNumber, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

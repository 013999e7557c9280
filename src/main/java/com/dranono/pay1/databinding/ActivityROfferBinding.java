/*
 * Binds the offer-list layout, with a RelativeLayout root, to a text input wrapper, its EditText
 * and a RecyclerView. inflate creates the tree from R.layout.activity_r_offer and hands it to
 * bind, which looks the three views up in order and either builds the binding or throws for the
 * first missing one.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityROfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutMobNumber;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final RecyclerView rOfferRecyclerView;

  /**
   * Only bind calls this constructor, after all three views have been found.
   */
  private ActivityROfferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout inputLayoutMobNumber, @NonNull EditText inputMobile,
      @NonNull RecyclerView rOfferRecyclerView) {
    this.rootView = rootView;
    this.inputLayoutMobNumber = inputLayoutMobNumber;
    this.inputMobile = inputMobile;
    this.rOfferRecyclerView = rOfferRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityROfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityROfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; any attachment happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_r_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityROfferBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Resource IDs here are written in snake case while the fields use camel case, so a failure
      // names input_layout_mob_number rather than inputLayoutMobNumber.
      id = R.id.input_layout_mob_number;
      TextInputLayout inputLayoutMobNumber = ViewBindings.findChildViewById(rootView, R.id.input_layout_mob_number);
      if (inputLayoutMobNumber == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, R.id.input_mobile);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.rOfferRecyclerView;
      RecyclerView rOfferRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rOfferRecyclerView);
      if (rOfferRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityROfferBinding((RelativeLayout) rootView, inputLayoutMobNumber, inputMobile,
          rOfferRecyclerView);
    }
    // For example, if input_layout_mob_number resolves but input_mobile does not, id holds
    // R.id.input_mobile, the message names it, and rOfferRecyclerView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

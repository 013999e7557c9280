/*
 * Binds the activity_copy_sender layout to typed fields for five views: two text views, a text
 * input layout, a text field and a proceed button. The inflate overloads create the tree and pass
 * its root to bind. bind finds each view below that root in a fixed order and returns a filled
 * object only when all five exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCopySenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputLayout mobileHint;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final AppCompatButton proceedButton;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private ActivityCopySenderBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView header, @NonNull TextInputLayout mobileHint,
      @NonNull EditText mobileNumberEditText, @NonNull AppCompatButton proceedButton) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.mobileHint = mobileHint;
    this.mobileNumberEditText = mobileNumberEditText;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopySenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopySenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. When attachToParent is true, the parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_copy_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopySenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      // Searches the descendants of rootView; rootView itself is not matched.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mobileHint;
      TextInputLayout mobileHint = ViewBindings.findChildViewById(rootView, id);
      if (mobileHint == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      EditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      AppCompatButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityCopySenderBinding((LinearLayout) rootView, description, header, mobileHint,
          mobileNumberEditText, proceedButton);
    }
    // For example, if only proceedButton is missing, the four earlier lookups succeed, id ends as
    // R.id.proceedButton, and getResourceName gives the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_share_link_bst layout in typed references. inflate builds the view tree from
 * the layout resource, then hands its root to bind, which looks up each required child by id and
 * fails fast if any is absent. The finished object exposes the root through getRoot and the five
 * child views as final public fields, so callers can read or style them without their own
 * findViewById calls or casts. Instances come only from these static methods, because the
 * constructor is private.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service_two.R;

public final class DialogShareLinkBstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView note;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView title;

  private DialogShareLinkBstBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView note, @NonNull EditText otp, @NonNull TextInputLayout otpLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.note = note;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLinkBstBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLinkBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached; attaching happens below only on request. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_share_link_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLinkBstBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogShareLinkBstBinding((RelativeLayout) rootView, message, note, otp,
          otpLayout, title);
    }
    // id still holds the lookup that failed. For example, if message and note are found but otp is
    // not, the exception names the otp resource in package:id/otp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the membership-validation layout to typed fields. inflate builds the view tree from
 * R.layout.activity_validate_membership and hands its root to bind. bind looks up seven child
 * views by id and passes them, with the root, to the private constructor. Since the constructor is
 * private and every field is final, an instance can only come from inflate or bind and keeps
 * pointing at the same views for its lifetime.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.dranono.pay1.R;

public final class ActivityValidateMembershipBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final Pinview otpPinView;

  @NonNull
  public final RelativeLayout otpToolbar;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewValidateTitle;

  @NonNull
  public final Button verifyButton;

  private ActivityValidateMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull Pinview otpPinView,
      @NonNull RelativeLayout otpToolbar, @NonNull TextView textViewMsg,
      @NonNull TextView textViewResend, @NonNull TextView textViewValidateTitle,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.otpPinView = otpPinView;
    this.otpToolbar = otpToolbar;
    this.textViewMsg = textViewMsg;
    this.textViewResend = textViewResend;
    this.textViewValidateTitle = textViewValidateTitle;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, and
    // attachment is left to the check below. Calling with attachToParent true therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_validate_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateMembershipBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so a break jumps past the return to
    // the throw with id still holding the first view that was not found. Views are checked in
    // field order, so if both image_close and verifyButton are absent, only image_close is
    // reported.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      Pinview otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otpToolbar;
      RelativeLayout otpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otpToolbar == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.textViewResend;
      TextView textViewResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.textViewValidateTitle;
      TextView textViewValidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidateTitle == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityValidateMembershipBinding((ConstraintLayout) rootView, imageClose,
          otpPinView, otpToolbar, textViewMsg, textViewResend, textViewValidateTitle,
          verifyButton);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

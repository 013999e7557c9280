/*
 * Holds typed references to the views of the activity_instant_transfer_otp_new layout: a close
 * image, a toolbar, a Pinview for OTP entry, message and resend texts, and a verify button. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the eight children
 * in order and only then constructs the binding. A missing child ends in a NullPointerException
 * naming its ID, so a returned binding never holds a null field.
 */
package com.dranono.pay1.banking_service.databinding;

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
import com.dranono.pay1.banking_service.R;

public final class ActivityInstantTransferOtpNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Pinview comes from the com.goodiebag.pinview library rather than the Android framework.
   */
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
  public final TextView txtResendOtp;

  @NonNull
  public final Button verifyButton;

  /**
   * Private, so every instance comes through bind after all eight lookups have returned non-null.
   */
  private ActivityInstantTransferOtpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull Pinview otpPinView,
      @NonNull RelativeLayout otpToolbar, @NonNull TextView textViewMsg,
      @NonNull TextView textViewResend, @NonNull TextView textViewValidateTitle,
      @NonNull TextView txtResendOtp, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.otpPinView = otpPinView;
    this.otpToolbar = otpToolbar;
    this.textViewMsg = textViewMsg;
    this.textViewResend = textViewResend;
    this.textViewValidateTitle = textViewValidateTitle;
    this.txtResendOtp = txtResendOtp;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantTransferOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantTransferOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because the inflater would then return the
    // parent instead of this layout's root. Passing parent still lets the root's layout params be
    // built for it.
    View root = inflater.inflate(R.layout.activity_instant_transfer_otp_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantTransferOtpNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the throw after this block, with id holding the ID of the
    // lookup that returned null.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      // The layout must declare this ID as a Pinview or a subclass, otherwise this assignment
      // throws ClassCastException.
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

      id = R.id.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root passed to bind must itself be a
      // ConstraintLayout for this cast to pass.
      return new ActivityInstantTransferOtpNewBinding((ConstraintLayout) rootView, imageClose,
          otpPinView, otpToolbar, textViewMsg, textViewResend, textViewValidateTitle, txtResendOtp,
          verifyButton);
    }
    // Converts the numeric ID into its package:type/entry resource name. For example, a tree
    // without image_close fails the first lookup, and the message ends in id/image_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result. Callers see a layout mismatch at bind time
    // rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

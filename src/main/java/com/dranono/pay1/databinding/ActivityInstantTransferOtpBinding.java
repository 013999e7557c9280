/*
 * Maps the activity_instant_transfer_otp layout to typed fields. It has a ConstraintLayout root
 * with a close image, a Pinview, a RelativeLayout toolbar, four text views and a verify Button.
 * Callers either use the inflate overloads, which pass the new root to bind, or call bind on an
 * existing view. bind resolves all eight children in declaration order and throws on the first one
 * it cannot find.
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

public final class ActivityInstantTransferOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as the library's Pinview, so the view under otpPinView must be that class, or bind fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final Pinview otpPinView;

  @NonNull
  public final RelativeLayout otpToolbar;

  @NonNull
  public final TextView textViewMsg;

  /**
   * textViewResend and txtResendOtp are two distinct views with separate ids, and both must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewValidateTitle;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final Button verifyButton;

  private ActivityInstantTransferOtpBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityInstantTransferOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantTransferOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent when it is non-null. Attachment happens only through
    // the addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instant_transfer_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantTransferOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image id is image_close while the field is imageClose; a missing view is reported
      // under its resource name.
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

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityInstantTransferOtpBinding((ConstraintLayout) rootView, imageClose,
          otpPinView, otpToolbar, textViewMsg, textViewResend, textViewValidateTitle, txtResendOtp,
          verifyButton);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

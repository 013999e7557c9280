/*
 * Binds the activity_indo_nepal_otp layout: a ConstraintLayout root with a close image, a Pinview
 * for the code, a toolbar layout, message and resend texts and a verify button. inflate inflates
 * the layout without attaching, adds it to the parent only on request, and passes the root to
 * bind. bind resolves each id in a fixed order and, once every lookup succeeds, returns a binding
 * that holds all the views. Otherwise it throws a NullPointerException with the resource name of
 * the first id it failed to find.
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

public final class ActivityIndoNepalOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as the pinview library's Pinview, so the layout must declare that widget, or a subclass,
   * under this id.
   */
  @NonNull
  public final Pinview otpPinView;

  /**
   * A plain RelativeLayout, so no nested binding is made for this toolbar.
   */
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

  private ActivityIndoNepalOtpBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityIndoNepalOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root for bind; if attachToParent is
    // true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_indo_nepal_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is image_close while the field is imageClose, so a missing view here is reported
      // under the snake_case name.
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

      // The cast requires the layout root to be a ConstraintLayout, and the views are passed by
      // position in the constructor's order.
      return new ActivityIndoNepalOtpBinding((ConstraintLayout) rootView, imageClose, otpPinView,
          otpToolbar, textViewMsg, textViewResend, textViewValidateTitle, txtResendOtp,
          verifyButton);
    }
    // getResourceName maps the stored id back to its package:id/name string, so the error names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

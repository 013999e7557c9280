/*
 * Binds a layout with a PIN entry view, a close image, resend texts and a verify button to typed
 * final fields. inflate builds the tree and passes its root to bind; bind looks up eight required
 * children in a fixed order, casting each to its field type, and returns a binding only when all
 * are present. A missing id ends the lookups early and is reported by resource name in a
 * NullPointerException.
 */
package com.melletra.pay1.noncore.databinding;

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
import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepoistOtpverificationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Pinview comes from the com.goodiebag.pinview library; the view under otpPinView must be that
   * class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final Pinview otpPinView;

  /**
   * A RelativeLayout child held directly rather than as a nested binding like NcToolbarBinding, so
   * bind checks only that it exists, not any views inside it.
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

  private ActivityDailyDepoistOtpverificationNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDailyDepoistOtpverificationNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left unattached and its layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepoistOtpverificationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout's own ConstraintLayout root; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_daily_depoist_otpverification_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepoistOtpverificationNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field imageClose is read from the id image_close; the field and resource names differ
      // in form, so searching for one spelling will not find the other.
      id = R.id.image_close;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      Pinview otpPinView = (Pinview) ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otpToolbar;
      RelativeLayout otpToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpToolbar == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.textViewResend;
      TextView textViewResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.textViewValidateTitle;
      TextView textViewValidateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewValidateTitle == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new ActivityDailyDepoistOtpverificationNewBinding((ConstraintLayout) rootView,
          imageClose, otpPinView, otpToolbar, textViewMsg, textViewResend, textViewValidateTitle,
          txtResendOtp, verifyButton);
    }
    // Every break above lands here with id set to the lookup that failed; getResourceName resolves
    // it against the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from this point only when a required id has no view under rootView, for example when
    // bind is handed a view from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

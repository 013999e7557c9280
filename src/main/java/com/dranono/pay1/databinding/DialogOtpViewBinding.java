/*
 * Binds the OTP entry dialog: a RelativeLayout root with an EditText otp, its TextInputLayout
 * otpLayout and a TextView resendOtp. inflate builds the tree from R.layout.dialog_otp_view and
 * hands it to bind. bind resolves the three ids in order and returns a binding, or throws a
 * NullPointerException naming the first absent id.
 */
package com.dranono.pay1.databinding;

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
import com.dranono.pay1.R;

public final class DialogOtpViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView resendOtp;

  private DialogOtpViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText otp,
      @NonNull TextInputLayout otpLayout, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.resendOtp = resendOtp;
  }

  @NonNull
  public static DialogOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only provides layout params. Attachment happens
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.otp;
      EditText otp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // Both otp and otpLayout must exist, but their nesting is not checked; the wrapper is bound
      // as its own public field so it can be reached directly.
      id = R.id.otpLayout;
      TextInputLayout otpLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups, so a mismatched root type
      // surfaces as a ClassCastException rather than the missing-view error.
      return new DialogOtpViewBinding((RelativeLayout) rootView, otp, otpLayout, resendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the dialog_otp_view_new layout to a root RelativeLayout, an EditText, a Material
 * TextInputLayout and a TextView. The inflate overloads inflate that layout and hand it to bind.
 * bind resolves the three children in a fixed order and either returns a fully populated binding
 * or throws a NullPointerException naming the absent id.
 */
package com.melletra.pay1.noncore.databinding;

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
import com.melletra.pay1.noncore.R;

public final class DialogOtpViewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText otp;

  /**
   * Held separately from otp, so callers can reach the input wrapper and its text field
   * independently.
   */
  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView resendOtp;

  private DialogOtpViewNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText otp,
      @NonNull TextInputLayout otpLayout, @NonNull TextView resendOtp) {
    this.rootView = rootView;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.resendOtp = resendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for LayoutParams; attaching, if requested, happens in the
    // next statement and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_otp_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // otp is looked up first; if it exists but the TextInputLayout with id otpLayout does not,
      // id is R.id.otpLayout at the break and resendOtp is never searched.
      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      // The lookup is generic, so a view under this id that is not a TextInputLayout makes this
      // assignment throw ClassCastException instead of taking the missing-id path.
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and runs only after all three children are found.
      return new DialogOtpViewNewBinding((RelativeLayout) rootView, otp, otpLayout, resendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

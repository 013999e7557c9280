/*
 * Binds retailer_lead_generation_otp_layout, a RelativeLayout screen with a Toolbar, OTP, password
 * and confirm-password EditTexts, three TextInputLayouts, a resend TextView and a proceed Button.
 * inflate produces the view tree and passes its root to bind. bind resolves all nine children by
 * id in a fixed order and returns a binding only when every one is present; the first absent id
 * stops the search and its resource name goes into a NullPointerException message.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class RetailerLeadGenerationOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final EditText editConfPassword;

  @NonNull
  public final EditText editOTP;

  @NonNull
  public final EditText editPassword;

  /**
   * The TextInputLayout fields and the EditText fields are found separately by their own ids; the
   * binding does not link a layout to its field.
   */
  @NonNull
  public final TextInputLayout inputLayoutConfPass;

  @NonNull
  public final TextInputLayout inputLayoutOtp;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  /**
   * Toolbar is the androidx.appcompat class, so the view under signup_toolbar must be that class
   * or a subclass, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar signupToolbar;

  @NonNull
  public final TextView textViewResendOtp;

  /**
   * Only bind calls this, after all nine lookups succeed, so every public field is non-null.
   */
  private RetailerLeadGenerationOtpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonProceed, @NonNull EditText editConfPassword, @NonNull EditText editOTP,
      @NonNull EditText editPassword, @NonNull TextInputLayout inputLayoutConfPass,
      @NonNull TextInputLayout inputLayoutOtp, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull Toolbar signupToolbar, @NonNull TextView textViewResendOtp) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.editConfPassword = editConfPassword;
    this.editOTP = editOTP;
    this.editPassword = editPassword;
    this.inputLayoutConfPass = inputLayoutConfPass;
    this.inputLayoutOtp = inputLayoutOtp;
    this.inputLayoutPassword = inputLayoutPassword;
    this.signupToolbar = signupToolbar;
    this.textViewResendOtp = textViewResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerLeadGenerationOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the screen is inflated detached, and layout parameters on its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerLeadGenerationOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout rather than the parent, which
    // bind needs; addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.retailer_lead_generation_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerLeadGenerationOtpLayoutBinding bind(@NonNull View rootView) {
    // id records each lookup before it runs so that, after a break, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.buttonProceed;
      // findChildViewById searches under rootView and returns the match as the declared type; a
      // view with this id of another class throws ClassCastException.
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.editConfPassword;
      EditText editConfPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfPassword == null) {
        break missingId;
      }

      id = R.id.editOTP;
      EditText editOTP = ViewBindings.findChildViewById(rootView, id);
      if (editOTP == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case names; each constant must match the layout's
      // android:id exactly, or the lookup returns null and binding fails.
      id = R.id.input_layout_conf_pass;
      TextInputLayout inputLayoutConfPass = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConfPass == null) {
        break missingId;
      }

      id = R.id.input_layout_otp;
      TextInputLayout inputLayoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOtp == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.signup_toolbar;
      // Casts to the appcompat Toolbar, so a different toolbar class under this id throws
      // ClassCastException rather than breaking out.
      Toolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.textViewResendOtp;
      TextView textViewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new RetailerLeadGenerationOtpLayoutBinding((RelativeLayout) rootView, buttonProceed,
          editConfPassword, editOTP, editPassword, inputLayoutConfPass, inputLayoutOtp,
          inputLayoutPassword, signupToolbar, textViewResendOtp);
    }
    // getResourceName converts the failing id, so a missing buttonProceed, the first lookup,
    // yields a message ending in id/buttonProceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

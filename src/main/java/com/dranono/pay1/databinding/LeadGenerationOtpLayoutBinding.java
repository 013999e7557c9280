/*
 * Wraps the lead_generation_otp_layout layout in a binding with one final field per view. Its
 * RelativeLayout root holds a button, an OTP entry field with its TextInputLayout, a toolbar and a
 * resend text view. inflate builds the tree and passes its root to bind. bind checks each id in
 * turn and either returns the complete binding or throws, naming the first absent view.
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

public final class LeadGenerationOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonProceed;

  /**
   * editOTP and inputLayoutOtp are separate lookups, and the binding does not check that the edit
   * field sits inside that TextInputLayout.
   */
  @NonNull
  public final EditText editOTP;

  @NonNull
  public final TextInputLayout inputLayoutOtp;

  @NonNull
  public final Toolbar signupToolbar;

  @NonNull
  public final TextView textViewResendOtp;

  private LeadGenerationOtpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonProceed, @NonNull EditText editOTP,
      @NonNull TextInputLayout inputLayoutOtp, @NonNull Toolbar signupToolbar,
      @NonNull TextView textViewResendOtp) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.editOTP = editOTP;
    this.inputLayoutOtp = inputLayoutOtp;
    this.signupToolbar = signupToolbar;
    this.textViewResendOtp = textViewResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGenerationOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadGenerationOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so inflate returns the layout's own
    // root rather than parent. The addView below is the only attach step, and bind always receives
    // that root.
    View root = inflater.inflate(R.layout.lead_generation_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadGenerationOtpLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.buttonProceed;
      Button buttonProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.editOTP;
      EditText editOTP = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editOTP == null) {
        break missingId;
      }

      // The resource id is snake case (input_layout_otp) while the field is camel case. A missing
      // view is reported under the resource name, not the field name.
      id = R.id.input_layout_otp;
      TextInputLayout inputLayoutOtp = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOtp == null) {
        break missingId;
      }

      id = R.id.signup_toolbar;
      Toolbar signupToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.textViewResendOtp;
      TextView textViewResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null, which is what allows every field to be
      // marked @NonNull.
      return new LeadGenerationOtpLayoutBinding((RelativeLayout) rootView, buttonProceed, editOTP,
          inputLayoutOtp, signupToolbar, textViewResendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

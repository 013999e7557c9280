/*
 * Holds the views of activity_aadhar_ekyc under a LinearLayout root: two buttons, two EditTexts,
 * two Material TextInputLayouts, a nested LinearLayout and five TextViews. inflate creates the
 * tree and calls bind. bind must find all twelve children before it builds an instance, so callers
 * can use any field without null checks. Apart from these view references the class holds no
 * state.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * The class is final with a private constructor, so bind is the only way to create it and the
 * all-found check cannot be skipped.
 */
public final class ActivityAadharEkycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextOTP;

  @NonNull
  public final EditText edtAadharNo;

  @NonNull
  public final TextInputLayout inputLayoutAadharNumber;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPin;

  @NonNull
  public final LinearLayout linearLayoutClick;

  @NonNull
  public final TextView otpValidity;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewMSG;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView txtResendOtp;

  private ActivityAadharEkycBinding(@NonNull LinearLayout rootView, @NonNull Button buttonResend,
      @NonNull Button buttonSubmit, @NonNull EditText editTextOTP, @NonNull EditText edtAadharNo,
      @NonNull TextInputLayout inputLayoutAadharNumber,
      @NonNull TextInputLayout inputLayoutCurrentPin, @NonNull LinearLayout linearLayoutClick,
      @NonNull TextView otpValidity, @NonNull TextView textViewInfo,
      @NonNull TextView textViewMSG, @NonNull TextView textViewMobile,
      @NonNull TextView txtResendOtp) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonSubmit = buttonSubmit;
    this.editTextOTP = editTextOTP;
    this.edtAadharNo = edtAadharNo;
    this.inputLayoutAadharNumber = inputLayoutAadharNumber;
    this.inputLayoutCurrentPin = inputLayoutCurrentPin;
    this.linearLayoutClick = linearLayoutClick;
    this.otpValidity = otpValidity;
    this.textViewInfo = textViewInfo;
    this.textViewMSG = textViewMSG;
    this.textViewMobile = textViewMobile;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAadharEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadharEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, since it only shapes the root's layout params. addView below is
    // reached only when attachToParent is true, so a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_aadhar_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadharEkycBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces twelve nested ifs, and every lookup writes id first, so after a
    // break id is the id whose view was absent. For example, if buttonResend, buttonSubmit and
    // editText_OTP are found but edtAadharNo is not, the break happens at the fourth check and the
    // message names edtAadharNo.
    missingId: {
      id = R.id.buttonResend;
      Button buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editText_OTP;
      EditText editTextOTP = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP == null) {
        break missingId;
      }

      id = R.id.edtAadharNo;
      EditText edtAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAadharNo == null) {
        break missingId;
      }

      id = R.id.input_layout_aadhar_number;
      // TextInputLayout from the Material library is looked up the same way as framework views.
      // The layout must contain that widget type under this id, or the assignment fails with
      // ClassCastException.
      TextInputLayout inputLayoutAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAadharNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_current_pin;
      TextInputLayout inputLayoutCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPin == null) {
        break missingId;
      }

      id = R.id.linearLayout_Click;
      LinearLayout linearLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClick == null) {
        break missingId;
      }

      id = R.id.otp_validity;
      TextView otpValidity = ViewBindings.findChildViewById(rootView, id);
      if (otpValidity == null) {
        break missingId;
      }

      id = R.id.textView_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_MSG;
      TextView textViewMSG = ViewBindings.findChildViewById(rootView, id);
      if (textViewMSG == null) {
        break missingId;
      }

      id = R.id.textViewMobile;
      TextView textViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobile == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Two adjacent EditTexts and several
      // TextViews share a type, so swapping them here would compile but bind fields to the wrong
      // views.
      return new ActivityAadharEkycBinding((LinearLayout) rootView, buttonResend, buttonSubmit,
          editTextOTP, edtAadharNo, inputLayoutAadharNumber, inputLayoutCurrentPin,
          linearLayoutClick, otpValidity, textViewInfo, textViewMSG, textViewMobile,
          txtResendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of layout activity_otp_verification_change_new, whose
 * root is a LinearLayout. The inflate overloads build the tree and pass its root to bind. bind
 * finds eleven child views: two buttons, two edit texts, two TextInputLayouts, a LinearLayout and
 * four text views. It then builds the binding through the private constructor. If the first lookup
 * fails, bind throws a NullPointerException naming that id, so a caller never receives a partly
 * filled binding.
 */
package com.dranono.pay1.banking_service.databinding;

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
import com.dranono.pay1.banking_service.R;

/**
 * Every field is final and non-null after construction, since the constructor is only called once
 * all eleven lookups have succeeded.
 */
public final class ActivityOtpVerificationChangeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Bound from id editText_OTP; the field name differs from the id, so searching the layout needs
   * the id form.
   */
  @NonNull
  public final EditText editTextOTP;

  @NonNull
  public final EditText edtAadharNo;

  /**
   * TextInputLayout comes from the Material Components library, and bind casts to it, so the view
   * under input_layout_aadhar_number must be one.
   */
  @NonNull
  public final TextInputLayout inputLayoutAadharNumber;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPin;

  /**
   * Bound from id linearLayout_Click, typed as a plain LinearLayout.
   */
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

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityOtpVerificationChangeNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonResend, @NonNull Button buttonSubmit, @NonNull EditText editTextOTP,
      @NonNull EditText edtAadharNo, @NonNull TextInputLayout inputLayoutAadharNumber,
      @NonNull TextInputLayout inputLayoutCurrentPin, @NonNull LinearLayout linearLayoutClick,
      @NonNull TextView otpValidity, @NonNull TextView textViewInfo, @NonNull TextView textViewMSG,
      @NonNull TextView textViewMobile) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationChangeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attaching, so the call returns the layout root itself, which
    // bind needs; the parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_otp_verification_change_new, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationChangeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past this labelled block with id left at the lookup that failed. For example,
    // if buttonResend and buttonSubmit are found but editText_OTP is not, id holds
    // R.id.editText_OTP and no later ids are tried.
    missingId: {
      id = R.id.buttonResend;
      Button buttonResend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Each cast throws ClassCastException if the view under that id is of a different class.
      id = R.id.editText_OTP;
      EditText editTextOTP = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP == null) {
        break missingId;
      }

      id = R.id.edtAadharNo;
      EditText edtAadharNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAadharNo == null) {
        break missingId;
      }

      id = R.id.input_layout_aadhar_number;
      // The lookup result is cast to the Material type, which also requires the library's class to
      // be the one in the layout.
      TextInputLayout inputLayoutAadharNumber =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAadharNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_current_pin;
      TextInputLayout inputLayoutCurrentPin =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPin == null) {
        break missingId;
      }

      id = R.id.linearLayout_Click;
      LinearLayout linearLayoutClick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClick == null) {
        break missingId;
      }

      id = R.id.otp_validity;
      TextView otpValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otpValidity == null) {
        break missingId;
      }

      id = R.id.textView_info;
      TextView textViewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_MSG;
      TextView textViewMSG = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMSG == null) {
        break missingId;
      }

      id = R.id.textViewMobile;
      TextView textViewMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one, or this throws
      // ClassCastException.
      return new ActivityOtpVerificationChangeNewBinding((LinearLayout) rootView, buttonResend,
          buttonSubmit, editTextOTP, edtAadharNo, inputLayoutAadharNumber, inputLayoutCurrentPin,
          linearLayoutClick, otpValidity, textViewInfo, textViewMSG, textViewMobile);
    }
    // Resolves the failing numeric id to its package:id/name form for the exception text; an id
    // that cannot be resolved throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

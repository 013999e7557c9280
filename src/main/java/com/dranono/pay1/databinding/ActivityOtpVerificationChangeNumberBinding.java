/*
 * Wraps the activity_otp_verification_change_number layout so that its LinearLayout root and ten
 * child views are reachable as typed, unchanging fields. These are two buttons, two edit texts,
 * two TextInputLayouts, a nested LinearLayout and three text views. The inflate overloads create
 * the tree and pass its root to bind, which resolves every id before building the holder. If any
 * lookup comes back empty, bind throws instead of returning.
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

public final class ActivityOtpVerificationChangeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextNewOTP;

  @NonNull
  public final EditText editTextOTP;

  @NonNull
  public final TextInputLayout inputLayoutCurrentNewPin;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPin;

  @NonNull
  public final LinearLayout linearLayoutClick;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewMSG;

  @NonNull
  public final TextView textViewMobile;

  private ActivityOtpVerificationChangeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonResend, @NonNull Button buttonSubmit, @NonNull EditText editTextNewOTP,
      @NonNull EditText editTextOTP, @NonNull TextInputLayout inputLayoutCurrentNewPin,
      @NonNull TextInputLayout inputLayoutCurrentPin, @NonNull LinearLayout linearLayoutClick,
      @NonNull TextView textViewInfo, @NonNull TextView textViewMSG,
      @NonNull TextView textViewMobile) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonSubmit = buttonSubmit;
    this.editTextNewOTP = editTextNewOTP;
    this.editTextOTP = editTextOTP;
    this.inputLayoutCurrentNewPin = inputLayoutCurrentNewPin;
    this.inputLayoutCurrentPin = inputLayoutCurrentPin;
    this.linearLayoutClick = linearLayoutClick;
    this.textViewInfo = textViewInfo;
    this.textViewMSG = textViewMSG;
    this.textViewMobile = textViewMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout here, narrower than the View the interface promises, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent. Attaching is
    // done by hand below, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_otp_verification_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationChangeNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Lookups run in the order written and stop at the first empty result, so the reported id
    // depends on this order.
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

      // editText_new_OTP is checked before editText_OTP, so if both are absent the exception names
      // editText_new_OTP and never reaches the second lookup.
      id = R.id.editText_new_OTP;
      EditText editTextNewOTP = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewOTP == null) {
        break missingId;
      }

      id = R.id.editText_OTP;
      EditText editTextOTP = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP == null) {
        break missingId;
      }

      // The two TextInputLayout lookups use different ids and fill separate fields, so both views
      // must be present under the root.
      id = R.id.input_layout_current_new_pin;
      TextInputLayout inputLayoutCurrentNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentNewPin == null) {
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

      // Needs a LinearLayout at the top of the layout; a different root type makes this cast throw
      // ClassCastException.
      return new ActivityOtpVerificationChangeNumberBinding((LinearLayout) rootView, buttonResend,
          buttonSubmit, editTextNewOTP, editTextOTP, inputLayoutCurrentNewPin,
          inputLayoutCurrentPin, linearLayoutClick, textViewInfo, textViewMSG, textViewMobile);
    }
    // Converts the id left in place by the break into its resource name for the message, for
    // example one ending in id/textViewMobile if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_otp_verification_change layout so that its LinearLayout root and eight child
 * views are reachable as public final fields: two buttons, an edit text, a TextInputLayout, a
 * nested LinearLayout and three text views. Both inflate overloads end in bind, which callers may
 * also call directly on a root they inflated themselves. bind checks the ids one after another in
 * a fixed order, and the first one it cannot find aborts construction. No view is ever looked up
 * again after the holder is built.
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

public final class ActivityOtpVerificationChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextOTP;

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

  private ActivityOtpVerificationChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonResend, @NonNull Button buttonSubmit, @NonNull EditText editTextOTP,
      @NonNull TextInputLayout inputLayoutCurrentPin, @NonNull LinearLayout linearLayoutClick,
      @NonNull TextView textViewInfo, @NonNull TextView textViewMSG,
      @NonNull TextView textViewMobile) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonSubmit = buttonSubmit;
    this.editTextOTP = editTextOTP;
    this.inputLayoutCurrentPin = inputLayoutCurrentPin;
    this.linearLayoutClick = linearLayoutClick;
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
  public static ActivityOtpVerificationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root is left without them until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the returned View is the layout root itself, and bind
    // gets what it expects even when attaching. Adding to parent happens afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_verification_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Every failed lookup leaves this block early and skips the return, so control only reaches
    // the code after the block when some id was not found.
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

      // Succeeds only if the layout's top element is a LinearLayout; otherwise the cast throws
      // ClassCastException before any holder exists.
      return new ActivityOtpVerificationChangeBinding((LinearLayout) rootView, buttonResend,
          buttonSubmit, editTextOTP, inputLayoutCurrentPin, linearLayoutClick, textViewInfo,
          textViewMSG, textViewMobile);
    }
    // getResourceName turns the numeric id into its name of the form package:id/entry. For
    // example, a missing editText_OTP yields a message ending in id/editText_OTP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

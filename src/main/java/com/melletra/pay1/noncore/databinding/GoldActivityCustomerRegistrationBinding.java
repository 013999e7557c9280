/*
 * Holds typed references to the gold_activity_customer_registration layout. Its RelativeLayout
 * root holds the EditText fields dob, email, name, otp and pincode, plus a mobile view, a
 * resendOtp text, a submit button, a tnc checkbox and a tncText view. inflate builds the tree and
 * passes the root to bind. bind checks all ten ids in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException named after the first absent
 * id.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.dranono.pay1.ui.loan.ui.view.CustomTextView;

/**
 * Binding for gold_activity_customer_registration. mobile is typed as the CustomTextView from the
 * loan view package (ui.loan.ui.view), so the layout must use that class for this id.
 */
public final class GoldActivityCustomerRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final CustomTextView mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText otp;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final Button submit;

  @NonNull
  public final CheckBox tnc;

  @NonNull
  public final TextView tncText;

  private GoldActivityCustomerRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText dob, @NonNull EditText email, @NonNull CustomTextView mobile,
      @NonNull EditText name, @NonNull EditText otp, @NonNull EditText pincode,
      @NonNull TextView resendOtp, @NonNull Button submit, @NonNull CheckBox tnc,
      @NonNull TextView tncText) {
    this.rootView = rootView;
    this.dob = dob;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.otp = otp;
    this.pincode = pincode;
    this.resendOtp = resendOtp;
    this.submit = submit;
    this.tnc = tnc;
    this.tncText = tncText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the root for bind. When attaching, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gold_activity_customer_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldActivityCustomerRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the failing view. For
    // example, if dob and email are present and mobile is absent, the third lookup breaks and the
    // message names mobile.
    missingId: {
      id = R.id.dob;
      EditText dob = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile;
      // If a view of any other class has this id, the cast throws ClassCastException. bind does
      // not catch it, so that exception surfaces instead of the missing-view message.
      CustomTextView mobile = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.submit;
      // The Button and CheckBox lookups are casts too, so an id reused on a different widget type
      // fails binding with ClassCastException.
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tnc;
      CheckBox tnc = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = R.id.tncText;
      TextView tncText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tncText == null) {
        break missingId;
      }

      // Because of the root cast, only a RelativeLayout root can be bound. The fields are final,
      // so the binding stays tied to this one tree.
      return new GoldActivityCustomerRegistrationBinding((RelativeLayout) rootView, dob, email,
          mobile, name, otp, pincode, resendOtp, submit, tnc, tncText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

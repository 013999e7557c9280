/*
 * Binds the activity_collect_link layout to ten typed fields: four text fields, three radio
 * buttons, their radio group, a spinner and a submit button. inflate builds the view tree and
 * hands it to bind. bind looks up each id below the root, from amount to whatsapp in that order.
 * It stops at the first missing view with a NullPointerException naming that id, so a returned
 * object always holds all ten views plus the LinearLayout root from getRoot.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final public fields are set once in the constructor and read directly by callers.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final RadioButton email;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RadioGroup paymentMode;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final RadioButton sms;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioButton whatsapp;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityCollectLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull EditText customerName, @NonNull RadioButton email, @NonNull EditText mobileNumber,
      @NonNull RadioGroup paymentMode, @NonNull EditText purpose, @NonNull RadioButton sms,
      @NonNull Spinner spinnerPaymentOptions, @NonNull Button submit,
      @NonNull RadioButton whatsapp) {
    this.rootView = rootView;
    this.amount = amount;
    this.customerName = customerName;
    this.email = email;
    this.mobileNumber = mobileNumber;
    this.paymentMode = paymentMode;
    this.purpose = purpose;
    this.sms = sms;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.submit = submit;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional parent only
    // shapes layout params, and attachToParent true requires that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_collect_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.customerName;
      EditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.email;
      // The radio buttons are looked up on their own under rootView. bind does not check that they
      // sit inside the paymentMode group.
      RadioButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      RadioGroup paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.purpose;
      EditText purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.sms;
      RadioButton sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      Spinner spinnerPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      RadioButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCollectLinkBinding((LinearLayout) rootView, amount, customerName, email,
          mobileNumber, paymentMode, purpose, sms, spinnerPaymentOptions, submit, whatsapp);
    }
    // For example, if both sms and whatsapp are missing, sms is reached first, so id holds
    // R.id.sms and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

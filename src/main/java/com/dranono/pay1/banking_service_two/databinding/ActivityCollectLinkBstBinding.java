/*
 * Binds the views of the activity_collect_link_bst layout: a LinearLayout root with name, mobile
 * number, amount and purpose inputs, a payment option spinner, a radio group with SMS, email and
 * WhatsApp buttons, and a submit button. inflate builds the view tree and hands it to bind, which
 * looks up each child by id and returns a binding that holds direct references to them. If any
 * required child is absent, bind throws instead of returning a partial binding.
 */
package com.dranono.pay1.banking_service_two.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ActivityCollectLinkBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind after all ten child views have been found.
   */
  private ActivityCollectLinkBstBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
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
  public static ActivityCollectLinkBstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectLinkBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_collect_link_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectLinkBstBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id of the missing view.
    missingId: {
      // Lookups run in this fixed order, so when both amount and submit are missing, the exception
      // names amount.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCollectLinkBstBinding((LinearLayout) rootView, amount, customerName, email,
          mobileNumber, paymentMode, purpose, sms, spinnerPaymentOptions, submit, whatsapp);
    }
    // Turns the numeric id into its resource name so the message names the layout entry instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

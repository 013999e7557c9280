/*
 * Gives typed, non-null access to the views of the activity_upi_collect layout, so callers need no
 * id lookups of their own. Both inflate overloads inflate the layout and pass its root to bind.
 * Callers holding an already inflated root call bind directly. bind finds fifteen child views by
 * id and hands them, with the root, to the private constructor. The object keeps nothing but those
 * references, fixed at construction, and getRoot returns the top-level LinearLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityUpiCollectBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RadioGroup collectGroup;

  @NonNull
  public final RadioButton collectLater;

  @NonNull
  public final RadioButton collectNow;

  @NonNull
  public final EditText customerVps;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RadioGroup paymentMode;

  @NonNull
  public final RadioButton qrCode;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout vapContainer;

  @NonNull
  public final LinearLayout vapDateContainer;

  @NonNull
  public final RadioButton vpa;

  /**
   * Private, so in the shown code instances come only from bind, which has already checked every
   * argument for null; the constructor just stores the references.
   */
  private ActivityUpiCollectBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull RadioGroup collectGroup, @NonNull RadioButton collectLater,
      @NonNull RadioButton collectNow, @NonNull EditText customerVps, @NonNull TextView dateText,
      @NonNull EditText mobileNumber, @NonNull RadioGroup paymentMode, @NonNull RadioButton qrCode,
      @NonNull EditText remarks, @NonNull Spinner spinnerPaymentOptions, @NonNull Button submit,
      @NonNull LinearLayout vapContainer, @NonNull LinearLayout vapDateContainer,
      @NonNull RadioButton vpa) {
    this.rootView = rootView;
    this.amount = amount;
    this.collectGroup = collectGroup;
    this.collectLater = collectLater;
    this.collectNow = collectNow;
    this.customerVps = customerVps;
    this.dateText = dateText;
    this.mobileNumber = mobileNumber;
    this.paymentMode = paymentMode;
    this.qrCode = qrCode;
    this.remarks = remarks;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.submit = submit;
    this.vapContainer = vapContainer;
    this.vapDateContainer = vapDateContainer;
    this.vpa = vpa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the result matches calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityUpiCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root, and attaching is done separately below, so bind receives the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_upi_collect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labeled block, and the first lookup that
   * returns null breaks out with id still holding that child's id. If every lookup succeeds, the
   * return inside the block is reached and the code after the block never runs. For example, if
   * remarks is missing, the nine lookups before it succeed, id is R.id.remarks and the exception
   * names that resource.
   */
  @NonNull
  public static ActivityUpiCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.collectGroup;
      RadioGroup collectGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectGroup == null) {
        break missingId;
      }

      id = R.id.collect_later;
      RadioButton collectLater = ViewBindings.findChildViewById(rootView, id);
      if (collectLater == null) {
        break missingId;
      }

      id = R.id.collect_now;
      RadioButton collectNow = ViewBindings.findChildViewById(rootView, id);
      if (collectNow == null) {
        break missingId;
      }

      id = R.id.customer_vps;
      EditText customerVps = ViewBindings.findChildViewById(rootView, id);
      if (customerVps == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      RadioGroup paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.qr_code;
      RadioButton qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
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

      id = R.id.vapContainer;
      LinearLayout vapContainer = ViewBindings.findChildViewById(rootView, id);
      if (vapContainer == null) {
        break missingId;
      }

      id = R.id.vap_date_container;
      LinearLayout vapDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (vapDateContainer == null) {
        break missingId;
      }

      id = R.id.vpa;
      RadioButton vpa = ViewBindings.findChildViewById(rootView, id);
      if (vpa == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ActivityUpiCollectBinding((LinearLayout) rootView, amount, collectGroup,
          collectLater, collectNow, customerVps, dateText, mobileNumber, paymentMode, qrCode,
          remarks, spinnerPaymentOptions, submit, vapContainer, vapDateContainer, vpa);
    }
    // Reached only through a break, so only the first missing view is reported; lookups after it
    // never run, even if those views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

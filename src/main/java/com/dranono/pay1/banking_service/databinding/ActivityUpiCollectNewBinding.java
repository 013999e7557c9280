/*
 * Finds and holds typed references to the views of the activity_upi_collect_new layout, whose root
 * is a LinearLayout. The inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called on a tree that already exists. bind tries each of the fifteen child ids in a
 * fixed order and constructs the binding only when all of them resolve, so each public field of a
 * returned binding is non-null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

/**
 * Created only by bind through the private constructor; it holds no state beyond the root and the
 * final view fields.
 */
public final class ActivityUpiCollectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * The two RadioGroup fields and the four RadioButton fields are each looked up by their own id,
   * so every one of these six needs an id in the layout for bind to succeed.
   */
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

  /**
   * Bound as Spinner, so the view with this id must be a Spinner or a subclass; another class
   * fails with ClassCastException inside bind.
   */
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

  private ActivityUpiCollectNewBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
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

  @NonNull
  public static ActivityUpiCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards only on request, so bind always
    // receives the layout's own LinearLayout root; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_upi_collect_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, checked only by the cast after all fifteen lookups pass; each
   * lookup searches the children of rootView and their subtrees, not rootView itself.
   */
  @NonNull
  public static ActivityUpiCollectNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it at the id that failed; if amount
      // resolves but collectGroup does not, the error names the collectGroup id.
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

      // This is the last lookup, so when several views are missing the message reports only the
      // first one in this order, not all of them.
      id = R.id.vpa;
      RadioButton vpa = ViewBindings.findChildViewById(rootView, id);
      if (vpa == null) {
        break missingId;
      }

      return new ActivityUpiCollectNewBinding((LinearLayout) rootView, amount, collectGroup,
          collectLater, collectNow, customerVps, dateText, mobileNumber, paymentMode, qrCode,
          remarks, spinnerPaymentOptions, submit, vapContainer, vapDateContainer, vpa);
    }
    // Converts the failed id into its full resource name for the message, then fails with an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

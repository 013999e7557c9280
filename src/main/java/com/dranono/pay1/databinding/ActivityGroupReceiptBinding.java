/*
 * Connects the receipt layout to typed view fields. inflate builds the tree from
 * R.layout.activity_group_receipt and passes the root to bind. bind looks up twelve TextViews and
 * one nested LinearLayout by id. It hands them, with the root, to the private constructor, and
 * callers fill or read them through the public final fields. Any id missing from the layout makes
 * bind throw instead of returning a partial binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityGroupReceiptBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to LinearLayout, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankRef;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView orderID;

  /**
   * A LinearLayout found by id inside the root; it is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final TextView serviceChargesVal;

  @NonNull
  public final TextView totalVal;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView txnAmount;

  private ActivityGroupReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView bankName, @NonNull TextView bankRef,
      @NonNull TextView beneName, @NonNull TextView ifscCode, @NonNull TextView orderID,
      @NonNull LinearLayout screenLayout, @NonNull TextView senderName,
      @NonNull TextView senderNumber, @NonNull TextView serviceChargesVal,
      @NonNull TextView totalVal, @NonNull TextView transactionDate,
      @NonNull TextView transactionType, @NonNull TextView txnAmount) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.bankRef = bankRef;
    this.beneName = beneName;
    this.ifscCode = ifscCode;
    this.orderID = orderID;
    this.screenLayout = screenLayout;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.serviceChargesVal = serviceChargesVal;
    this.totalVal = totalVal;
    this.transactionDate = transactionDate;
    this.transactionType = transactionType;
    this.txnAmount = txnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the receipt's own root; with true,
    // LayoutInflater would return parent, and bind would then search and cast that.
    View root = inflater.inflate(R.layout.activity_group_receipt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must be non-null then, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block, leaving id on the missing view and
    // skipping the constructor. The thirteen lookups run in this order and stop at the first miss,
    // so only one missing id is ever reported.
    missingId: {
      id = R.id.accountNumber;
      TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankRef;
      TextView bankRef = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankRef == null) {
        break missingId;
      }

      id = R.id.beneName;
      TextView beneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.orderID;
      TextView orderID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderID == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below rootView, so this finds the inner layout,
      // never the root itself.
      id = R.id.screenLayout;
      LinearLayout screenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.senderNumber;
      TextView senderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderNumber == null) {
        break missingId;
      }

      // This view's id is written service_charges_val, unlike the camelCase ids around it, so an
      // error message would show that form while the field is serviceChargesVal.
      id = R.id.service_charges_val;
      TextView serviceChargesVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesVal == null) {
        break missingId;
      }

      id = R.id.total_val;
      TextView totalVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalVal == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.txnAmount;
      TextView txnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGroupReceiptBinding((LinearLayout) rootView, accountNumber, bankName,
          bankRef, beneName, ifscCode, orderID, screenLayout, senderName, senderNumber,
          serviceChargesVal, totalVal, transactionDate, transactionType, txnAmount);
    }
    // For example, if total_val is missing, id is R.id.total_val and the message ends with a name
    // like package:id/total_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

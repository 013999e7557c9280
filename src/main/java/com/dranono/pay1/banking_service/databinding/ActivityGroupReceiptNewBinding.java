/*
 * Gives typed access to fourteen views of the activity_group_receipt_new layout: thirteen
 * TextViews and an inner LinearLayout, under a LinearLayout root. inflate builds the tree from the
 * resource and hands its root to bind, which looks up each id in a fixed order. bind stops at the
 * first missing id with a NullPointerException naming it, and otherwise returns an instance
 * holding every reference. Callers then reach the text views through the public fields instead of
 * searching the tree themselves.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityGroupReceiptNewBinding implements ViewBinding {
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
   * A separate LinearLayout found among the root's descendants, not the root itself, which stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  /**
   * Field names are camel-cased forms of the ids, so this field maps to R.id.service_charges_val
   * and totalVal maps to R.id.total_val. Search the layout by the id, not the field name.
   */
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

  /**
   * Only bind calls this, after all fourteen lookups have returned non-null views.
   */
  private ActivityGroupReceiptNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGroupReceiptNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupReceiptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind expects,
    // because LayoutInflater returns the parent when it attaches. parent, if given, still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.activity_group_receipt_new, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupReceiptNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees and returns null when
      // the id is absent. That null sends control to the throw after the block.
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

      // If this id and senderNumber were both absent, the message would name screenLayout, since
      // the block breaks out at the first failure.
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

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // shows up as ClassCastException after all ids were found.
      return new ActivityGroupReceiptNewBinding((LinearLayout) rootView, accountNumber, bankName,
          bankRef, beneName, ifscCode, orderID, screenLayout, senderName, senderNumber,
          serviceChargesVal, totalVal, transactionDate, transactionType, txnAmount);
    }
    // id still holds the failing lookup, and its resource name, of the form package:id/entry, ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

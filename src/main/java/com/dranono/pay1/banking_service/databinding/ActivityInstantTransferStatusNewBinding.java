/*
 * Wraps the view tree of R.layout.activity_instant_transfer_status_new and exposes fifteen of its
 * descendants as final, typed fields, so callers need no repeated findViewById calls. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the root to bind. bind looks up each child by id, throws if any one is missing, and only
 * then calls the private constructor. A binding therefore either holds every view or is never
 * created, and callers read the views straight from its fields.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityInstantTransferStatusNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, so it is reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout rvTransactions;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtPay1Txn;

  @NonNull
  public final TextView txtPay1TxnID;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeValue;

  @NonNull
  public final TextView txtSettlementStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtTransactionStatus;

  @NonNull
  public final TextView txtTransactionType;

  /**
   * Private, so instances come only from bind, which has already rejected every null child; the
   * constructor just stores the references.
   */
  private ActivityInstantTransferStatusNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull ImageView imgCollapse, @NonNull LinearLayout llMore,
      @NonNull LinearLayout rvTransactions, @NonNull TextView txtDate,
      @NonNull TextView txtDateValue, @NonNull TextView txtPay1Txn, @NonNull TextView txtPay1TxnID,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeValue,
      @NonNull TextView txtSettlementStatus, @NonNull TextView txtTime,
      @NonNull TextView txtTimeValue, @NonNull TextView txtTransactionStatus,
      @NonNull TextView txtTransactionType) {
    this.rootView = rootView;
    this.amount = amount;
    this.imgCollapse = imgCollapse;
    this.llMore = llMore;
    this.rvTransactions = rvTransactions;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtPay1Txn = txtPay1Txn;
    this.txtPay1TxnID = txtPay1TxnID;
    this.txtPayType = txtPayType;
    this.txtPayTypeValue = txtPayTypeValue;
    this.txtSettlementStatus = txtSettlementStatus;
    this.txtTime = txtTime;
    this.txtTimeValue = txtTimeValue;
    this.txtTransactionStatus = txtTransactionStatus;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and nothing is attached;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityInstantTransferStatusNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantTransferStatusNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build the root's layout params
    // from that parent. The addView below then attaches the root once, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instant_transfer_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantTransferStatusNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed.
    // Lookups run in field order, so if txtDate and txtTime are both absent, the error names
    // txtDate.
    missingId: {
      id = R.id.amount;
      // Returns null when no view under rootView has this id; a view that has the id but is of
      // another type fails this typed assignment with ClassCastException.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      LinearLayout rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtPay1Txn;
      TextView txtPay1Txn = ViewBindings.findChildViewById(rootView, id);
      if (txtPay1Txn == null) {
        break missingId;
      }

      id = R.id.txtPay1TxnID;
      TextView txtPay1TxnID = ViewBindings.findChildViewById(rootView, id);
      if (txtPay1TxnID == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeValue;
      TextView txtPayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeValue == null) {
        break missingId;
      }

      id = R.id.txtSettlementStatus;
      TextView txtSettlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTimeValue;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R.id.txtTransactionStatus;
      TextView txtTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionStatus == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      TextView txtTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityInstantTransferStatusNewBinding((LinearLayout) rootView, amount, imgCollapse,
          llMore, rvTransactions, txtDate, txtDateValue, txtPay1Txn, txtPay1TxnID, txtPayType,
          txtPayTypeValue, txtSettlementStatus, txtTime, txtTimeValue, txtTransactionStatus,
          txtTransactionType);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the saved-transaction item layout, a RelativeLayout root with sixteen named child views.
 * These are text fields for bank, beneficiary, sender, amount and type, a delete ImageView, nested
 * layouts, a CardView and a plain View. Both inflate overloads inflate the layout and hand its
 * root to bind, which is also the entry point for a view inflated elsewhere. bind looks up each
 * child by ID in a fixed order and either returns a fully populated instance or throws, so no
 * instance with a null field can be built.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class SavedTransactionContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankDownStatus;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView benificiaryAccountNo;

  @NonNull
  public final TextView benificiaryName;

  @NonNull
  public final ImageView deleteTxn;

  @NonNull
  public final RelativeLayout remitterLayout;

  @NonNull
  public final TextView remmitDetails;

  @NonNull
  public final RelativeLayout remmitLayout;

  @NonNull
  public final CardView senderData;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final LinearLayout seperatorLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnType;

  /**
   * Declared as a plain View, so any view type at this ID satisfies the binding.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private SavedTransactionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankDownStatus, @NonNull TextView bankName,
      @NonNull TextView benificiaryAccountNo, @NonNull TextView benificiaryName,
      @NonNull ImageView deleteTxn, @NonNull RelativeLayout remitterLayout,
      @NonNull TextView remmitDetails, @NonNull RelativeLayout remmitLayout,
      @NonNull CardView senderData, @NonNull TextView senderName, @NonNull TextView senderNumber,
      @NonNull LinearLayout seperatorLayout, @NonNull TextView textView5,
      @NonNull TextView txnAmount, @NonNull TextView txnType, @NonNull View view2) {
    this.rootView = rootView;
    this.bankDownStatus = bankDownStatus;
    this.bankName = bankName;
    this.benificiaryAccountNo = benificiaryAccountNo;
    this.benificiaryName = benificiaryName;
    this.deleteTxn = deleteTxn;
    this.remitterLayout = remitterLayout;
    this.remmitDetails = remmitDetails;
    this.remmitLayout = remmitLayout;
    this.senderData = senderData;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.seperatorLayout = seperatorLayout;
    this.textView5 = textView5;
    this.txnAmount = txnAmount;
    this.txnType = txnType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedTransactionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent-derived layout parameters are applied and
    // the item is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedTransactionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // the item's own root. Any attaching happens through the explicit addView instead. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.saved_transaction_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedTransactionContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before its lookup and leaves the block at the first null
    // result, so later views are not searched. For example, if bank_name is found but
    // benificiary_account_no is missing, the exception names benificiary_account_no.
    missingId: {
      id = R.id.bankDownStatus;
      TextView bankDownStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankDownStatus == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.benificiary_account_no;
      TextView benificiaryAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benificiaryAccountNo == null) {
        break missingId;
      }

      id = R.id.benificiary_name;
      TextView benificiaryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benificiaryName == null) {
        break missingId;
      }

      id = R.id.deleteTxn;
      // The cast assumes an ImageView at this ID; a view of another type fails with
      // ClassCastException rather than the missing-view exception below.
      ImageView deleteTxn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTxn == null) {
        break missingId;
      }

      id = R.id.remitter_layout;
      RelativeLayout remitterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (remitterLayout == null) {
        break missingId;
      }

      id = R.id.remmit_details;
      TextView remmitDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remmitDetails == null) {
        break missingId;
      }

      id = R.id.remmitLayout;
      RelativeLayout remmitLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (remmitLayout == null) {
        break missingId;
      }

      id = R.id.sender_data;
      CardView senderData = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (senderData == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_number;
      TextView senderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderNumber == null) {
        break missingId;
      }

      id = R.id.seperatorLayout;
      LinearLayout seperatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seperatorLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast here, matching the field's View type.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view whose root is not a
      // RelativeLayout.
      return new SavedTransactionContentBinding((RelativeLayout) rootView, bankDownStatus,
          bankName, benificiaryAccountNo, benificiaryName, deleteTxn, remitterLayout, remmitDetails,
          remmitLayout, senderData, senderName, senderNumber, seperatorLayout, textView5, txnAmount,
          txnType, view2);
    }
    // Reached only through a break, so id is the first missing ID, and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

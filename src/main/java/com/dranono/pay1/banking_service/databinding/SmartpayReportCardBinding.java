/*
 * Binds the smart-pay report card layout, whose root is itself a CardView holding a divider View
 * and sixteen TextViews. These show customer, card, amount, transaction, settlement, invoice and
 * verification details. Both inflate overloads inflate the layout and hand its root to bind. bind
 * takes the card from the root directly, finds every other child by ID in a fixed order, and
 * either returns an instance with all fields set or throws.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class SmartpayReportCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so the card can be reached as a public field as well as
   * through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView settleInWallet;

  @NonNull
  public final TextView settlementStatus;

  @NonNull
  public final TextView settlementType;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCustomerName;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textDeviceSerialNo;

  @NonNull
  public final TextView textTxnType;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewTxnId;

  @NonNull
  public final TextView transactionMoreInfo;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView uploadInvoice;

  @NonNull
  public final TextView verifyCustomer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private SmartpayReportCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View divider, @NonNull TextView invoiceStatus, @NonNull TextView mobileTextView,
      @NonNull TextView settleInWallet, @NonNull TextView settlementStatus,
      @NonNull TextView settlementType, @NonNull TextView textCardNumber,
      @NonNull TextView textCustomerName, @NonNull TextView textDateTime,
      @NonNull TextView textDeviceSerialNo, @NonNull TextView textTxnType,
      @NonNull TextView textViewAmount, @NonNull TextView textViewTxnId,
      @NonNull TextView transactionMoreInfo, @NonNull TextView transactionStatus,
      @NonNull TextView uploadInvoice, @NonNull TextView verifyCustomer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.invoiceStatus = invoiceStatus;
    this.mobileTextView = mobileTextView;
    this.settleInWallet = settleInWallet;
    this.settlementStatus = settlementStatus;
    this.settlementType = settlementType;
    this.textCardNumber = textCardNumber;
    this.textCustomerName = textCustomerName;
    this.textDateTime = textDateTime;
    this.textDeviceSerialNo = textDeviceSerialNo;
    this.textTxnType = textTxnType;
    this.textViewAmount = textViewAmount;
    this.textViewTxnId = textViewTxnId;
    this.transactionMoreInfo = transactionMoreInfo;
    this.transactionStatus = transactionStatus;
    this.uploadInvoice = uploadInvoice;
    this.verifyCustomer = verifyCustomer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartpayReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the card gets no parent-derived layout parameters and
    // is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartpayReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the card itself rather than
    // the parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.smartpay_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartpayReportCardBinding bind(@NonNull View rootView) {
    int id;
    // Every break follows an assignment to id, which satisfies Java's definite-assignment rule for
    // the read of id after this block.
    missingId: {
      // The root view itself is the card.
      CardView cardView = (CardView) rootView;

      // cardView was taken from the root by cast rather than looked up, so it can never be the ID
      // reported below. A root that is not a CardView has already failed with ClassCastException
      // before id is first set.
      id = R.id.divider;
      // No cast, because the divider field is a plain View and any view type at this ID is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      // Each TextView cast assumes that type at the ID; another view type throws
      // ClassCastException instead of reporting a missing view.
      TextView invoiceStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.settleInWallet;
      TextView settleInWallet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settleInWallet == null) {
        break missingId;
      }

      id = R.id.settlementStatus;
      TextView settlementStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementStatus == null) {
        break missingId;
      }

      id = R.id.settlementType;
      TextView settlementType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementType == null) {
        break missingId;
      }

      // Lookups stop at the first null result. For example, if settlementType is found but
      // textCardNumber is missing, the remaining views are never searched and the exception names
      // textCardNumber.
      id = R.id.textCardNumber;
      TextView textCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textCustomerName;
      TextView textCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      id = R.id.textDateTime;
      TextView textDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.textDeviceSerialNo;
      TextView textDeviceSerialNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDeviceSerialNo == null) {
        break missingId;
      }

      id = R.id.textTxnType;
      TextView textTxnType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTxnType == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewTxnId;
      TextView textViewTxnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTxnId == null) {
        break missingId;
      }

      id = R.id.transactionMoreInfo;
      TextView transactionMoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionMoreInfo == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      TextView transactionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.uploadInvoice;
      TextView uploadInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoice == null) {
        break missingId;
      }

      id = R.id.verifyCustomer;
      TextView verifyCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCustomer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, so both fields refer to the same
      // card.
      return new SmartpayReportCardBinding((CardView) rootView, cardView, divider, invoiceStatus,
          mobileTextView, settleInWallet, settlementStatus, settlementType, textCardNumber,
          textCustomerName, textDateTime, textDeviceSerialNo, textTxnType, textViewAmount,
          textViewTxnId, transactionMoreInfo, transactionStatus, uploadInvoice, verifyCustomer);
    }
    // Reached only through a break, so id is the first missing ID, and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

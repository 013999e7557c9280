/*
 * Gives typed access to the activity_report_details layout: a RelativeLayout root whose forty-one
 * required children are held as final fields. The children are CardViews, LinearLayouts,
 * RelativeLayouts, TextViews, a Button, an AppCompatImageView and one plain View. The inflate
 * overloads create the view tree and hand it to bind. bind resolves each child in a fixed order,
 * and only when all of them are present does it call the private constructor. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent id, so no partly filled
 * instance is ever returned.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityReportDetailsBinding implements ViewBinding {
  /**
   * Private, and callers reach it through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView amountDetails;

  @NonNull
  public final LinearLayout amountDetailsLayout;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountVal;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView benificiaryAccountNo;

  @NonNull
  public final TextView benificiaryName;

  /**
   * Typed as Button, so bind's cast throws ClassCastException if the layout puts an unrelated
   * widget type under btnViewReceipt.
   */
  @NonNull
  public final Button btnViewReceipt;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionVal;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView pay1ChargesLabel;

  @NonNull
  public final TextView pay1Val;

  /**
   * remitterLayout and remmitLayout are two separate ids and two separate required views. Both
   * must exist in the layout.
   */
  @NonNull
  public final RelativeLayout remitterLayout;

  @NonNull
  public final TextView remmitDetails;

  @NonNull
  public final RelativeLayout remmitLayout;

  @NonNull
  public final TextView rrnVal;

  @NonNull
  public final CardView senderData;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final LinearLayout seperatorLayout;

  @NonNull
  public final TextView serviceChargesLabel;

  @NonNull
  public final TextView serviceChargesVal;

  /**
   * The view found under statusImageView must be an AppCompatImageView or a subclass of it, or the
   * cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final CardView successCard;

  @NonNull
  public final TextView successMsg;

  @NonNull
  public final LinearLayout successTick;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalVal;

  @NonNull
  public final CardView transAmt;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnDt;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView txnVal;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final LinearLayout vendorContainer;

  @NonNull
  public final TextView vendorName;

  /**
   * Declared as plain View, so bind accepts any view type under view2 and callers get only View
   * methods.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind with all forty-one arguments already found
   * non-null. Adding or removing a child means changing this parameter list and the call in bind
   * at the same position.
   */
  private ActivityReportDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView amountDetails, @NonNull LinearLayout amountDetailsLayout,
      @NonNull TextView amountLabel, @NonNull TextView amountVal, @NonNull TextView bankName,
      @NonNull TextView benificiaryAccountNo, @NonNull TextView benificiaryName,
      @NonNull Button btnViewReceipt, @NonNull TextView commission, @NonNull TextView commissionVal,
      @NonNull LinearLayout llButtons, @NonNull TextView mode, @NonNull TextView pay1ChargesLabel,
      @NonNull TextView pay1Val, @NonNull RelativeLayout remitterLayout,
      @NonNull TextView remmitDetails, @NonNull RelativeLayout remmitLayout,
      @NonNull TextView rrnVal, @NonNull CardView senderData, @NonNull TextView senderName,
      @NonNull TextView senderNumber, @NonNull LinearLayout seperatorLayout,
      @NonNull TextView serviceChargesLabel, @NonNull TextView serviceChargesVal,
      @NonNull AppCompatImageView statusImageView, @NonNull CardView successCard,
      @NonNull TextView successMsg, @NonNull LinearLayout successTick,
      @NonNull TextView textView5, @NonNull TextView totalLabel, @NonNull TextView totalVal,
      @NonNull CardView transAmt, @NonNull TextView txnAmount, @NonNull TextView txnDt,
      @NonNull TextView txnType, @NonNull TextView txnVal, @NonNull TextView txtRemark,
      @NonNull LinearLayout typeContainer, @NonNull LinearLayout vendorContainer,
      @NonNull TextView vendorName, @NonNull View view2) {
    this.rootView = rootView;
    this.amountDetails = amountDetails;
    this.amountDetailsLayout = amountDetailsLayout;
    this.amountLabel = amountLabel;
    this.amountVal = amountVal;
    this.bankName = bankName;
    this.benificiaryAccountNo = benificiaryAccountNo;
    this.benificiaryName = benificiaryName;
    this.btnViewReceipt = btnViewReceipt;
    this.commission = commission;
    this.commissionVal = commissionVal;
    this.llButtons = llButtons;
    this.mode = mode;
    this.pay1ChargesLabel = pay1ChargesLabel;
    this.pay1Val = pay1Val;
    this.remitterLayout = remitterLayout;
    this.remmitDetails = remmitDetails;
    this.remmitLayout = remmitLayout;
    this.rrnVal = rrnVal;
    this.senderData = senderData;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.seperatorLayout = seperatorLayout;
    this.serviceChargesLabel = serviceChargesLabel;
    this.serviceChargesVal = serviceChargesVal;
    this.statusImageView = statusImageView;
    this.successCard = successCard;
    this.successMsg = successMsg;
    this.successTick = successTick;
    this.textView5 = textView5;
    this.totalLabel = totalLabel;
    this.totalVal = totalVal;
    this.transAmt = transAmt;
    this.txnAmount = txnAmount;
    this.txnDt = txnDt;
    this.txnType = txnType;
    this.txnVal = txnVal;
    this.txtRemark = txtRemark;
    this.typeContainer = typeContainer;
    this.vendorContainer = vendorContainer;
    this.vendorName = vendorName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very root object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns the layout's root rather than parent, which
    // bind needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Because the add happens before bind,
      // a missing child makes bind throw after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // Each break jumps past the return to the code after the block, so that code runs only after a
    // lookup returned null.
    missingId: {
      // Lookups run in the same order as the constructor's parameters and stop at the first null.
      // When several children are absent, only the earliest in this order is reported.
      id = R.id.amount_details;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id. A view of another type under the id fails the cast with
      // ClassCastException before the null check.
      CardView amountDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (amountDetails == null) {
        break missingId;
      }

      id = R.id.amount_details_layout;
      LinearLayout amountDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_val;
      TextView amountVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountVal == null) {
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

      // Must be a Button or a subclass of it. Any other widget under this id fails the cast rather
      // than the null check.
      id = R.id.btnViewReceipt;
      Button btnViewReceipt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewReceipt == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_val;
      TextView commissionVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commissionVal == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.pay1ChargesLabel;
      TextView pay1ChargesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pay1ChargesLabel == null) {
        break missingId;
      }

      id = R.id.pay1_val;
      TextView pay1Val = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pay1Val == null) {
        break missingId;
      }

      // Looked up separately from remmitLayout below; the two ids do not stand in for each other.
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

      id = R.id.rrn_val;
      TextView rrnVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rrnVal == null) {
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

      id = R.id.serviceChargesLabel;
      TextView serviceChargesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesLabel == null) {
        break missingId;
      }

      id = R.id.service_charges_val;
      TextView serviceChargesVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesVal == null) {
        break missingId;
      }

      // The cast needs an AppCompatImageView instance; a view of another class under this id
      // throws ClassCastException.
      id = R.id.statusImageView;
      AppCompatImageView statusImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.success_card;
      CardView successCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      id = R.id.successMsg;
      TextView successMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.successTick;
      LinearLayout successTick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_val;
      TextView totalVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalVal == null) {
        break missingId;
      }

      id = R.id.trans_amt;
      CardView transAmt = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (transAmt == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txn_dt;
      TextView txnDt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnDt == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.txn_val;
      TextView txnVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnVal == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.vendorContainer;
      LinearLayout vendorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vendorContainer == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast is applied here, so only the absence of view2 can fail this step.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Every lookup passed; the cast requires the root to be a RelativeLayout. The argument order
      // must match the constructor's. Since most arguments share the TextView type, a swapped pair
      // still compiles but puts each view into the other's field.
      return new ActivityReportDetailsBinding((RelativeLayout) rootView, amountDetails,
          amountDetailsLayout, amountLabel, amountVal, bankName, benificiaryAccountNo,
          benificiaryName, btnViewReceipt, commission, commissionVal, llButtons, mode,
          pay1ChargesLabel, pay1Val, remitterLayout, remmitDetails, remmitLayout, rrnVal, senderData,
          senderName, senderNumber, seperatorLayout, serviceChargesLabel, serviceChargesVal,
          statusImageView, successCard, successMsg, successTick, textView5, totalLabel, totalVal,
          transAmt, txnAmount, txnDt, txnType, txnVal, txtRemark, typeContainer, vendorContainer,
          vendorName, view2);
    }
    // id keeps the last value assigned before the break. For example, if every child through
    // commissionVal is found but llButtons is absent, the message ends with the full resource name
    // of llButtons in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never yields an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

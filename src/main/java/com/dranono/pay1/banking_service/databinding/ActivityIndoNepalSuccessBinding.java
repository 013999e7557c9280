/*
 * Binds the views of the activity_indo_nepal_success layout, a RelativeLayout root with thirty-one
 * required children, to public fields. inflate builds the tree from that layout, optionally adds
 * it to a parent, and passes it to bind; bind can also be called directly on an existing tree.
 * bind fetches every child by ID in a fixed order and calls the private constructor only when none
 * is absent, so each field holds a non-null view afterwards. The first absent ID stops the lookup
 * and is reported in a NullPointerException instead of a partial binding.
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

public final class ActivityIndoNepalSuccessBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout so callers can use it as the layout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view found below the root under the matching ID. Snake_case IDs such
   * as amount_value map to camelCase field names, while IDs already in camelCase, such as
   * amtTxnLabel, keep their spelling.
   */
  @NonNull
  public final TextView amountValue;

  @NonNull
  public final LinearLayout amtTxnLabel;

  @NonNull
  public final LinearLayout amtTxnLabelValue;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView benificiaryAccountNo;

  @NonNull
  public final TextView benificiaryIfsc;

  @NonNull
  public final TextView benificiaryName;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button homeTextView;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup; view2 is typed
   * the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView modeVal;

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
  public final TextView serviceChargesVal;

  /**
   * Typed as AppCompatImageView, so the view found under statusImageView must be that class or a
   * subclass of it.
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
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout transactionContainer;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView utrId;

  @NonNull
  public final LinearLayout utrOtherChargesValue;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this constructor, and only after checking every argument, which is what lets
   * all the fields carry NonNull.
   */
  private ActivityIndoNepalSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountValue, @NonNull LinearLayout amtTxnLabel,
      @NonNull LinearLayout amtTxnLabelValue, @NonNull TextView bankName,
      @NonNull TextView benificiaryAccountNo, @NonNull TextView benificiaryIfsc,
      @NonNull TextView benificiaryName, @NonNull Button callButton,
      @NonNull Button homeTextView, @NonNull View line1, @NonNull TextView modeVal,
      @NonNull RelativeLayout remitterLayout, @NonNull TextView remmitDetails,
      @NonNull RelativeLayout remmitLayout, @NonNull CardView senderData,
      @NonNull TextView senderName, @NonNull TextView senderNumber,
      @NonNull LinearLayout seperatorLayout, @NonNull TextView serviceChargesVal,
      @NonNull AppCompatImageView statusImageView, @NonNull CardView successCard,
      @NonNull TextView successMsg, @NonNull LinearLayout successTick,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull LinearLayout transactionContainer, @NonNull TextView txnAmount,
      @NonNull TextView txnId, @NonNull TextView utrId,
      @NonNull LinearLayout utrOtherChargesValue, @NonNull View view2) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.amtTxnLabel = amtTxnLabel;
    this.amtTxnLabelValue = amtTxnLabelValue;
    this.bankName = bankName;
    this.benificiaryAccountNo = benificiaryAccountNo;
    this.benificiaryIfsc = benificiaryIfsc;
    this.benificiaryName = benificiaryName;
    this.callButton = callButton;
    this.homeTextView = homeTextView;
    this.line1 = line1;
    this.modeVal = modeVal;
    this.remitterLayout = remitterLayout;
    this.remmitDetails = remmitDetails;
    this.remmitLayout = remmitLayout;
    this.senderData = senderData;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.seperatorLayout = seperatorLayout;
    this.serviceChargesVal = serviceChargesVal;
    this.statusImageView = statusImageView;
    this.successCard = successCard;
    this.successMsg = successMsg;
    this.successTick = successTick;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.transactionContainer = transactionContainer;
    this.txnAmount = txnAmount;
    this.txnId = txnId;
    this.utrId = utrId;
    this.utrOtherChargesValue = utrOtherChargesValue;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoNepalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false and attaching is done by addView below, which keeps the view from being added
    // twice.
    View root = inflater.inflate(R.layout.activity_indo_nepal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the ID
    // that was just tried, and the code after the block reports it.
    missingId: {
      // findChildViewById is generic, so the view it returns is cast to the declared type on
      // assignment. A view with this ID but an incompatible class raises ClassCastException here
      // rather than the missing-view message.
      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.amtTxnLabel;
      LinearLayout amtTxnLabel = ViewBindings.findChildViewById(rootView, id);
      if (amtTxnLabel == null) {
        break missingId;
      }

      id = R.id.amtTxnLabelValue;
      LinearLayout amtTxnLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (amtTxnLabelValue == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.benificiary_account_no;
      TextView benificiaryAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (benificiaryAccountNo == null) {
        break missingId;
      }

      id = R.id.benificiary_ifsc;
      TextView benificiaryIfsc = ViewBindings.findChildViewById(rootView, id);
      if (benificiaryIfsc == null) {
        break missingId;
      }

      id = R.id.benificiary_name;
      TextView benificiaryName = ViewBindings.findChildViewById(rootView, id);
      if (benificiaryName == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      Button homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mode_val;
      TextView modeVal = ViewBindings.findChildViewById(rootView, id);
      if (modeVal == null) {
        break missingId;
      }

      id = R.id.remitter_layout;
      RelativeLayout remitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (remitterLayout == null) {
        break missingId;
      }

      id = R.id.remmit_details;
      TextView remmitDetails = ViewBindings.findChildViewById(rootView, id);
      if (remmitDetails == null) {
        break missingId;
      }

      id = R.id.remmitLayout;
      RelativeLayout remmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (remmitLayout == null) {
        break missingId;
      }

      // sender_data and success_card are both CardViews, so those two IDs must resolve to CardView
      // instances.
      id = R.id.sender_data;
      CardView senderData = ViewBindings.findChildViewById(rootView, id);
      if (senderData == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_number;
      TextView senderNumber = ViewBindings.findChildViewById(rootView, id);
      if (senderNumber == null) {
        break missingId;
      }

      // seperatorLayout, like amtTxnLabel and transactionContainer, must be a LinearLayout. Only
      // the ID and class are checked, not where the view sits below the root.
      id = R.id.seperatorLayout;
      LinearLayout seperatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLayout == null) {
        break missingId;
      }

      id = R.id.service_charges_val;
      TextView serviceChargesVal = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesVal == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.success_card;
      CardView successCard = ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.successTick;
      LinearLayout successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.transactionContainer;
      LinearLayout transactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionContainer == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      id = R.id.utr_id;
      TextView utrId = ViewBindings.findChildViewById(rootView, id);
      if (utrId == null) {
        break missingId;
      }

      id = R.id.utrOtherChargesValue;
      LinearLayout utrOtherChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (utrOtherChargesValue == null) {
        break missingId;
      }

      // view2 is the last lookup, so reaching the return below means all thirty-one children were
      // found. If several are absent, only the earliest in this sequence is named, e.g.
      // amount_value before view2.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after every child lookup has succeeded.
      // A tree with a different root type therefore passes all lookups and then fails with
      // ClassCastException.
      return new ActivityIndoNepalSuccessBinding((RelativeLayout) rootView, amountValue,
          amtTxnLabel, amtTxnLabelValue, bankName, benificiaryAccountNo, benificiaryIfsc,
          benificiaryName, callButton, homeTextView, line1, modeVal, remitterLayout, remmitDetails,
          remmitLayout, senderData, senderName, senderNumber, seperatorLayout, serviceChargesVal,
          statusImageView, successCard, successMsg, successTick, textView4, textView5,
          transactionContainer, txnAmount, txnId, utrId, utrOtherChargesValue, view2);
    }
    // getResourceName expands the numeric ID to package:type/entry, e.g. a name ending in
    // id/txn_id when that text view is missing, and the string is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

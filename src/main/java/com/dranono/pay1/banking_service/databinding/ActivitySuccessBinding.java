/*
 * Gives typed, ready-made references to the views of the activity_success layout, so callers can
 * set text and listeners without their own id lookups. An instance comes from inflate, which
 * builds the tree from R.layout.activity_success, optionally adds it to a parent and hands it to
 * bind. It can also come from bind called directly on a tree that already exists. bind looks up
 * each child by id in turn and calls the private constructor only when every lookup succeeds;
 * otherwise it throws, naming the absent id. The object keeps no state beyond its final view
 * references.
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

/**
 * ViewBinding for the activity_success layout.
 */
public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind stores the tree it was given, cast to
   * RelativeLayout, so this is the same object that is also published as llParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and each public field below points at a view inside rootView that bind found under its
   * layout id. bind constructs the object only after all lookups succeed, so none of these is null
   * on a built instance, and being final none can be replaced later.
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
  public final LinearLayout bankRefIdContainer;

  @NonNull
  public final TextView benificiaryAccountNo;

  @NonNull
  public final TextView benificiaryIfsc;

  @NonNull
  public final TextView benificiaryName;

  /**
   * btnSaveTxn and btnViewReceipt are typed as RelativeLayout, not Button, so callers handle
   * clicks through the View methods on the layout.
   */
  @NonNull
  public final RelativeLayout btnSaveTxn;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final RelativeLayout btnViewReceipt;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button homeTextView;

  /**
   * line1 and view2 are held as plain View, so only View methods apply unless a caller casts.
   */
  @NonNull
  public final View line1;

  /**
   * Not found by id: bind assigns the root itself here, so llParent and getRoot() give the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView modeVal;

  @NonNull
  public final LinearLayout modeValContainer;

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

  @NonNull
  public final TextView splitAmountValue;

  @NonNull
  public final TextView splitGroupIdValue;

  @NonNull
  public final TextView splitModeValue;

  @NonNull
  public final TextView splitServiceChargesVal;

  /**
   * splitSuccessCard and successCard are separate CardViews, and bind needs both present to
   * succeed, whichever one a caller uses.
   */
  @NonNull
  public final CardView splitSuccessCard;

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
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final TextView utrId;

  @NonNull
  public final LinearLayout utrOtherChargesValue;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final LinearLayout vendorNameContainer;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee of every
   * field rests on its checks. The arguments follow the same order as the fields, and the body
   * only stores them.
   */
  private ActivitySuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountValue,
      @NonNull LinearLayout amtTxnLabel, @NonNull LinearLayout amtTxnLabelValue,
      @NonNull TextView bankName, @NonNull LinearLayout bankRefIdContainer,
      @NonNull TextView benificiaryAccountNo, @NonNull TextView benificiaryIfsc,
      @NonNull TextView benificiaryName, @NonNull RelativeLayout btnSaveTxn,
      @NonNull Button btnSendSms, @NonNull RelativeLayout btnViewReceipt,
      @NonNull LinearLayout buttonContainer, @NonNull Button callButton,
      @NonNull Button homeTextView, @NonNull View line1, @NonNull RelativeLayout llParent,
      @NonNull TextView modeVal, @NonNull LinearLayout modeValContainer,
      @NonNull RelativeLayout remitterLayout, @NonNull TextView remmitDetails,
      @NonNull RelativeLayout remmitLayout, @NonNull CardView senderData,
      @NonNull TextView senderName, @NonNull TextView senderNumber,
      @NonNull LinearLayout seperatorLayout, @NonNull TextView serviceChargesVal,
      @NonNull TextView splitAmountValue, @NonNull TextView splitGroupIdValue,
      @NonNull TextView splitModeValue, @NonNull TextView splitServiceChargesVal,
      @NonNull CardView splitSuccessCard, @NonNull AppCompatImageView statusImageView,
      @NonNull CardView successCard, @NonNull TextView successMsg,
      @NonNull LinearLayout successTick, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull LinearLayout transactionContainer, @NonNull TextView txnAmount,
      @NonNull TextView txnId, @NonNull LinearLayout typeContainer, @NonNull TextView typeValue,
      @NonNull TextView utrId, @NonNull LinearLayout utrOtherChargesValue,
      @NonNull TextView vendorName, @NonNull LinearLayout vendorNameContainer,
      @NonNull View view2) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.amtTxnLabel = amtTxnLabel;
    this.amtTxnLabelValue = amtTxnLabelValue;
    this.bankName = bankName;
    this.bankRefIdContainer = bankRefIdContainer;
    this.benificiaryAccountNo = benificiaryAccountNo;
    this.benificiaryIfsc = benificiaryIfsc;
    this.benificiaryName = benificiaryName;
    this.btnSaveTxn = btnSaveTxn;
    this.btnSendSms = btnSendSms;
    this.btnViewReceipt = btnViewReceipt;
    this.buttonContainer = buttonContainer;
    this.callButton = callButton;
    this.homeTextView = homeTextView;
    this.line1 = line1;
    this.llParent = llParent;
    this.modeVal = modeVal;
    this.modeValContainer = modeValContainer;
    this.remitterLayout = remitterLayout;
    this.remmitDetails = remmitDetails;
    this.remmitLayout = remmitLayout;
    this.senderData = senderData;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.seperatorLayout = seperatorLayout;
    this.serviceChargesVal = serviceChargesVal;
    this.splitAmountValue = splitAmountValue;
    this.splitGroupIdValue = splitGroupIdValue;
    this.splitModeValue = splitModeValue;
    this.splitServiceChargesVal = splitServiceChargesVal;
    this.splitSuccessCard = splitSuccessCard;
    this.statusImageView = statusImageView;
    this.successCard = successCard;
    this.successMsg = successMsg;
    this.successTick = successTick;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.transactionContainer = transactionContainer;
    this.txnAmount = txnAmount;
    this.txnId = txnId;
    this.typeContainer = typeContainer;
    this.typeValue = typeValue;
    this.utrId = utrId;
    this.utrOtherChargesValue = utrOtherChargesValue;
    this.vendorName = vendorName;
    this.vendorNameContainer = vendorNameContainer;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has nothing to
   * build layout parameters against, so the root element's layout_ attributes from the XML are not
   * applied.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. parent may be null only while attachToParent is false, because
   * attaching calls parent.addView directly.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // Passing parent still lets it build layout parameters that match that parent's type.
    // Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing tree, for example one inflated elsewhere. rootView must be a RelativeLayout
   * containing every id looked up below; the first absent one ends the method with an exception
   * and nothing is returned.
   */
  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block used as a single failure exit. Each null lookup breaks out of it, leaving id
    // holding the id just tried, and the code after the block turns that id into the error. Only a
    // pass with no break reaches the return inside.
    missingId: {
      // Lookups run in the order written here, and that order decides the reported id. For
      // example, if both bank_name and txn_id are absent, the break happens at bank_name and
      // txn_id is never searched.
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

      id = R.id.bankRefIdContainer;
      LinearLayout bankRefIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankRefIdContainer == null) {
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

      id = R.id.btnSaveTxn;
      RelativeLayout btnSaveTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTxn == null) {
        break missingId;
      }

      id = R.id.btnSendSms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btnViewReceipt;
      RelativeLayout btnViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReceipt == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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

      // The root is reused rather than searched for, so no null check is needed. A root that is
      // not a RelativeLayout fails on this cast with ClassCastException, after the earlier lookups
      // have already run.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.mode_val;
      TextView modeVal = ViewBindings.findChildViewById(rootView, id);
      if (modeVal == null) {
        break missingId;
      }

      id = R.id.modeValContainer;
      LinearLayout modeValContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeValContainer == null) {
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

      id = R.id.splitAmountValue;
      TextView splitAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (splitAmountValue == null) {
        break missingId;
      }

      id = R.id.splitGroupIdValue;
      TextView splitGroupIdValue = ViewBindings.findChildViewById(rootView, id);
      if (splitGroupIdValue == null) {
        break missingId;
      }

      id = R.id.splitModeValue;
      TextView splitModeValue = ViewBindings.findChildViewById(rootView, id);
      if (splitModeValue == null) {
        break missingId;
      }

      id = R.id.splitServiceChargesVal;
      TextView splitServiceChargesVal = ViewBindings.findChildViewById(rootView, id);
      if (splitServiceChargesVal == null) {
        break missingId;
      }

      id = R.id.splitSuccessCard;
      CardView splitSuccessCard = ViewBindings.findChildViewById(rootView, id);
      if (splitSuccessCard == null) {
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

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeValue;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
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

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendorNameContainer;
      LinearLayout vendorNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameContainer == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as llParent, so the
      // two fields always refer to one view.
      return new ActivitySuccessBinding((RelativeLayout) rootView, amountValue, amtTxnLabel,
          amtTxnLabelValue, bankName, bankRefIdContainer, benificiaryAccountNo, benificiaryIfsc,
          benificiaryName, btnSaveTxn, btnSendSms, btnViewReceipt, buttonContainer, callButton,
          homeTextView, line1, llParent, modeVal, modeValContainer, remitterLayout, remmitDetails,
          remmitLayout, senderData, senderName, senderNumber, seperatorLayout, serviceChargesVal,
          splitAmountValue, splitGroupIdValue, splitModeValue, splitServiceChargesVal,
          splitSuccessCard, statusImageView, successCard, successMsg, successTick, textView4,
          textView5, transactionContainer, txnAmount, txnId, typeContainer, typeValue, utrId,
          utrOtherChargesValue, vendorName, vendorNameContainer, view2);
    }
    // id still holds the value from the failed lookup, since nothing assigns it after the break.
    // getResourceName turns it into a package:type/name string so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

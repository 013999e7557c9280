/*
 * Finds and holds typed references to the views of the activity_transaction_details layout, whose
 * root is a RelativeLayout. A caller either uses one of the inflate methods, which inflate the
 * layout and pass its root to bind, or calls bind directly on a view tree that already exists.
 * bind looks up each required child id in a fixed order and hands the views to the private
 * constructor only when every lookup succeeds, so every public field of a returned binding is
 * non-null. An instance keeps no state beyond these final references, and getRoot returns the same
 * root that bind received.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

/**
 * Instances exist only through bind, since the constructor is private; callers read views straight
 * from the public final fields instead of calling findViewById themselves.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with the RelativeLayout type
   * that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once by the constructor and never reassigned; its declared
   * type matches the type used for its lookup in bind.
   */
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
  public final TextView benificiaryIfsc;

  @NonNull
  public final TextView benificiaryName;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionVal;

  @NonNull
  public final LinearLayout layoutCommission;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final TextView modeVal;

  /**
   * remarkEditText and remarkTextLayout are looked up under separate ids, so each needs its own id
   * in the layout for bind to succeed.
   */
  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final TextInputLayout remarkTextLayout;

  @NonNull
  public final RelativeLayout remitterLayout;

  @NonNull
  public final TextView remmitDetails;

  @NonNull
  public final RelativeLayout remmitLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView senderData;

  @NonNull
  public final TextView senderLimit;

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

  @NonNull
  public final ImageView showCommission;

  @NonNull
  public final LinearLayout splitTxnContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalVal;

  @NonNull
  public final Button transferOtpButton;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeValue;

  /**
   * Typed as plain View, so any widget class carrying the view2 id satisfies the lookup in bind.
   */
  @NonNull
  public final View view2;

  private ActivityTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView amountDetails, @NonNull LinearLayout amountDetailsLayout,
      @NonNull TextView amountLabel, @NonNull TextView amountVal, @NonNull TextView bankName,
      @NonNull TextView benificiaryAccountNo, @NonNull TextView benificiaryIfsc,
      @NonNull TextView benificiaryName, @NonNull TextView commission,
      @NonNull TextView commissionVal, @NonNull LinearLayout layoutCommission,
      @NonNull TextView modeLabel, @NonNull TextView modeVal, @NonNull EditText remarkEditText,
      @NonNull TextInputLayout remarkTextLayout, @NonNull RelativeLayout remitterLayout,
      @NonNull TextView remmitDetails, @NonNull RelativeLayout remmitLayout,
      @NonNull ScrollView scrollView, @NonNull CardView senderData, @NonNull TextView senderLimit,
      @NonNull TextView senderName, @NonNull TextView senderNumber,
      @NonNull LinearLayout seperatorLayout, @NonNull TextView serviceChargesLabel,
      @NonNull TextView serviceChargesVal, @NonNull ImageView showCommission,
      @NonNull LinearLayout splitTxnContainer, @NonNull Button submitButton,
      @NonNull TextView textView5, @NonNull TextView totalLabel, @NonNull TextView totalVal,
      @NonNull Button transferOtpButton, @NonNull TextView txnAmount,
      @NonNull LinearLayout typeContainer, @NonNull TextView typeLabel,
      @NonNull TextView typeValue, @NonNull View view2) {
    this.rootView = rootView;
    this.amountDetails = amountDetails;
    this.amountDetailsLayout = amountDetailsLayout;
    this.amountLabel = amountLabel;
    this.amountVal = amountVal;
    this.bankName = bankName;
    this.benificiaryAccountNo = benificiaryAccountNo;
    this.benificiaryIfsc = benificiaryIfsc;
    this.benificiaryName = benificiaryName;
    this.commission = commission;
    this.commissionVal = commissionVal;
    this.layoutCommission = layoutCommission;
    this.modeLabel = modeLabel;
    this.modeVal = modeVal;
    this.remarkEditText = remarkEditText;
    this.remarkTextLayout = remarkTextLayout;
    this.remitterLayout = remitterLayout;
    this.remmitDetails = remmitDetails;
    this.remmitLayout = remmitLayout;
    this.scrollView = scrollView;
    this.senderData = senderData;
    this.senderLimit = senderLimit;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.seperatorLayout = seperatorLayout;
    this.serviceChargesLabel = serviceChargesLabel;
    this.serviceChargesVal = serviceChargesVal;
    this.showCommission = showCommission;
    this.splitTxnContainer = splitTxnContainer;
    this.submitButton = submitButton;
    this.textView5 = textView5;
    this.totalLabel = totalLabel;
    this.totalVal = totalVal;
    this.transferOtpButton = transferOtpButton;
    this.txnAmount = txnAmount;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
    this.typeValue = typeValue;
    this.view2 = view2;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, without any new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and layout parameters declared on the
   * layout's root element are not resolved against any parent.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards if asked, so the view
   * handed to bind is the inflated root rather than the parent that LayoutInflater would return
   * when attaching.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; when false, parent only supplies layout parameters to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, and its lookups start from the inflated root alone either
    // way.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout, including one inflated elsewhere; a
   * different root class throws ClassCastException at the cast below, but only after every child
   * lookup has already succeeded.
   */
  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // id always holds the id being tried, so after a break it names the view that was not found;
    // for example, if amount_details is found but amount_details_layout is not, the break leaves
    // id equal to R.id.amount_details_layout.
    missingId: {
      id = R.id.amount_details;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and its return type is inferred from this assignment, so a view with this id but
      // of another class fails with ClassCastException here rather than yielding null.
      CardView amountDetails = ViewBindings.findChildViewById(rootView, id);
      if (amountDetails == null) {
        break missingId;
      }

      id = R.id.amount_details_layout;
      LinearLayout amountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_val;
      TextView amountVal = ViewBindings.findChildViewById(rootView, id);
      if (amountVal == null) {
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

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_val;
      TextView commissionVal = ViewBindings.findChildViewById(rootView, id);
      if (commissionVal == null) {
        break missingId;
      }

      id = R.id.layout_commission;
      LinearLayout layoutCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommission == null) {
        break missingId;
      }

      id = R.id.modeLabel;
      TextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = R.id.mode_val;
      TextView modeVal = ViewBindings.findChildViewById(rootView, id);
      if (modeVal == null) {
        break missingId;
      }

      id = R.id.remarkEditText;
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.remarkTextLayout;
      TextInputLayout remarkTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextLayout == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sender_data;
      CardView senderData = ViewBindings.findChildViewById(rootView, id);
      if (senderData == null) {
        break missingId;
      }

      id = R.id.sender_limit;
      TextView senderLimit = ViewBindings.findChildViewById(rootView, id);
      if (senderLimit == null) {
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

      id = R.id.serviceChargesLabel;
      TextView serviceChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesLabel == null) {
        break missingId;
      }

      id = R.id.service_charges_val;
      TextView serviceChargesVal = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesVal == null) {
        break missingId;
      }

      id = R.id.showCommission;
      ImageView showCommission = ViewBindings.findChildViewById(rootView, id);
      if (showCommission == null) {
        break missingId;
      }

      id = R.id.splitTxnContainer;
      LinearLayout splitTxnContainer = ViewBindings.findChildViewById(rootView, id);
      if (splitTxnContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_val;
      TextView totalVal = ViewBindings.findChildViewById(rootView, id);
      if (totalVal == null) {
        break missingId;
      }

      id = R.id.transferOtpButton;
      Button transferOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOtpButton == null) {
        break missingId;
      }

      id = R.id.txn_amount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeValue;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // This is the last lookup, so when several views are missing the message reports only the
      // first one in this order; as a plain View, view2 can stop bind only by being absent, never
      // by its class.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast fixes the root type that getRoot
      // reports.
      return new ActivityTransactionDetailsBinding((RelativeLayout) rootView, amountDetails,
          amountDetailsLayout, amountLabel, amountVal, bankName, benificiaryAccountNo,
          benificiaryIfsc, benificiaryName, commission, commissionVal, layoutCommission, modeLabel,
          modeVal, remarkEditText, remarkTextLayout, remitterLayout, remmitDetails, remmitLayout,
          scrollView, senderData, senderLimit, senderName, senderNumber, seperatorLayout,
          serviceChargesLabel, serviceChargesVal, showCommission, splitTxnContainer, submitButton,
          textView5, totalLabel, totalVal, transferOtpButton, txnAmount, typeContainer, typeLabel,
          typeValue, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the earlier
    // example yields a message ending in id/amount_details_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so bind and both inflate methods
    // declare no checked exception and a caller need not catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_indo_nepal_transaction_detail layout, so
 * callers reach each child through a field instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind also accepts a tree that was inflated
 * elsewhere. It resolves every child ID once, in a fixed order, and hands the results to the
 * private constructor. All fields are final, so a binding always points at the tree it was built
 * from. A tree lacking any of the twenty-eight child IDs produces no binding, only a
 * NullPointerException naming the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

/**
 * Implementing ViewBinding lets generic code ask for getRoot(). The root reference stays private,
 * while every child reference is public and final.
 */
public final class ActivityIndoNepalTransactionDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class before
   * construction.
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
  public final TextView benificiaryIfsc;

  @NonNull
  public final TextView benificiaryName;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionVal;

  @NonNull
  public final TextView modeLabel;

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
  public final Button submitButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalVal;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null. The constructor only stores references and performs no lookups.
   */
  private ActivityIndoNepalTransactionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView amountDetails, @NonNull LinearLayout amountDetailsLayout,
      @NonNull TextView amountLabel, @NonNull TextView amountVal, @NonNull TextView bankName,
      @NonNull TextView benificiaryAccountNo, @NonNull TextView benificiaryIfsc,
      @NonNull TextView benificiaryName, @NonNull TextView commission,
      @NonNull TextView commissionVal, @NonNull TextView modeLabel, @NonNull TextView modeVal,
      @NonNull RelativeLayout remitterLayout, @NonNull TextView remmitDetails,
      @NonNull RelativeLayout remmitLayout, @NonNull CardView senderData,
      @NonNull TextView senderLimit, @NonNull TextView senderName, @NonNull TextView senderNumber,
      @NonNull LinearLayout seperatorLayout, @NonNull TextView serviceChargesLabel,
      @NonNull TextView serviceChargesVal, @NonNull Button submitButton,
      @NonNull TextView textView5, @NonNull TextView totalLabel, @NonNull TextView totalVal,
      @NonNull TextView txnAmount, @NonNull View view2) {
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
    this.modeLabel = modeLabel;
    this.modeVal = modeVal;
    this.remitterLayout = remitterLayout;
    this.remmitDetails = remmitDetails;
    this.remmitLayout = remmitLayout;
    this.senderData = senderData;
    this.senderLimit = senderLimit;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.seperatorLayout = seperatorLayout;
    this.serviceChargesLabel = serviceChargesLabel;
    this.serviceChargesVal = serviceChargesVal;
    this.submitButton = submitButton;
    this.textView5 = textView5;
    this.totalLabel = totalLabel;
    this.totalVal = totalVal;
    this.txnAmount = txnAmount;
    this.view2 = view2;
  }

  /**
   * Returns the same root instance on every call. When inflate was called without attaching, this
   * is the view to set as content or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoNepalTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Layout params declared on the root are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because LayoutInflater returns the parent
    // rather than the layout root when it attaches itself. The parent is still supplied so the
    // root receives layout params generated by it.
    View root = inflater.inflate(R.layout.activity_indo_nepal_transaction_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalTransactionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the throw after this block, with id still holding the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.amount_details;
      // The lookup is generic. A view found under this ID but of an incompatible class fails here
      // with ClassCastException, not on the missing-ID path.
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

      id = R.id.submitButton;
      // A view with this ID that is not a Button, or a Button subclass, fails the assignment with
      // ClassCastException.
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

      id = R.id.txn_amount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.view2;
      // Declared as plain View, so any view class carrying this ID satisfies the lookup.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups return non-null. The cast requires the root
      // itself to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityIndoNepalTransactionDetailBinding((RelativeLayout) rootView, amountDetails,
          amountDetailsLayout, amountLabel, amountVal, bankName, benificiaryAccountNo,
          benificiaryIfsc, benificiaryName, commission, commissionVal, modeLabel, modeVal,
          remitterLayout, remmitDetails, remmitLayout, senderData, senderLimit, senderName,
          senderNumber, seperatorLayout, serviceChargesLabel, serviceChargesVal, submitButton,
          textView5, totalLabel, totalVal, txnAmount, view2);
    }
    // Converts the numeric ID into its resource name in package:type/entry form. For example, if
    // the very first lookup fails, id still equals R.id.amount_details and the message ends in
    // id/amount_details.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that bind keeps its @NonNull result. A bad layout
    // therefore fails at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_instant_transfer_status layout to typed fields so callers can
 * use them without doing their own id lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called directly on a root that was inflated elsewhere. It
 * finds fifteen child views by id and throws as soon as one is absent. An instance holds only
 * these references, and every field is non-null because the private constructor runs only after
 * every lookup succeeds.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ActivityInstantTransferStatusBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Typed as a LinearLayout, the same type bind looks it up as, so only LinearLayout methods are
   * available on it.
   */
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

  private ActivityInstantTransferStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView imgCollapse, @NonNull LinearLayout llMore,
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
    // Returns the same root view that bind received, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityInstantTransferStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere. The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantTransferStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, and attaching is always
    // false here. Attaching is done by hand below, so bind always gets the layout's own root;
    // inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.activity_instant_transfer_status, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantTransferStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // On each failed lookup, control breaks out of this labeled block to the throw below, with id
    // still holding the id that failed. A complete set of views returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both amount and txtDate are
      // absent, only amount is reported.
      id = R.id.amount;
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

      // The cast requires the root itself to be a LinearLayout, because the child lookups above
      // never check the root's type.
      return new ActivityInstantTransferStatusBinding((LinearLayout) rootView, amount, imgCollapse,
          llMore, rvTransactions, txtDate, txtDateValue, txtPay1Txn, txtPay1TxnID, txtPayType,
          txtPayTypeValue, txtSettlementStatus, txtTime, txtTimeValue, txtTransactionStatus,
          txtTransactionType);
    }
    // getResourceName turns the int id into its full package:id/name form, so a failed txtTime
    // lookup gives a message ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_history_daily_deposit row, exposing its two buttons, three LinearLayout
 * sections and ten text views as final fields for whoever fills in the row. Callers either inflate
 * through one of the two inflate methods or pass an existing root to bind. Both routes end in
 * bind, which looks up the fifteen child views in a fixed order and passes them with the root to
 * the private constructor. If any lookup fails, bind reports the first missing id in that order
 * and no instance is created, so every field of a returned binding is non-null.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemHistoryDailyDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEarlyWithdrawal;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final LinearLayout llInstalmentDetails;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final LinearLayout llReturnDetails;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtIntrestRate;

  @NonNull
  public final TextView txtMaturityDays;

  @NonNull
  public final TextView txtPaidUnpaid;

  @NonNull
  public final TextView txtPrincipalAmount;

  @NonNull
  public final TextView txtReturnAmount;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWithdrawalDate;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument here is ever null.
   */
  private ItemHistoryDailyDepositBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEarlyWithdrawal, @NonNull Button btnViewMore,
      @NonNull LinearLayout llInstalmentDetails, @NonNull LinearLayout llPaymentDetails,
      @NonNull LinearLayout llReturnDetails, @NonNull TextView txtDays, @NonNull TextView txtEndDate,
      @NonNull TextView txtIntrestRate, @NonNull TextView txtMaturityDays,
      @NonNull TextView txtPaidUnpaid, @NonNull TextView txtPrincipalAmount,
      @NonNull TextView txtReturnAmount, @NonNull TextView txtStartDate,
      @NonNull TextView txtStatus, @NonNull TextView txtWithdrawalDate) {
    this.rootView = rootView;
    this.btnEarlyWithdrawal = btnEarlyWithdrawal;
    this.btnViewMore = btnViewMore;
    this.llInstalmentDetails = llInstalmentDetails;
    this.llPaymentDetails = llPaymentDetails;
    this.llReturnDetails = llReturnDetails;
    this.txtDays = txtDays;
    this.txtEndDate = txtEndDate;
    this.txtIntrestRate = txtIntrestRate;
    this.txtMaturityDays = txtMaturityDays;
    this.txtPaidUnpaid = txtPaidUnpaid;
    this.txtPrincipalAmount = txtPrincipalAmount;
    this.txtReturnAmount = txtReturnAmount;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtWithdrawalDate = txtWithdrawalDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDailyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDailyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching: the parent only supplies layout
    // parameters, and the explicit addView below keeps root pointing at the row itself, since
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_history_daily_deposit, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDailyDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; when several views are missing, the exception names the
      // earliest one, e.g. with txtDays and txtStatus both absent the message ends in id/txtDays.
      id = R.id.btnEarlyWithdrawal;
      // findChildViewById searches the root's descendants; a view that exists under this id but is
      // not a Button fails the cast with ClassCastException rather than taking the missing-view
      // path.
      Button btnEarlyWithdrawal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEarlyWithdrawal == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      Button btnViewMore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.llInstalmentDetails;
      LinearLayout llInstalmentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInstalmentDetails == null) {
        break missingId;
      }

      id = R.id.llPaymentDetails;
      LinearLayout llPaymentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetails == null) {
        break missingId;
      }

      id = R.id.llReturnDetails;
      LinearLayout llReturnDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReturnDetails == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtIntrestRate;
      TextView txtIntrestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIntrestRate == null) {
        break missingId;
      }

      id = R.id.txtMaturityDays;
      TextView txtMaturityDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMaturityDays == null) {
        break missingId;
      }

      id = R.id.txtPaidUnpaid;
      TextView txtPaidUnpaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaidUnpaid == null) {
        break missingId;
      }

      id = R.id.txtPrincipalAmount;
      TextView txtPrincipalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.txtReturnAmount;
      TextView txtReturnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReturnAmount == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtWithdrawalDate;
      TextView txtWithdrawalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawalDate == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; rootView is cast to LinearLayout,
      // which throws ClassCastException if the layout root has another type.
      return new ItemHistoryDailyDepositBinding((LinearLayout) rootView, btnEarlyWithdrawal,
          btnViewMore, llInstalmentDetails, llPaymentDetails, llReturnDetails, txtDays, txtEndDate,
          txtIntrestRate, txtMaturityDays, txtPaidUnpaid, txtPrincipalAmount, txtReturnAmount,
          txtStartDate, txtStatus, txtWithdrawalDate);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

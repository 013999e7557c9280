/*
 * Holds direct references to the views of one employee report row: a LinearLayout root, a balance
 * container, name and balance texts, a refresh image and four CustomTextView entries. Callers
 * either inflate the item_employee_report layout through one of the two inflate overloads or wrap
 * an already inflated view with bind. Both routes end in bind, which looks up every child by id
 * before the private constructor stores them. Because the fields are final, a binding describes
 * one fixed view tree for its whole life.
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
import com.dranono.pay1.ui.base.CustomTextView;

public final class ItemEmployeeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final CustomTextView balanceHistory;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final CustomTextView commissionStructure;

  @NonNull
  public final CustomTextView earnings;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ImageView refreshBalance;

  @NonNull
  public final CustomTextView transactionHistory;

  private ItemEmployeeReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceContainer, @NonNull CustomTextView balanceHistory,
      @NonNull TextView balanceText, @NonNull CustomTextView commissionStructure,
      @NonNull CustomTextView earnings, @NonNull TextView employeeName,
      @NonNull ImageView refreshBalance, @NonNull CustomTextView transactionHistory) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.balanceHistory = balanceHistory;
    this.balanceText = balanceText;
    this.commissionStructure = commissionStructure;
    this.earnings = earnings;
    this.employeeName = employeeName;
    this.refreshBalance = refreshBalance;
    this.transactionHistory = transactionHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout attributes of the root get no parent to turn them into
    // layout params, so whichever container later receives the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root itself rather than the parent, while
    // a non-null parent still supplies layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_employee_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id first, so when a check breaks out, id still names the view that was not
    // found. Lookups run in field order and stop at the first miss: if balanceText and earnings
    // were both absent, only balanceText would be reported.
    missingId: {
      id = R.id.balanceContainer;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceHistory;
      CustomTextView balanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistory == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.commissionStructure;
      CustomTextView commissionStructure = ViewBindings.findChildViewById(rootView, id);
      if (commissionStructure == null) {
        break missingId;
      }

      id = R.id.earnings;
      CustomTextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.refreshBalance;
      ImageView refreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (refreshBalance == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      CustomTextView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here even when every child was found.
      return new ItemEmployeeReportBinding((LinearLayout) rootView, balanceContainer,
          balanceHistory, balanceText, commissionStructure, earnings, employeeName, refreshBalance,
          transactionHistory);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the insurance reports layout and binds four TextViews under a LinearLayout
 * root. Inflation always ends in bind, which fetches each view by id in field order. bind throws
 * on the first absent view and otherwise builds the binding, so all four fields stay set for the
 * binding's lifetime.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityReportsInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceHistory;

  @NonNull
  public final TextView commissionStructure;

  @NonNull
  public final TextView earningReport;

  @NonNull
  public final TextView transactionHistory;

  /**
   * Private, so bind is the only path to an instance and the non-null checks always run first.
   */
  private InsuranceActivityReportsInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceHistory, @NonNull TextView commissionStructure,
      @NonNull TextView earningReport, @NonNull TextView transactionHistory) {
    this.rootView = rootView;
    this.balanceHistory = balanceHistory;
    this.commissionStructure = commissionStructure;
    this.earningReport = earningReport;
    this.transactionHistory = transactionHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityReportsInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityReportsInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root; the optional attach happens on
    // the next lines.
    View root = inflater.inflate(R.layout.insurance_activity_reports_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityReportsInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids here use underscores while the fields use camel case, so an error message
      // shows balance_history, not balanceHistory.
      id = R.id.balance_history;
      TextView balanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistory == null) {
        break missingId;
      }

      id = R.id.commission_structure;
      TextView commissionStructure = ViewBindings.findChildViewById(rootView, id);
      if (commissionStructure == null) {
        break missingId;
      }

      id = R.id.earning_report;
      TextView earningReport = ViewBindings.findChildViewById(rootView, id);
      if (earningReport == null) {
        break missingId;
      }

      id = R.id.transaction_history;
      TextView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new InsuranceActivityReportsInsuranceBinding((LinearLayout) rootView, balanceHistory,
          commissionStructure, earningReport, transactionHistory);
    }
    // id holds the id whose lookup returned null. For example, with earning_report missing, the
    // two lookups before it succeed and transaction_history is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the four text views of the insurance_fragment_reports_insurance layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which looks up each
 * text view by id. bind returns a binding only when all four exist, and otherwise throws with the
 * missing resource's name.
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
import com.dranono.pay1.R;

public final class InsuranceFragmentReportsInsuranceBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it typed as LinearLayout.
   */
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
   * Private and called only from bind once all four lookups succeed, so no field is ever null.
   */
  private InsuranceFragmentReportsInsuranceBinding(@NonNull LinearLayout rootView,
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
  public static InsuranceFragmentReportsInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static InsuranceFragmentReportsInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.insurance_fragment_reports_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentReportsInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // On a break, id holds the failing constant. If balance_history and commission_structure
    // resolve but earning_report does not, the message names earning_report and
    // transaction_history is never looked up.
    missingId: {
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

      // The root is cast to LinearLayout only after the lookups, so a root of another type throws
      // ClassCastException here.
      return new InsuranceFragmentReportsInsuranceBinding((LinearLayout) rootView, balanceHistory,
          commissionStructure, earningReport, transactionHistory);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

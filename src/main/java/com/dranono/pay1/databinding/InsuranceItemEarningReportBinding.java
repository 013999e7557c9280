/*
 * Binds the insurance_item_earning_report layout: a LinearLayout root with three text views.
 * inflate creates the row and passes its root to bind. bind finds each text view by id, in a fixed
 * order, and returns a binding only when all three exist. Otherwise it throws with the name of the
 * first one missing.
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

public final class InsuranceItemEarningReportBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView earning;

  @NonNull
  public final TextView policySold;

  /**
   * Called only from bind after every lookup succeeds, so date, earning and policySold are never
   * null.
   */
  private InsuranceItemEarningReportBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView earning, @NonNull TextView policySold) {
    this.rootView = rootView;
    this.date = date;
    this.earning = earning;
    this.policySold = policySold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceItemEarningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceItemEarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind needs; attaching
    // happens below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.insurance_item_earning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceItemEarningReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups stop at the first failure. If date resolves but earning does not, id is
    // R.id.earning, policy_sold is never tried, and the throw reports earning.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.earning;
      TextView earning = ViewBindings.findChildViewById(rootView, id);
      if (earning == null) {
        break missingId;
      }

      id = R.id.policy_sold;
      TextView policySold = ViewBindings.findChildViewById(rootView, id);
      if (policySold == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast with ClassCastException once
      // all three children are found.
      return new InsuranceItemEarningReportBinding((LinearLayout) rootView, date, earning,
          policySold);
    }
    // Turns the numeric id into its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

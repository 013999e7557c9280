/*
 * Gives typed access to the views of the report layout, whose root is a NestedScrollView. inflate
 * builds R.layout.fragment_report and passes the root to bind, which can also be called on a root
 * that is already inflated. bind looks up eleven child views by ID in a fixed order and stops at
 * the first one missing, so every field of a built binding is non-null. Several fields are typed
 * as the app's CustomTextView, and the views in the layout must match those types.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class FragmentReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to NestedScrollView, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomTextView balanceHistory;

  @NonNull
  public final CustomTextView commissionStructure;

  @NonNull
  public final CustomTextView customerInsight;

  @NonNull
  public final LinearLayout customerVerification;

  @NonNull
  public final TextView customerVerificationCount;

  @NonNull
  public final CustomTextView dynamicReport;

  @NonNull
  public final CustomTextView earnings;

  @NonNull
  public final RecyclerView employeesList;

  @NonNull
  public final CustomTextView insuranceAttach;

  @NonNull
  public final CustomTextView topupHistory;

  @NonNull
  public final CustomTextView transactionHistory;

  /**
   * Private, so the only way in is through bind, after all eleven lookups have succeeded.
   */
  private FragmentReportBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextView balanceHistory, @NonNull CustomTextView commissionStructure,
      @NonNull CustomTextView customerInsight, @NonNull LinearLayout customerVerification,
      @NonNull TextView customerVerificationCount, @NonNull CustomTextView dynamicReport,
      @NonNull CustomTextView earnings, @NonNull RecyclerView employeesList,
      @NonNull CustomTextView insuranceAttach, @NonNull CustomTextView topupHistory,
      @NonNull CustomTextView transactionHistory) {
    this.rootView = rootView;
    this.balanceHistory = balanceHistory;
    this.commissionStructure = commissionStructure;
    this.customerInsight = customerInsight;
    this.customerVerification = customerVerification;
    this.customerVerificationCount = customerVerificationCount;
    this.dynamicReport = dynamicReport;
    this.earnings = earnings;
    this.employeesList = employeesList;
    this.insuranceAttach = insuranceAttach;
    this.topupHistory = topupHistory;
    this.transactionHistory = transactionHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-generated LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added to parent by hand below. Passing
    // parent still lets LayoutParams be built for the root, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.balanceHistory;
      // The generic result of findChildViewById is cast to the local's declared type on
      // assignment. A view with this ID but of another class therefore throws ClassCastException
      // here, not NullPointerException.
      CustomTextView balanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistory == null) {
        break missingId;
      }

      id = R.id.commissionStructure;
      CustomTextView commissionStructure = ViewBindings.findChildViewById(rootView, id);
      if (commissionStructure == null) {
        break missingId;
      }

      id = R.id.customerInsight;
      CustomTextView customerInsight = ViewBindings.findChildViewById(rootView, id);
      if (customerInsight == null) {
        break missingId;
      }

      id = R.id.customerVerification;
      LinearLayout customerVerification = ViewBindings.findChildViewById(rootView, id);
      if (customerVerification == null) {
        break missingId;
      }

      id = R.id.customerVerificationCount;
      TextView customerVerificationCount = ViewBindings.findChildViewById(rootView, id);
      if (customerVerificationCount == null) {
        break missingId;
      }

      id = R.id.dynamicReport;
      CustomTextView dynamicReport = ViewBindings.findChildViewById(rootView, id);
      if (dynamicReport == null) {
        break missingId;
      }

      id = R.id.earnings;
      CustomTextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.employeesList;
      // employeesList is bound as a RecyclerView. The binding only hands it over, and any adapter
      // or layout manager must be set by the caller.
      RecyclerView employeesList = ViewBindings.findChildViewById(rootView, id);
      if (employeesList == null) {
        break missingId;
      }

      id = R.id.insuranceAttach;
      CustomTextView insuranceAttach = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAttach == null) {
        break missingId;
      }

      id = R.id.topupHistory;
      CustomTextView topupHistory = ViewBindings.findChildViewById(rootView, id);
      if (topupHistory == null) {
        break missingId;
      }

      id = R.id.transactionHistory;
      CustomTextView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. If the root is not a NestedScrollView, the
      // cast throws ClassCastException.
      return new FragmentReportBinding((NestedScrollView) rootView, balanceHistory,
          commissionStructure, customerInsight, customerVerification, customerVerificationCount,
          dynamicReport, earnings, employeesList, insuranceAttach, topupHistory,
          transactionHistory);
    }
    // id still holds the last ID tried, which is the missing one. For instance, if earnings is
    // absent, the message names R.id.earnings and the last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

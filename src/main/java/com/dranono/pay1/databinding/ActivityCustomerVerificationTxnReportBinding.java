/*
 * Binds the activity_customer_verification_txn_report layout: a FrameLayout root holding a
 * ChipGroup, four Chips, a ProgressBar, a RecyclerView and an EditText. The inflate overloads
 * inflate the layout detached, add it to parent through addView only on request, and pass the root
 * to bind. bind finds the eight children by id one at a time and returns a binding only if every
 * one is present. The first absent view ends the search with a NullPointerException naming its id.
 * Callers read the views through the final public fields and the root through getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dranono.pay1.R;

public final class ActivityCustomerVerificationTxnReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from the root independently of the four chips; bind does not check that the chips
   * sit inside this group.
   */
  @NonNull
  public final ChipGroup filterByStatus;

  @NonNull
  public final Chip filterDate;

  @NonNull
  public final Chip filterPending;

  @NonNull
  public final Chip filterRejected;

  @NonNull
  public final Chip filterSubmitted;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  private ActivityCustomerVerificationTxnReportBinding(@NonNull final FrameLayout rootView,
      @NonNull final ChipGroup filterByStatus, @NonNull final Chip filterDate,
      @NonNull final Chip filterPending, @NonNull final Chip filterRejected,
      @NonNull final Chip filterSubmitted, @NonNull final ProgressBar progressBar,
      @NonNull final RecyclerView recyclerView, @NonNull final EditText search) {
    this.rootView = rootView;
    this.filterByStatus = filterByStatus;
    this.filterDate = filterDate;
    this.filterPending = filterPending;
    this.filterRejected = filterRejected;
    this.filterSubmitted = filterSubmitted;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerVerificationTxnReportBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached.
    return ActivityCustomerVerificationTxnReportBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerVerificationTxnReportBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.activity_customer_verification_txn_report, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCustomerVerificationTxnReportBinding.bind(root);
  }

  @NonNull
  public static ActivityCustomerVerificationTxnReportBinding bind(@NonNull final View rootView) {
    // On an early break, id holds the resource id of the first missing view.
    int id;
    // Lookups run in the order shown and id is overwritten before each. If filter_pending and
    // search are both missing, only filter_pending is reported.
    missingId: {
      id = R.id.filterByStatus;
      final ChipGroup filterByStatus = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterByStatus == null) {
        break missingId;
      }

      // The id constants use underscore names such as filter_date while the fields use camel case
      // such as filterDate. Renaming an id in the layout changes the R.id constant this line
      // refers to.
      id = R.id.filter_date;
      final Chip filterDate = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = R.id.filter_pending;
      final Chip filterPending = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filterPending == null) {
        break missingId;
      }

      id = R.id.filter_rejected;
      final Chip filterRejected = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filterRejected == null) {
        break missingId;
      }

      id = R.id.filter_submitted;
      final Chip filterSubmitted = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filterSubmitted == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      final EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; otherwise ClassCastException is
      // thrown here, after all eight lookups have succeeded.
      return new ActivityCustomerVerificationTxnReportBinding((FrameLayout) rootView, filterByStatus,
          filterDate, filterPending, filterRejected, filterSubmitted, progressBar, recyclerView,
          search);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into a package:type/entry name, so a missing search
    // field yields a message ending in id/search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

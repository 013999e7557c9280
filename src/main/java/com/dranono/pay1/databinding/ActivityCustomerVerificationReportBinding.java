/*
 * Binds the activity_customer_verification_report layout, a FrameLayout root with a ProgressBar
 * and a RecyclerView. inflate inflates the layout detached, adds it to parent with addView only
 * when asked, then calls bind. bind resolves each child by id, progressBar first, and returns a
 * binding only when every lookup succeeds. A missing view stops the search and raises a
 * NullPointerException carrying that view's resource name. The fields are final, so each binding
 * keeps pointing at the same views.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCustomerVerificationReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCustomerVerificationReportBinding(@NonNull final FrameLayout rootView,
      @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerVerificationReportBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return ActivityCustomerVerificationReportBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerVerificationReportBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs. A true attachToParent then requires a non-null parent for addView.
    final View root = inflater.inflate(R.layout.activity_customer_verification_report, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCustomerVerificationReportBinding.bind(root);
  }

  @NonNull
  public static ActivityCustomerVerificationReportBinding bind(@NonNull final View rootView) {
    // On an early break, id holds the resource id of the first missing view.
    int id;
    missingId: {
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

      // The root is cast to FrameLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new ActivityCustomerVerificationReportBinding((FrameLayout) rootView, progressBar,
          recyclerView);
    }
    // getResourceName returns the name in package:type/entry form, so a missing recyclerView
    // produces a message ending in id/recyclerView.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

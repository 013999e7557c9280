/*
 * Binds the fragment_indo_nepal_report layout. Both inflate overloads end in bind, which finds
 * eight required views under a LinearLayout root in field order and passes them to the private
 * constructor. A missing view stops the lookups at the first absent id and raises an error naming
 * it, so a binding is never partly filled. The views include a RecyclerView for rows, an
 * empty-state layout and a search field.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class FragmentIndoNepalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Found by its own id, so it is a descendant of the root and never the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button oldRefund;

  /**
   * The name comes from the layout id report_recycler_view, and bind looks it up by that id.
   */
  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView totalEarnings;

  @NonNull
  public final TextView totalSaleTextView;

  private FragmentIndoNepalReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView dateTextView,
      @NonNull LinearLayout emptyView, @NonNull Button oldRefund,
      @NonNull RecyclerView reportRecyclerView, @NonNull EditText search,
      @NonNull TextView totalEarnings, @NonNull TextView totalSaleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.emptyView = emptyView;
    this.oldRefund = oldRefund;
    this.reportRecyclerView = reportRecyclerView;
    this.search = search;
    this.totalEarnings = totalEarnings;
    this.totalSaleTextView = totalSaleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndoNepalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndoNepalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent. The root is
    // attached below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_indo_nepal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a view is null, id already names it. Example:
   * with dateTextView absent, amountTextView is found, the break leaves the block and the error
   * reports the name of R.id.dateTextView.
   */
  @NonNull
  public static FragmentIndoNepalReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.oldRefund;
      Button oldRefund = ViewBindings.findChildViewById(rootView, id);
      if (oldRefund == null) {
        break missingId;
      }

      id = R.id.report_recycler_view;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.totalEarnings;
      TextView totalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnings == null) {
        break missingId;
      }

      id = R.id.totalSaleTextView;
      TextView totalSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSaleTextView == null) {
        break missingId;
      }

      // Only reached when all eight views were found. The cast requires the layout's root element
      // to be a LinearLayout.
      return new FragmentIndoNepalReportBinding((LinearLayout) rootView, amountTextView,
          dateTextView, emptyView, oldRefund, reportRecyclerView, search, totalEarnings,
          totalSaleTextView);
    }
    // Converts the int id to its package:id/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_indo_nepal_report layout to typed fields, so callers reach them
 * without their own lookups. A caller either calls inflate, which builds the view tree from that
 * layout and passes it to bind, or calls bind directly on a tree it already has. bind checks eight
 * child views by ID and builds the binding only when all of them exist, so every public field is
 * non-null afterwards. Otherwise it throws, naming the first absent ID.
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

public final class ActivityIndoNepalReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button oldRefund;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView totalEarnings;

  @NonNull
  public final TextView totalSaleTextView;

  private ActivityIndoNepalReportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIndoNepalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent.
    // Attaching is left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_indo_nepal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // ID that was not found for the throw below. Lookup order therefore decides which ID is named
    // when several are absent.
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

      return new ActivityIndoNepalReportBinding((LinearLayout) rootView, amountTextView,
          dateTextView, emptyView, oldRefund, reportRecyclerView, search, totalEarnings,
          totalSaleTextView);
    }
    // getResourceName gives the full package:type/entry form, e.g. a name ending in id/search when
    // the search field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a report row that shows a date, a sales figure and a difference figure as three text views
 * under a LinearLayout root. inflate creates the row and hands it to bind. bind resolves the three
 * views in order and throws with the resource name of the first one missing.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView difference;

  @NonNull
  public final TextView sales;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView difference, @NonNull TextView sales) {
    this.rootView = rootView;
    this.date = date;
    this.difference = difference;
    this.sales = sales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params apply without adding the
    // row twice when addView runs below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The lookup order is date, difference, sales, unlike the display order; with difference and
    // sales both absent, the message names difference.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.difference;
      TextView difference = ViewBindings.findChildViewById(rootView, R.id.difference);
      if (difference == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, R.id.sales);
      if (sales == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. Swapping two TextView arguments would still
      // compile but would put the data in the wrong view.
      return new ItemReportBinding((LinearLayout) rootView, date, difference, sales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

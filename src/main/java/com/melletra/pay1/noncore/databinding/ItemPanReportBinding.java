/*
 * Gives typed access to the views of the item_pan_report layout: a LinearLayout root with a nested
 * LinearLayout and six TextViews. inflate loads the layout and passes the view to bind. bind looks
 * up the seven children by ID in a fixed order and passes them to the private constructor. If a
 * child is missing, bind throws a NullPointerException naming the first absent ID instead of
 * returning.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemPanReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields except listHeader are TextViews; each is final and assigned once by the
   * constructor.
   */
  @NonNull
  public final TextView date;

  /**
   * A LinearLayout child found by ID, separate from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView status;

  /**
   * Bound from the view whose ID is total_amount, so the layout uses that name rather than the
   * field's name.
   */
  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txtVender;

  private ItemPanReportBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout listHeader, @NonNull TextView price, @NonNull TextView quantity,
      @NonNull TextView status, @NonNull TextView totalAmount, @NonNull TextView txtVender) {
    this.rootView = rootView;
    this.date = date;
    this.listHeader = listHeader;
    this.price = price;
    this.quantity = quantity;
    this.status = status;
    this.totalAmount = totalAmount;
    this.txtVender = txtVender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind can run first. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_pan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // Each null lookup breaks out to the throw, leaving id set to the ID that failed. Lookups
    // after it are not attempted.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The ID here is total_amount, so a failure reports that name, not totalAmount.
      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.txtVender;
      TextView txtVender = ViewBindings.findChildViewById(rootView, id);
      if (txtVender == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemPanReportBinding((LinearLayout) rootView, date, listHeader, price, quantity,
          status, totalAmount, txtVender);
    }
    // id names the failed lookup, for example R.id.quantity if date, listHeader and price were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

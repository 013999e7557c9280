/*
 * Binds the item_bbps_tax layout, a LinearLayout root holding two TextViews. inflate creates the
 * view, attaches it to the parent only when asked, and calls bind. bind resolves
 * field_total_amount, then taxValue, and either returns the binding or throws at the first id that
 * is missing.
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

public final class ItemBbpsTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldTotalAmount;

  @NonNull
  public final TextView taxValue;

  private ItemBbpsTaxBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldTotalAmount,
      @NonNull TextView taxValue) {
    this.rootView = rootView;
    this.fieldTotalAmount = fieldTotalAmount;
    this.taxValue = taxValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this item's root, which bind expects.
    View root = inflater.inflate(R.layout.item_bbps_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsTaxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is written in snake case, while the field that receives the view is
      // fieldTotalAmount.
      id = R.id.field_total_amount;
      TextView fieldTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldTotalAmount == null) {
        break missingId;
      }

      id = R.id.taxValue;
      TextView taxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast assumes the root is a LinearLayout.
      return new ItemBbpsTaxBinding((LinearLayout) rootView, fieldTotalAmount, taxValue);
    }
    // For example, if field_total_amount was found but taxValue was not, id is R.id.taxValue, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

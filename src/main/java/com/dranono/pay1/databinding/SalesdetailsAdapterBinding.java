/*
 * Binds the salesdetails_adapter layout to typed fields. inflate creates the views from the layout
 * and gives the root to bind, which finds four TextViews and three plain Views by ID and stores
 * them with the root. bind can also be called directly on an existing view from this layout. The
 * lookups run in a fixed order and stop at the first missing ID, which is reported in a
 * NullPointerException.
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

public final class SalesdetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalIncome;

  @NonNull
  public final TextView textTransaction;

  @NonNull
  public final View view1;

  @NonNull
  public final View view111;

  @NonNull
  public final View view123;

  private SalesdetailsAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView textProduct,
      @NonNull TextView textTotal, @NonNull TextView textTotalIncome,
      @NonNull TextView textTransaction, @NonNull View view1, @NonNull View view111,
      @NonNull View view123) {
    this.rootView = rootView;
    this.textProduct = textProduct;
    this.textTotal = textTotal;
    this.textTotalIncome = textTotalIncome;
    this.textTransaction = textTransaction;
    this.view1 = view1;
    this.view111 = view111;
    this.view123 = view123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesdetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesdetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView below attaches the root only when
    // asked to.
    View root = inflater.inflate(R.layout.salesdetails_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesdetailsAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textProduct;
      TextView textProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTotalIncome;
      TextView textTotalIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalIncome == null) {
        break missingId;
      }

      id = R.id.textTransaction;
      TextView textTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTransaction == null) {
        break missingId;
      }

      id = R.id.view1;
      // Unlike the text lookups above, there is no cast here. view1, view111 and view123 are
      // accepted as plain Views whatever their actual class, and only their presence is checked.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view111;
      View view111 = ViewBindings.findChildViewById(rootView, id);
      if (view111 == null) {
        break missingId;
      }

      id = R.id.view123;
      View view123 = ViewBindings.findChildViewById(rootView, id);
      if (view123 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed. A root of
      // another type with all IDs present therefore throws ClassCastException at this point.
      return new SalesdetailsAdapterBinding((LinearLayout) rootView, textProduct, textTotal,
          textTotalIncome, textTransaction, view1, view111, view123);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the name in package:type/entry form. For example, a layout lacking
    // view111 produces a message ending in id/view111.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

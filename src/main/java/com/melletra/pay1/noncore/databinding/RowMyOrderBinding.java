/*
 * Binds the row_my_order layout, whose root is a RelativeLayout, to an order container, an inner
 * LinearLayout and two text views for order number and date. Unlike the other row bindings here
 * that reuse the root, this binding's llParent is a separate child that bind must find. Both
 * inflate overloads call bind, so a layout missing any of the four children always ends in the
 * same exception.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

public final class RowMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llOrder;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNo;

  private RowMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llOrder,
      @NonNull LinearLayout llParent, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderNo) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.llParent = llParent;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNo = txtOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still supplies layout params for
    // the RelativeLayout root.
    View root = inflater.inflate(R.layout.row_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llOrder;
      RelativeLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llParent;
      // This is a real child lookup, and findChildViewById never matches the root itself, so the
      // llParent id must sit on a view below the root or bind throws.
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, after all four lookups have passed.
      return new RowMyOrderBinding((RelativeLayout) rootView, llOrder, llParent, txtOrderDate,
          txtOrderNo);
    }
    // id names the first lookup that came back null, checked in the order llOrder, llParent,
    // txtOrderDate, txtOrderNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

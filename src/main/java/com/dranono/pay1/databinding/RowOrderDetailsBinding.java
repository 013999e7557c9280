/*
 * Binds the row_order_details layout. inflate builds the views and passes the root to bind, which
 * finds the key and value TextViews under it and keeps them with the root in a new instance. A
 * missing view makes bind throw a NullPointerException naming the first ID not found.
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

public final class RowOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowParentLayout;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtValue;

  private RowOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowParentLayout, @NonNull TextView txtKey, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.rowParentLayout = rowParentLayout;
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rowParentLayout is the root itself, not a looked-up child, so it and getRoot() return the
      // same LinearLayout. A root of another type fails this cast with a ClassCastException.
      LinearLayout rowParentLayout = (LinearLayout) rootView;

      id = R.id.txtKey;
      TextView txtKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new RowOrderDetailsBinding((LinearLayout) rootView, rowParentLayout, txtKey, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

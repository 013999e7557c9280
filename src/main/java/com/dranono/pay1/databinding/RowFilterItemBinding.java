/*
 * Gives typed access to the row_filter_item layout, a RelativeLayout root with an ImageView
 * imgStatus and a TextView txtFilerName. Either inflate overload builds the tree from
 * R.layout.row_filter_item and passes it to bind. bind looks up the two children in that order and
 * constructs the binding only when both exist.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RowFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtFilerName;

  private RowFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStatus,
      @NonNull TextView txtFilerName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.txtFilerName = txtFilerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Checked after imgStatus, so when both views are absent the exception names imgStatus.
      id = R.id.txtFilerName;
      TextView txtFilerName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilerName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new RowFilterItemBinding((RelativeLayout) rootView, imgStatus, txtFilerName);
    }
    // Turns the numeric id into its resource name, so the message points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

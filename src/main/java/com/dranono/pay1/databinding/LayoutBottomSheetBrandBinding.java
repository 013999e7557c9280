/*
 * Binds the layout_bottom_sheet_brand layout: a LinearLayout root with an inner LinearLayout
 * llBrand and four TextViews, each exposed as a public final field. inflate builds the views from
 * the layout, optionally adds the root to a parent, and passes it to bind. bind resolves the five
 * children by id in a fixed order. The binding is returned only when all are found, and the first
 * missing one ends the search with a NullPointerException carrying its resource name.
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

public final class LayoutBottomSheetBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtTitle;

  private LayoutBottomSheetBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrand, @NonNull TextView txtApply, @NonNull TextView txtCancel,
      @NonNull TextView txtMoreInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llBrand = llBrand;
    this.txtApply = txtApply;
    this.txtCancel = txtCancel;
    this.txtMoreInfo = txtMoreInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBrandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llBrand;
      LinearLayout llBrand = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBrand);
      // The cast happens before this check, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of reaching the missing-view message.
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtApply);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtMoreInfo;
      TextView txtMoreInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMoreInfo);
      if (txtMoreInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutBottomSheetBrandBinding((LinearLayout) rootView, llBrand, txtApply, txtCancel,
          txtMoreInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

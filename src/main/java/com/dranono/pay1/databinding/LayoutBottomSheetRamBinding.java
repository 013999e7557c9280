/*
 * Binds the layout_bottom_sheet_ram layout, a LinearLayout root with an inner LinearLayout llRam
 * and two TextViews, txtApply and txtCancel. Both inflate overloads build the views and end in
 * bind, which looks the three children up by id in order. The binding is built only after all
 * three are found. A missing one ends the checks with a NullPointerException giving its resource
 * name.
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

public final class LayoutBottomSheetRamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of rootView found by id, not the root itself, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRam;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtCancel;

  private LayoutBottomSheetRamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRam,
      @NonNull TextView txtApply, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.llRam = llRam;
    this.txtApply = txtApply;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_ram, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRamBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llRam;
      LinearLayout llRam = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRam);
      if (llRam == null) {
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

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top-level
      // view is of another type.
      return new LayoutBottomSheetRamBinding((LinearLayout) rootView, llRam, txtApply, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

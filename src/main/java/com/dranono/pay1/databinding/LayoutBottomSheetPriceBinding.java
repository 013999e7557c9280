/*
 * Binds the layout_bottom_sheet_price layout: a LinearLayout root holding a RangeBar from the
 * app's utility package and two TextViews, txtApply and txtCancel. inflate creates the view tree
 * and hands the root to bind, which resolves the three children by id in declaration order. If all
 * are present the binding is returned. The first absent id stops the lookups and is reported by
 * resource name in a NullPointerException.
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
import com.dranono.pay1.utility.RangeBar;

public final class LayoutBottomSheetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RangeBar class, so the view with this id must be that class or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final RangeBar rangebar;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtCancel;

  private LayoutBottomSheetPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RangeBar rangebar, @NonNull TextView txtApply, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.rangebar = rangebar;
    this.txtApply = txtApply;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root, while false keeps the view
    // unattached until the optional addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPriceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rangebar;
      RangeBar rangebar = (RangeBar) ViewBindings.findChildViewById(rootView, R.id.rangebar);
      if (rangebar == null) {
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

      return new LayoutBottomSheetPriceBinding((LinearLayout) rootView, rangebar, txtApply,
          txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

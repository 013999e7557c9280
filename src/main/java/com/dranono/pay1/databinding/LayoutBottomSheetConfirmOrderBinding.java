/*
 * Binds the layout_bottom_sheet_confirm_order layout, a LinearLayout root with three TextViews:
 * txtCancel, txtConfirm and txtTotalAmountToPay. The inflate overloads create the views and pass
 * the root to bind, which finds the three children by id in that order. Only when all three exist
 * does it return the binding. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class LayoutBottomSheetConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTotalAmountToPay;

  /**
   * Takes views that are already resolved; only bind calls it, after each argument has been
   * checked for null.
   */
  private LayoutBottomSheetConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull TextView txtTotalAmountToPay) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTotalAmountToPay = txtTotalAmountToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than the parent, and
    // that root is what bind casts and searches.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetConfirmOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtConfirm);
      if (txtConfirm == null) {
        break missingId;
      }

      // Reached only when txtCancel and txtConfirm were both found; if this lookup fails, the
      // message names txtTotalAmountToPay.
      id = R.id.txtTotalAmountToPay;
      TextView txtTotalAmountToPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTotalAmountToPay);
      if (txtTotalAmountToPay == null) {
        break missingId;
      }

      return new LayoutBottomSheetConfirmOrderBinding((LinearLayout) rootView, txtCancel, txtConfirm,
          txtTotalAmountToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

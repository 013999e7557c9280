/*
 * Binds the item_bbps_commission_calculate_fields layout, whose only bound view is its
 * LinearLayout root. inflate creates the view, attaches it to the parent only when asked, and
 * passes it to bind, which wraps the root after a null check.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class ItemBbpsCommissionCalculateFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commissionCalculationFields;

  private ItemBbpsCommissionCalculateFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commissionCalculationFields) {
    this.rootView = rootView;
    this.commissionCalculationFields = commissionCalculationFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsCommissionCalculateFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsCommissionCalculateFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the item root itself, which bind then wraps.
    View root = inflater.inflate(R.layout.item_bbps_commission_calculate_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsCommissionCalculateFieldsBinding bind(@NonNull View rootView) {
    // There are no child ids to resolve, so a plain null check stands in for the lookup block; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only field is the root itself, so commissionCalculationFields and getRoot return the
    // same LinearLayout object.
    LinearLayout commissionCalculationFields = (LinearLayout) rootView;
    return new ItemBbpsCommissionCalculateFieldsBinding((LinearLayout) rootView,
        commissionCalculationFields);
  }
}

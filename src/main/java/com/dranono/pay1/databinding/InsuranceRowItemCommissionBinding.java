/*
 * Binds a commission row with a LinearLayout root and two text views, one for a product and one
 * for a percentage. inflate produces the view tree and bind resolves both children by ID. bind
 * returns a holder with both references set or throws naming whichever was not found first.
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

public final class InsuranceRowItemCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textProduct;

  private InsuranceRowItemCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPercent, @NonNull TextView textProduct) {
    this.rootView = rootView;
    this.textPercent = textPercent;
    this.textProduct = textProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceRowItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and optionally added afterwards. A true attachToParent with a
   * null parent throws at addView.
   */
  @NonNull
  public static InsuranceRowItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_row_item_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceRowItemCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textPercent is checked before textProduct, so when both are missing the error names
    // textPercent. id keeps the failing ID for the message below.
    missingId: {
      id = R.id.textPercent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.textProduct;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InsuranceRowItemCommissionBinding((LinearLayout) rootView, textPercent,
          textProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated layout whose root is a LinearLayout with two required TextViews, productName
 * and serviceCharge. The inflate overloads inflate the layout and then call bind. bind resolves
 * both children in order and builds the holder, or throws with the resource name of the first
 * child it could not find.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ItemMicroatmServiceChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView serviceCharge;

  /**
   * Private, so instances exist only through bind, after both children have been found.
   */
  private ItemMicroatmServiceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName, @NonNull TextView serviceCharge) {
    this.rootView = rootView;
    this.productName = productName;
    this.serviceCharge = serviceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroatmServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroatmServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false gives the root layout params that
    // match parent while leaving it detached until the explicit add below.
    View root = inflater.inflate(R.layout.item_microatm_service_charge, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that pass no parent
    // must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroatmServiceChargeBinding bind(@NonNull View rootView) {
    // Leaving the labelled block keeps the ID of the first view that was not found.
    int id;
    // productName is looked up before serviceCharge, so a layout that lacks both reports
    // productName.
    missingId: {
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.serviceCharge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemMicroatmServiceChargeBinding((LinearLayout) rootView, productName,
          serviceCharge);
    }
    // Reached only by breaking out of the block, so id holds exactly the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects a row layout with a LinearLayout root and two TextViews, commission and sales, to typed
 * fields. Both inflate overloads go through bind. bind requires both children to be present and
 * otherwise throws NullPointerException naming the absent id.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class GoldItemCommissionInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView sales;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private GoldItemCommissionInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commission, @NonNull TextView sales) {
    this.rootView = rootView;
    this.commission = commission;
    this.sales = sales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldItemCommissionInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldItemCommissionInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching LayoutParams; attaching is handled
    // separately.
    View root = inflater.inflate(R.layout.gold_item_commission_insurance, parent, false);
    // addView is called only when attaching, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldItemCommissionInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // If commission is missing, sales is never looked up and commission's id is reported.
    missingId: {
      id = R.id.commission;
      TextView commission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new GoldItemCommissionInsuranceBinding((LinearLayout) rootView, commission, sales);
    }
    // id holds whichever lookup failed, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the insurance_item_commission_insurance layout, a LinearLayout root with two text views.
 * inflate creates the row and hands it to bind. bind looks up both text views by id and returns a
 * binding only when both exist, otherwise throwing with the missing resource's name.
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
import com.dranono.pay1.R;

public final class InsuranceItemCommissionInsuranceBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView sales;

  /**
   * Only bind constructs instances, and only after both views are found, so both public fields are
   * always set.
   */
  private InsuranceItemCommissionInsuranceBinding(@NonNull LinearLayout rootView,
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
  public static InsuranceItemCommissionInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceItemCommissionInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; when parent is given
    // it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.insurance_item_commission_insurance, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceItemCommissionInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If commission resolves but sales does not, id is left at R.id.sales and that name goes into
    // the exception.
    missingId: {
      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so the wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new InsuranceItemCommissionInsuranceBinding((LinearLayout) rootView, commission,
          sales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one insurance-product card layout whose root is a CardView holding two image views and
 * five text views. Inflation and binding follow the same path as the other bindings here: inflate
 * builds the view tree, then bind resolves each child by ID in a fixed order. bind returns only
 * when all seven children are present; otherwise it throws naming the first absent one. The public
 * final fields let list adapters fill in product name, vendor, premium, sum insured and validity
 * without repeated findViewById calls.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceItemInsuranceProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView premiumAmount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextView validityYears;

  @NonNull
  public final TextView vendorName;

  private InsuranceItemInsuranceProductBinding(@NonNull CardView rootView,
      @NonNull ImageView arrow, @NonNull ImageView imageView, @NonNull TextView premiumAmount,
      @NonNull TextView productName, @NonNull TextView sumInsuredAmount,
      @NonNull TextView validityYears, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageView = imageView;
    this.premiumAmount = premiumAmount;
    this.productName = productName;
    this.sumInsuredAmount = sumInsuredAmount;
    this.validityYears = validityYears;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceItemInsuranceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then optionally added, so a non-null parent still supplies
   * layout parameters. If attachToParent is true while parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static InsuranceItemInsuranceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_item_insurance_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceItemInsuranceProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order (arrow, imageView, premium_amount, productName,
    // sum_insured_amount, validity_years, vendorName) and stop at the first null. For example, if
    // sum_insured_amount is absent, the four views already found are dropped, validity_years and
    // vendorName are never searched, and id still holds the sum_insured_amount ID.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.premium_amount;
      TextView premiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (premiumAmount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.sum_insured_amount;
      TextView sumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (sumInsuredAmount == null) {
        break missingId;
      }

      id = R.id.validity_years;
      TextView validityYears = ViewBindings.findChildViewById(rootView, id);
      if (validityYears == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new InsuranceItemInsuranceProductBinding((CardView) rootView, arrow, imageView,
          premiumAmount, productName, sumInsuredAmount, validityYears, vendorName);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

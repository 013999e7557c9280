/*
 * Binds the row_my_order_product layout: a product line with image, close icon, name, price, MRP,
 * quantity, order status and delivered-to text, plus label and value pairs for sub total, tax,
 * delivery charges and total. Both inflate overloads funnel into bind, which resolves all nineteen
 * children in a fixed order and builds one immutable instance holding them. An instance is created
 * only when every child was found, so callers can use any field without null checks. A layout
 * lacking any of them makes bind throw on the first absent id.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

public final class RowMyOrderProductBinding implements ViewBinding {
  /**
   * Not exposed as a field; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed RelativeLayout; a view with this id of another class makes bind fail with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RelativeLayout llPriceDetails;

  /**
   * Typed as plain View, so the layout may use any view class for it and the lookup applies no
   * narrower cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView txtDeliveredTo;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDeliveryChargesValue;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtProductMrp;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductQty;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtSubTotalValue;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxValue;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private RowMyOrderProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgProduct, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout llPriceDetails, @NonNull View seperator,
      @NonNull TextView txtDeliveredTo, @NonNull TextView txtDeliveryCharges,
      @NonNull TextView txtDeliveryChargesValue, @NonNull TextView txtOrderStatus,
      @NonNull TextView txtProductMrp, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductQty,
      @NonNull TextView txtSubTotal, @NonNull TextView txtSubTotalValue, @NonNull TextView txtTax,
      @NonNull TextView txtTaxValue, @NonNull TextView txtTotal, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.llPrice = llPrice;
    this.llPriceDetails = llPriceDetails;
    this.seperator = seperator;
    this.txtDeliveredTo = txtDeliveredTo;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDeliveryChargesValue = txtDeliveryChargesValue;
    this.txtOrderStatus = txtOrderStatus;
    this.txtProductMrp = txtProductMrp;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductQty = txtProductQty;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalValue = txtSubTotalValue;
    this.txtTax = txtTax;
    this.txtTaxValue = txtTaxValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true the view is added after
    // inflation, which needs parent non-null.
    View root = inflater.inflate(R.layout.row_my_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyOrderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and this first one decides which id is reported when several
      // are absent.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      RelativeLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.txtDeliveredTo;
      TextView txtDeliveredTo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveredTo == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCharges;
      TextView txtDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.txtDeliveryChargesValue;
      TextView txtDeliveryChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryChargesValue == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtProductMrp;
      TextView txtProductMrp = ViewBindings.findChildViewById(rootView, id);
      if (txtProductMrp == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtProductQty;
      TextView txtProductQty = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQty == null) {
        break missingId;
      }

      id = R.id.txtSubTotal;
      TextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = R.id.txtSubTotalValue;
      TextView txtSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotalValue == null) {
        break missingId;
      }

      id = R.id.txtTax;
      TextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txtTaxValue;
      TextView txtTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxValue == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds have all nineteen ids been found.
      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root that is not a LinearLayout throws
      // ClassCastException only after all nineteen lookups succeed.
      return new RowMyOrderProductBinding((LinearLayout) rootView, imgClose, imgProduct, llPrice,
          llPriceDetails, seperator, txtDeliveredTo, txtDeliveryCharges, txtDeliveryChargesValue,
          txtOrderStatus, txtProductMrp, txtProductName, txtProductPrice, txtProductQty,
          txtSubTotal, txtSubTotalValue, txtTax, txtTaxValue, txtTotal, txtTotalValue);
    }
    // Example: with txtTax and txtTotal both absent, the break at txtTax leaves id at R.id.txtTax.
    // The message names only that one, so a maintainer sees missing views one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

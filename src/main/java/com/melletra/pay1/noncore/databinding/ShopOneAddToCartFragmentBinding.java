/*
 * Holds typed references to the views of the shop_one_add_to_cart_fragment layout, so callers
 * reach them without repeated ID lookups. A caller either uses inflate, which inflates the layout
 * and hands the new root to bind, or calls bind directly on a root that is already inflated. bind
 * resolves each required child by ID and throws with the resource name of the first ID it cannot
 * find; otherwise it passes every view to the private constructor. The object only stores these
 * references, and getRoot returns the FrameLayout that the caller places on screen.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Every field is final and set once by the private constructor, so instances come only out of
 * bind, after all of its lookups have succeeded.
 */
public final class ShopOneAddToCartFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final EditText edtCouponCode;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout llPriceDetails;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView txtCheckPinCode;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDeliveryChargesValue;

  @NonNull
  public final TextView txtNoItems;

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
   * Private so that every instance has passed bind's checks; it stores the references and does no
   * lookup of its own.
   */
  private ShopOneAddToCartFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPlaceOrder, @NonNull EditText edtCouponCode,
      @NonNull LinearLayout llDetails, @NonNull RelativeLayout llPriceDetails,
      @NonNull RecyclerView recyclerItems, @NonNull View seperator,
      @NonNull TextView txtCheckPinCode, @NonNull TextView txtDeliveryCharges,
      @NonNull TextView txtDeliveryChargesValue, @NonNull TextView txtNoItems,
      @NonNull TextView txtSubTotal, @NonNull TextView txtSubTotalValue, @NonNull TextView txtTax,
      @NonNull TextView txtTaxValue, @NonNull TextView txtTotal, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.edtCouponCode = edtCouponCode;
    this.llDetails = llDetails;
    this.llPriceDetails = llPriceDetails;
    this.recyclerItems = recyclerItems;
    this.seperator = seperator;
    this.txtCheckPinCode = txtCheckPinCode;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDeliveryChargesValue = txtDeliveryChargesValue;
    this.txtNoItems = txtNoItems;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalValue = txtSubTotalValue;
    this.txtTax = txtTax;
    this.txtTaxValue = txtTaxValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOneAddToCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOneAddToCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. parent is still passed
    // so LayoutInflater can build the root's layout parameters from it, and attaching is done
    // below, so that bind receives this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.shop_one_add_to_cart_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOneAddToCartFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the ID just tried. Lookups run in field-name order, so that order decides which ID is
    // reported when several are absent. For example, if btnPlaceOrder is found but edtCouponCode
    // is not, id ends as R.id.edtCouponCode and the message carries that name.
    missingId: {
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.edtCouponCode;
      EditText edtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponCode == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      RelativeLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.recyclerItems;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.txtCheckPinCode;
      TextView txtCheckPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPinCode == null) {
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

      id = R.id.txtNoItems;
      TextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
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

      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast assumes the layout's root
      // is a FrameLayout; any other root type makes it throw ClassCastException.
      return new ShopOneAddToCartFragmentBinding((FrameLayout) rootView, btnPlaceOrder,
          edtCouponCode, llDetails, llPriceDetails, recyclerItems, seperator, txtCheckPinCode,
          txtDeliveryCharges, txtDeliveryChargesValue, txtNoItems, txtSubTotal, txtSubTotalValue,
          txtTax, txtTaxValue, txtTotal, txtTotalValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message says
    // which view is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

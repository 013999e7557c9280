/*
 * Binds the item_order_details layout to typed final fields: its RelativeLayout root holds three
 * plain dividers, a LinearLayout, a nested RelativeLayout and seventeen TextViews. inflate builds
 * the tree from the layout resource and passes its root to bind. bind looks up the twenty-two
 * views one by one in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it; otherwise it hands every view to the private constructor.
 * Callers therefore get either a fully populated binding or an exception, never a binding with
 * null fields.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemOrderDetailsBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot. bind casts the passed view to this type, so the
   * layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider1, divider2 and divider3 are held as plain View, so bind fetches them without a cast
   * and any view class in the layout satisfies them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The layout must declare llProducts as a LinearLayout and rlOrderSummary as a RelativeLayout,
   * because bind casts to these exact types.
   */
  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final RelativeLayout rlOrderSummary;

  /**
   * txt3, txt5 and txt6 are required like every other field here: bind fails if any of them is
   * absent.
   */
  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txtDeliveryCharge;

  @NonNull
  public final TextView txtDiscountCharge;

  @NonNull
  public final TextView txtDiscountLabel;

  @NonNull
  public final TextView txtExpectedDate;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderSummary;

  @NonNull
  public final TextView txtPaymentSummary;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtReturnOrder;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTrackOrder;

  @NonNull
  public final TextView txtViewOrderDetails;

  /**
   * Private, so instances come only through bind, which supplies all twenty-two views after
   * checking each one. The argument order matches the field order, and a swap between two TextView
   * parameters would compile but wire the wrong views.
   */
  private ItemOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull LinearLayout llProducts,
      @NonNull RelativeLayout rlOrderSummary, @NonNull TextView txt3, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txtDeliveryCharge,
      @NonNull TextView txtDiscountCharge, @NonNull TextView txtDiscountLabel,
      @NonNull TextView txtExpectedDate, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderID, @NonNull TextView txtOrderSummary,
      @NonNull TextView txtPaymentSummary, @NonNull TextView txtQty, @NonNull TextView txtReturnOrder,
      @NonNull TextView txtSubTotal, @NonNull TextView txtTotal, @NonNull TextView txtTrackOrder,
      @NonNull TextView txtViewOrderDetails) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.llProducts = llProducts;
    this.rlOrderSummary = rlOrderSummary;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txtDeliveryCharge = txtDeliveryCharge;
    this.txtDiscountCharge = txtDiscountCharge;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtExpectedDate = txtExpectedDate;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtOrderSummary = txtOrderSummary;
    this.txtPaymentSummary = txtPaymentSummary;
    this.txtQty = txtQty;
    this.txtReturnOrder = txtReturnOrder;
    this.txtSubTotal = txtSubTotal;
    this.txtTotal = txtTotal;
    this.txtTrackOrder = txtTrackOrder;
    this.txtViewOrderDetails = txtViewOrderDetails;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the inflated root gets no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root instead
    // of parent, which bind needs for its root cast. parent still supplies layout params, and the
    // manual addView afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
    
    int id;
    // Labeled block: each failed lookup stores its resource id and breaks to the code after the
    // block, so the constructor runs only if all lookups pass. Because the checks stop at the
    // first null, a layout missing both divider2 and txtTotal reports divider2.
    missingId: {
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }
      // Unlike the dividers, this lookup and the ones after it are cast. A view of another class
      // under the same id throws ClassCastException instead of the missing-view error.
      LinearLayout llProducts = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llProducts);
      if (llProducts == null) {
        id = R.id.llProducts;
        break missingId;
      }
      RelativeLayout rlOrderSummary = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlOrderSummary);
      if (rlOrderSummary == null) {
        id = R.id.rlOrderSummary;
        break missingId;
      }
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt3);
      if (txt3 == null) {
        id = R.id.txt3;
        break missingId;
      }
      TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt5);
      if (txt5 == null) {
        id = R.id.txt5;
        break missingId;
      }
      TextView txt6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt6);
      if (txt6 == null) {
        id = R.id.txt6;
        break missingId;
      }
      TextView txtDeliveryCharge = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDeliveryCharge);
      if (txtDeliveryCharge == null) {
        id = R.id.txtDeliveryCharge;
        break missingId;
      }
      TextView txtDiscountCharge = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDiscountCharge);
      if (txtDiscountCharge == null) {
        id = R.id.txtDiscountCharge;
        break missingId;
      }
      TextView txtDiscountLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDiscountLabel);
      if (txtDiscountLabel == null) {
        id = R.id.txtDiscountLabel;
        break missingId;
      }
      TextView txtExpectedDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtExpectedDate);
      if (txtExpectedDate == null) {
        id = R.id.txtExpectedDate;
        break missingId;
      }
      TextView txtOrderDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOrderDate);
      if (txtOrderDate == null) {
        id = R.id.txtOrderDate;
        break missingId;
      }
      TextView txtOrderID = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOrderID);
      if (txtOrderID == null) {
        id = R.id.txtOrderID;
        break missingId;
      }
      TextView txtOrderSummary = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOrderSummary);
      if (txtOrderSummary == null) {
        id = R.id.txtOrderSummary;
        break missingId;
      }
      TextView txtPaymentSummary = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPaymentSummary);
      if (txtPaymentSummary == null) {
        id = R.id.txtPaymentSummary;
        break missingId;
      }
      TextView txtQty = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtQty);
      if (txtQty == null) {
        id = R.id.txtQty;
        break missingId;
      }
      TextView txtReturnOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtReturnOrder);
      if (txtReturnOrder == null) {
        id = R.id.txtReturnOrder;
        break missingId;
      }
      TextView txtSubTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSubTotal);
      if (txtSubTotal == null) {
        id = R.id.txtSubTotal;
        break missingId;
      }
      TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTotal);
      if (txtTotal == null) {
        id = R.id.txtTotal;
        break missingId;
      }
      TextView txtTrackOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTrackOrder);
      if (txtTrackOrder == null) {
        id = R.id.txtTrackOrder;
        break missingId;
      }
      // This is the last check; once it passes, all twenty-two local views are non-null.
      TextView txtViewOrderDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtViewOrderDetails);
      if (txtViewOrderDetails == null) {
        id = R.id.txtViewOrderDetails;
        break missingId;
      }
      // The root cast happens here, after the child lookups, so a layout whose root has the wrong
      // type still runs every child lookup before failing.
      return new ItemOrderDetailsBinding((RelativeLayout) rootView, divider1, divider2, divider3,
          llProducts, rlOrderSummary, txt3, txt5, txt6, txtDeliveryCharge, txtDiscountCharge,
          txtDiscountLabel, txtExpectedDate, txtOrderDate, txtOrderID, txtOrderSummary,
          txtPaymentSummary, txtQty, txtReturnOrder, txtSubTotal, txtTotal, txtTrackOrder,
          txtViewOrderDetails);
    }
    // Reached only through a break, with id holding the first missing view's resource id.
    // getResourceName renders it as package:id/entry so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

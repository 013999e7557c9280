/*
 * Holds typed references to the views of the order_success_fragment layout, so callers reach its
 * twenty children through fields instead of repeated ID lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by ID and stops
 * with a NullPointerException that names the first one it cannot find. Only when every lookup
 * succeeds does bind call the private constructor, so every field of a built object refers to a
 * view. getRoot hands back the FrameLayout at the top of the tree.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Instances come only from bind, because the constructor is private, and the final fields never
 * change after construction.
 */
public final class OrderSuccessFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to FrameLayout, so a root
   * of any other class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout llCartItems;

  @NonNull
  public final RelativeLayout llPriceDetails;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Typed as plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBackToHome;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDeliveryChargesValue;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtPaymentSummery;

  @NonNull
  public final TextView txtStatus;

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
   * Takes the root plus the children in field order. Many parameters share the TextView type, so
   * swapping two of them would still compile but would wire the fields to the wrong views.
   */
  private OrderSuccessFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout llCartItems, @NonNull RelativeLayout llPriceDetails,
      @NonNull RecyclerView recyclerItems, @NonNull ScrollView scrollView3,
      @NonNull View seperator, @NonNull TextView txtAddress, @NonNull TextView txtBackToHome,
      @NonNull TextView txtDeliveryCharges, @NonNull TextView txtDeliveryChargesValue,
      @NonNull TextView txtDescription, @NonNull TextView txtId,
      @NonNull TextView txtPaymentSummery, @NonNull TextView txtStatus,
      @NonNull TextView txtSubTotal, @NonNull TextView txtSubTotalValue, @NonNull TextView txtTax,
      @NonNull TextView txtTaxValue, @NonNull TextView txtTotal, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.llCartItems = llCartItems;
    this.llPriceDetails = llPriceDetails;
    this.recyclerItems = recyclerItems;
    this.scrollView3 = scrollView3;
    this.seperator = seperator;
    this.txtAddress = txtAddress;
    this.txtBackToHome = txtBackToHome;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDeliveryChargesValue = txtDeliveryChargesValue;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtPaymentSummery = txtPaymentSummery;
    this.txtStatus = txtStatus;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalValue = txtSubTotalValue;
    this.txtTax = txtTax;
    this.txtTaxValue = txtTaxValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
  }

  /**
   * Returns the same root that was passed to bind, so a caller can add or return the whole tree;
   * the narrowed return type spares the caller a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With no parent, the layout_ attributes on the root
   * get no LayoutParams until a caller adds the view to a container.
   */
  @NonNull
  public static OrderSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static OrderSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams that suit parent without adding it,
    // and returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.order_success_fragment, parent, false);
    // Attaching separately keeps root, not parent, as the view handed to bind in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, such as one already inflated elsewhere. rootView
   * must be a FrameLayout and must contain each listed child.
   */
  @NonNull
  public static OrderSuccessFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID for the error message.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the ID that
    // failed. For example, if imgSuccess is found but llCartItems is not, the second check breaks
    // with id equal to R.id.llCartItems, and none of the later children are looked up.
    missingId: {
      id = R.id.imgSuccess;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing carries the ID. A match of another view class throws ClassCastException on
      // this assignment.
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.llCartItems;
      LinearLayout llCartItems = ViewBindings.findChildViewById(rootView, id);
      if (llCartItems == null) {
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

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBackToHome;
      TextView txtBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToHome == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtPaymentSummery;
      TextView txtPaymentSummery = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSummery == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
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

      // Reached only after all twenty lookups succeed. This cast is where a root that is not a
      // FrameLayout fails.
      return new OrderSuccessFragmentBinding((FrameLayout) rootView, imgSuccess, llCartItems,
          llPriceDetails, recyclerItems, scrollView3, seperator, txtAddress, txtBackToHome,
          txtDeliveryCharges, txtDeliveryChargesValue, txtDescription, txtId, txtPaymentSummery,
          txtStatus, txtSubTotal, txtSubTotalValue, txtTax, txtTaxValue, txtTotal, txtTotalValue);
    }
    // getResourceName turns the integer ID into its full package:type/name form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch layout errors here
    // must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

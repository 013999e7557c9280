/*
 * Holds typed references to the views of the shop_one_review_order_fragment layout so callers can
 * reach them without their own lookups. Either inflate method creates the layout and hands its
 * root to bind. bind looks up every required child by ID in a fixed order and only then calls the
 * private constructor, so a binding object never exists with a null view field. A missing child
 * stops the lookup at the first gap and raises a NullPointerException naming that ID. The root
 * must be a FrameLayout, because bind casts it to one, and getRoot returns that same view.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Every view field is final and set once in the constructor, so a binding reflects the view tree
 * as it stood when bind ran; views added or replaced later under the same IDs are not picked up by
 * an existing instance.
 */
public final class ShopOneReviewOrderFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its FrameLayout type comes from the cast bind
   * applies to the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChangeAddress;

  @NonNull
  public final Button btnReviewOrder;

  @NonNull
  public final CheckBox checkIAgree;

  @NonNull
  public final ImageView imgDotAddress;

  @NonNull
  public final ImageView imgDotPayment;

  @NonNull
  public final ImageView imgDotReview;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llCartItems;

  @NonNull
  public final RelativeLayout llPriceDetails;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final RecyclerView recyeclerChangeAddress;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView txtAddNewAdd;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressLabel;

  @NonNull
  public final TextView txtDeliveryCharges;

  @NonNull
  public final TextView txtDeliveryChargesValue;

  @NonNull
  public final TextView txtPaymentLabel;

  @NonNull
  public final TextView txtReviewLabel;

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

  @NonNull
  public final View view19;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewPayment;

  @NonNull
  public final View viewReview;

  private ShopOneReviewOrderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnChangeAddress, @NonNull Button btnReviewOrder,
      @NonNull CheckBox checkIAgree, @NonNull ImageView imgDotAddress,
      @NonNull ImageView imgDotPayment, @NonNull ImageView imgDotReview,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llCartItems, @NonNull RelativeLayout llPriceDetails,
      @NonNull RecyclerView recyclerItems, @NonNull RecyclerView recyeclerChangeAddress,
      @NonNull ScrollView scrollView3, @NonNull View seperator, @NonNull TextView txtAddNewAdd,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressLabel,
      @NonNull TextView txtDeliveryCharges, @NonNull TextView txtDeliveryChargesValue,
      @NonNull TextView txtPaymentLabel, @NonNull TextView txtReviewLabel,
      @NonNull TextView txtSubTotal, @NonNull TextView txtSubTotalValue, @NonNull TextView txtTax,
      @NonNull TextView txtTaxValue, @NonNull TextView txtTotal, @NonNull TextView txtTotalValue,
      @NonNull View view19, @NonNull View viewAddress, @NonNull View viewPayment,
      @NonNull View viewReview) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnReviewOrder = btnReviewOrder;
    this.checkIAgree = checkIAgree;
    this.imgDotAddress = imgDotAddress;
    this.imgDotPayment = imgDotPayment;
    this.imgDotReview = imgDotReview;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llCartItems = llCartItems;
    this.llPriceDetails = llPriceDetails;
    this.recyclerItems = recyclerItems;
    this.recyeclerChangeAddress = recyeclerChangeAddress;
    this.scrollView3 = scrollView3;
    this.seperator = seperator;
    this.txtAddNewAdd = txtAddNewAdd;
    this.txtAddress = txtAddress;
    this.txtAddressLabel = txtAddressLabel;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtDeliveryChargesValue = txtDeliveryChargesValue;
    this.txtPaymentLabel = txtPaymentLabel;
    this.txtReviewLabel = txtReviewLabel;
    this.txtSubTotal = txtSubTotal;
    this.txtSubTotalValue = txtSubTotalValue;
    this.txtTax = txtTax;
    this.txtTaxValue = txtTaxValue;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
    this.view19 = view19;
    this.viewAddress = viewAddress;
    this.viewPayment = viewPayment;
    this.viewReview = viewReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind, not a copy or a parent, so adding it to a container
    // or returning it from a fragment uses the same tree the fields point into.
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ShopOneReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * a null parent is only valid with attachToParent false.
   */
  @NonNull
  public static ShopOneReviewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater returns the parent instead of the inflated
    // layout when asked to attach, and bind needs the layout's own root; parent is still passed so
    // its layout parameters are applied.
    View root = inflater.inflate(R.layout.shop_one_review_order_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same result as attaching during inflation
      // while keeping root pointing at the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOneReviewOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception below.
    int id;
    // A labeled block lets any failed lookup jump straight past the constructor call to the error
    // path, without nesting 31 checks or repeating the throw at each one.
    missingId: {
      id = R.id.btnChangeAddress;
      // findChildViewById yields null when no view with this ID is found beneath rootView; if a
      // view with the ID exists but is not a Button, the assignment fails with a
      // ClassCastException rather than a null.
      Button btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        // Breaking out leaves id holding the constant of the view that failed, and no later
        // lookups run, so only the first missing view in this order is ever reported.
        break missingId;
      }

      id = R.id.btnReviewOrder;
      Button btnReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewOrder == null) {
        break missingId;
      }

      id = R.id.checkIAgree;
      CheckBox checkIAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkIAgree == null) {
        break missingId;
      }

      id = R.id.imgDotAddress;
      ImageView imgDotAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgDotAddress == null) {
        break missingId;
      }

      id = R.id.imgDotPayment;
      ImageView imgDotPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgDotPayment == null) {
        break missingId;
      }

      id = R.id.imgDotReview;
      ImageView imgDotReview = ViewBindings.findChildViewById(rootView, id);
      if (imgDotReview == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      // The constant referenced is R.id.recyeclerChangeAddress, spelled as the layout declares it;
      // renaming the field alone would not change which view is looked up here.
      id = R.id.recyeclerChangeAddress;
      RecyclerView recyeclerChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyeclerChangeAddress == null) {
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

      id = R.id.txtAddNewAdd;
      TextView txtAddNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNewAdd == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressLabel;
      TextView txtAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLabel == null) {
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

      id = R.id.txtPaymentLabel;
      TextView txtPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentLabel == null) {
        break missingId;
      }

      id = R.id.txtReviewLabel;
      TextView txtReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewLabel == null) {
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

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewPayment;
      View viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
        break missingId;
      }

      // This is the last of the 31 lookups; falling through it means every required view was found
      // and construction can proceed.
      id = R.id.viewReview;
      View viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, since several neighbours share a
      // type and a swap would compile yet wire the wrong view to a field. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ShopOneReviewOrderFragmentBinding((FrameLayout) rootView, btnChangeAddress,
          btnReviewOrder, checkIAgree, imgDotAddress, imgDotPayment, imgDotReview, linearLayout3,
          linearLayout4, llCartItems, llPriceDetails, recyclerItems, recyeclerChangeAddress,
          scrollView3, seperator, txtAddNewAdd, txtAddress, txtAddressLabel, txtDeliveryCharges,
          txtDeliveryChargesValue, txtPaymentLabel, txtReviewLabel, txtSubTotal, txtSubTotalValue,
          txtTax, txtTaxValue, txtTotal, txtTotalValue, view19, viewAddress, viewPayment,
          viewReview);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a full name of the
    // form package:id/entry, which is easier to match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to txtTaxValue is present but txtTax is absent, id still holds
    // R.id.txtTax and the message ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_track_order layout onto twenty-two typed child fields plus the root, one of
 * which, toolbar, is itself a nested ToolbarBinding rather than a raw view. Control runs from
 * inflate, which creates the tree, to bind, which looks each child up and finally calls the
 * private constructor. bind checks children in field order and gives up at the first one not
 * found, so a holder only exists when every lookup succeeded. All fields are final and set once,
 * so the object is a fixed snapshot of one inflated tree.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityTrackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are viewBought and viewShippingDate, so callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgBought;

  @NonNull
  public final ImageView imgShippingDate;

  @NonNull
  public final ImageView imgShippingStatus;

  /**
   * Kept as LinearLayout so callers can use its LinearLayout methods without casting.
   */
  @NonNull
  public final LinearLayout lltracking;

  /**
   * Not a raw view but the nested ToolbarBinding built in bind, so toolbar children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtAwb;

  @NonNull
  public final TextView txtAwbKey;

  @NonNull
  public final TextView txtBought;

  @NonNull
  public final TextView txtBoughtDate;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtDeliveryPartner;

  @NonNull
  public final TextView txtDeliveryPartnerKey;

  @NonNull
  public final TextView txtExpectedDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtShippingDate;

  @NonNull
  public final View viewBought;

  @NonNull
  public final View viewShippingDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameter order must match the call in bind, since many parameters share the TextView type and
   * a swap would still compile.
   */
  private ActivityTrackOrderBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull ImageView imgBought, @NonNull ImageView imgShippingDate,
      @NonNull ImageView imgShippingStatus, @NonNull LinearLayout lltracking,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txt3, @NonNull TextView txt5,
      @NonNull TextView txtAwb, @NonNull TextView txtAwbKey, @NonNull TextView txtBought,
      @NonNull TextView txtBoughtDate, @NonNull TextView txtDelivery,
      @NonNull TextView txtDeliveryDate, @NonNull TextView txtDeliveryPartner,
      @NonNull TextView txtDeliveryPartnerKey, @NonNull TextView txtExpectedDate,
      @NonNull TextView txtOrderID, @NonNull TextView txtShipping,
      @NonNull TextView txtShippingDate, @NonNull View viewBought,
      @NonNull View viewShippingDate) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.imgBought = imgBought;
    this.imgShippingDate = imgShippingDate;
    this.imgShippingStatus = imgShippingStatus;
    this.lltracking = lltracking;
    this.toolbar = toolbar;
    this.txt3 = txt3;
    this.txt5 = txt5;
    this.txtAwb = txtAwb;
    this.txtAwbKey = txtAwbKey;
    this.txtBought = txtBought;
    this.txtBoughtDate = txtBoughtDate;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDeliveryPartner = txtDeliveryPartner;
    this.txtDeliveryPartnerKey = txtDeliveryPartnerKey;
    this.txtExpectedDate = txtExpectedDate;
    this.txtOrderID = txtOrderID;
    this.txtShipping = txtShipping;
    this.txtShippingDate = txtShippingDate;
    this.viewBought = viewBought;
    this.viewShippingDate = viewShippingDate;
  }

  /**
   * Narrowed from the View that ViewBinding declares to LinearLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than parent, which bind needs; parent only
    // shapes the layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and the block is left at the first null, so only the earliest
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imgBought;
      ImageView imgBought = ViewBindings.findChildViewById(rootView, id);
      if (imgBought == null) {
        break missingId;
      }

      id = R.id.imgShippingDate;
      ImageView imgShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (imgShippingDate == null) {
        break missingId;
      }

      id = R.id.imgShippingStatus;
      ImageView imgShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgShippingStatus == null) {
        break missingId;
      }

      id = R.id.lltracking;
      LinearLayout lltracking = ViewBindings.findChildViewById(rootView, id);
      if (lltracking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a generic View because it is handed straight to ToolbarBinding.bind rather than
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the nested toolbar happens before the txt3 lookup, so an exception thrown inside
      // ToolbarBinding.bind leaves this method directly instead of through the missingId message
      // below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txtAwb;
      TextView txtAwb = ViewBindings.findChildViewById(rootView, id);
      if (txtAwb == null) {
        break missingId;
      }

      id = R.id.txtAwbKey;
      TextView txtAwbKey = ViewBindings.findChildViewById(rootView, id);
      if (txtAwbKey == null) {
        break missingId;
      }

      id = R.id.txtBought;
      TextView txtBought = ViewBindings.findChildViewById(rootView, id);
      if (txtBought == null) {
        break missingId;
      }

      id = R.id.txtBoughtDate;
      TextView txtBoughtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBoughtDate == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      TextView txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtDeliveryPartner;
      TextView txtDeliveryPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryPartner == null) {
        break missingId;
      }

      id = R.id.txtDeliveryPartnerKey;
      TextView txtDeliveryPartnerKey = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryPartnerKey == null) {
        break missingId;
      }

      id = R.id.txtExpectedDate;
      TextView txtExpectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedDate == null) {
        break missingId;
      }

      id = R.id.txtOrderID;
      TextView txtOrderID = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      id = R.id.txtShipping;
      TextView txtShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txtShippingDate;
      TextView txtShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingDate == null) {
        break missingId;
      }

      id = R.id.viewBought;
      View viewBought = ViewBindings.findChildViewById(rootView, id);
      if (viewBought == null) {
        break missingId;
      }

      id = R.id.viewShippingDate;
      View viewShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingDate == null) {
        break missingId;
      }

      // Arguments are passed by position; binding_toolbar fills the toolbar slot, and the root
      // cast requires the layout's top element to be a LinearLayout.
      return new ActivityTrackOrderBinding((LinearLayout) rootView, divider1, imgBought,
          imgShippingDate, imgShippingStatus, lltracking, binding_toolbar, txt3, txt5, txtAwb,
          txtAwbKey, txtBought, txtBoughtDate, txtDelivery, txtDeliveryDate, txtDeliveryPartner,
          txtDeliveryPartnerKey, txtExpectedDate, txtOrderID, txtShipping, txtShippingDate,
          viewBought, viewShippingDate);
    }
    // E.g. if only txtExpectedDate is absent, the sixteen lookups before it pass, id is left at
    // its id, and the message ends with ":id/txtExpectedDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

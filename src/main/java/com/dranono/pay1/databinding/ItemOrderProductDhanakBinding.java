/*
 * Holds typed references to the views of the item_order_product_dhanak layout: a LinearLayout
 * root, four LinearLayout children and eight TextViews. Either inflate overload inflates the
 * layout and passes its root to bind, and callers may also call bind on a root inflated elsewhere.
 * bind looks up all twelve child ids in a fixed order and constructs the binding only if every one
 * is found, so each public field is non-null once an instance exists. Instances hold nothing
 * beyond these final references.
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

public final class ItemOrderProductDhanakBinding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCatDescription;

  @NonNull
  public final LinearLayout llCatDescriptionParent;

  @NonNull
  public final LinearLayout llDefects;

  @NonNull
  public final TextView txtBranding;

  @NonNull
  public final TextView txtCategory;

  /**
   * Held as a LinearLayout, so bind's cast throws ClassCastException if the layout gives this id a
   * view of another class.
   */
  @NonNull
  public final LinearLayout txtDefects;

  @NonNull
  public final TextView txtDeliveryData;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRamRom;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemOrderProductDhanakBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCatDescription, @NonNull LinearLayout llCatDescriptionParent,
      @NonNull LinearLayout llDefects, @NonNull TextView txtBranding, @NonNull TextView txtCategory,
      @NonNull LinearLayout txtDefects, @NonNull TextView txtDeliveryData,
      @NonNull TextView txtModel, @NonNull TextView txtQuantity, @NonNull TextView txtRamRom,
      @NonNull TextView txtStatus, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.llCatDescription = llCatDescription;
    this.llCatDescriptionParent = llCatDescriptionParent;
    this.llDefects = llDefects;
    this.txtBranding = txtBranding;
    this.txtCategory = txtCategory;
    this.txtDefects = txtDefects;
    this.txtDeliveryData = txtDeliveryData;
    this.txtModel = txtModel;
    this.txtQuantity = txtQuantity;
    this.txtRamRom = txtRamRom;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductDhanakBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductDhanakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from it
    // without adding the view. Attaching separately below means bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_product_dhanak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductDhanakBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which
    // skips construction and reaches the exception below.
    missingId: {
      id = R.id.llCatDescription;
      LinearLayout llCatDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCatDescription == null) {
        break missingId;
      }

      id = R.id.llCatDescriptionParent;
      LinearLayout llCatDescriptionParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCatDescriptionParent == null) {
        break missingId;
      }

      id = R.id.llDefects;
      LinearLayout llDefects = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefects == null) {
        break missingId;
      }

      id = R.id.txtBranding;
      TextView txtBranding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBranding == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDefects;
      LinearLayout txtDefects = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtDefects == null) {
        break missingId;
      }

      id = R.id.txtDeliveryData;
      TextView txtDeliveryData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryData == null) {
        break missingId;
      }

      // If txtModel is absent, the first seven lookups succeed and id is left as R.id.txtModel, so
      // the message names that entry and the later ids are never checked.
      id = R.id.txtModel;
      TextView txtModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtRamRom;
      TextView txtRamRom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRamRom == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView itself must be a LinearLayout or
      // this cast fails.
      return new ItemOrderProductDhanakBinding((LinearLayout) rootView, llCatDescription,
          llCatDescriptionParent, llDefects, txtBranding, txtCategory, txtDefects, txtDeliveryData,
          txtModel, txtQuantity, txtRamRom, txtStatus, txtTotal);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

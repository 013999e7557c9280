/*
 * Wraps the item_dhanak_product layout and holds typed references to twenty of its descendant
 * views plus its RelativeLayout root. Both inflate overloads end in bind. bind looks up each
 * required id in a fixed order and builds the instance only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find. The fields are final and are set once in the
 * private constructor, so each instance stays tied to the one view tree it was bound from.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ItemDhanakProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout llCatDescription;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDefects;

  @NonNull
  public final LinearLayout llprices;

  /**
   * rlParent is a child found by id inside the root, not the root itself, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtBranding;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDefectPrice;

  /**
   * Despite its txt prefix this is a LinearLayout, and bind looks it up as one, so treating it as
   * a TextView will not compile.
   */
  @NonNull
  public final LinearLayout txtDefects;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOutOfStock;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRam;

  @NonNull
  public final TextView txtSpecialPrice;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private so that instances come only from bind, which passes in non-null views only after every
   * lookup has succeeded.
   */
  private ItemDhanakProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout llCatDescription, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llDefects, @NonNull LinearLayout llprices,
      @NonNull RelativeLayout rlParent, @NonNull ImageView subtract, @NonNull TextView txtAddToCart,
      @NonNull TextView txtBranding, @NonNull TextView txtCategory, @NonNull TextView txtCount,
      @NonNull TextView txtDefectPrice, @NonNull LinearLayout txtDefects, @NonNull TextView txtName,
      @NonNull TextView txtOutOfStock, @NonNull TextView txtPrice, @NonNull TextView txtQuantity,
      @NonNull TextView txtRam, @NonNull TextView txtSpecialPrice, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.add = add;
    this.llCatDescription = llCatDescription;
    this.llCount = llCount;
    this.llDefects = llDefects;
    this.llprices = llprices;
    this.rlParent = rlParent;
    this.subtract = subtract;
    this.txtAddToCart = txtAddToCart;
    this.txtBranding = txtBranding;
    this.txtCategory = txtCategory;
    this.txtCount = txtCount;
    this.txtDefectPrice = txtDefectPrice;
    this.txtDefects = txtDefects;
    this.txtName = txtName;
    this.txtOutOfStock = txtOutOfStock;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtRam = txtRam;
    this.txtSpecialPrice = txtSpecialPrice;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object passed to bind, so callers add this view to a container, not any of
    // the fields.
    return rootView;
  }

  @NonNull
  public static ItemDhanakProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container; inside a list, use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhanakProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the call returns the layout root rather than the
    // parent; the parent, if given, still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_dhanak_product, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; parent may be
      // null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhanakProductBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control falls through to
    // the exception below.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id set on the root element would be reported as missing.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.llCatDescription;
      LinearLayout llCatDescription = ViewBindings.findChildViewById(rootView, id);
      if (llCatDescription == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llDefects;
      LinearLayout llDefects = ViewBindings.findChildViewById(rootView, id);
      if (llDefects == null) {
        break missingId;
      }

      id = R.id.llprices;
      LinearLayout llprices = ViewBindings.findChildViewById(rootView, id);
      if (llprices == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.subtract;
      ImageView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.txtAddToCart;
      TextView txtAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCart == null) {
        break missingId;
      }

      id = R.id.txtBranding;
      TextView txtBranding = ViewBindings.findChildViewById(rootView, id);
      if (txtBranding == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDefectPrice;
      TextView txtDefectPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDefectPrice == null) {
        break missingId;
      }

      id = R.id.txtDefects;
      LinearLayout txtDefects = ViewBindings.findChildViewById(rootView, id);
      if (txtDefects == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOutOfStock;
      TextView txtOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfStock == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtRam;
      TextView txtRam = ViewBindings.findChildViewById(rootView, id);
      if (txtRam == null) {
        break missingId;
      }

      id = R.id.txtSpecialPrice;
      TextView txtSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialPrice == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; bind called on another view type
      // with all ids present throws ClassCastException here.
      return new ItemDhanakProductBinding((RelativeLayout) rootView, add, llCatDescription, llCount,
          llDefects, llprices, rlParent, subtract, txtAddToCart, txtBranding, txtCategory, txtCount,
          txtDefectPrice, txtDefects, txtName, txtOutOfStock, txtPrice, txtQuantity, txtRam,
          txtSpecialPrice, txtTotalPrice);
    }
    // Example: if only txtRam is absent, id holds R.id.txtRam and getResourceName yields a
    // package:id/entry string such as com.dranono.pay1:id/txtRam, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

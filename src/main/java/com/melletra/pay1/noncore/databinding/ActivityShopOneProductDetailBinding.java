/*
 * Gives typed fields for the product detail layout: a divider, three ImageViews, a RecyclerView
 * for recommended products and three TextViews, all under a ConstraintLayout root. inflate builds
 * the view from the layout resource and passes it to bind. bind finds the eight children one at a
 * time in a fixed order and builds the instance only if every lookup succeeds. Otherwise it
 * reports the first missing ID, so a built binding always has every field set.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityShopOneProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recyclerRecommendedProduct;

  @NonNull
  public final TextView txtCheckPinCode;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  private ActivityShopOneProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgFavorite, @NonNull ImageView imgProduct,
      @NonNull ImageView imgShare, @NonNull RecyclerView recyclerRecommendedProduct,
      @NonNull TextView txtCheckPinCode, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFavorite = imgFavorite;
    this.imgProduct = imgProduct;
    this.imgShare = imgShare;
    this.recyclerRecommendedProduct = recyclerRecommendedProduct;
    this.txtCheckPinCode = txtCheckPinCode;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOneProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOneProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce matching layout params without attaching. The
    // real attach is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_one_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOneProductDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, and a break leaves id at the ID that was not found. If
    // imgShare and txtProductPrice are both missing, the search stops at imgShare and that name
    // goes into the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      // The found view is assigned to an ImageView, so a view of a different type with this ID
      // throws ClassCastException here instead of being reported as missing.
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.recyclerRecommendedProduct;
      RecyclerView recyclerRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendedProduct == null) {
        break missingId;
      }

      id = R.id.txtCheckPinCode;
      TextView txtCheckPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPinCode == null) {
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

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityShopOneProductDetailBinding((ConstraintLayout) rootView, divider,
          imgFavorite, imgProduct, imgShare, recyclerRecommendedProduct, txtCheckPinCode,
          txtProductName, txtProductPrice);
    }
    // Turns the numeric ID into its resource name so the NullPointerException says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

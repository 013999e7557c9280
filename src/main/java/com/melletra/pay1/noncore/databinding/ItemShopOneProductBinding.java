/*
 * Binds the item_shop_one_product layout, rooted at a RelativeLayout, exposing its divider, two
 * images and four text views as typed fields. inflate builds the view tree without attaching it,
 * adds it to the parent if asked, and hands it to bind. bind looks up each child by id in a fixed
 * order and stops at the first absent one. The root doubles as rlParentList, so that field and
 * getRoot() return the same object.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemShopOneProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Same object as rootView. bind sets it from a cast of the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParentList;

  @NonNull
  public final TextView txtPercentoffList;

  @NonNull
  public final TextView txtProductMrp;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  private ItemShopOneProductBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgProduct,
      @NonNull RelativeLayout rlParentList, @NonNull TextView txtPercentoffList,
      @NonNull TextView txtProductMrp, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgFavorite = imgFavorite;
    this.imgProduct = imgProduct;
    this.rlParentList = rlParentList;
    this.txtPercentoffList = txtPercentoffList;
    this.txtProductMrp = txtProductMrp;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOneProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOneProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.item_shop_one_product, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOneProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // rlParentList is the root itself, taken by cast rather than looked up. It therefore has no
      // missing-view check and can never be the id named in the exception below.
      RelativeLayout rlParentList = (RelativeLayout) rootView;

      // The resource id is txtPercentoff_list while the field is txtPercentoffList. The exception
      // reports the underscored resource name.
      id = R.id.txtPercentoff_list;
      TextView txtPercentoffList = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentoffList == null) {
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

      // Casts the root again to fill the private rootView field, so rootView and rlParentList hold
      // the same RelativeLayout.
      return new ItemShopOneProductBinding((RelativeLayout) rootView, divider, imgFavorite,
          imgProduct, rlParentList, txtPercentoffList, txtProductMrp, txtProductName,
          txtProductPrice);
    }
    // If imgProduct is absent, id holds R.id.imgProduct when the block is left. getResourceName
    // then gives its package:id/imgProduct form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

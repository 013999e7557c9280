/*
 * Wraps the item_product layout so callers reach its image, inner relative layout and title
 * through typed fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * finds each required child by id and builds the instance through the private constructor. bind
 * can also be called directly on a view inflated elsewhere, as long as its root is a LinearLayout.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView txtTitle;

  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProductImage,
      @NonNull RelativeLayout rlProduct, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgProductImage = imgProductImage;
    this.rlProduct = rlProduct;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is still used to build layout
    // params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductBinding((LinearLayout) rootView, imgProductImage, rlProduct, txtTitle);
    }
    // For example, if both imgProductImage and txtTitle are absent, id still holds
    // R.id.imgProductImage because it was checked first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_cart_item layout: a LinearLayout root holding four ImageViews, a nested
 * LinearLayout and four TextViews. inflate creates the tree and hands it to bind. bind looks up
 * the nine children in field order and throws a NullPointerException naming the first one that is
 * missing. When all are present, it returns an object that exposes them as final fields, and
 * getRoot returns the root.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each field is set
 * once.
 */
public final class RowCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView txtProductMrp;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductQty;

  /**
   * The four ImageView parameters come first and share a type, as do the four TextViews. Their
   * order must match the call in bind, or fields end up holding the wrong views without any
   * compile error.
   */
  private RowCartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull ImageView imgProduct,
      @NonNull LinearLayout llQty, @NonNull TextView txtProductMrp,
      @NonNull TextView txtProductName, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductQty) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProduct = imgProduct;
    this.llQty = llQty;
    this.txtProductMrp = txtProductMrp;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductQty = txtProductQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes wait until a caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the row's own root is returned. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID for the error message.
    int id;
    // id is updated before each lookup, so a break reports the right view. For example, if
    // imgClose and imgMinus exist but imgPlus does not, the third check breaks with id equal to
    // R.id.imgPlus.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.llQty;
      // Lookups search the whole tree under rootView, so children that sit inside llQty are found
      // the same way as direct children of the root.
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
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

      id = R.id.txtProductQty;
      TextView txtProductQty = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQty == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed. The cast requires the root to be a LinearLayout,
      // or it throws ClassCastException.
      return new RowCartItemBinding((LinearLayout) rootView, imgClose, imgMinus, imgPlus,
          imgProduct, llQty, txtProductMrp, txtProductName, txtProductPrice, txtProductQty);
    }
    // Converts the failing ID into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

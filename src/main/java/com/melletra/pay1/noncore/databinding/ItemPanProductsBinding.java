/*
 * Binds the item_pan_products layout, a LinearLayout root holding one RelativeLayout and two
 * TextViews, to typed fields. inflate loads the layout and passes the view to bind. bind finds the
 * three children by ID and passes them with the root to the private constructor. A missing ID
 * stops bind with a NullPointerException that names it.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class ItemPanProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID under the LinearLayout root, not the root itself; getRoot returns the
   * outer LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtCoupons;

  @NonNull
  public final TextView txtProduct;

  private ItemPanProductsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtCoupons, @NonNull TextView txtProduct) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.txtCoupons = txtCoupons;
    this.txtProduct = txtProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so bind sees the view first. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_pan_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // The first missing child breaks out to the throw. For example, if rlParent is found but
    // txtCoupons is not, id is R.id.txtCoupons there.
    missingId: {
      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.txtCoupons;
      TextView txtCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupons == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPanProductsBinding((LinearLayout) rootView, rlParent, txtCoupons, txtProduct);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the add-to-cart layout so callers reach its root ConstraintLayout, place-order Button, two
 * LinearLayouts and pin-code TextView as fields. Callers use inflate, which builds the view from
 * the layout resource and passes it to bind, or call bind directly on a view they already
 * inflated. bind finds all four children before the private constructor stores them, so an
 * instance never holds a null child.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityShopOneAddToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final TextView txtCheckPinCode;

  private ActivityShopOneAddToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlaceOrder, @NonNull LinearLayout llItems,
      @NonNull LinearLayout llPriceDetails, @NonNull TextView txtCheckPinCode) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.llItems = llItems;
    this.llPriceDetails = llPriceDetails;
    this.txtCheckPinCode = txtCheckPinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOneAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOneAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params for it. Attaching is
    // done by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_one_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOneAddToCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // just failed. If llItems and txtCheckPinCode are both absent, the search stops at llItems and
    // only that name is reported.
    missingId: {
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      LinearLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.txtCheckPinCode;
      TextView txtCheckPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPinCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ActivityShopOneAddToCartBinding((ConstraintLayout) rootView, btnPlaceOrder,
          llItems, llPriceDetails, txtCheckPinCode);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

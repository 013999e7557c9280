/*
 * Holds typed references to the fifteen child views of the shop_one_product_details_fragment
 * layout, whose root is a LinearLayout. inflate builds the layout and forwards its root to bind.
 * bind, which also accepts any root inflated elsewhere, looks up each child by ID in a fixed
 * order. The first absent view stops the process with an exception naming its resource; if none is
 * absent, all views go to the private constructor, and callers then read the public fields and put
 * getRoot() on screen.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Instances are immutable holders: nothing changes after the private constructor runs, and bind is
 * the only path that creates one.
 */
public final class ShopOneProductDetailsFragmentBinding implements ViewBinding {
  /**
   * Private so callers get the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recyclerRecommendedProduct;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView txtCheckPinCode;

  @NonNull
  public final TextView txtPercentOff;

  @NonNull
  public final TextView txtPinAvailableMsg;

  @NonNull
  public final TextView txtProductDescription;

  @NonNull
  public final TextView txtProductMrp;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  /**
   * Only bind calls this, so every argument has already been checked for null; the body just
   * copies them into the final fields.
   */
  private ShopOneProductDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToCart, @NonNull View divider, @NonNull EditText edtPinCode,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgProduct, @NonNull ImageView imgShare,
      @NonNull RecyclerView recyclerRecommendedProduct, @NonNull ScrollView scrollView2,
      @NonNull TextView txtCheckPinCode, @NonNull TextView txtPercentOff,
      @NonNull TextView txtPinAvailableMsg, @NonNull TextView txtProductDescription,
      @NonNull TextView txtProductMrp, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.divider = divider;
    this.edtPinCode = edtPinCode;
    this.imgFavorite = imgFavorite;
    this.imgProduct = imgProduct;
    this.imgShare = imgShare;
    this.recyclerRecommendedProduct = recyclerRecommendedProduct;
    this.scrollView2 = scrollView2;
    this.txtCheckPinCode = txtCheckPinCode;
    this.txtPercentOff = txtPercentOff;
    this.txtPinAvailableMsg = txtPinAvailableMsg;
    this.txtProductDescription = txtProductDescription;
    this.txtProductMrp = txtProductMrp;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOneProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must attach getRoot() later, and
    // the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOneProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not parent.
    // parent only supplies layout parameters, and the attach happens in the next step.
    View root = inflater.inflate(R.layout.shop_one_product_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOneProductDetailsFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The lookup reaches views at any depth below the root, not only its direct children. Each
    // miss jumps out of this block with id holding the ID that failed, and the later lookups are
    // skipped. For example, if the first three are found and imgFavorite is not, the exception
    // names R.id.imgFavorite's resource, and imgProduct and the views after it are never searched.
    missingId: {
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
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

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.txtCheckPinCode;
      TextView txtCheckPinCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPinCode == null) {
        break missingId;
      }

      id = R.id.txtPercentOff;
      TextView txtPercentOff = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentOff == null) {
        break missingId;
      }

      id = R.id.txtPinAvailableMsg;
      TextView txtPinAvailableMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPinAvailableMsg == null) {
        break missingId;
      }

      id = R.id.txtProductDescription;
      TextView txtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescription == null) {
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

      // Runs only after all fifteen lookups succeeded. The cast requires the layout root to be a
      // LinearLayout; any other type throws ClassCastException.
      return new ShopOneProductDetailsFragmentBinding((LinearLayout) rootView, btnAddToCart, divider,
          edtPinCode, imgFavorite, imgProduct, imgShare, recyclerRecommendedProduct, scrollView2,
          txtCheckPinCode, txtPercentOff, txtPinAvailableMsg, txtProductDescription, txtProductMrp,
          txtProductName, txtProductPrice);
    }
    // Converts the failing integer ID into its full resource name, so the error identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

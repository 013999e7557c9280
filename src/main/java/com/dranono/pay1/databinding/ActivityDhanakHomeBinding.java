/*
 * Builds a typed holder for the activity_dhanak_home layout, rooted in a RelativeLayout. The
 * inflate overloads load the layout and pass its root to bind. bind looks up eighteen child views
 * by id in a fixed order, wraps the toolbar view in a nested ToolbarBinding, and hands them all to
 * the private constructor. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id, so callers receive either a complete binding or none.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Every public field is final and set once by the constructor, and bind ensures each is non-null
 * before construction.
 */
public final class ActivityDhanakHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView imgCloseBrandFilter;

  @NonNull
  public final ImageView imgCloseCategoryFilter;

  @NonNull
  public final ImageView imgClosePriceFilter;

  @NonNull
  public final ImageView imgCloseRamRomFilter;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llTopFilters;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The field name differs from its layout id, which is scroll_view. Searching the layout for
   * scrollView will not find it.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Holds a nested binding built by ToolbarBinding.bind from the view under R.id.toolbar, not the
   * raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCart;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtOrders;

  @NonNull
  public final TextView txtPriceRange;

  @NonNull
  public final TextView txtRamRom;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityDhanakHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView btnShare,
      @NonNull ImageView imgCloseBrandFilter, @NonNull ImageView imgCloseCategoryFilter,
      @NonNull ImageView imgClosePriceFilter, @NonNull ImageView imgCloseRamRomFilter,
      @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llTopFilters,
      @NonNull RecyclerView recycler, @NonNull HorizontalScrollView scrollView,
      @NonNull ToolbarBinding toolbar, @NonNull View topDivider, @NonNull TextView txtBrand,
      @NonNull TextView txtCart, @NonNull TextView txtCategory, @NonNull TextView txtOrders,
      @NonNull TextView txtPriceRange, @NonNull TextView txtRamRom) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnShare = btnShare;
    this.imgCloseBrandFilter = imgCloseBrandFilter;
    this.imgCloseCategoryFilter = imgCloseCategoryFilter;
    this.imgClosePriceFilter = imgClosePriceFilter;
    this.imgCloseRamRomFilter = imgCloseRamRomFilter;
    this.llBottomButtons = llBottomButtons;
    this.llTopFilters = llTopFilters;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.txtBrand = txtBrand;
    this.txtCart = txtCart;
    this.txtCategory = txtCategory;
    this.txtOrders = txtOrders;
    this.txtPriceRange = txtPriceRange;
    this.txtRamRom = txtRamRom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDhanakHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDhanakHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. A given parent only
    // contributes layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_dhanak_home, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDhanakHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if imgClosePriceFilter and txtRamRom are both
    // missing, the search stops at imgClosePriceFilter and that name is in the error.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgCloseBrandFilter;
      ImageView imgCloseBrandFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBrandFilter == null) {
        break missingId;
      }

      id = R.id.imgCloseCategoryFilter;
      ImageView imgCloseCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCategoryFilter == null) {
        break missingId;
      }

      id = R.id.imgClosePriceFilter;
      ImageView imgClosePriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePriceFilter == null) {
        break missingId;
      }

      id = R.id.imgCloseRamRomFilter;
      ImageView imgCloseRamRomFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRamRomFilter == null) {
        break missingId;
      }

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.llTopFilters;
      LinearLayout llTopFilters = ViewBindings.findChildViewById(rootView, id);
      if (llTopFilters == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Looked up by scroll_view, so renaming that id in the layout must be matched here.
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and typed only through ToolbarBinding.bind in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarBinding.bind throws surfaces before
      // topDivider and the text views are checked. Such an exception also bypasses the missing-id
      // message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtBrand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCart;
      TextView txtCart = ViewBindings.findChildViewById(rootView, id);
      if (txtCart == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtOrders;
      TextView txtOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtOrders == null) {
        break missingId;
      }

      id = R.id.txtPriceRange;
      TextView txtPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRange == null) {
        break missingId;
      }

      id = R.id.txtRamRom;
      TextView txtRamRom = ViewBindings.findChildViewById(rootView, id);
      if (txtRamRom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // eighteen children were found.
      return new ActivityDhanakHomeBinding((RelativeLayout) rootView, bottomDivider, btnShare,
          imgCloseBrandFilter, imgCloseCategoryFilter, imgClosePriceFilter, imgCloseRamRomFilter,
          llBottomButtons, llTopFilters, recycler, scrollView, binding_toolbar, topDivider,
          txtBrand, txtCart, txtCategory, txtOrders, txtPriceRange, txtRamRom);
    }
    // Reached only by a break, so id is the first id that was not found. getResourceName gives its
    // full name, for example one ending in id/txtCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

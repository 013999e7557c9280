/*
 * Binds the activity_indo_nepal_home_two layout: a RelativeLayout root holding a container, two
 * images, a linear layout, a title, a TabLayout, an included toolbar and a
 * HeightWrappingViewPager. inflate inflates the layout detached, attaches it if asked, and hands
 * the root to bind. bind looks up each id in order and throws a NullPointerException naming the
 * first missing one. The toolbar is the one child bound again, through ToolbarBsBsBinding.bind, so
 * callers reach its inner views through that nested binding.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.HeightWrappingViewPager;

public final class ActivityIndoNepalHomeTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView remitTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding of the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBsBsBinding toolbar;

  @NonNull
  public final HeightWrappingViewPager viewpager;

  private ActivityIndoNepalHomeTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView img1, @NonNull ImageView img4,
      @NonNull LinearLayout linear1, @NonNull TextView remitTitle, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBsBsBinding toolbar, @NonNull HeightWrappingViewPager viewpager) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img4 = img4;
    this.linear1 = linear1;
    this.remitTitle = remitTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoNepalHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts to
    // RelativeLayout; a caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_indo_nepal_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalHomeTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.remitTitle;
      TextView remitTitle = ViewBindings.findChildViewById(rootView, id);
      if (remitTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; its children are resolved
      // by ToolbarBsBsBinding.bind in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the viewpager lookup, so anything this call throws comes ahead of the
      // viewpager check.
      ToolbarBsBsBinding binding_toolbar = ToolbarBsBsBinding.bind(toolbar);

      id = R.id.viewpager;
      HeightWrappingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ActivityIndoNepalHomeTwoBinding((RelativeLayout) rootView, container, img1, img4,
          linear1, remitTitle, tabLayout, binding_toolbar, viewpager);
    }
    // id holds the last value set before the break, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_service_registration layout, whose root is a LinearLayout, to six fields. One
 * of them is itself a binding: the view under landingLayout is wrapped by LayoutServiceBuyBinding
 * rather than stored as a plain view. inflate inflates the layout and hands its root to bind. bind
 * checks the ids in order and throws a NullPointerException that names the first one it cannot
 * find.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.NonSwipeableViewPager;

public final class ActivityServiceRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a view; the views of that included layout are
   * reached through it.
   */
  @NonNull
  public final LayoutServiceBuyBinding landingLayout;

  @NonNull
  public final LinearLayout llLandingPage;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView skip;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Private, so the only way in is bind, which passes the nested binding already built.
   */
  private ActivityServiceRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutServiceBuyBinding landingLayout, @NonNull LinearLayout llLandingPage,
      @NonNull TextView next, @NonNull RelativeLayout rlTop, @NonNull TextView skip,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.landingLayout = landingLayout;
    this.llLandingPage = llLandingPage;
    this.next = next;
    this.rlTop = rlTop;
    this.skip = skip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.landingLayout;
      // Fetched as a plain View, since it is only passed on to LayoutServiceBuyBinding.bind.
      View landingLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingLayout == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything this call throws surfaces before
      // llLandingPage and the later ids are checked.
      LayoutServiceBuyBinding binding_landingLayout = LayoutServiceBuyBinding.bind(landingLayout);

      id = R.id.llLandingPage;
      LinearLayout llLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (llLandingPage == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Each binding searches only beneath its own root, so this viewpager id must resolve to a
      // NonSwipeableViewPager within this layout.
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityServiceRegistrationBinding((LinearLayout) rootView, binding_landingLayout,
          llLandingPage, next, rlTop, skip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

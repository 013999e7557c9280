/*
 * Holds typed references to the views of the activity_select_plans layout: a RelativeLayout root,
 * a text view, a spinner inside a frame, a tab strip and a ViewPager. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind on a view that
 * is already inflated. bind looks up each child id in a fixed order and builds the object only
 * when all five are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;

public final class ActivitySelectPlansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Spinner selectCircle;

  @NonNull
  public final FrameLayout selectCircleContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySelectPlansBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull Spinner selectCircle,
      @NonNull FrameLayout selectCircleContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.selectCircle = selectCircle;
    this.selectCircleContainer = selectCircleContainer;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root rather than
    // parent, while parent still supplies layout params; attaching is done by the explicit
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so later ids are
    // never checked; for example, if selectCircle is absent, emptyView is found, the second lookup
    // breaks, and the message names selectCircle.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.selectCircle;
      Spinner selectCircle = ViewBindings.findChildViewById(rootView, id);
      if (selectCircle == null) {
        break missingId;
      }

      id = R.id.selectCircleContainer;
      FrameLayout selectCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCircleContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectPlansBinding((RelativeLayout) rootView, emptyView, selectCircle,
          selectCircleContainer, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

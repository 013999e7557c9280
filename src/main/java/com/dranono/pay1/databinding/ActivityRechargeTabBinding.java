/*
 * Binds the activity_recharge_tab layout, whose root is a CoordinatorLayout, to four required
 * children: a button, a SupportFabView from the app's utility package, a TabLayout and a
 * ViewPager. Both inflate overloads route to bind, which checks each child before the private
 * constructor stores it, so every field is non-null afterwards.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.utility.SupportFabView;

public final class ActivityRechargeTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonAddSupply;

  /**
   * The view at this id must be a SupportFabView or a subclass; otherwise assigning the lookup
   * result in bind throws a ClassCastException.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRechargeTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonAddSupply, @NonNull SupportFabView fabSupport, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buttonAddSupply = buttonAddSupply;
    this.fabSupport = fabSupport;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView does that next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup exits this block with id naming the missing view.
    missingId: {
      id = R.id.buttonAddSupply;
      Button buttonAddSupply = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSupply == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout.
      return new ActivityRechargeTabBinding((CoordinatorLayout) rootView, buttonAddSupply,
          fabSupport, tabs, viewpager);
    }
    // If viewpager were missing, id is R.id.viewpager and the message ends with that id's resource
    // name, of the form package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the CoordinatorLayout root of the loan_activity_home_two layout
 * and five views beneath it: an AppBarLayout, a BottomNavigationView, a FrameLayout, a Toolbar and
 * a TextView. Either inflate overload builds the tree and passes its root to bind, the only path
 * to the private constructor. bind checks the children in a fixed order and stops at the first one
 * it cannot find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranono.pay1.R;

public final class LoanActivityHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoloanAvailable;

  /**
   * Each argument comes from a successful lookup in bind, and the fields are final, so a binding
   * keeps these exact views for its lifetime.
   */
  private LoanActivityHomeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar,
      @NonNull TextView txtNoloanAvailable) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.toolbar = toolbar;
    this.txtNoloanAvailable = txtNoloanAvailable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the new root, not the parent; bind must
    // receive the root.
    View root = inflater.inflate(R.layout.loan_activity_home_two, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation, so a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityHomeTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches below rootView at any depth, but not rootView itself. The cast
      // throws ClassCastException if the view under this id is of another class.
      AppBarLayout appbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoloanAvailable;
      TextView txtNoloanAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoloanAvailable == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must itself be a CoordinatorLayout
      // or this cast throws.
      return new LoanActivityHomeTwoBinding((CoordinatorLayout) rootView, appbarlayout,
          bottomNavigation, container, toolbar, txtNoloanAvailable);
    }
    // Turns the numeric id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

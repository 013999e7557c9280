/*
 * Wraps one inflated view tree for the activity_scratch_win_history layout, whose root is a
 * CoordinatorLayout, and exposes eleven typed view references. These include an app bar with a
 * collapsing toolbar, a RecyclerView, two LinearLayout panels and three TextViews. Inflate creates
 * the tree and passes it to bind. Bind checks ten ids in a fixed order, takes the root itself as
 * cl, and throws on the first id it cannot find. As a result, every field of a constructed
 * instance refers to a real view in that tree.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranono.pay1.R;

/**
 * A view binding for the layout R.layout.activity_scratch_win_history.
 */
public final class ActivityScratchWinHistoryBinding implements ViewBinding {
  /**
   * The same object as cl; getRoot is the only way it leaves the class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtCashbackWon;

  @NonNull
  public final TextView txtNoHistory;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityScratchWinHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView image,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llNoHistory,
      @NonNull RecyclerView rvHistory, @NonNull Toolbar toolbar, @NonNull TextView txtCashback,
      @NonNull TextView txtCashbackWon, @NonNull TextView txtNoHistory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.llHistory = llHistory;
    this.llNoHistory = llNoHistory;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.txtCashback = txtCashback;
    this.txtCashbackWon = txtCashbackWon;
    this.txtNoHistory = txtNoHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchWinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchWinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Adding happens separately below, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scratch_win_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order and returns a binding only if all are present. The first
   * absent id ends the search and is reported in a NullPointerException.
   */
  @NonNull
  public static ActivityScratchWinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor. The id variable then holds the value assigned
    // just before the failed lookup.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Needed because findChildViewById skips the root view. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining ids are checked.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the AndroidX Toolbar, so the view at this id must be that class or a
      // subclass or the cast throws ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCashback;
      TextView txtCashback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCashback == null) {
        break missingId;
      }

      id = R.id.txtCashbackWon;
      TextView txtCashbackWon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCashbackWon == null) {
        break missingId;
      }

      id = R.id.txtNoHistory;
      TextView txtNoHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistory == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityScratchWinHistoryBinding((CoordinatorLayout) rootView, appBarLayout, cl,
          collapsingToolbar, image, llHistory, llNoHistory, rvHistory, toolbar, txtCashback,
          txtCashbackWon, txtNoHistory);
    }
    // Example: if llNoHistory is missing, the first four lookups succeed and id is
    // R.id.llNoHistory, so the message names that id and nothing later is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

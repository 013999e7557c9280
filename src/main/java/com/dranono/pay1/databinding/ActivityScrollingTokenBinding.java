/*
 * Wraps one inflated view tree for the activity_scrolling_token layout and exposes seven typed
 * views under a CoordinatorLayout root: an app bar, a collapsing toolbar layout, a toolbar, an
 * image, a relative layout and two TextViews. Inflate creates the tree and passes it to bind. Bind
 * finds each view by id in a fixed order and throws on the first that is missing. Every field of a
 * constructed instance is therefore non-null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranono.pay1.R;

/**
 * A view binding for the layout R.layout.activity_scrolling_token.
 */
public final class ActivityScrollingTokenBinding implements ViewBinding {
  /**
   * Not offered as a public field; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgToolBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, with every view already found.
   */
  private ActivityScrollingTokenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgToolBar, @NonNull RelativeLayout rl,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgToolBar = imgToolBar;
    this.rl = rl;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollingTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollingTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A true attachToParent adds the root manually,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scrolling_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding if all seven ids resolve under rootView, or throws NullPointerException with
   * the name of the first missing id.
   */
  @NonNull
  public static ActivityScrollingTokenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgToolBar;
      ImageView imgToolBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToolBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of the wrong type shows
      // up as ClassCastException rather than a missing-id message.
      return new ActivityScrollingTokenBinding((CoordinatorLayout) rootView, appBar, imgToolBar, rl,
          toolbar, toolbarLayout, txtDate, txtTitle);
    }
    // Example: if app_bar is absent, the very first lookup fails and the message names app_bar
    // before any other id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the travel-primary layout, exposing its root ConstraintLayout, the RecyclerView
 * rvTravelIcons and the toolbar view as fields. inflate builds the tree from
 * R.layout.activity_travel_primary and delegates to bind. bind looks up both child views and
 * throws a NullPointerException naming the first missing ID. Every field is therefore non-null on
 * any instance returned.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityTravelPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTravelIcons;

  @NonNull
  public final View toolbar;

  private ActivityTravelPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTravelIcons, @NonNull View toolbar) {
    this.rootView = rootView;
    this.rvTravelIcons = rvTravelIcons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_primary, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelPrimaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so the exception after the block names rvTravelIcons or toolbar,
    // whichever lookup failed first.
    missingId: {
      id = R.id.rvTravelIcons;
      RecyclerView rvTravelIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelIcons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a different root type throws
      // ClassCastException here.
      return new ActivityTravelPrimaryBinding((ConstraintLayout) rootView, rvTravelIcons, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

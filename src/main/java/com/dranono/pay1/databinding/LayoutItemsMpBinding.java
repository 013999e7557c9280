/*
 * Binds layout_items_mp, a ConstraintLayout root with two TextViews, and exposes them as final
 * fields. inflate creates the tree and passes it to bind, the one method that checks both text
 * views exist before calling the private constructor.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutItemsMpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again, so clBg and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPrice;

  private LayoutItemsMpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull TextView txtPlanName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.txtPlanName = txtPlanName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and attaching afterwards keeps one return path: bind always gets
   * the inflated root, not the parent that an attached inflate call would return.
   */
  @NonNull
  public static LayoutItemsMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_items_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsMpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root cast has no id check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new LayoutItemsMpBinding((ConstraintLayout) rootView, clBg, txtPlanName, txtPrice);
    }
    // Only one id is reported per failure: with both text views gone, txtPlanName is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

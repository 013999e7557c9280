/*
 * Holds typed references to the views of the roffer_list_item layout, so callers read them as
 * fields instead of searching by id. Both inflate overloads build the view tree from
 * R.layout.roffer_list_item and hand it to bind. bind looks up each of six child views by id, in a
 * fixed order, and fails on the first one it cannot find. Only bind calls the private constructor,
 * so every instance has all fields set and non-null for as long as it lives.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RofferListItemBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout itself; getRoot returns it so a caller can place the whole row
   * in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commissionDivider;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final TextView planCommision;

  @NonNull
  public final LinearLayout planInfoLayout;

  @NonNull
  public final LinearLayout planInfoLayout1;

  @NonNull
  public final TextView plansInfo;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private RofferListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commissionDivider, @NonNull TextView planAmount,
      @NonNull TextView planCommision, @NonNull LinearLayout planInfoLayout,
      @NonNull LinearLayout planInfoLayout1, @NonNull TextView plansInfo) {
    this.rootView = rootView;
    this.commissionDivider = commissionDivider;
    this.planAmount = planAmount;
    this.planCommision = planCommision;
    this.planInfoLayout = planInfoLayout;
    this.planInfoLayout1 = planInfoLayout1;
    this.plansInfo = plansInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RofferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so a caller that will add the row to a known parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RofferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from parent without
    // attaching; attaching is then done explicitly below. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.roffer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RofferListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.commission_divider;
      View commissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (commissionDivider == null) {
        break missingId;
      }

      id = R.id.planAmount;
      TextView planAmount = ViewBindings.findChildViewById(rootView, id);
      if (planAmount == null) {
        break missingId;
      }

      id = R.id.planCommision;
      TextView planCommision = ViewBindings.findChildViewById(rootView, id);
      if (planCommision == null) {
        break missingId;
      }

      id = R.id.planInfoLayout;
      LinearLayout planInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInfoLayout == null) {
        break missingId;
      }

      id = R.id.planInfoLayout1;
      LinearLayout planInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (planInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.plansInfo;
      TextView plansInfo = ViewBindings.findChildViewById(rootView, id);
      if (plansInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new RofferListItemBinding((ConstraintLayout) rootView, commissionDivider, planAmount,
          planCommision, planInfoLayout, planInfoLayout1, plansInfo);
    }
    // Example: if planAmount is absent, id holds R.id.planAmount when the break happens, and the
    // message is the fixed prefix followed by the resource name in package:id/planAmount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

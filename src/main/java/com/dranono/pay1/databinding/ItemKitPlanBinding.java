/*
 * Holds typed references to the eight views of the item_kit_plan card: six TextViews paired as
 * plan, rental and setup label and amount, a buyNow TextView and a divider. inflate builds the
 * tree and passes its root to bind. bind looks up each view beneath that root in a fixed order and
 * returns an instance only when all of them are present, so every public field is non-null from
 * construction onward.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemKitPlanBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot. bind casts the passed root to this
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyNow;

  /**
   * Typed only as View, so bind takes it without a cast and the layout may use any view class for
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final TextView rentalAmount;

  @NonNull
  public final TextView rentalLabel;

  @NonNull
  public final TextView setupAmount;

  @NonNull
  public final TextView setupLabel;

  private ItemKitPlanBinding(@NonNull CardView rootView, @NonNull TextView buyNow,
      @NonNull View divider, @NonNull TextView planAmount, @NonNull TextView planLabel,
      @NonNull TextView rentalAmount, @NonNull TextView rentalLabel, @NonNull TextView setupAmount,
      @NonNull TextView setupLabel) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.divider = divider;
    this.planAmount = planAmount;
    this.planLabel = planLabel;
    this.rentalAmount = rentalAmount;
    this.rentalLabel = rentalLabel;
    this.setupAmount = setupAmount;
    this.setupLabel = setupLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the card itself, which bind needs as its root. The explicit addView below
    // then attaches the card when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitPlanBinding bind(@NonNull View rootView) {
    
    int id;
    // Labeled block: a lookup that finds nothing records its id and breaks out, skipping the
    // constructor, so only the first missing view in this order is reported. For example, if both
    // plan_amount and setup_label are absent, the error names plan_amount.
    missingId: {
      TextView buyNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.buy_now);
      if (buyNow == null) {
        id = R.id.buy_now;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView planAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.plan_amount);
      if (planAmount == null) {
        id = R.id.plan_amount;
        break missingId;
      }
      TextView planLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.plan_label);
      if (planLabel == null) {
        id = R.id.plan_label;
        break missingId;
      }
      TextView rentalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.rental_amount);
      if (rentalAmount == null) {
        id = R.id.rental_amount;
        break missingId;
      }
      TextView rentalLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.rental_label);
      if (rentalLabel == null) {
        id = R.id.rental_label;
        break missingId;
      }
      TextView setupAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.setup_amount);
      if (setupAmount == null) {
        id = R.id.setup_amount;
        break missingId;
      }
      TextView setupLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.setup_label);
      if (setupLabel == null) {
        id = R.id.setup_label;
        break missingId;
      }
      return new ItemKitPlanBinding((CardView) rootView, buyNow, divider, planAmount, planLabel,
          rentalAmount, rentalLabel, setupAmount, setupLabel);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_gold_product layout so callers can set them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds the amount, grams and icon views below the root, casts them, and builds an instance
 * through the private constructor. A missing view makes bind throw a NullPointerException naming
 * that view's resource, so a returned instance holds three non-null views.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemGoldProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView grams;

  @NonNull
  public final ImageView icon;

  private ItemGoldProductBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView grams, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.amount = amount;
    this.grams = grams;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while attaching by hand
    // keeps root as the inflated row rather than the parent the inflater would return; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.grams;
      TextView grams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all three children were found.
      return new ItemGoldProductBinding((LinearLayout) rootView, amount, grams, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

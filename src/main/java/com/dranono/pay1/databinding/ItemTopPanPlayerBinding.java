/*
 * Binds the item_top_pan_player layout, a LinearLayout root with three text views for coupon
 * count, name and rank. inflate inflates the layout, adds it to the parent only when asked, and
 * passes it to bind. bind looks the views up in that order and builds the holder, or throws for
 * the first missing one.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemTopPanPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  private ItemTopPanPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView couponCount,
      @NonNull TextView name, @NonNull TextView rank) {
    this.rootView = rootView;
    this.couponCount = couponCount;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPanPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPanPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item root. Passing parent still
    // resolves its layout params, and with attachToParent the parent must be non-null.
    View root = inflater.inflate(R.layout.item_top_pan_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPanPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id coupon_count maps to the field couponCount.
      id = R.id.coupon_count;
      TextView couponCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      return new ItemTopPanPlayerBinding((LinearLayout) rootView, couponCount, name, rank);
    }
    // Reached only through a break, with id naming the lookup that failed, for example R.id.rank
    // if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_top_pan_player_new layout, a LinearLayout holding three text views for a coupon
 * count, a name and a rank. The inflate overloads produce a detached view, optionally add it to
 * the parent, and pass it to bind. bind resolves the three ids in order and either returns a fully
 * populated instance or throws naming the first absent view.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemTopPanPlayerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id coupon_count. A missing-view message shows that underscored form, not the
   * field name.
   */
  @NonNull
  public final TextView couponCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  private ItemTopPanPlayerNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponCount, @NonNull TextView name, @NonNull TextView rank) {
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
  public static ItemTopPanPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPanPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which runs only for a true flag and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_top_pan_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPanPlayerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if coupon_count and rank are both missing, coupon_count is the one
      // reported.
      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTopPanPlayerNewBinding((LinearLayout) rootView, couponCount, name, rank);
    }
    // For example, with coupon_count and name present but rank absent, the block exits with id set
    // to R.id.rank, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

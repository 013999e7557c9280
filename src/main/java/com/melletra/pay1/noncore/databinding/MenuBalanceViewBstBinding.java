/*
 * Holds typed references to the two image views and the text view of the menu_balance_view_bst
 * layout. The inflate overloads build the view tree and pass its root to bind, which finds the
 * three children by id before calling the private constructor. bind can also be called on a view
 * inflated elsewhere. An instance exists only when all three views were found.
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

public final class MenuBalanceViewBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBalanceIcon;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ImageView refresh;

  private MenuBalanceViewBstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBalanceIcon, @NonNull TextView balanceTextView,
      @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.addBalanceIcon = addBalanceIcon;
    this.balanceTextView = balanceTextView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBalanceViewBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBalanceViewBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent, so bind gets the
    // right view. parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.menu_balance_view_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBalanceViewBstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run addBalanceIcon, balanceTextView, refresh. If the first and last are both absent,
    // only addBalanceIcon is reported.
    missingId: {
      id = R.id.addBalanceIcon;
      ImageView addBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceIcon == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MenuBalanceViewBstBinding((LinearLayout) rootView, addBalanceIcon, balanceTextView,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

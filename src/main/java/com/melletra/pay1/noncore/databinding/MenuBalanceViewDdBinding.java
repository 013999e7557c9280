/*
 * Holds typed references to the text view and image view of the menu_balance_view_dd layout. The
 * inflate overloads build the view tree and pass its root to bind. bind finds both children by id
 * and only then calls the private constructor, so an instance never holds a missing view.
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

public final class MenuBalanceViewDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ImageView refresh;

  private MenuBalanceViewDdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTextView, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBalanceViewDdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBalanceViewDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root for bind. parent, when
    // given, still provides layout params, and the addView below attaches the root.
    View root = inflater.inflate(R.layout.menu_balance_view_dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBalanceViewDdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // balanceTextView is checked first, so if both views are absent the message names it and
    // refresh is never searched.
    missingId: {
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

      return new MenuBalanceViewDdBinding((LinearLayout) rootView, balanceTextView, refresh);
    }
    // The name comes back as package:type/entry, for example ending in ":id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

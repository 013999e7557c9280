/*
 * Binds the menu_profile_balance_view layout: a LinearLayout root with a TextView, an inner
 * LinearLayout and an ImageView. inflate creates the tree detached, optionally adds it to the
 * given parent, and passes it to bind. bind resolves the three children in order and throws on the
 * first one missing.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class MenuProfileBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  /**
   * A view with id parentLayout, looked up beneath the root rather than being the root itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView refresh;

  private MenuProfileBalanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTextView, @NonNull LinearLayout parentLayout,
      @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.parentLayout = parentLayout;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_profile_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run balanceTextView, parentLayout, then refresh. The first null breaks out with id
    // naming it, and later views are not searched.
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All three children are non-null here, matching the @NonNull fields.
      return new MenuProfileBalanceViewBinding((LinearLayout) rootView, balanceTextView,
          parentLayout, refresh);
    }
    // The message joins the fixed prefix with a name such as one ending in id/refresh when refresh
    // was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

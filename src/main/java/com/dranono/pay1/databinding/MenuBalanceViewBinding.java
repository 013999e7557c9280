/*
 * Binds the menu_balance_view layout: a LinearLayout root holding two ImageViews, a TextView and a
 * nested LinearLayout. Both inflate overloads funnel into bind, which checks the four children in
 * a fixed order. It either builds the binding or throws naming the first absent id, so callers
 * never see a partly filled binding.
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

public final class MenuBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBalanceIcon;

  @NonNull
  public final TextView balanceTextView;

  /**
   * Found under the layout id balance_view_layout; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final LinearLayout balanceViewLayout;

  @NonNull
  public final ImageView refresh;

  private MenuBalanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBalanceIcon, @NonNull TextView balanceTextView,
      @NonNull LinearLayout balanceViewLayout, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.addBalanceIcon = addBalanceIcon;
    this.balanceTextView = balanceTextView;
    this.balanceViewLayout = balanceViewLayout;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout's own root; addView follows only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.menu_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addBalanceIcon, balanceTextView, balance_view_layout, then refresh. If both
    // icons were missing, only addBalanceIcon would be reported, because the first break ends the
    // block.
    missingId: {
      id = R.id.addBalanceIcon;
      ImageView addBalanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBalanceIcon == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.balance_view_layout;
      LinearLayout balanceViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceViewLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new MenuBalanceViewBinding((LinearLayout) rootView, addBalanceIcon, balanceTextView,
          balanceViewLayout, refresh);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // renders it as package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

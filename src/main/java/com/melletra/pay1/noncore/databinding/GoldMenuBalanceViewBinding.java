/*
 * Connects a balance view layout, with a LinearLayout root holding a TextView and an ImageView, to
 * typed fields. Both inflate overloads go through bind, which looks up balanceTextView and then
 * refresh. The binding is returned only if both are found; otherwise bind throws with the missing
 * id's name.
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

public final class GoldMenuBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ImageView refresh;

  /**
   * Private, so instances exist only after bind's checks.
   */
  private GoldMenuBalanceViewBinding(@NonNull LinearLayout rootView,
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
  public static GoldMenuBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldMenuBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce suitable LayoutParams for the root; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.gold_menu_balance_view, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldMenuBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Throws ClassCastException if the view with this id is not an ImageView.
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The root must be a LinearLayout.
      return new GoldMenuBalanceViewBinding((LinearLayout) rootView, balanceTextView, refresh);
    }
    // If balanceTextView is missing, refresh is never searched for, and balanceTextView's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

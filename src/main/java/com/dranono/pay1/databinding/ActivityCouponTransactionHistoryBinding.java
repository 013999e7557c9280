/*
 * Wraps a layout whose only referenced view is its ConstraintLayout root, so bind does no child
 * lookups and just checks and casts the root.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class ActivityCouponTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCouponTransactionHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coupon_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponTransactionHistoryBinding bind(@NonNull View rootView) {
    // Makes a null root fail at once with the message "rootView" rather than at some later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other type throws ClassCastException.
    return new ActivityCouponTransactionHistoryBinding((ConstraintLayout) rootView);
  }
}

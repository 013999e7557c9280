/*
 * Binds the newer shop home layout, which has no child views, so only its root ConstraintLayout is
 * held. inflate creates the view from its layout resource and calls bind, which only checks for
 * null and casts.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melletra.pay1.noncore.R;

public final class ActivityShopOneHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShopOneHomeNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOneHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOneHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below runs
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_shop_one_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOneHomeNewBinding bind(@NonNull View rootView) {
    // Rejects null at once. Otherwise the cast would accept it and getRoot would later return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new ActivityShopOneHomeNewBinding((ConstraintLayout) rootView);
  }
}

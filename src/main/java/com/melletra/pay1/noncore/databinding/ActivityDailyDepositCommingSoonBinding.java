/*
 * Holds the inflated activity_daily_deposit_comming_soon layout, whose root is a LinearLayout and
 * which exposes no child views, so binding is only a null check and a cast. Callers either inflate
 * the layout through inflate, which hands the new view to bind, or pass an existing root straight
 * to bind.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositCommingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDailyDepositCommingSoonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it is added to a parent at most once, in the next
    // step; parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_daily_deposit_comming_soon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositCommingSoonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected explicitly; a root that is
    // not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDailyDepositCommingSoonBinding((LinearLayout) rootView);
  }
}

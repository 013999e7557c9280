/*
 * Wraps the activity_imt_new layout, exposing only its LinearLayout root; no child views are
 * looked up, so any LinearLayout root binds.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.banking_service.R;

public final class ActivityImtNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityImtNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImtNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImtNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_imt_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImtNewBinding bind(@NonNull View rootView) {
    // This null check is the only guard; a root of another type passes it and then fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImtNewBinding((LinearLayout) rootView);
  }
}

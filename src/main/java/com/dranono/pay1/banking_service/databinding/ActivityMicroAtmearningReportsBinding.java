/*
 * Wraps R.layout.activity_micro_atmearning_reports and holds only its LinearLayout root, because
 * no child views are bound; inflate inflates the layout and hands the root to bind, which checks
 * it and wraps it.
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

public final class ActivityMicroAtmearningReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMicroAtmearningReportsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmearningReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmearningReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_micro_atmearning_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmearningReportsBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMicroAtmearningReportsBinding((LinearLayout) rootView);
  }
}

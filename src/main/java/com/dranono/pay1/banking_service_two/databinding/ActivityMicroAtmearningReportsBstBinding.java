/*
 * Wraps the inflated activity_micro_atmearning_reports_bst layout, exposing only its LinearLayout
 * root, since no child view ids are bound.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.banking_service_two.R;

/**
 * A view binding class for the view defined in layout/activity_micro_atmearning_reports_bst.xml.
 */
public final class ActivityMicroAtmearningReportsBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMicroAtmearningReportsBstBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAtmearningReportsBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAtmearningReportsBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_atmearning_reports_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroAtmearningReportsBstBinding bind(@NonNull View rootView) {
    // Checks at runtime despite the @NonNull annotation, so a null view fails here with the
    // message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ActivityMicroAtmearningReportsBstBinding((LinearLayout) rootView);
  }
}

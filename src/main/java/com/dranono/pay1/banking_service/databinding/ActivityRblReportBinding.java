/*
 * Wraps the root of layout activity_rbl_report, a LinearLayout, with no child views bound. inflate
 * builds the tree and passes its root to bind. bind only checks for null and casts, so getRoot is
 * the only view this binding exposes.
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

public final class ActivityRblReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRblReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRblReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRblReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rbl_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRblReportBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is bind's only failure path other than the
    // cast, and it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a LinearLayout, or it throws ClassCastException.
    return new ActivityRblReportBinding((LinearLayout) rootView);
  }
}

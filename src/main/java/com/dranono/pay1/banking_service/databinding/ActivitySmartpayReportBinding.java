/*
 * Wraps the activity_smartpay_report layout, whose LinearLayout root is the only view this binding
 * exposes. inflate builds the tree, and bind wraps its root without looking up any children.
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

public final class ActivitySmartpayReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySmartpayReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartpayReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartpayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smartpay_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartpayReportBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the one failure
    // reported as NullPointerException. A root that is not a LinearLayout fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySmartpayReportBinding((LinearLayout) rootView);
  }
}

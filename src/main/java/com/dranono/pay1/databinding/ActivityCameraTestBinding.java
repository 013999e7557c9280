/*
 * Wraps the activity_camera_test layout, exposing only its RelativeLayout root because no child
 * views are bound.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class ActivityCameraTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCameraTestBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraTestBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, and casting null is legal. This guard makes a null
    // root fail here, instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityCameraTestBinding((RelativeLayout) rootView);
  }
}

/*
 * Wraps the activity_custom_camera layout, whose only bound view is its RelativeLayout root, so
 * binding needs no child lookups. The inflate overloads inflate the layout detached and pass its
 * root to bind, which checks it for null and wraps it; getRoot returns that same view.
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

public final class ActivityCustomCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCustomCameraBinding(@NonNull final RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull final LayoutInflater inflater) {
    return ActivityCustomCameraBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is left to addView, so a true attachToParent needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCustomCameraBinding.bind(root);
  }

  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull final View rootView) {
    // A null root fails here with a NullPointerException whose message is just "rootView", before
    // the RelativeLayout cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCustomCameraBinding((RelativeLayout) rootView);
  }
}

/*
 * Connects the activity_web_view_pan layout, whose binding holds no child views, only its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which checks it for null
 * and casts it.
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

public final class ActivityWebViewPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWebViewPanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add or set it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_web_view_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPanBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityWebViewPanBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the splash layout's root and its version_info text view into one object. inflate builds
 * R.layout.activity_splash and passes the result to bind, which finds the text view, casts the
 * root to FrameLayout and returns the wrapper, or throws if the view is missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView versionInfo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater returns the new root rather than parent; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // A break skips the return and falls through to the throw, with id still naming version_info,
    // the only view this binding requires.
    missingId: {
      id = R.id.version_info;
      TextView versionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, versionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_language_splash layout, a ConstraintLayout root with three LinearLayout
 * children, to typed fields. inflate builds the tree and passes the root to bind, which looks up
 * englishLayout, hindiLayout and imageLayout by id in that order. It returns the binding only when
 * all three are found and otherwise throws, naming the first one missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityLanguageSplashBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final LinearLayout hindiLayout;

  @NonNull
  public final LinearLayout imageLayout;

  private ActivityLanguageSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout englishLayout, @NonNull LinearLayout hindiLayout,
      @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.englishLayout = englishLayout;
    this.hindiLayout = hindiLayout;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given; the inflater always returns this
    // layout's own root because attach is false.
    View root = inflater.inflate(R.layout.activity_language_splash, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break it names the view not found.
    // Example: if englishLayout is found and hindiLayout is not, the message names hindiLayout and
    // imageLayout is never searched.
    missingId: {
      id = R.id.englishLayout;
      // A view with this id that is not a LinearLayout throws ClassCastException instead of the
      // missing-view error.
      LinearLayout englishLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.hindiLayout;
      LinearLayout hindiLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hindiLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityLanguageSplashBinding((ConstraintLayout) rootView, englishLayout,
          hindiLayout, imageLayout);
    }
    // Reached only after a break; getResourceName gives the readable package:type/entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

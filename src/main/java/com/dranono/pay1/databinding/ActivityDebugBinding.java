/*
 * Builds a typed holder for the activity_debug layout, whose root must be a LinearLayout. The
 * inflate overloads load the layout and pass its root to bind. bind finds four child views by id
 * and hands them to the private constructor, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cacheImage;

  @NonNull
  public final Button clearCacheButton;

  @NonNull
  public final ImageView logImage;

  @NonNull
  public final Button sendLogButton;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull ImageView cacheImage,
      @NonNull Button clearCacheButton, @NonNull ImageView logImage,
      @NonNull Button sendLogButton) {
    this.rootView = rootView;
    this.cacheImage = cacheImage;
    this.clearCacheButton = clearCacheButton;
    this.logImage = logImage;
    this.sendLogButton = sendLogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks cacheImage, clearCacheButton, logImage and sendLogButton in that order, so if both
    // images are missing only cacheImage is named.
    missingId: {
      id = R.id.cacheImage;
      ImageView cacheImage = ViewBindings.findChildViewById(rootView, id);
      if (cacheImage == null) {
        break missingId;
      }

      id = R.id.clearCacheButton;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.logImage;
      ImageView logImage = ViewBindings.findChildViewById(rootView, id);
      if (logImage == null) {
        break missingId;
      }

      id = R.id.sendLogButton;
      Button sendLogButton = ViewBindings.findChildViewById(rootView, id);
      if (sendLogButton == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, even when all four children
      // exist.
      return new ActivityDebugBinding((LinearLayout) rootView, cacheImage, clearCacheButton,
          logImage, sendLogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

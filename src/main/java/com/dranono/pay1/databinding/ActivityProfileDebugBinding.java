/*
 * Binds the debug profile layout to typed fields for its two ImageViews and two Buttons under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_profile_debug and hands it to
 * bind. bind looks up the four children in order and either constructs the binding or throws for
 * the first one that is absent.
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

public final class ActivityProfileDebugBinding implements ViewBinding {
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

  /**
   * Reached only from bind once all four lookups have succeeded, so none of these fields can hold
   * null.
   */
  private ActivityProfileDebugBinding(@NonNull LinearLayout rootView, @NonNull ImageView cacheImage,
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
  public static ActivityProfileDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a given parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_profile_debug, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Any missing child jumps past the return to the throw; only a complete set of four reaches
    // the constructor.
    missingId: {
      id = R.id.cacheImage;
      ImageView cacheImage = ViewBindings.findChildViewById(rootView, R.id.cacheImage);
      if (cacheImage == null) {
        break missingId;
      }

      id = R.id.clearCacheButton;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, R.id.clearCacheButton);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.logImage;
      ImageView logImage = ViewBindings.findChildViewById(rootView, R.id.logImage);
      if (logImage == null) {
        break missingId;
      }

      id = R.id.sendLogButton;
      Button sendLogButton = ViewBindings.findChildViewById(rootView, R.id.sendLogButton);
      if (sendLogButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityProfileDebugBinding((LinearLayout) rootView, cacheImage, clearCacheButton,
          logImage, sendLogButton);
    }
    // For example, if cacheImage and clearCacheButton resolve but logImage does not, id holds
    // R.id.logImage, the message names that resource, and sendLogButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

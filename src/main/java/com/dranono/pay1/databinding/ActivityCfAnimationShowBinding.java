/*
 * Holds a typed reference to the one ImageView, imgSeqOne, in the animation layout, whose root is
 * a LinearLayout. inflate builds the layout and calls bind. bind finds the image by id and wraps
 * it together with the root, or throws naming the id when it is absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCfAnimationShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeqOne;

  private ActivityCfAnimationShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSeqOne) {
    this.rootView = rootView;
    this.imgSeqOne = imgSeqOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfAnimationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfAnimationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cf_animation_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfAnimationShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A single lookup guards the constructor: a null imgSeqOne breaks to the throw, and a view
    // under that id that is not an ImageView fails its cast with ClassCastException.
    missingId: {
      id = R.id.imgSeqOne;
      ImageView imgSeqOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSeqOne);
      if (imgSeqOne == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; getRoot returns this same object, narrowed to that type.
      return new ActivityCfAnimationShowBinding((LinearLayout) rootView, imgSeqOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

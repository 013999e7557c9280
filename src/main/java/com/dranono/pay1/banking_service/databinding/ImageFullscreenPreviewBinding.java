/*
 * Binds the image_fullscreen_preview layout, a RelativeLayout root holding one ImageView, to typed
 * fields. inflate hands the built tree to bind. bind takes the root by cast and looks up the
 * image, throwing with the image's id name if it is absent.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ImageFullscreenPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same RelativeLayout object as rootView, because bind fills both from the one
   * root view.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imagePreview;

  private ImageFullscreenPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attach=false returns the inflated root instead of the parent; the parent is still
    // passed so its layout params are applied, and addView attaches only on request.
    View root = inflater.inflate(R.layout.image_fullscreen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenPreviewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws a ClassCastException here
    // before the missing-view check can run.
    RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      return new ImageFullscreenPreviewBinding((RelativeLayout) rootView, RelativeLayout1,
          imagePreview);
    }
    // With a single lookup in the block, the only name this can report is that of image_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

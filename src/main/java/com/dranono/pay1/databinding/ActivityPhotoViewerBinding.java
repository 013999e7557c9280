/*
 * Binds the activity_photo_viewer layout, whose root is a ConstraintLayout, to four required child
 * views. inflate creates the layout detached, optionally adds it to a parent, and passes the root
 * to bind. bind checks the ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot and the cast in bind both rely on the layout root being
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llButtons;

  private ActivityPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRight, @NonNull ImageView btnclose, @NonNull ImageView image,
      @NonNull LinearLayout llButtons) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnclose = btnclose;
    this.image = image;
    this.llButtons = llButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    // Attaching needs a non-null parent; without attaching, a parent only shapes the root's layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in order, and each assigns id first, so a missing btnclose is reported even if
      // image and llButtons are also absent.
      id = R.id.btnRight;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnclose;
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPhotoViewerBinding((ConstraintLayout) rootView, btnRight, btnclose, image,
          llButtons);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

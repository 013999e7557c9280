/*
 * Binds the video-capture layout, whose root is a FrameLayout, to eight typed child views: two
 * LinearLayouts, three ImageViews, a CircleImageView, a SurfaceView and a TextView. inflate builds
 * the tree from R.layout.activity_video_capture and calls bind. bind resolves each view by id in
 * field order and builds the instance only when all eight are found, otherwise it throws naming
 * the first missing id. The fields are final and public, so activity code reads the views straight
 * from the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoCaptureBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as FrameLayout rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final CircleImageView btnStart;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final SurfaceView surfaceCamera;

  @NonNull
  public final TextView textCountDown;

  private ActivityVideoCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull ImageView btnDone,
      @NonNull ImageView btnReplay, @NonNull CircleImageView btnStart,
      @NonNull ImageView imgCam, @NonNull LinearLayout overlayLayout,
      @NonNull SurfaceView surfaceCamera, @NonNull TextView textCountDown) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.btnDone = btnDone;
    this.btnReplay = btnReplay;
    this.btnStart = btnStart;
    this.imgCam = imgCam;
    this.overlayLayout = overlayLayout;
    this.surfaceCamera = surfaceCamera;
    this.textCountDown = textCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_video_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any null lookup breaks straight to the exception, with
    // id left at the view that failed.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      ImageView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnStart;
      // The lookup is generic, so the result is typed by this declaration; if the layout puts a
      // different view class under btnStart, the assignment throws ClassCastException instead of
      // reporting a missing view.
      CircleImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgCam;
      ImageView imgCam = ViewBindings.findChildViewById(rootView, id);
      if (imgCam == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The layout id is surface_camera while the field is surfaceCamera, so a rename in the XML
      // has to be matched by this R.id reference.
      id = R.id.surface_camera;
      SurfaceView surfaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCamera == null) {
        break missingId;
      }

      id = R.id.textCountDown;
      TextView textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new ActivityVideoCaptureBinding((FrameLayout) rootView, actionsLayout, btnDone,
          btnReplay, btnStart, imgCam, overlayLayout, surfaceCamera, textCountDown);
    }
    // Builds the message from the resource name of the failing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

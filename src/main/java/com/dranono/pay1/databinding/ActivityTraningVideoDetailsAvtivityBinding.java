/*
 * Holds typed references for the activity_traning_video_details_avtivity layout, whose root is a
 * RelativeLayout, unlike the LinearLayout roots of the other bindings here. inflate builds the
 * tree and forwards it to bind, which finds exerciseVideo, imgClose, imgMaterail, llParent and
 * rrImageParent in that order and builds the holder only if all five are present.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityTraningVideoDetailsAvtivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as VideoView, so playback calls need no cast.
   */
  @NonNull
  public final VideoView exerciseVideo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMaterail;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rrImageParent;

  private ActivityTraningVideoDetailsAvtivityBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView exerciseVideo, @NonNull ImageView imgClose,
      @NonNull ImageView imgMaterail, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rrImageParent) {
    this.rootView = rootView;
    this.exerciseVideo = exerciseVideo;
    this.imgClose = imgClose;
    this.imgMaterail = imgMaterail;
    this.llParent = llParent;
    this.rrImageParent = rrImageParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraningVideoDetailsAvtivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params from a parent and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraningVideoDetailsAvtivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, which bind needs; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.activity_traning_video_details_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraningVideoDetailsAvtivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first absent id ends the block; e.g. with imgMaterail missing, exerciseVideo and
    // imgClose are found first, id stays at imgMaterail's id, and the message ends
    // ":id/imgMaterail".
    missingId: {
      id = R.id.exerciseVideo;
      VideoView exerciseVideo = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMaterail;
      ImageView imgMaterail = ViewBindings.findChildViewById(rootView, id);
      if (imgMaterail == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rrImageParent;
      RelativeLayout rrImageParent = ViewBindings.findChildViewById(rootView, id);
      if (rrImageParent == null) {
        break missingId;
      }

      // A layout whose root is another type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityTraningVideoDetailsAvtivityBinding((RelativeLayout) rootView, exerciseVideo,
          imgClose, imgMaterail, llParent, rrImageParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_upload_photo layout: its ConstraintLayout root, a photo
 * image, the RelativeLayout rlUploadPhoto and one text view. inflate builds the tree and passes
 * its root to bind, which either returns a complete binding or throws an error naming the first
 * required view it could not find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class FragmentUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlUploadPhoto;

  @NonNull
  public final TextView textView24;

  private FragmentUploadPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull RelativeLayout rlUploadPhoto, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.rlUploadPhoto = rlUploadPhoto;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so bind gets the new
    // root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgPhoto, rlUploadPhoto, textView24. If imgPhoto and textView24 are
    // both absent, the first lookup breaks with id still at R.id.imgPhoto, so only that name is
    // reported.
    missingId: {
      id = R.id.imgPhoto;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.rlUploadPhoto;
      RelativeLayout rlUploadPhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUploadPhoto == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentUploadPhotoBinding((ConstraintLayout) rootView, imgPhoto, rlUploadPhoto,
          textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

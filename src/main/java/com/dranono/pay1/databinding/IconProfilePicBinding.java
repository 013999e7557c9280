/*
 * Gives typed access to the two image views of the icon_profile_pic layout, whose root is a
 * FrameLayout. Either inflate overload inflates that layout and calls bind, which finds both
 * images by ID and throws, naming the first missing one, if either is absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class IconProfilePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePicIndicator;

  private IconProfilePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView profilePic,
      @NonNull ImageView profilePicIndicator) {
    this.rootView = rootView;
    this.profilePic = profilePic;
    this.profilePicIndicator = profilePicIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the root is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.icon_profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconProfilePicBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed, with profilePic checked before profilePicIndicator.
    missingId: {
      id = R.id.profilePic;
      ImageView profilePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePicIndicator;
      ImageView profilePicIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicIndicator == null) {
        break missingId;
      }

      // The root cast needs the bound view to be a FrameLayout.
      return new IconProfilePicBinding((FrameLayout) rootView, profilePic, profilePicIndicator);
    }
    // Example: with profilePicIndicator absent, the message ends with the resource name of
    // R.id.profilePicIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

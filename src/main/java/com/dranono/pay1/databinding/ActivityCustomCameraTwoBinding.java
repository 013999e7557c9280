/*
 * Binds the activity_custom_camera_two layout: a RelativeLayout root holding a Button named
 * btnClcik and a SurfaceView. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind looks up both children by id in a
 * fixed order and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCustomCameraTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClcik;

  @NonNull
  public final SurfaceView surface;

  private ActivityCustomCameraTwoBinding(@NonNull final RelativeLayout rootView,
      @NonNull final Button btnClcik, @NonNull final SurfaceView surface) {
    this.rootView = rootView;
    this.btnClcik = btnClcik;
    this.surface = surface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraTwoBinding inflate(@NonNull final LayoutInflater inflater) {
    return ActivityCustomCameraTwoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraTwoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_custom_camera_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCustomCameraTwoBinding.bind(root);
  }

  @NonNull
  public static ActivityCustomCameraTwoBinding bind(@NonNull final View rootView) {
    // On an early break, id holds the resource id of the first missing view.
    int id;
    missingId: {
      // If btnClcik is missing, the surface lookup is never reached, so btnClcik alone is reported
      // even when surface is absent too.
      id = R.id.btnClcik;
      final Button btnClcik = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClcik == null) {
        break missingId;
      }

      id = R.id.surface;
      final SurfaceView surface = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      return new ActivityCustomCameraTwoBinding((RelativeLayout) rootView, btnClcik, surface);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

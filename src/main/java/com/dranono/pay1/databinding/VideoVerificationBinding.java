/*
 * Binds the video_verification layout, whose root is a ScrollView, to its one required child, the
 * btnProceedVideo button. inflate builds the layout unattached, optionally adds it to the parent,
 * then calls bind. bind looks up the button by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class VideoVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProceedVideo;

  private VideoVerificationBinding(@NonNull ScrollView rootView, @NonNull Button btnProceedVideo) {
    this.rootView = rootView;
    this.btnProceedVideo = btnProceedVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView itself, which bind needs as its
    // root; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVerificationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btnProceedVideo;
      Button btnProceedVideo = ViewBindings.findChildViewById(rootView, R.id.btnProceedVideo);
      if (btnProceedVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ScrollView.
      return new VideoVerificationBinding((ScrollView) rootView, btnProceedVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

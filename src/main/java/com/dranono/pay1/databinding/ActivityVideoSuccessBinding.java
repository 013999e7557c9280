/*
 * Binds the video-success layout, rooted at a ConstraintLayout, to four typed child views: a
 * Button, two ImageViews and a TextView. inflate builds the tree from
 * R.layout.activity_video_success and passes the root to bind. bind looks up each child by id and
 * constructs the instance only if all are present, otherwise it throws naming the first missing
 * id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityVideoSuccessBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView videoSuccess;

  @NonNull
  public final TextView videoSuccessMsg;

  @NonNull
  public final ImageView videoThhumbNail;

  private ActivityVideoSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdate, @NonNull ImageView videoSuccess,
      @NonNull TextView videoSuccessMsg, @NonNull ImageView videoThhumbNail) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.videoSuccess = videoSuccess;
    this.videoSuccessMsg = videoSuccessMsg;
    this.videoThhumbNail = videoThhumbNail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_video_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break skips to the throw while id still holds that view's id.
    // Checks run btnUpdate, videoSuccess, videoSuccessMsg, videoThhumbNail, and the first one
    // absent is the one reported.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.videoSuccess;
      ImageView videoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (videoSuccess == null) {
        break missingId;
      }

      id = R.id.videoSuccessMsg;
      TextView videoSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (videoSuccessMsg == null) {
        break missingId;
      }

      id = R.id.videoThhumbNail;
      ImageView videoThhumbNail = ViewBindings.findChildViewById(rootView, id);
      if (videoThhumbNail == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityVideoSuccessBinding((ConstraintLayout) rootView, btnUpdate, videoSuccess,
          videoSuccessMsg, videoThhumbNail);
    }
    // Looks up the resource name of the id that failed, for example package:id/btnUpdate, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

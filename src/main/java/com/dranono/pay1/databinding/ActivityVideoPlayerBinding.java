/*
 * Binds a layout whose root is itself a YouTubePlayerView from the YouTube Android Player API, so
 * bind does no child lookup. It checks the root for null, casts it, and stores the same object as
 * both rootView and youTubePlayer.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.dranono.pay1.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView youTubePlayer;

  private ActivityVideoPlayerBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youTubePlayer) {
    this.rootView = rootView;
    this.youTubePlayer = youTubePlayer;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Needed because there is no lookup that could fail: casting null succeeds in Java, so without
    // this check a null root would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // youTubePlayer and rootView end up as the same object; a root of any other type throws
    // ClassCastException at this cast.
    YouTubePlayerView youTubePlayer = (YouTubePlayerView) rootView;

    return new ActivityVideoPlayerBinding((YouTubePlayerView) rootView, youTubePlayer);
  }
}

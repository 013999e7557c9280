/*
 * Holds typed references to the daily strike points layout, whose root is a RelativeLayout: a
 * continue_prediction Button, four TextViews (fullscreen_content, play_again, point_earned_text,
 * point_text) and a point_image ImageView. inflate builds the layout, attaches it to parent only
 * when asked, and calls bind. bind checks the six ids in a fixed order and either returns a
 * binding holding all of them or throws with the name of the first one missing. Field names are
 * camelCase forms of those snake_case ids.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCfDailyStrikePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, unlike playAgain, which is held only as a TextView.
   */
  @NonNull
  public final Button continuePrediction;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final TextView playAgain;

  @NonNull
  public final TextView pointEarnedText;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final TextView pointText;

  private ActivityCfDailyStrikePointBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continuePrediction, @NonNull TextView fullscreenContent,
      @NonNull TextView playAgain, @NonNull TextView pointEarnedText,
      @NonNull ImageView pointImage, @NonNull TextView pointText) {
    this.rootView = rootView;
    this.continuePrediction = continuePrediction;
    this.fullscreenContent = fullscreenContent;
    this.playAgain = playAgain;
    this.pointEarnedText = pointEarnedText;
    this.pointImage = pointImage;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfDailyStrikePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfDailyStrikePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of the parent, so bind receives the
    // layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_cf_daily_strike_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfDailyStrikePointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run continue_prediction, fullscreen_content, play_again, point_earned_text,
    // point_image, point_text. Any null breaks out with id set to that entry, so later views are
    // not looked up at all.
    missingId: {
      id = R.id.continue_prediction;
      Button continuePrediction = (Button) ViewBindings.findChildViewById(rootView, R.id.continue_prediction);
      if (continuePrediction == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      TextView fullscreenContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.fullscreen_content);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.play_again;
      TextView playAgain = (TextView) ViewBindings.findChildViewById(rootView, R.id.play_again);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.point_earned_text;
      TextView pointEarnedText = (TextView) ViewBindings.findChildViewById(rootView, R.id.point_earned_text);
      if (pointEarnedText == null) {
        break missingId;
      }

      id = R.id.point_image;
      ImageView pointImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.point_image);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = (TextView) ViewBindings.findChildViewById(rootView, R.id.point_text);
      if (pointText == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the RelativeLayout cast on the
      // root is the last thing that can fail.
      return new ActivityCfDailyStrikePointBinding((RelativeLayout) rootView, continuePrediction,
          fullscreenContent, playAgain, pointEarnedText, pointImage, pointText);
    }
    // For example, if point_image is absent, id holds R.id.point_image, and the message ends with
    // the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

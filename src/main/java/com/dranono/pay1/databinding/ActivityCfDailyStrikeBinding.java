/*
 * Holds typed references to the daily strike layout, whose root is a LinearLayout: two Guidelines,
 * three TextViews for the left, right and straight shots, a LinearLayout named playerImage, and
 * txtDecideTxt. inflate builds the layout and passes its root to bind. bind looks the seven
 * children up in a fixed order and either returns a binding holding all of them or throws, naming
 * the first id it cannot find. Fields use camelCase forms of the layout ids, so left_shot is
 * reached as leftShot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCfDailyStrikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ConstraintLayout Guideline class; it is found by id beneath the LinearLayout root
   * like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView leftShot;

  /**
   * Typed as a LinearLayout container, not an ImageView, so callers must treat it as a group of
   * views.
   */
  @NonNull
  public final LinearLayout playerImage;

  @NonNull
  public final TextView rightShot;

  @NonNull
  public final TextView straightShot;

  @NonNull
  public final TextView txtDecideTxt;

  private ActivityCfDailyStrikeBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView leftShot,
      @NonNull LinearLayout playerImage, @NonNull TextView rightShot,
      @NonNull TextView straightShot, @NonNull TextView txtDecideTxt) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.leftShot = leftShot;
    this.playerImage = playerImage;
    this.rightShot = rightShot;
    this.straightShot = straightShot;
    this.txtDecideTxt = txtDecideTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfDailyStrikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; the root joins parent through
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityCfDailyStrikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cf_daily_strike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfDailyStrikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is guideline, guideline2, left_shot, player_image, right_shot, straight_shot,
    // txtDecideTxt. The first null stops the sequence, so if right_shot and txtDecideTxt are both
    // absent, only right_shot is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.left_shot;
      TextView leftShot = (TextView) ViewBindings.findChildViewById(rootView, R.id.left_shot);
      if (leftShot == null) {
        break missingId;
      }

      id = R.id.player_image;
      LinearLayout playerImage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.player_image);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.right_shot;
      TextView rightShot = (TextView) ViewBindings.findChildViewById(rootView, R.id.right_shot);
      if (rightShot == null) {
        break missingId;
      }

      id = R.id.straight_shot;
      TextView straightShot = (TextView) ViewBindings.findChildViewById(rootView, R.id.straight_shot);
      if (straightShot == null) {
        break missingId;
      }

      id = R.id.txtDecideTxt;
      TextView txtDecideTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDecideTxt);
      if (txtDecideTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the LinearLayout cast on the root is
      // checked here last.
      return new ActivityCfDailyStrikeBinding((LinearLayout) rootView, guideline, guideline2,
          leftShot, playerImage, rightShot, straightShot, txtDecideTxt);
    }
    // The resource name keeps the id's layout spelling, so a missing straight_shot is reported
    // under that name, not as straightShot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout activity_my_score, whose LinearLayout root contains eight required views: an
 * AppBarLayout, a Toolbar, a FrameLayout, an ImageView, a ProgressBar, a RecyclerView and two
 * TextViews. inflate builds the tree and calls bind; bind looks each ID up in turn and either
 * returns a binding with all eight set or throws naming the first ID it could not find. No field
 * can be null in a returned instance.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranono.pay1.R;

public final class ActivityMyScoreBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the other bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imagePrizeBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMyScores;

  @NonNull
  public final TextView textDailyPoints;

  @NonNull
  public final TextView textTotalPoints;

  /**
   * Typed as the AndroidX Toolbar, so the view with this ID in the layout must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityMyScoreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout container, @NonNull ImageView imagePrizeBanner,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMyScores,
      @NonNull TextView textDailyPoints, @NonNull TextView textTotalPoints,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.imagePrizeBanner = imagePrizeBanner;
    this.progressBar = progressBar;
    this.recyclerViewMyScores = recyclerViewMyScores;
    this.textDailyPoints = textDailyPoints;
    this.textTotalPoints = textTotalPoints;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; inflating attached would return parent
    // instead of the new root, so attaching happens in the next step and bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScoreBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID, which is the failing one whenever control leaves the block
    // by break.
    int id;
    missingId: {
      // Example: if appbar and container exist but imagePrizeBanner does not, the third check
      // breaks with id set to R.id.imagePrizeBanner, and the remaining five lookups are never
      // tried.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imagePrizeBanner;
      ImageView imagePrizeBanner = ViewBindings.findChildViewById(rootView, id);
      if (imagePrizeBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyScores;
      RecyclerView recyclerViewMyScores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyScores == null) {
        break missingId;
      }

      id = R.id.textDailyPoints;
      TextView textDailyPoints = ViewBindings.findChildViewById(rootView, id);
      if (textDailyPoints == null) {
        break missingId;
      }

      id = R.id.textTotalPoints;
      TextView textTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPoints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a tree whose root is
      // another type.
      return new ActivityMyScoreBinding((LinearLayout) rootView, appbar, container,
          imagePrizeBanner, progressBar, recyclerViewMyScores, textDailyPoints, textTotalPoints,
          toolbar);
    }
    // Reached only by a break, so id is always one of the eight IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

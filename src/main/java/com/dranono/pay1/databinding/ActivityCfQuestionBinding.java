/*
 * Holds typed references to the views of the activity_cf_question layout, whose root is a
 * CoordinatorLayout and whose fourteen bound children include an AppBarLayout and a
 * CollapsingToolbarLayout. inflate builds the tree and bind fills the fields, checking each id in
 * order and throwing a NullPointerException with the first missing id's name. lastMatchPointCard
 * is bound through ItemCfPointsViewBinding. Every field of ActivityCfPredictionQuestionsBinding
 * appears here too, with appBarLayout, collapsingToolbarLayout, guideline and view3 added.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranono.pay1.R;

public final class ActivityCfQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView flagImage;

  /**
   * Looked up and stored like any other view, although a ConstraintLayout Guideline only positions
   * other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ItemCfPointsViewBinding lastMatchPointCard;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final RecyclerView predictQuestionRecyclerView;

  @NonNull
  public final View progressView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final AppCompatTextView teamName;

  @NonNull
  public final TextView userRankInMatchText;

  /**
   * Stored as a plain View, so any view class with the view3 id satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final AppCompatTextView winnerPrediction;

  /**
   * Takes the root first and then the fourteen children in field declaration order, which is the
   * order in which bind passes them.
   */
  private ActivityCfQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView flagImage, @NonNull Guideline guideline,
      @NonNull ItemCfPointsViewBinding lastMatchPointCard, @NonNull AppCompatTextView points,
      @NonNull RecyclerView predictQuestionRecyclerView, @NonNull View progressView,
      @NonNull AppCompatTextView submitButton, @NonNull ImageView teamImageView,
      @NonNull AppCompatTextView teamName, @NonNull TextView userRankInMatchText,
      @NonNull View view3, @NonNull AppCompatTextView winnerPrediction) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flagImage = flagImage;
    this.guideline = guideline;
    this.lastMatchPointCard = lastMatchPointCard;
    this.points = points;
    this.predictQuestionRecyclerView = predictQuestionRecyclerView;
    this.progressView = progressView;
    this.submitButton = submitButton;
    this.teamImageView = teamImageView;
    this.teamName = teamName;
    this.userRankInMatchText = userRankInMatchText;
    this.view3 = view3;
    this.winnerPrediction = winnerPrediction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than the parent;
    // attaching happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cf_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds every id below, but its root must be a CoordinatorLayout for the
   * cast on return to succeed.
   */
  @NonNull
  public static ActivityCfQuestionBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the ID of the first missing view.
    int id;
    // Only the first failure is reported: if both appBarLayout and view3 are absent, the message
    // names appBarLayout and no later lookup runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lastMatchPointCard;
      View lastMatchPointCard = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchPointCard == null) {
        break missingId;
      }
      // Runs only after the null check above; anything ItemCfPointsViewBinding.bind throws ends
      // this method before points is looked up.
      ItemCfPointsViewBinding binding_lastMatchPointCard = ItemCfPointsViewBinding.bind(lastMatchPointCard);

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.predictQuestionRecyclerView;
      RecyclerView predictQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (predictQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.teamImageView;
      ImageView teamImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.teamName;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.userRankInMatchText;
      TextView userRankInMatchText = ViewBindings.findChildViewById(rootView, id);
      if (userRankInMatchText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.winnerPrediction;
      AppCompatTextView winnerPrediction = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrediction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested binding is passed, not the raw card
      // view.
      return new ActivityCfQuestionBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, flagImage, guideline, binding_lastMatchPointCard, points,
          predictQuestionRecyclerView, progressView, submitButton, teamImageView, teamName,
          userRankInMatchText, view3, winnerPrediction);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

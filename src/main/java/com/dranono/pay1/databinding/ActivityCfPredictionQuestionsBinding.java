/*
 * Binds the activity_cf_prediction_questions layout, rooted in a ConstraintLayout, to typed
 * fields, one of which is itself a binding. bind looks up ten child views in order. When it
 * reaches lastMatchPointCard, it hands that view to ItemCfPointsViewBinding.bind before the
 * remaining lookups continue. A missing id ends the search and becomes a NullPointerException
 * naming it; otherwise the private constructor receives every view plus the nested binding. The
 * inflate methods only create the tree and then defer to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCfPredictionQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImage;

  /**
   * Holds the nested binding rather than the card's view, so code reaches the card's children
   * through that object's fields.
   */
  @NonNull
  public final ItemCfPointsViewBinding lastMatchPointCard;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final RecyclerView predictQuestionRecyclerView;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the progressView id.
   */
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

  @NonNull
  public final AppCompatTextView winnerPrediction;

  /**
   * Receives the already built nested binding in place of the raw lastMatchPointCard view.
   */
  private ActivityCfPredictionQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImage, @NonNull ItemCfPointsViewBinding lastMatchPointCard,
      @NonNull AppCompatTextView points, @NonNull RecyclerView predictQuestionRecyclerView,
      @NonNull View progressView, @NonNull AppCompatTextView submitButton,
      @NonNull ImageView teamImageView, @NonNull AppCompatTextView teamName,
      @NonNull TextView userRankInMatchText, @NonNull AppCompatTextView winnerPrediction) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.lastMatchPointCard = lastMatchPointCard;
    this.points = points;
    this.predictQuestionRecyclerView = predictQuestionRecyclerView;
    this.progressView = progressView;
    this.submitButton = submitButton;
    this.teamImageView = teamImageView;
    this.teamName = teamName;
    this.userRankInMatchText = userRankInMatchText;
    this.winnerPrediction = winnerPrediction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfPredictionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfPredictionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cf_prediction_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast on return to succeed; otherwise
   * ClassCastException is thrown after every lookup has passed.
   */
  @NonNull
  public static ActivityCfPredictionQuestionsBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.lastMatchPointCard;
      // Looked up as a plain View so that the null check runs before the nested bind, which
      // therefore never receives null.
      View lastMatchPointCard = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchPointCard == null) {
        break missingId;
      }
      // Any exception thrown by ItemCfPointsViewBinding.bind leaves this method at once, before
      // points and the later views are looked up.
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

      id = R.id.winnerPrediction;
      AppCompatTextView winnerPrediction = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrediction == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded and the nested card is bound.
      return new ActivityCfPredictionQuestionsBinding((ConstraintLayout) rootView, flagImage,
          binding_lastMatchPointCard, points, predictQuestionRecyclerView, progressView,
          submitButton, teamImageView, teamName, userRankInMatchText, winnerPrediction);
    }
    // Names the first id that failed, taken from the id variable left set when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_cf_match_card, whose root is a CardView: bind looks up three AppCompatTextViews, a
 * LinearLayout and an ImageView by id and keeps them in final fields. matchCardView is not
 * searched for but is the root cast to CardView, so it is the same object getRoot returns. Lookups
 * stop at the first missing id, which bind reports in the thrown exception.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCfMatchCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView dayordateTextview;

  @NonNull
  public final LinearLayout linearViewOnImageView;

  /**
   * Holds the root itself rather than a child with its own id.
   */
  @NonNull
  public final CardView matchCardView;

  @NonNull
  public final ImageView predictTeamImage;

  @NonNull
  public final AppCompatTextView predictedTeamName;

  private ItemCfMatchCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView dayordateTextview,
      @NonNull LinearLayout linearViewOnImageView, @NonNull CardView matchCardView,
      @NonNull ImageView predictTeamImage, @NonNull AppCompatTextView predictedTeamName) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.dayordateTextview = dayordateTextview;
    this.linearViewOnImageView = linearViewOnImageView;
    this.matchCardView = matchCardView;
    this.predictTeamImage = predictTeamImage;
    this.predictedTeamName = predictedTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is unattached and its root layout parameters are not
    // applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cf_match_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfMatchCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The five lookups run in field order; if appCompatTextView and dayordateTextview are found
    // but linearViewOnImageView is not, id stays at R.id.linearViewOnImageView and the remaining
    // views are never searched.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.dayordateTextview;
      AppCompatTextView dayordateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dayordateTextview == null) {
        break missingId;
      }

      id = R.id.linearViewOnImageView;
      LinearLayout linearViewOnImageView = ViewBindings.findChildViewById(rootView, id);
      if (linearViewOnImageView == null) {
        break missingId;
      }

      // Placed between lookups but does no lookup and sets no id, so it cannot cause a break; a
      // root that is not a CardView fails here with a ClassCastException only after the first
      // three views were found.
      CardView matchCardView = (CardView) rootView;

      id = R.id.predictTeamImage;
      ImageView predictTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (predictTeamImage == null) {
        break missingId;
      }

      id = R.id.predictedTeamName;
      AppCompatTextView predictedTeamName = ViewBindings.findChildViewById(rootView, id);
      if (predictedTeamName == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving rootView and matchCardView the same reference.
      return new ItemCfMatchCardBinding((CardView) rootView, appCompatTextView, dayordateTextview,
          linearViewOnImageView, matchCardView, predictTeamImage, predictedTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

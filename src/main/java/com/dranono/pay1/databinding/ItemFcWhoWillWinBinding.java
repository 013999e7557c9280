/*
 * Binds a CardView item for a two-team match card: a name text and an image for each team, a
 * time-left text, two further texts and two ConstraintLayout Guidelines. Both inflate overloads
 * load item_fc_who_will_win and pass the root to bind. bind checks all nine ids in turn and builds
 * the binding only after the last one succeeds, so no partly filled instance is ever returned.
 * Guidelines are bound like any other child, so a missing one fails the whole bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemFcWhoWillWinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView Team1Name;

  @NonNull
  public final AppCompatTextView Team2Name;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * A Guideline draws nothing and only gives its sibling views a line to constrain against, so
   * this field and center2 offer positions, not content.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final Guideline center2;

  @NonNull
  public final ImageView team1ImageView;

  @NonNull
  public final ImageView team2ImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView timeLeftTextView;

  private ItemFcWhoWillWinBinding(@NonNull CardView rootView, @NonNull AppCompatTextView Team1Name,
      @NonNull AppCompatTextView Team2Name, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull Guideline center, @NonNull Guideline center2, @NonNull ImageView team1ImageView,
      @NonNull ImageView team2ImageView, @NonNull TextView textView,
      @NonNull AppCompatTextView timeLeftTextView) {
    this.rootView = rootView;
    this.Team1Name = Team1Name;
    this.Team2Name = Team2Name;
    this.appCompatTextView3 = appCompatTextView3;
    this.center = center;
    this.center2 = center2;
    this.team1ImageView = team1ImageView;
    this.team2ImageView = team2ImageView;
    this.textView = textView;
    this.timeLeftTextView = timeLeftTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFcWhoWillWinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the caller to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFcWhoWillWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card root because attachToRoot is false; a true attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fc_who_will_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFcWhoWillWinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Nine lookups give nine possible exits, and the id assigned just before each lookup is what
    // the failure path reports. For example, if only Team2Name is absent, Team1Name passes, id
    // becomes R.id.Team2Name, the null check breaks out and the message names Team2Name.
    missingId: {
      id = R.id.Team1Name;
      AppCompatTextView Team1Name = ViewBindings.findChildViewById(rootView, id);
      if (Team1Name == null) {
        break missingId;
      }

      id = R.id.Team2Name;
      AppCompatTextView Team2Name = ViewBindings.findChildViewById(rootView, id);
      if (Team2Name == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center2;
      Guideline center2 = ViewBindings.findChildViewById(rootView, id);
      if (center2 == null) {
        break missingId;
      }

      id = R.id.team1ImageView;
      ImageView team1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (team1ImageView == null) {
        break missingId;
      }

      id = R.id.team2ImageView;
      ImageView team2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (team2ImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timeLeftTextView;
      AppCompatTextView timeLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTextView == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast
      // even when all nine children were found.
      return new ItemFcWhoWillWinBinding((CardView) rootView, Team1Name, Team2Name,
          appCompatTextView3, center, center2, team1ImageView, team2ImageView, textView,
          timeLeftTextView);
    }
    // Only a break reaches this line, and the message carries the resource name of the first id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

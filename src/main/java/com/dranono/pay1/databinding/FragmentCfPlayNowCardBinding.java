/*
 * Binds the fragment_cf_play_now_card layout, whose LinearLayout root backs fourteen typed fields:
 * eight AppCompatTextView, one TextView, one ImageView, two LinearLayout and two plain View. Both
 * inflate overloads end in bind, which fills thirteen fields by looking up descendants in a fixed
 * order and takes playNowCardView from the root, then calls the private constructor. The first
 * missing id stops the lookups and is reported by name in a NullPointerException. playNowCardView
 * and getRoot() return the same object.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentCfPlayNowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final TextView chooseAgain;

  /**
   * Filled from the resource id image_close, not from an id spelled like the field.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llTeams;

  @NonNull
  public final AppCompatTextView percentTextView;

  @NonNull
  public final LinearLayout playNowCardView;

  @NonNull
  public final AppCompatTextView playNowtextView;

  @NonNull
  public final AppCompatTextView predictTeamTextView;

  @NonNull
  public final AppCompatTextView team1Predictionpercent;

  @NonNull
  public final AppCompatTextView team1textview;

  @NonNull
  public final AppCompatTextView team2Predictionpercent;

  @NonNull
  public final AppCompatTextView team2textview;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private FragmentCfPlayNowCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView9, @NonNull TextView chooseAgain,
      @NonNull ImageView imageClose, @NonNull LinearLayout llTeams,
      @NonNull AppCompatTextView percentTextView, @NonNull LinearLayout playNowCardView,
      @NonNull AppCompatTextView playNowtextView,
      @NonNull AppCompatTextView predictTeamTextView,
      @NonNull AppCompatTextView team1Predictionpercent,
      @NonNull AppCompatTextView team1textview,
      @NonNull AppCompatTextView team2Predictionpercent,
      @NonNull AppCompatTextView team2textview, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatTextView9 = appCompatTextView9;
    this.chooseAgain = chooseAgain;
    this.imageClose = imageClose;
    this.llTeams = llTeams;
    this.percentTextView = percentTextView;
    this.playNowCardView = playNowCardView;
    this.playNowtextView = playNowtextView;
    this.predictTeamTextView = predictTeamTextView;
    this.team1Predictionpercent = team1Predictionpercent;
    this.team1textview = team1textview;
    this.team2Predictionpercent = team2Predictionpercent;
    this.team2textview = team2textview;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfPlayNowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfPlayNowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below through addView rather than in inflate, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cf_play_now_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfPlayNowCardBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.chooseAgain;
      TextView chooseAgain = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgain == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is imageClose, so renaming either side
      // means updating this line.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.llTeams;
      LinearLayout llTeams = ViewBindings.findChildViewById(rootView, id);
      if (llTeams == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      AppCompatTextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById never tests the root's own id; it sits after
      // five lookups, so a wrong root type throws ClassCastException only once those children are
      // found.
      LinearLayout playNowCardView = (LinearLayout) rootView;

      id = R.id.playNowtextView;
      AppCompatTextView playNowtextView = ViewBindings.findChildViewById(rootView, id);
      if (playNowtextView == null) {
        break missingId;
      }

      id = R.id.predictTeamTextView;
      AppCompatTextView predictTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (predictTeamTextView == null) {
        break missingId;
      }

      id = R.id.team1Predictionpercent;
      AppCompatTextView team1Predictionpercent = ViewBindings.findChildViewById(rootView, id);
      if (team1Predictionpercent == null) {
        break missingId;
      }

      id = R.id.team1textview;
      AppCompatTextView team1textview = ViewBindings.findChildViewById(rootView, id);
      if (team1textview == null) {
        break missingId;
      }

      id = R.id.team2Predictionpercent;
      AppCompatTextView team2Predictionpercent = ViewBindings.findChildViewById(rootView, id);
      if (team2Predictionpercent == null) {
        break missingId;
      }

      id = R.id.team2textview;
      AppCompatTextView team2textview = ViewBindings.findChildViewById(rootView, id);
      if (team2textview == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View subclass passes here, so this check fails only when the id is absent, never for a
      // wrong type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentCfPlayNowCardBinding((LinearLayout) rootView, appCompatTextView9,
          chooseAgain, imageClose, llTeams, percentTextView, playNowCardView, playNowtextView,
          predictTeamTextView, team1Predictionpercent, team1textview, team2Predictionpercent,
          team2textview, view, view2);
    }
    // Example: if only team2textview and view2 were absent, id was last set to team2textview's id
    // before the break, so that name is reported and view2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

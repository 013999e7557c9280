/*
 * Binds item_cf_leaderboard: inflate builds the layout and bind collects a CircleImageView and
 * three AppCompatTextViews by id under a ConstraintLayout root. The constraintLayout field is not
 * a looked-up child but the root itself, so it and getRoot return the same object. If any
 * looked-up id is missing, bind throws and names it.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;

public final class ItemCfLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root without any lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView userPointsText;

  @NonNull
  public final AppCompatTextView userRankText;

  private ItemCfLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView userImage,
      @NonNull AppCompatTextView userNameText, @NonNull AppCompatTextView userPointsText,
      @NonNull AppCompatTextView userRankText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.userPointsText = userPointsText;
    this.userRankText = userRankText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the inflater, but attaching happens only in the
    // branch below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_cf_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfLeaderboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken from the root before the lookups, so it never causes a break; a root that is not a
      // ConstraintLayout fails here with a ClassCastException before any id is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Example: if userImage and userNameText exist but userPointsText does not, the third check
      // breaks out with id set to R.id.userPointsText, and userRankText is never looked up.
      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPointsText;
      AppCompatTextView userPointsText = ViewBindings.findChildViewById(rootView, id);
      if (userPointsText == null) {
        break missingId;
      }

      id = R.id.userRankText;
      AppCompatTextView userRankText = ViewBindings.findChildViewById(rootView, id);
      if (userRankText == null) {
        break missingId;
      }

      return new ItemCfLeaderboardBinding((ConstraintLayout) rootView, constraintLayout, userImage,
          userNameText, userPointsText, userRankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

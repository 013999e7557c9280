/*
 * Binds the fragment_cf_global_leadboard layout: a LinearLayout root with a ConstraintLayout, a
 * CircleImageView, three AppCompatTextView fields, a RecyclerView and an ImageView. Both inflate
 * overloads end in bind, which fills seven fields by descendant lookup and the field
 * constraintLayout by casting the root, then passes all eight to the private constructor. A
 * missing descendant stops bind at once with a NullPointerException naming that id, so no instance
 * is built with a null field. constraintLayout and getRoot() refer to the same LinearLayout
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;

public final class FragmentCfGlobalLeadboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ConstraintLayout currentUser;

  @NonNull
  public final CircleImageView currentUserImage;

  @NonNull
  public final AppCompatTextView currentUserNameText;

  @NonNull
  public final AppCompatTextView currentUserPointsText;

  @NonNull
  public final AppCompatTextView currentUserRankText;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final ImageView prizeBanner;

  private FragmentCfGlobalLeadboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull ConstraintLayout currentUser,
      @NonNull CircleImageView currentUserImage, @NonNull AppCompatTextView currentUserNameText,
      @NonNull AppCompatTextView currentUserPointsText,
      @NonNull AppCompatTextView currentUserRankText, @NonNull RecyclerView leaderboardRecyclerView,
      @NonNull ImageView prizeBanner) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.currentUser = currentUser;
    this.currentUserImage = currentUserImage;
    this.currentUserNameText = currentUserNameText;
    this.currentUserPointsText = currentUserPointsText;
    this.currentUserRankText = currentUserRankText;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
    this.prizeBanner = prizeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCfGlobalLeadboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCfGlobalLeadboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cf_global_leadboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCfGlobalLeadboardBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches descendants; this cast
      // runs before any lookup, so a non-LinearLayout root throws ClassCastException even when
      // every child exists.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.currentUser;
      ConstraintLayout currentUser = ViewBindings.findChildViewById(rootView, id);
      if (currentUser == null) {
        break missingId;
      }

      id = R.id.currentUserImage;
      // The view with this id must be a CircleImageView, or the assignment from the generic lookup
      // throws ClassCastException.
      CircleImageView currentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (currentUserImage == null) {
        break missingId;
      }

      id = R.id.currentUserNameText;
      AppCompatTextView currentUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentUserNameText == null) {
        break missingId;
      }

      id = R.id.currentUserPointsText;
      AppCompatTextView currentUserPointsText = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPointsText == null) {
        break missingId;
      }

      id = R.id.currentUserRankText;
      AppCompatTextView currentUserRankText = ViewBindings.findChildViewById(rootView, id);
      if (currentUserRankText == null) {
        break missingId;
      }

      id = R.id.leaderboardRecyclerView;
      RecyclerView leaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.prizeBanner;
      ImageView prizeBanner = ViewBindings.findChildViewById(rootView, id);
      if (prizeBanner == null) {
        break missingId;
      }

      return new FragmentCfGlobalLeadboardBinding((LinearLayout) rootView, constraintLayout,
          currentUser, currentUserImage, currentUserNameText, currentUserPointsText,
          currentUserRankText, leaderboardRecyclerView, prizeBanner);
    }
    // The check order decides the message: with currentUser and currentUserImage present but both
    // currentUserNameText and currentUserPointsText absent, only currentUserNameText is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

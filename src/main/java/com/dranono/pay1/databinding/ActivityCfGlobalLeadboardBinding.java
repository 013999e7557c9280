/*
 * Ties the views of the activity_cf_global_leadboard layout to typed fields, so callers can reach
 * them without looking up ids again. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each of the eleven child views in a fixed order and builds the object only once all of them
 * are found. If any lookup fails, bind throws a NullPointerException naming the first missing id,
 * so a partly filled binding is never returned.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;

/**
 * Instances come only from bind, through the private constructor, so each public field refers to a
 * view that bind found under the root, and the final fields never change afterwards.
 */
public final class ActivityCfGlobalLeadboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView bestScoreText;

  @NonNull
  public final AppCompatTextView matchesPlayedText;

  @NonNull
  public final AppCompatTextView numberOfBestScoreText;

  @NonNull
  public final AppCompatTextView numberOfMatchesPlayedText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView userProfileCityTextView;

  @NonNull
  public final AppCompatImageView userProfileCloseTextView;

  @NonNull
  public final CircleImageView userProfileImage;

  @NonNull
  public final AppCompatTextView userProfileNameTextView;

  @NonNull
  public final AppCompatTextView userProfilePointsText;

  /**
   * Receives the root and each child in the same order bind passes them, and does no checks of its
   * own because bind has already rejected any missing view.
   */
  private ActivityCfGlobalLeadboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView bestScoreText, @NonNull AppCompatTextView matchesPlayedText,
      @NonNull AppCompatTextView numberOfBestScoreText,
      @NonNull AppCompatTextView numberOfMatchesPlayedText, @NonNull ViewPager pager,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView userProfileCityTextView,
      @NonNull AppCompatImageView userProfileCloseTextView, @NonNull CircleImageView userProfileImage,
      @NonNull AppCompatTextView userProfileNameTextView,
      @NonNull AppCompatTextView userProfilePointsText) {
    this.rootView = rootView;
    this.bestScoreText = bestScoreText;
    this.matchesPlayedText = matchesPlayedText;
    this.numberOfBestScoreText = numberOfBestScoreText;
    this.numberOfMatchesPlayedText = numberOfMatchesPlayedText;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.userProfileCityTextView = userProfileCityTextView;
    this.userProfileCloseTextView = userProfileCloseTextView;
    this.userProfileImage = userProfileImage;
    this.userProfileNameTextView = userProfileNameTextView;
    this.userProfilePointsText = userProfilePointsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfGlobalLeadboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied, and a container
    // the caller adds it to later supplies its own default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfGlobalLeadboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout's own root rather than the
    // parent, while the parent still shapes the root's layout params; attaching is then done by
    // hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cf_global_leadboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere if it holds every id below; the root must be a
   * CoordinatorLayout, or the cast in the return throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityCfGlobalLeadboardBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the ID of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure: if both pager and tab_layout are
    // absent, the message names pager and tab_layout is never tried.
    missingId: {
      id = R.id.bestScoreText;
      AppCompatTextView bestScoreText = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreText == null) {
        break missingId;
      }

      id = R.id.matchesPlayedText;
      AppCompatTextView matchesPlayedText = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedText == null) {
        break missingId;
      }

      id = R.id.numberOfBestScoreText;
      AppCompatTextView numberOfBestScoreText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBestScoreText == null) {
        break missingId;
      }

      id = R.id.numberOfMatchesPlayedText;
      AppCompatTextView numberOfMatchesPlayedText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfMatchesPlayedText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The id is spelled tab_layout while the field is tabLayout; this line is where the one is
      // mapped to the other.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userProfileCityTextView;
      AppCompatTextView userProfileCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCityTextView == null) {
        break missingId;
      }

      id = R.id.userProfileCloseTextView;
      AppCompatImageView userProfileCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCloseTextView == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      CircleImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.userProfileNameTextView;
      AppCompatTextView userProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNameTextView == null) {
        break missingId;
      }

      id = R.id.userProfilePointsText;
      AppCompatTextView userProfilePointsText = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePointsText == null) {
        break missingId;
      }

      return new ActivityCfGlobalLeadboardBinding((CoordinatorLayout) rootView, bestScoreText,
          matchesPlayedText, numberOfBestScoreText, numberOfMatchesPlayedText, pager, tabLayout,
          userProfileCityTextView, userProfileCloseTextView, userProfileImage,
          userProfileNameTextView, userProfilePointsText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // pager example above yields text ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

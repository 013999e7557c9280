/*
 * Binds the activity_cf_local_leaderboard layout, whose root is a LinearLayout, to eight typed
 * child-view fields. inflate creates the view tree and passes it to bind, and bind may also be
 * called directly on a tree inflated elsewhere. bind finds each child by id in declaration order
 * and throws a NullPointerException naming the first id it cannot find. The resulting object only
 * holds references and adds no behaviour of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCfLocalLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields starting with a capital letter, this one and LocalLeaderboardClose, keep the exact
   * spelling of their ids, as the R.id.LocalBoardContestName lookup in bind shows.
   */
  @NonNull
  public final AppCompatTextView LocalBoardContestName;

  @NonNull
  public final ImageView LocalLeaderboardClose;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final ImageView localLeaderboardBanner;

  @NonNull
  public final RecyclerView rvLocalLeaderboard;

  @NonNull
  public final AppCompatTextView userLocalPointEarn;

  @NonNull
  public final AppCompatTextView userLocalRank;

  /**
   * Stores the root and the eight children bind found, in the order bind lists them, without
   * checking them again.
   */
  private ActivityCfLocalLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView LocalBoardContestName, @NonNull ImageView LocalLeaderboardClose,
      @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatTextView appCompatTextView18, @NonNull ImageView localLeaderboardBanner,
      @NonNull RecyclerView rvLocalLeaderboard, @NonNull AppCompatTextView userLocalPointEarn,
      @NonNull AppCompatTextView userLocalRank) {
    this.rootView = rootView;
    this.LocalBoardContestName = LocalBoardContestName;
    this.LocalLeaderboardClose = LocalLeaderboardClose;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView18 = appCompatTextView18;
    this.localLeaderboardBanner = localLeaderboardBanner;
    this.rvLocalLeaderboard = rvLocalLeaderboard;
    this.userLocalPointEarn = userLocalPointEarn;
    this.userLocalRank = userLocalRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfLocalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfLocalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it; inflation never
    // attaches here, so a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_cf_local_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a LinearLayout for the final cast to succeed;
   * any other root type throws ClassCastException.
   */
  @NonNull
  public static ActivityCfLocalLeaderboardBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the ID of the first missing view.
    int id;
    // Each lookup is tried in declaration order, so with both appCompatTextView14 and
    // userLocalRank missing, the error names appCompatTextView14.
    missingId: {
      id = R.id.LocalBoardContestName;
      AppCompatTextView LocalBoardContestName = ViewBindings.findChildViewById(rootView, id);
      if (LocalBoardContestName == null) {
        break missingId;
      }

      id = R.id.LocalLeaderboardClose;
      ImageView LocalLeaderboardClose = ViewBindings.findChildViewById(rootView, id);
      if (LocalLeaderboardClose == null) {
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView18 == null) {
        break missingId;
      }

      id = R.id.localLeaderboardBanner;
      ImageView localLeaderboardBanner = ViewBindings.findChildViewById(rootView, id);
      if (localLeaderboardBanner == null) {
        break missingId;
      }

      // The list is only found and stored here; nothing in this binding sets an adapter or layout
      // manager on it.
      id = R.id.rvLocalLeaderboard;
      RecyclerView rvLocalLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalLeaderboard == null) {
        break missingId;
      }

      id = R.id.userLocalPointEarn;
      AppCompatTextView userLocalPointEarn = ViewBindings.findChildViewById(rootView, id);
      if (userLocalPointEarn == null) {
        break missingId;
      }

      id = R.id.userLocalRank;
      AppCompatTextView userLocalRank = ViewBindings.findChildViewById(rootView, id);
      if (userLocalRank == null) {
        break missingId;
      }

      return new ActivityCfLocalLeaderboardBinding((LinearLayout) rootView, LocalBoardContestName,
          LocalLeaderboardClose, appCompatTextView14, appCompatTextView18, localLeaderboardBanner,
          rvLocalLeaderboard, userLocalPointEarn, userLocalRank);
    }
    // The message carries the resource name of the id held when the block was left, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

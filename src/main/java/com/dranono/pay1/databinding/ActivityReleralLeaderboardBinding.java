/*
 * Binds the views of the activity_releral_leaderboard layout to typed final fields, including
 * three CircleImageView views and a RecyclerView. Callers either inflate the layout through an
 * inflate overload, which passes the new root to bind, or call bind on a root they already have.
 * bind looks up sixteen ids in field order and constructs the binding only if none of them comes
 * back null. Otherwise it throws a NullPointerException naming the first missing id. The fields
 * are set once in the private constructor and never reassigned.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot here returns the RelativeLayout that bind cast from the root it was given.
 */
public final class ActivityReleralLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReferFriend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under this id must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgWinner1;

  @NonNull
  public final CircleImageView imgWinner2;

  @NonNull
  public final CircleImageView imgWinner3;

  @NonNull
  public final LinearLayout llWinner1;

  @NonNull
  public final LinearLayout llWinner2;

  @NonNull
  public final LinearLayout llWinner3;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerLeaderList;

  @NonNull
  public final TextView txtBonusPints;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtReferredPeople;

  @NonNull
  public final TextView txtWinner1Points;

  @NonNull
  public final TextView txtWinner2Points;

  @NonNull
  public final TextView txtWinner3Points;

  /**
   * Takes the views in the same order bind finds them. It is private, so an instance exists only
   * after all sixteen lookups have succeeded.
   */
  private ActivityReleralLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReferFriend, @NonNull ImageView imgBack, @NonNull ImageView imgBanner,
      @NonNull CircleImageView imgWinner1, @NonNull CircleImageView imgWinner2,
      @NonNull CircleImageView imgWinner3, @NonNull LinearLayout llWinner1,
      @NonNull LinearLayout llWinner2, @NonNull LinearLayout llWinner3,
      @NonNull RecyclerView recyclerLeaderList, @NonNull TextView txtBonusPints,
      @NonNull TextView txtRank, @NonNull TextView txtReferredPeople,
      @NonNull TextView txtWinner1Points, @NonNull TextView txtWinner2Points,
      @NonNull TextView txtWinner3Points) {
    this.rootView = rootView;
    this.btnReferFriend = btnReferFriend;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgWinner1 = imgWinner1;
    this.imgWinner2 = imgWinner2;
    this.imgWinner3 = imgWinner3;
    this.llWinner1 = llWinner1;
    this.llWinner2 = llWinner2;
    this.llWinner3 = llWinner3;
    this.recyclerLeaderList = recyclerLeaderList;
    this.txtBonusPints = txtBonusPints;
    this.txtRank = txtRank;
    this.txtReferredPeople = txtReferredPeople;
    this.txtWinner1Points = txtWinner1Points;
    this.txtWinner2Points = txtWinner2Points;
    this.txtWinner3Points = txtWinner3Points;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleralLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleralLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_releral_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleralLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because the block exits at the first null, a layout missing both imgWinner2 and txtRank
    // reports only imgWinner2, since that id is assigned and checked first.
    missingId: {
      id = R.id.btnReferFriend;
      Button btnReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgWinner1;
      CircleImageView imgWinner1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner1 == null) {
        break missingId;
      }

      id = R.id.imgWinner2;
      CircleImageView imgWinner2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner2 == null) {
        break missingId;
      }

      id = R.id.imgWinner3;
      CircleImageView imgWinner3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner3 == null) {
        break missingId;
      }

      id = R.id.llWinner1;
      LinearLayout llWinner1 = ViewBindings.findChildViewById(rootView, id);
      if (llWinner1 == null) {
        break missingId;
      }

      id = R.id.llWinner2;
      LinearLayout llWinner2 = ViewBindings.findChildViewById(rootView, id);
      if (llWinner2 == null) {
        break missingId;
      }

      id = R.id.llWinner3;
      LinearLayout llWinner3 = ViewBindings.findChildViewById(rootView, id);
      if (llWinner3 == null) {
        break missingId;
      }

      id = R.id.recyclerLeaderList;
      RecyclerView recyclerLeaderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaderList == null) {
        break missingId;
      }

      id = R.id.txtBonusPints;
      TextView txtBonusPints = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusPints == null) {
        break missingId;
      }

      id = R.id.txtRank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txtReferredPeople;
      TextView txtReferredPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtReferredPeople == null) {
        break missingId;
      }

      id = R.id.txtWinner1Points;
      TextView txtWinner1Points = ViewBindings.findChildViewById(rootView, id);
      if (txtWinner1Points == null) {
        break missingId;
      }

      id = R.id.txtWinner2Points;
      TextView txtWinner2Points = ViewBindings.findChildViewById(rootView, id);
      if (txtWinner2Points == null) {
        break missingId;
      }

      id = R.id.txtWinner3Points;
      TextView txtWinner3Points = ViewBindings.findChildViewById(rootView, id);
      if (txtWinner3Points == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must be a RelativeLayout for
      // this cast.
      return new ActivityReleralLeaderboardBinding((RelativeLayout) rootView, btnReferFriend,
          imgBack, imgBanner, imgWinner1, imgWinner2, imgWinner3, llWinner1, llWinner2, llWinner3,
          recyclerLeaderList, txtBonusPints, txtRank, txtReferredPeople, txtWinner1Points,
          txtWinner2Points, txtWinner3Points);
    }
    // Turns the last assigned id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

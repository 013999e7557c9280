/*
 * Inflates the activity_cf_top_players layout and keeps typed references to its title
 * RelativeLayout, title TextView, close ImageView, done Button and RecyclerView. Both inflate
 * overloads end in bind, which looks up each of the five views by id below the root. It calls the
 * private constructor only when all five are found, and otherwise throws a NullPointerException
 * naming the first missing id. getRoot returns the inflated RelativeLayout itself, never a parent
 * it was attached to.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCfTopPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout PlayerTitleLayout;

  @NonNull
  public final TextView PlayerTitleText;

  @NonNull
  public final ImageView PlayersCloseImg;

  @NonNull
  public final Button PlayersDonebtn;

  @NonNull
  public final RecyclerView rvPlayerList;

  private ActivityCfTopPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout PlayerTitleLayout, @NonNull TextView PlayerTitleText,
      @NonNull ImageView PlayersCloseImg, @NonNull Button PlayersDonebtn,
      @NonNull RecyclerView rvPlayerList) {
    this.rootView = rootView;
    this.PlayerTitleLayout = PlayerTitleLayout;
    this.PlayerTitleText = PlayerTitleText;
    this.PlayersCloseImg = PlayersCloseImg;
    this.PlayersDonebtn = PlayersDonebtn;
    this.rvPlayerList = rvPlayerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfTopPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfTopPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters be built for that parent while
    // inflate still returns the layout's own root. Attaching by hand afterwards keeps bind from
    // receiving the parent instead.
    View root = inflater.inflate(R.layout.activity_cf_top_players, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfTopPlayersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.PlayerTitleLayout;
      RelativeLayout PlayerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (PlayerTitleLayout == null) {
        break missingId;
      }

      id = R.id.PlayerTitleText;
      TextView PlayerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (PlayerTitleText == null) {
        break missingId;
      }

      id = R.id.PlayersCloseImg;
      ImageView PlayersCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (PlayersCloseImg == null) {
        break missingId;
      }

      id = R.id.PlayersDonebtn;
      Button PlayersDonebtn = ViewBindings.findChildViewById(rootView, id);
      if (PlayersDonebtn == null) {
        break missingId;
      }

      id = R.id.rvPlayerList;
      RecyclerView rvPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityCfTopPlayersBinding((RelativeLayout) rootView, PlayerTitleLayout,
          PlayerTitleText, PlayersCloseImg, PlayersDonebtn, rvPlayerList);
    }
    // Reached only through a break, with id still holding the first view not found. If both
    // PlayersCloseImg and rvPlayerList were absent, the message names only PlayersCloseImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a top player row: a LinearLayout root plus two TextViews for the player and team names.
 * Both inflate overloads load item_fc_top_players and hand the root to bind, which resolves the
 * two names by id or throws with the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemFcTopPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerTeamName;

  private ItemFcTopPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView playerName,
      @NonNull TextView playerTeamName) {
    this.rootView = rootView;
    this.container = container;
    this.playerName = playerName;
    this.playerTeamName = playerTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFcTopPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFcTopPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fc_top_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFcTopPlayersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because the child search only looks below
      // the root. A root that is not a LinearLayout throws ClassCastException here, before any id
      // check runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_team_name;
      TextView playerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamName == null) {
        break missingId;
      }

      return new ItemFcTopPlayersBinding((LinearLayout) rootView, container, playerName,
          playerTeamName);
    }
    // id holds whichever of player_name or player_team_name failed, and it is player_name when
    // both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_select_player layout, so callers reach them
 * without repeated ID lookups. Either inflate overload builds the view tree and hands it to bind.
 * Bind finds each required child, stops at the first absent one, and otherwise stores all of them
 * with the root in one immutable instance. Callers then read the public fields and show the view
 * returned by getRoot().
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

public final class DialogSelectPlayerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). Bind casts the inflated root to LinearLayout, so a layout
   * whose top element is another class fails with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout PlayerTitleLayout;

  @NonNull
  public final ImageView PlayersCloseImg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llTeams;

  @NonNull
  public final TextView playerTitleText;

  @NonNull
  public final RecyclerView recyclerPlayer;

  @NonNull
  public final TextView txtTeamOne;

  @NonNull
  public final TextView txtTeamTwo;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null
   * before calling it.
   */
  private DialogSelectPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout PlayerTitleLayout, @NonNull ImageView PlayersCloseImg,
      @NonNull Button btnSubmit, @NonNull LinearLayout llTeams, @NonNull TextView playerTitleText,
      @NonNull RecyclerView recyclerPlayer, @NonNull TextView txtTeamOne,
      @NonNull TextView txtTeamTwo) {
    this.rootView = rootView;
    this.PlayerTitleLayout = PlayerTitleLayout;
    this.PlayersCloseImg = PlayersCloseImg;
    this.btnSubmit = btnSubmit;
    this.llTeams = llTeams;
    this.playerTitleText = playerTitleText;
    this.recyclerPlayer = recyclerPlayer;
    this.txtTeamOne = txtTeamOne;
    this.txtTeamTwo = txtTeamTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have nothing to resolve against, and the
    // tree is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately lets the parent still supply layout parameters
    // while attachment stays under this method's control. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID. For example,
    // if llTeams and recyclerPlayer are both absent, only llTeams is named, because it is checked
    // first.
    missingId: {
      id = R.id.PlayerTitleLayout;
      RelativeLayout PlayerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (PlayerTitleLayout == null) {
        break missingId;
      }

      id = R.id.PlayersCloseImg;
      ImageView PlayersCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (PlayersCloseImg == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llTeams;
      LinearLayout llTeams = ViewBindings.findChildViewById(rootView, id);
      if (llTeams == null) {
        break missingId;
      }

      id = R.id.playerTitleText;
      TextView playerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerPlayer;
      RecyclerView recyclerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayer == null) {
        break missingId;
      }

      id = R.id.txtTeamOne;
      TextView txtTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamOne == null) {
        break missingId;
      }

      id = R.id.txtTeamTwo;
      TextView txtTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamTwo == null) {
        break missingId;
      }

      return new DialogSelectPlayerBinding((LinearLayout) rootView, PlayerTitleLayout,
          PlayersCloseImg, btnSubmit, llTeams, playerTitleText, recyclerPlayer, txtTeamOne,
          txtTeamTwo);
    }
    // Turns the numeric ID into its readable resource name for the message. This call itself
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

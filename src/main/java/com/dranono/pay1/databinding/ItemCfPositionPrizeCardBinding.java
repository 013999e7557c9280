/*
 * Gives typed access to the two text views of the position-and-prize card layout, so callers never
 * look them up by ID. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each child, stops at the first one that is absent, and otherwise wraps the root and both
 * children in one holder whose fields never change. bind can also be called on a view that was
 * inflated elsewhere.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCfPositionPrizeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final TextView winPrize;

  private ItemCfPositionPrizeCardBinding(@NonNull CardView rootView,
      @NonNull TextView userPosition, @NonNull TextView winPrize) {
    this.rootView = rootView;
    this.userPosition = userPosition;
    this.winPrize = winPrize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfPositionPrizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfPositionPrizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent only supplies layout params,
    // and attaching is done by hand below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cf_position_prize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfPositionPrizeCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first missing view;
    // if user_position is found but win_prize is not, the error names win_prize.
    missingId: {
      id = R.id.user_position;
      // findChildViewById searches only the root's descendants and returns null when no match
      // exists; the result type is inferred, so a match of another view class fails with
      // ClassCastException.
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      id = R.id.win_prize;
      TextView winPrize = ViewBindings.findChildViewById(rootView, id);
      if (winPrize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemCfPositionPrizeCardBinding((CardView) rootView, userPosition, winPrize);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_referal_leaderboard layout, a CardView root containing a Button, btnReffer, and a
 * TextView, txtReferCount. The inflate overloads inflate the layout, attach it to parent only on
 * request, and delegate to bind. bind looks up the Button first and the TextView second, and
 * builds the binding only when both are present.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemReferalLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as Button, so bind's cast throws ClassCastException if the layout gives this id a view
   * of another class.
   */
  @NonNull
  public final Button btnReffer;

  @NonNull
  public final TextView txtReferCount;

  private ItemReferalLeaderboardBinding(@NonNull CardView rootView, @NonNull Button btnReffer,
      @NonNull TextView txtReferCount) {
    this.rootView = rootView;
    this.btnReffer = btnReffer;
    this.txtReferCount = txtReferCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferalLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referal_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferalLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReffer;
      Button btnReffer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReffer == null) {
        break missingId;
      }

      id = R.id.txtReferCount;
      TextView txtReferCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReferCount == null) {
        break missingId;
      }

      // rootView must itself be the CardView; the lookups above search beneath it, not the root.
      return new ItemReferalLeaderboardBinding((CardView) rootView, btnReffer, txtReferCount);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

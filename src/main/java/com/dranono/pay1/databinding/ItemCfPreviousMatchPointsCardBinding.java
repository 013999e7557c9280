/*
 * Binds the previous-match card layout, whose root is a square card holding a contest name, a
 * points text and three star images. The inflate overloads create the layout and hand its root to
 * bind, which resolves the children one by one and throws as soon as one is absent. The root is
 * exposed twice, through getRoot and through preMatchCardView, and both refer to the same object.
 * The square card and square image views are project classes, so the layout must use exactly those
 * classes for the casts to succeed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.view.SquareCardView;
import com.dranono.pay1.cricketfantasy.ui.view.SquareImageView;

public final class ItemCfPreviousMatchPointsCardBinding implements ViewBinding {
  @NonNull
  private final SquareCardView rootView;

  @NonNull
  public final AppCompatTextView contestName;

  @NonNull
  public final SquareCardView preMatchCardView;

  @NonNull
  public final AppCompatTextView previousMatchPoint;

  @NonNull
  public final SquareImageView starOne;

  @NonNull
  public final SquareImageView starThree;

  @NonNull
  public final SquareImageView starTwo;

  private ItemCfPreviousMatchPointsCardBinding(@NonNull SquareCardView rootView,
      @NonNull AppCompatTextView contestName, @NonNull SquareCardView preMatchCardView,
      @NonNull AppCompatTextView previousMatchPoint, @NonNull SquareImageView starOne,
      @NonNull SquareImageView starThree, @NonNull SquareImageView starTwo) {
    this.rootView = rootView;
    this.contestName = contestName;
    this.preMatchCardView = preMatchCardView;
    this.previousMatchPoint = previousMatchPoint;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfPreviousMatchPointsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfPreviousMatchPointsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards, so a null parent
    // with attachToParent true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_cf_previous_match_points_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfPreviousMatchPointsCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block the error message
    // names exactly the view that failed to resolve.
    missingId: {
      id = R.id.contest_name;
      // findChildViewById inspects only the children of rootView, never rootView itself, which is
      // why the card is taken from the root below rather than looked up.
      AppCompatTextView contestName = ViewBindings.findChildViewById(rootView, id);
      if (contestName == null) {
        break missingId;
      }

      // The root view itself is the pre-match card
      SquareCardView preMatchCardView = (SquareCardView) rootView;

      // The stars are looked up in the order one, three, two, so if several are missing the error
      // reports whichever comes first in that order, not in visual order.
      id = R.id.previous_match_point;
      AppCompatTextView previousMatchPoint = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchPoint == null) {
        break missingId;
      }

      id = R.id.star_one;
      SquareImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.star_three;
      SquareImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.star_two;
      SquareImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      // rootView is passed both as the root and as preMatchCardView, so changing one reference
      // changes what both fields return.
      return new ItemCfPreviousMatchPointsCardBinding((SquareCardView) rootView, contestName,
          preMatchCardView, previousMatchPoint, starOne, starThree, starTwo);
    }
    // Converts the failing numeric ID into its "package:id/name" form before throwing a
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

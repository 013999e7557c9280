/*
 * Gives typed references to a CardView root and seven children of the toolbar_fc_user_card layout:
 * a ConstraintLayout, a LinearLayout, the app's CircleImageView and four AppCompatTextViews.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves the children
 * by id in a fixed order and constructs the binding only when none is null. Otherwise it throws
 * with the resource name of the first id that failed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;

public final class ToolbarFcUserCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llRank;

  /**
   * Typed as the app's CircleImageView, so the view with this id must be that class or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userCircleImageView;

  @NonNull
  public final ConstraintLayout userInfoToolBar;

  @NonNull
  public final AppCompatTextView usercardCityTextView;

  @NonNull
  public final AppCompatTextView usercardNameTextView;

  @NonNull
  public final AppCompatTextView usercardPointTextView;

  @NonNull
  public final AppCompatTextView usercardRankTextView;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null views.
   */
  private ToolbarFcUserCardBinding(@NonNull CardView rootView, @NonNull LinearLayout llRank,
      @NonNull CircleImageView userCircleImageView, @NonNull ConstraintLayout userInfoToolBar,
      @NonNull AppCompatTextView usercardCityTextView,
      @NonNull AppCompatTextView usercardNameTextView,
      @NonNull AppCompatTextView usercardPointTextView,
      @NonNull AppCompatTextView usercardRankTextView) {
    this.rootView = rootView;
    this.llRank = llRank;
    this.userCircleImageView = userCircleImageView;
    this.userInfoToolBar = userInfoToolBar;
    this.usercardCityTextView = usercardCityTextView;
    this.usercardNameTextView = usercardNameTextView;
    this.usercardPointTextView = usercardPointTextView;
    this.usercardRankTextView = usercardRankTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFcUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFcUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; false makes inflate return the CardView root itself,
    // which bind casts.
    View root = inflater.inflate(R.layout.toolbar_fc_user_card, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFcUserCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup; the first null breaks out with id still naming
    // that view and skips the rest.
    missingId: {
      id = R.id.llRank;
      LinearLayout llRank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.userCircleImageView;
      CircleImageView userCircleImageView =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userCircleImageView == null) {
        break missingId;
      }

      id = R.id.userInfoToolBar;
      ConstraintLayout userInfoToolBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoToolBar == null) {
        break missingId;
      }

      id = R.id.usercardCityTextView;
      AppCompatTextView usercardCityTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usercardCityTextView == null) {
        break missingId;
      }

      id = R.id.usercardNameTextView;
      AppCompatTextView usercardNameTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usercardNameTextView == null) {
        break missingId;
      }

      id = R.id.usercardPointTextView;
      AppCompatTextView usercardPointTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usercardPointTextView == null) {
        break missingId;
      }

      id = R.id.usercardRankTextView;
      AppCompatTextView usercardRankTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (usercardRankTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ToolbarFcUserCardBinding((CardView) rootView, llRank, userCircleImageView,
          userInfoToolBar, usercardCityTextView, usercardNameTextView, usercardPointTextView,
          usercardRankTextView);
    }
    // Example: if llRank and userCircleImageView are found but userInfoToolBar is not, id is
    // R.id.userInfoToolBar and the message names it in package:id/userInfoToolBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

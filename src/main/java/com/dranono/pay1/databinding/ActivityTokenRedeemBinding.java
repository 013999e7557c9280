/*
 * Gives direct, non-null references to eight views of the activity_token_redeem layout, whose root
 * is a LinearLayout holding image views, text views, a material TabLayout and an AndroidX
 * ViewPager. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * every view by id and either constructs the binding or throws, naming the first absent id.
 * getRoot returns the root typed as LinearLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;

public final class ActivityTokenRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtEarnMore;

  @NonNull
  public final TextView txtTokenToday;

  @NonNull
  public final TextView txtTokens;

  @NonNull
  public final TextView txtTotalTokens;

  /**
   * Typed as androidx.viewpager.widget.ViewPager; a different pager class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager viewPageTabs;

  private ActivityTokenRedeemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfile,
      @NonNull ImageView imgToken, @NonNull TabLayout tabs, @NonNull TextView txtEarnMore,
      @NonNull TextView txtTokenToday, @NonNull TextView txtTokens, @NonNull TextView txtTotalTokens,
      @NonNull ViewPager viewPageTabs) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgToken = imgToken;
    this.tabs = tabs;
    this.txtEarnMore = txtEarnMore;
    this.txtTokenToday = txtTokenToday;
    this.txtTokens = txtTokens;
    this.txtTotalTokens = txtTotalTokens;
    this.viewPageTabs = viewPageTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_token_redeem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenRedeemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in ASCII order of names, so txtTokenToday comes before txtTokens because
    // uppercase T sorts before s.
    missingId: {
      id = R.id.imgProfile;
      ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtEarnMore;
      TextView txtEarnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEarnMore == null) {
        break missingId;
      }

      id = R.id.txtTokenToday;
      TextView txtTokenToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokenToday == null) {
        break missingId;
      }

      id = R.id.txtTokens;
      TextView txtTokens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokens == null) {
        break missingId;
      }

      id = R.id.txtTotalTokens;
      TextView txtTotalTokens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTokens == null) {
        break missingId;
      }

      id = R.id.viewPageTabs;
      ViewPager viewPageTabs = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPageTabs == null) {
        break missingId;
      }

      // Unlike a RelativeLayout root, this root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityTokenRedeemBinding((LinearLayout) rootView, imgProfile, imgToken, tabs,
          txtEarnMore, txtTokenToday, txtTokens, txtTotalTokens, viewPageTabs);
    }
    // For example, with tabs missing, id holds R.id.tabs when the block exits, so the message
    // names tabs, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the ten named views of the fragment_token_redeem layout, rooted at a CoordinatorLayout,
 * including an AppBarLayout, a TabLayout and a ViewPager. A binding comes either from an inflate
 * overload, which creates the tree and passes it on, or from bind on a tree already inflated. bind
 * tries each id in order and returns a binding only when every view was found; otherwise it
 * throws, naming the first absent id. The binding only holds references: it does not connect tabs
 * to viewPageTabs or fill any text.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;

public final class FragmentTokenRedeemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id app_bar; the field name is its camel-case form.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout profilePicFrame;

  @NonNull
  public final ImageView profilePicIndicator;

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

  @NonNull
  public final ViewPager viewPageTabs;

  /**
   * Private so that only bind, after checking each lookup, can create a binding; every argument is
   * therefore non-null.
   */
  private FragmentTokenRedeemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgProfile,
      @NonNull FrameLayout profilePicFrame, @NonNull ImageView profilePicIndicator,
      @NonNull TabLayout tabs, @NonNull TextView txtEarnMore, @NonNull TextView txtTokenToday,
      @NonNull TextView txtTokens, @NonNull TextView txtTotalTokens,
      @NonNull ViewPager viewPageTabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgProfile = imgProfile;
    this.profilePicFrame = profilePicFrame;
    this.profilePicIndicator = profilePicIndicator;
    this.tabs = tabs;
    this.txtEarnMore = txtEarnMore;
    this.txtTokenToday = txtTokenToday;
    this.txtTokens = txtTokens;
    this.txtTotalTokens = txtTotalTokens;
    this.viewPageTabs = viewPageTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the CoordinatorLayout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_token_redeem, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters only for reporting: if both tabs and viewPageTabs are absent, the break
    // happens at tabs, so only tabs is named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.profilePicFrame;
      FrameLayout profilePicFrame = ViewBindings.findChildViewById(rootView, id);
      if (profilePicFrame == null) {
        break missingId;
      }

      id = R.id.profilePicIndicator;
      ImageView profilePicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profilePicIndicator == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtEarnMore;
      TextView txtEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnMore == null) {
        break missingId;
      }

      id = R.id.txtTokenToday;
      TextView txtTokenToday = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenToday == null) {
        break missingId;
      }

      id = R.id.txtTokens;
      TextView txtTokens = ViewBindings.findChildViewById(rootView, id);
      if (txtTokens == null) {
        break missingId;
      }

      id = R.id.txtTotalTokens;
      TextView txtTotalTokens = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTokens == null) {
        break missingId;
      }

      id = R.id.viewPageTabs;
      ViewPager viewPageTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTabs == null) {
        break missingId;
      }

      // The cast needs fragment_token_redeem's root to be a CoordinatorLayout.
      return new FragmentTokenRedeemBinding((CoordinatorLayout) rootView, appBar, imgProfile,
          profilePicFrame, profilePicIndicator, tabs, txtEarnMore, txtTokenToday, txtTokens,
          txtTotalTokens, viewPageTabs);
    }
    // id holds the last id assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned with a missing view; callers see an exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the profile layout so callers get typed references to its eleven required child views and
 * its LinearLayout root. Callers either call inflate, which builds the tree from
 * R.layout.activity_profile and passes it on to bind, or call bind directly on a tree that already
 * exists. bind looks the children up in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. Once built, the object only holds these references and
 * never reassigns them.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranono.pay1.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnLinkDevices;

  @NonNull
  public final TextView membershipLabel;

  @NonNull
  public final TextView membershipValue;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final FrameLayout profilePicFrame;

  @NonNull
  public final ImageView profilePicIndicator;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field ends up holding a real view.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnLinkDevices, @NonNull TextView membershipLabel,
      @NonNull TextView membershipValue, @NonNull TextView mobileNumber,
      @NonNull ImageView profilePic, @NonNull FrameLayout profilePicFrame,
      @NonNull ImageView profilePicIndicator, @NonNull TextView shopName,
      @NonNull TextView shopType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLinkDevices = btnLinkDevices;
    this.membershipLabel = membershipLabel;
    this.membershipValue = membershipValue;
    this.mobileNumber = mobileNumber;
    this.profilePic = profilePic;
    this.profilePicFrame = profilePicFrame;
    this.profilePicIndicator = profilePicIndicator;
    this.shopName = shopName;
    this.shopType = shopType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, the top of the tree that callers attach or
    // display.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A given parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; reaching the return inside
    // it means all eleven views were found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnLinkDevices;
      Button btnLinkDevices = ViewBindings.findChildViewById(rootView, R.id.btnLinkDevices);
      if (btnLinkDevices == null) {
        break missingId;
      }

      id = R.id.membershipLabel;
      TextView membershipLabel = ViewBindings.findChildViewById(rootView, R.id.membershipLabel);
      if (membershipLabel == null) {
        break missingId;
      }

      id = R.id.membershipValue;
      TextView membershipValue = ViewBindings.findChildViewById(rootView, R.id.membershipValue);
      if (membershipValue == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, R.id.mobileNumber);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profilePic);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePicFrame;
      FrameLayout profilePicFrame = ViewBindings.findChildViewById(rootView, R.id.profilePicFrame);
      if (profilePicFrame == null) {
        break missingId;
      }

      id = R.id.profilePicIndicator;
      ImageView profilePicIndicator = ViewBindings.findChildViewById(rootView, R.id.profilePicIndicator);
      if (profilePicIndicator == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, R.id.shopName);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopType;
      TextView shopType = ViewBindings.findChildViewById(rootView, R.id.shopType);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityProfileBinding((LinearLayout) rootView, appBar, btnLinkDevices,
          membershipLabel, membershipValue, mobileNumber, profilePic, profilePicFrame,
          profilePicIndicator, shopName, shopType, toolbar);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. For example, if
    // app_bar and btnLinkDevices are found but membershipLabel is not, id still holds
    // R.id.membershipLabel, so the message names that entry and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

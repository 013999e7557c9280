/*
 * Binds the bottom_bar layout, a LinearLayout root holding eleven looked-up children: seven
 * layouts, two image views and two text views. Inflate always inflates without attaching, adds the
 * root to the given parent only on request, and then calls bind. Bind finds each child by id in a
 * fixed order and builds a holder of final fields. The first id with no view ends the search and
 * raises a NullPointerException that names it. One field, bottomNavigation, is the root itself
 * rather than a found child.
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

import com.dranono.pay1.R;

/**
 * The constructor is private, so bind is the only source of instances and every field is set once.
 */
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appInbox;

  @NonNull
  public final TextView appInboxCount;

  @NonNull
  public final LinearLayout battleOfRegion;

  /**
   * Refers to the same object as rootView, so changes made through it and through getRoot act on
   * one view.
   */
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout community;

  @NonNull
  public final LinearLayout complaints;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView icBorImage;

  @NonNull
  public final ImageView icCommunityImage;

  @NonNull
  public final TextView icCommunityText;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout support;

  private BottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appInbox,
      @NonNull TextView appInboxCount, @NonNull LinearLayout battleOfRegion,
      @NonNull LinearLayout bottomNavigation, @NonNull LinearLayout community,
      @NonNull LinearLayout complaints, @NonNull LinearLayout home, @NonNull ImageView icBorImage,
      @NonNull ImageView icCommunityImage, @NonNull TextView icCommunityText,
      @NonNull LinearLayout report, @NonNull LinearLayout support) {
    this.rootView = rootView;
    this.appInbox = appInbox;
    this.appInboxCount = appInboxCount;
    this.battleOfRegion = battleOfRegion;
    this.bottomNavigation = bottomNavigation;
    this.community = community;
    this.complaints = complaints;
    this.home = home;
    this.icBorImage = icBorImage;
    this.icCommunityImage = icCommunityImage;
    this.icCommunityText = icCommunityText;
    this.report = report;
    this.support = support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The root joins the parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed check jumps past the return with id holding the view just sought. For example, a
    // missing community view leaves id equal to R.id.community and skips the seven lookups after
    // it.
    missingId: {
      id = R.id.appInbox;
      LinearLayout appInbox = ViewBindings.findChildViewById(rootView, id);
      if (appInbox == null) {
        break missingId;
      }

      id = R.id.appInboxCount;
      TextView appInboxCount = ViewBindings.findChildViewById(rootView, id);
      if (appInboxCount == null) {
        break missingId;
      }

      id = R.id.battle_of_region;
      LinearLayout battleOfRegion = ViewBindings.findChildViewById(rootView, id);
      if (battleOfRegion == null) {
        break missingId;
      }

      // No lookup here: the root is cast and used directly, so this step never breaks out of the
      // block, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout bottomNavigation = (LinearLayout) rootView;

      id = R.id.community;
      LinearLayout community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.complaints;
      LinearLayout complaints = ViewBindings.findChildViewById(rootView, id);
      if (complaints == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ic_bor_image;
      ImageView icBorImage = ViewBindings.findChildViewById(rootView, id);
      if (icBorImage == null) {
        break missingId;
      }

      id = R.id.ic_community_image;
      ImageView icCommunityImage = ViewBindings.findChildViewById(rootView, id);
      if (icCommunityImage == null) {
        break missingId;
      }

      id = R.id.ic_community_text;
      TextView icCommunityText = ViewBindings.findChildViewById(rootView, id);
      if (icCommunityText == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; the cast for bottomNavigation
      // already succeeded, so this one cannot fail.
      return new BottomBarBinding((LinearLayout) rootView, appInbox, appInboxCount,
          battleOfRegion, bottomNavigation, community, complaints, home, icBorImage,
          icCommunityImage, icCommunityText, report, support);
    }
    // Reached only through a break; the name comes from the app resources, for example
    // package:id/support when support is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

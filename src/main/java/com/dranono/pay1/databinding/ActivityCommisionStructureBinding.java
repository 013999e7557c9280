/*
 * Inflates the activity_commision_structure layout and binds a TabLayout and a ViewPager found
 * under its LinearLayout root. bind looks up the tabs first and then the pager, and builds the
 * binding only when both exist. If one is absent, bind throws a NullPointerException naming the
 * first missing id. The two views are exposed as separate fields, and nothing here connects the
 * tabs to the pager.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;

public final class ActivityCommisionStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPageTabs;

  private ActivityCommisionStructureBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPageTabs) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPageTabs = viewPageTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommisionStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommisionStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, so inflate returns the layout root that bind
    // needs. Attaching follows below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commision_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommisionStructureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // If both views were missing, the failure would name tabs, because it is checked first.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPageTabs;
      ViewPager viewPageTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTabs == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCommisionStructureBinding((LinearLayout) rootView, tabs, viewPageTabs);
    }
    // Reached only through a break, so id is the first unresolved view, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

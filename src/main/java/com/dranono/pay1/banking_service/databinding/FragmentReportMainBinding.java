/*
 * Binds the report main layout's views to typed fields, so a fragment can reach its content frame
 * and report tab strip without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. Bind finds each required child in turn and builds the holder. If any
 * child is absent, it throws a NullPointerException naming that view's resource.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.banking_service.R;

public final class FragmentReportMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tabReports;

  private FragmentReportMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TabLayout tabReports) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabReports = tabReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new view itself, while parent still supplies
    // layout parameters; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMainBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, the code breaks out of this block with id still holding the view that
    // was not found, so the message built after the block names exactly that child.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tabReports;
      TabLayout tabReports = ViewBindings.findChildViewById(rootView, id);
      if (tabReports == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is any other type
      // fails here with a ClassCastException.
      return new FragmentReportMainBinding((LinearLayout) rootView, flContainer, tabReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

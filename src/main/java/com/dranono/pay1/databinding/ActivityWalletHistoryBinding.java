/*
 * Gives typed access to the eight child views of the activity_wallet_history layout. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each id in order and, only
 * when all are found, builds the binding around the root cast to LinearLayout. A missing id ends
 * bind with a NullPointerException naming that id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;

public final class ActivityWalletHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final FrameLayout flipper;

  @NonNull
  public final Button searchDate;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to create one; each reference is stored unchanged.
   */
  private ActivityWalletHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull TextView emptyView, @NonNull TextView endDateTextView,
      @NonNull FrameLayout flipper, @NonNull Button searchDate,
      @NonNull TextView startDateTextView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.emptyView = emptyView;
    this.endDateTextView = endDateTextView;
    this.flipper = flipper;
    this.searchDate = searchDate;
    this.startDateTextView = startDateTextView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's root even when a parent is
    // supplied for layout parameters.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // Example: if btnDownload exists but emptyView does not, the block is left with id equal to
      // R.id.emptyView, and the message names id/emptyView.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.flipper;
      FrameLayout flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // The layout id is search_date; the field uses its camel-cased form.
      id = R.id.search_date;
      Button searchDate = ViewBindings.findChildViewById(rootView, id);
      if (searchDate == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityWalletHistoryBinding((LinearLayout) rootView, btnDownload, emptyView,
          endDateTextView, flipper, searchDate, startDateTextView, tabs, viewpager);
    }
    // Turns the kept id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

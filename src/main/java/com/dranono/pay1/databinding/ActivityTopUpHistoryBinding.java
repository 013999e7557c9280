/*
 * Wraps the activity_top_up_history layout so callers get typed references to its date text, empty
 * view, next and previous images and recycler view instead of repeated lookups. Callers start
 * either from inflate, which creates the view tree and passes it to bind, or from bind directly
 * when the tree already exists. bind checks each required child in a fixed order and builds the
 * holder only if all five are found; otherwise it throws, naming the first id that was missing.
 * The holder keeps the root and children in final fields, so one binding stays tied to one
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityTopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTopUpHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView emptyView, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.emptyView = emptyView;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return parent
    // instead of the new view; parent still supplies the root's layout params, and the attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_top_up_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityTopUpHistoryBinding((LinearLayout) rootView, dateText, emptyView, next,
          previous, recyclerView);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // gives the package:type/entry form, e.g. a missing previous view gives a message ending in
    // ":id/previous".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the BBPS leader board layout, whose ConstraintLayout root holds a LinearLayout header and
 * a RecyclerView for the list. inflate builds the tree, and bind resolves header, then
 * recyclerLeaderList, before storing both. No adapter or layout manager is set on the RecyclerView
 * here, so the caller must supply both before any rows appear.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityBbpsleaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recyclerLeaderList;

  private ActivityBbpsleaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull RecyclerView recyclerLeaderList) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerLeaderList = recyclerLeaderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsleaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsleaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bbpsleader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsleaderBoardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerLeaderList;
      RecyclerView recyclerLeaderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaderList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBbpsleaderBoardBinding((ConstraintLayout) rootView, header,
          recyclerLeaderList);
    }
    // Example: if header is missing, recyclerLeaderList is never looked up, and the message names
    // header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

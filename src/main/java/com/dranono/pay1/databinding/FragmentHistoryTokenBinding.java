/*
 * Gives typed access to the fragment_history_token layout, whose FrameLayout root holds a
 * RecyclerView and a TextView. Both inflate overloads end in bind. bind looks up each child by id
 * and calls the private constructor only once every lookup succeeds, so no field is ever null. The
 * fields are final and set once at construction.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentHistoryTokenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView txtNoHistory;

  private FragmentHistoryTokenBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull TextView txtNoHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.txtNoHistory = txtNoHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // Attaching is left to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTokenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtNoHistory;
      TextView txtNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException here.
      return new FragmentHistoryTokenBinding((FrameLayout) rootView, rvHistory, txtNoHistory);
    }
    // Only a break reaches this line, and id still holds the lookup that failed: if rvHistory is
    // found but txtNoHistory is not, the message names txtNoHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

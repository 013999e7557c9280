/*
 * Binds the loan_history_activity layout, whose LinearLayout root holds an emptyView text and the
 * recyclerLoanHstory list. inflate builds the layout detached, adds it to the parent only on
 * request, and hands it to bind. bind looks up emptyView then recyclerLoanHstory, and the first
 * one not found ends the lookup with a NullPointerException naming its id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerLoanHstory;

  private LoanHistoryActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerLoanHstory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerLoanHstory = recyclerLoanHstory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens through addView so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.loan_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanHistoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerLoanHstory;
      RecyclerView recyclerLoanHstory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoanHstory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LoanHistoryActivityBinding((LinearLayout) rootView, emptyView, recyclerLoanHstory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

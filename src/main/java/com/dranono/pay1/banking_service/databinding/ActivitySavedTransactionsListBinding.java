/*
 * Gives typed access to the activity_saved_transactions_list layout: its RelativeLayout root, a
 * LinearLayout emptyView and a RecyclerView of transactions. inflate builds the tree and passes it
 * to bind. bind requires both children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivitySavedTransactionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  private ActivitySavedTransactionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView transactionsRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that the returned view is the layout root rather than
    // parent. When attaching is requested, addView does it next, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_transactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedTransactionsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Checked only after emptyView is found, so when both children are absent the error names
      // emptyView.
      id = R.id.transactions_recycler_view;
      RecyclerView transactionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      // Both children were found. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ActivitySavedTransactionsListBinding((RelativeLayout) rootView, emptyView,
          transactionsRecyclerView);
    }
    // id holds the id of the failed lookup, which becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

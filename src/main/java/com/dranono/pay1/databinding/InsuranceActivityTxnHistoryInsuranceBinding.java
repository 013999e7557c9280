/*
 * Inflates or wraps the insurance transaction-history layout and binds six child views under a
 * RelativeLayout root: four TextViews, a LinearLayout and a RecyclerView. bind checks each id in
 * field order and throws on the first one missing, so a binding that is returned has every field
 * set. The inflate overloads only produce the root view and delegate to bind.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityTxnHistoryInsuranceBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout-rooted binding, this root is a RelativeLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView policy;

  @NonNull
  public final RecyclerView recyclerView;

  private InsuranceActivityTxnHistoryInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView emptyView,
      @NonNull LinearLayout header, @NonNull TextView policy, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.emptyView = emptyView;
    this.header = header;
    this.policy = policy;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityTxnHistoryInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityTxnHistoryInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root; attaching to parent is done
    // explicitly below.
    View root = inflater.inflate(R.layout.insurance_activity_txn_history_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityTxnHistoryInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      // Each lookup checks only that the id exists below rootView; if the view found has a
      // different class than the variable, the assignment throws ClassCastException rather than
      // returning null.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The layout must declare an androidx RecyclerView, or a subclass of it, under this id for
      // the typed assignment to hold.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new InsuranceActivityTxnHistoryInsuranceBinding((RelativeLayout) rootView, amount,
          date, emptyView, header, policy, recyclerView);
    }
    // For example, with header absent, amount, date and emptyView pass, and policy and
    // recyclerView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

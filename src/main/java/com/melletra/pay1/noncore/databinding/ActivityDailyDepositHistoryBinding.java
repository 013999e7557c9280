/*
 * Binds the activity_daily_deposit_history layout, rooted in a RelativeLayout, to a button, a
 * LinearLayout, two RecyclerViews and three text views. inflate builds the tree and delegates to
 * bind, which finds every child by id in a fixed order and builds the binding only when all seven
 * exist. A missing child aborts binding with an exception naming its id, so callers never see a
 * null field.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddNewInvest;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvCurrentPlan;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView txtCurrentPlan;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtNoDataAvailable;

  /**
   * Private; only bind calls it, after each of the seven lookups returned a view.
   */
  private ActivityDailyDepositHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddNewInvest, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvCurrentPlan, @NonNull RecyclerView rvHistory,
      @NonNull TextView txtCurrentPlan, @NonNull TextView txtHistory,
      @NonNull TextView txtNoDataAvailable) {
    this.rootView = rootView;
    this.btnAddNewInvest = btnAddNewInvest;
    this.llParent = llParent;
    this.rvCurrentPlan = rvCurrentPlan;
    this.rvHistory = rvHistory;
    this.txtCurrentPlan = txtCurrentPlan;
    this.txtHistory = txtHistory;
    this.txtNoDataAvailable = txtNoDataAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the optional addView below does, which keeps a
    // single code path for both cases.
    View root = inflater.inflate(R.layout.activity_daily_deposit_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A null lookup leaves this block early with id set to the missing view's id, bypassing the
    // constructor.
    missingId: {
      id = R.id.btnAddNewInvest;
      Button btnAddNewInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewInvest == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rvCurrentPlan;
      RecyclerView rvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtCurrentPlan;
      TextView txtCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPlan == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtNoDataAvailable;
      TextView txtNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAvailable == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes that type at the top of the layout; a different root type
      // throws ClassCastException.
      return new ActivityDailyDepositHistoryBinding((RelativeLayout) rootView, btnAddNewInvest,
          llParent, rvCurrentPlan, rvHistory, txtCurrentPlan, txtHistory, txtNoDataAvailable);
    }
    // Only the first missing id in lookup order is named; if rvHistory and txtHistory were both
    // absent, the message would name rvHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

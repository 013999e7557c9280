/*
 * Binds the activity_daily_deposit_history_new layout, rooted in a RelativeLayout, to a button,
 * two LinearLayouts and a RecyclerView. inflate creates the tree and passes its root to bind; bind
 * resolves all four children by id and constructs the binding only when none is missing, otherwise
 * it throws with the missing id's resource name.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositHistoryNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNewDailyInvest;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * Private, so every instance comes from bind with all four child views present.
   */
  private ActivityDailyDepositHistoryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNewDailyInvest, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llNoHistory, @NonNull RecyclerView recyclerHistory) {
    this.rootView = rootView;
    this.btnNewDailyInvest = btnNewDailyInvest;
    this.llHistory = llHistory;
    this.llNoHistory = llNoHistory;
    this.recyclerHistory = recyclerHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the conditional addView below is the only place the view joins a
    // parent; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_daily_deposit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositHistoryNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The first null lookup exits this block with id still pointing at the missing view, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.btnNewDailyInvest;
      Button btnNewDailyInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDailyInvest == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails with
      // ClassCastException.
      return new ActivityDailyDepositHistoryNewBinding((RelativeLayout) rootView, btnNewDailyInvest,
          llHistory, llNoHistory, recyclerHistory);
    }
    // Lookups run btnNewDailyInvest, llHistory, llNoHistory, recyclerHistory, so if several are
    // missing, the earliest in that order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

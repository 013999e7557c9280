/*
 * Connects the views of the activity_transaction_gold layout to typed fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up 9 child views by id in a fixed
 * order and throws a NullPointerException naming the first one missing, then builds the binding
 * only when all are present.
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

/**
 * Every instance comes from bind through the private constructor, so each public field refers to a
 * view found in the tree.
 */
public final class ActivityTransactionGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final LinearLayout dateValue;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView fromCalender;

  @NonNull
  public final TextView fromDate;

  /**
   * Typed as the androidx RecyclerView, so the view in the layout must be that class or a subclass
   * of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView toCalender;

  @NonNull
  public final TextView toDate;

  private ActivityTransactionGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateHeader, @NonNull LinearLayout dateValue,
      @NonNull TextView emptyView, @NonNull TextView fromCalender, @NonNull TextView fromDate,
      @NonNull RecyclerView recyclerView, @NonNull Button search, @NonNull TextView toCalender,
      @NonNull TextView toDate) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.dateValue = dateValue;
    this.emptyView = emptyView;
    this.fromCalender = fromCalender;
    this.fromDate = fromDate;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toCalender = toCalender;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout parameters come from the parent, then attaches by hand
   * when asked. attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityTransactionGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order; when several are missing, only the first in this order,
   * starting with dateHeader, is reported.
   */
  @NonNull
  public static ActivityTransactionGoldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dateHeader;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.dateValue;
      LinearLayout dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fromCalender;
      TextView fromCalender = ViewBindings.findChildViewById(rootView, id);
      if (fromCalender == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView is not rejected by the null check and fails
      // later when it is used as one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toCalender;
      TextView toCalender = ViewBindings.findChildViewById(rootView, id);
      if (toCalender == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // Runs only after all 9 lookups have succeeded; the RelativeLayout cast throws a
      // ClassCastException for a root of any other type.
      return new ActivityTransactionGoldBinding((RelativeLayout) rootView, dateHeader, dateValue,
          emptyView, fromCalender, fromDate, recyclerView, search, toCalender, toDate);
    }
    // Only a break reaches this line, so id holds the first missing view's id, which is resolved
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_earning_report layout in one object, with one public final,
 * non-null field for each required child view. Both inflate methods end in bind, and a caller can
 * also pass an already inflated view straight to bind. bind looks up the ids one after another in
 * a fixed order and stops at the first one that is absent, then throws an exception named after
 * that resource. A binding object therefore exists only when every listed view was found. The root
 * view is kept privately and handed back by getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityEarningReportBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout. getRoot returns it so the
   * caller can install the whole layout in one step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calenderFromTo;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportLabel;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView totalCommission;

  @NonNull
  public final TextView totalSales;

  @NonNull
  public final TextView txtServiceCharge;

  /**
   * Private, so instances come only from bind, which supplies each argument only after checking
   * that it is non-null. The fields are fixed for the lifetime of the binding.
   */
  private ActivityEarningReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calenderFromTo, @NonNull CardView card, @NonNull TextView charges,
      @NonNull TextView commission, @NonNull TextView date, @NonNull RelativeLayout dateContainer,
      @NonNull TextView dateText, @NonNull TextView dateTo, @NonNull TextView emptyView,
      @NonNull LinearLayout listHeader, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull RecyclerView recyclerView, @NonNull TextView reportLabel, @NonNull TextView sale,
      @NonNull TextView totalCommission, @NonNull TextView totalSales,
      @NonNull TextView txtServiceCharge) {
    this.rootView = rootView;
    this.calenderFromTo = calenderFromTo;
    this.card = card;
    this.charges = charges;
    this.commission = commission;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
    this.dateTo = dateTo;
    this.emptyView = emptyView;
    this.listHeader = listHeader;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
    this.reportLabel = reportLabel;
    this.sale = sale;
    this.totalCommission = totalCommission;
    this.totalSales = totalSales;
    this.txtServiceCharge = txtServiceCharge;
  }

  /**
   * Declares the narrower RelativeLayout return type instead of View, so callers reach the layout
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout parameters until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityEarningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout attributes become layout
   * parameters for that parent type. Attaching is always refused there, because an attaching
   * inflate returns the parent rather than the layout root. When attachToParent is true, the root
   * is added by hand, which needs a non-null parent, and this happens before bind looks up its
   * children.
   */
  @NonNull
  public static ActivityEarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, including one inflated elsewhere. The root
   * itself must be a RelativeLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityEarningReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labelled block is the only route to the exception below, and finishing
    // the block always returns. For example, if R.id.date is absent, the four lookups before it
    // succeed, id still holds R.id.date at the break, and the message names date even if later ids
    // are also missing.
    missingId: {
      id = R.id.calenderFromTo;
      ImageView calenderFromTo = ViewBindings.findChildViewById(rootView, id);
      if (calenderFromTo == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.charges;
      TextView charges = ViewBindings.findChildViewById(rootView, id);
      if (charges == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTo;
      TextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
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

      id = R.id.reportLabel;
      TextView reportLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportLabel == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.totalCommission;
      TextView totalCommission = ViewBindings.findChildViewById(rootView, id);
      if (totalCommission == null) {
        break missingId;
      }

      id = R.id.totalSales;
      TextView totalSales = ViewBindings.findChildViewById(rootView, id);
      if (totalSales == null) {
        break missingId;
      }

      id = R.id.txtServiceCharge;
      TextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so each argument meets the NonNull
      // contract of the constructor.
      return new ActivityEarningReportBinding((RelativeLayout) rootView, calenderFromTo, card,
          charges, commission, date, dateContainer, dateText, dateTo, emptyView, listHeader, next,
          previous, recyclerView, reportLabel, sale, totalCommission, totalSales, txtServiceCharge);
    }
    // Turns the numeric id of the first missing view into its package:type/entry resource name so
    // the message is readable. getResourceName itself throws if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a missing view does not show up later as a null field somewhere in
    // the activity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

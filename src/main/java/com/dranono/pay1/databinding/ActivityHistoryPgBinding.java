/*
 * Holds typed references to the views of the activity_history_pg layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes the new root to bind, or they call bind directly on a view that already holds that
 * layout. bind looks up each of the twenty-one child ids in a fixed order and stops at the first
 * one that is absent. An instance therefore exists only when every listed view was found, and its
 * final fields keep those references for its whole life.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class ActivityHistoryPgBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReports;

  @NonNull
  public final ConstraintLayout clDates;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fromCalender;

  @NonNull
  public final ImageView imgNextDate;

  @NonNull
  public final ImageView imgPrevDatePG;

  /**
   * This class only locates rvHistoryPG and rvReprtsCash; it sets no adapter or layout manager on
   * either list.
   */
  @NonNull
  public final RecyclerView rvHistoryPG;

  @NonNull
  public final RecyclerView rvReprtsCash;

  @NonNull
  public final TextView toCalender;

  @NonNull
  public final TextView txtAddMoneyPG;

  @NonNull
  public final TextView txtBalancePg;

  /**
   * txtFromdate and txtToDate use the app's CustomTextView type. A view of another class under
   * those ids fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CustomTextView txtFromdate;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtNoReports;

  @NonNull
  public final TextView txtNoTransactions;

  @NonNull
  public final TextView txtPrevDatePG;

  @NonNull
  public final CustomTextView txtToDate;

  @NonNull
  public final TextView txtTodayPG;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtView2;

  @NonNull
  public final View view5;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null; it stores each reference with no further checks.
   */
  private ActivityHistoryPgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReports,
      @NonNull ConstraintLayout clDates, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView fromCalender, @NonNull ImageView imgNextDate,
      @NonNull ImageView imgPrevDatePG, @NonNull RecyclerView rvHistoryPG,
      @NonNull RecyclerView rvReprtsCash, @NonNull TextView toCalender,
      @NonNull TextView txtAddMoneyPG, @NonNull TextView txtBalancePg,
      @NonNull CustomTextView txtFromdate, @NonNull TextView txtNextDate,
      @NonNull TextView txtNoReports, @NonNull TextView txtNoTransactions,
      @NonNull TextView txtPrevDatePG, @NonNull CustomTextView txtToDate,
      @NonNull TextView txtTodayPG, @NonNull TextView txtView, @NonNull TextView txtView2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btnReports = btnReports;
    this.clDates = clDates;
    this.constraintLayout = constraintLayout;
    this.fromCalender = fromCalender;
    this.imgNextDate = imgNextDate;
    this.imgPrevDatePG = imgPrevDatePG;
    this.rvHistoryPG = rvHistoryPG;
    this.rvReprtsCash = rvReprtsCash;
    this.toCalender = toCalender;
    this.txtAddMoneyPG = txtAddMoneyPG;
    this.txtBalancePg = txtBalancePg;
    this.txtFromdate = txtFromdate;
    this.txtNextDate = txtNextDate;
    this.txtNoReports = txtNoReports;
    this.txtNoTransactions = txtNoTransactions;
    this.txtPrevDatePG = txtPrevDatePG;
    this.txtToDate = txtToDate;
    this.txtTodayPG = txtTodayPG;
    this.txtView = txtView;
    this.txtView2 = txtView2;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it without adding the view. The view is added explicitly below, and only when
    // attachToParent is true; parent must then be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_history_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPgBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which the error message below reports.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, which skips the return.
    // For example, if btnReports and clDates are both absent, the break happens at btnReports and
    // only that name is reported.
    missingId: {
      id = R.id.btnReports;
      Button btnReports = ViewBindings.findChildViewById(rootView, id);
      if (btnReports == null) {
        break missingId;
      }

      id = R.id.clDates;
      ConstraintLayout clDates = ViewBindings.findChildViewById(rootView, id);
      if (clDates == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fromCalender;
      TextView fromCalender = ViewBindings.findChildViewById(rootView, id);
      if (fromCalender == null) {
        break missingId;
      }

      id = R.id.imgNextDate;
      ImageView imgNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextDate == null) {
        break missingId;
      }

      id = R.id.imgPrevDatePG;
      ImageView imgPrevDatePG = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevDatePG == null) {
        break missingId;
      }

      id = R.id.rvHistoryPG;
      RecyclerView rvHistoryPG = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryPG == null) {
        break missingId;
      }

      id = R.id.rvReprtsCash;
      RecyclerView rvReprtsCash = ViewBindings.findChildViewById(rootView, id);
      if (rvReprtsCash == null) {
        break missingId;
      }

      id = R.id.toCalender;
      TextView toCalender = ViewBindings.findChildViewById(rootView, id);
      if (toCalender == null) {
        break missingId;
      }

      id = R.id.txtAddMoneyPG;
      TextView txtAddMoneyPG = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMoneyPG == null) {
        break missingId;
      }

      id = R.id.txtBalancePg;
      TextView txtBalancePg = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePg == null) {
        break missingId;
      }

      id = R.id.txtFromdate;
      CustomTextView txtFromdate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromdate == null) {
        break missingId;
      }

      id = R.id.txtNextDate;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txtNoReports;
      TextView txtNoReports = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReports == null) {
        break missingId;
      }

      id = R.id.txtNoTransactions;
      TextView txtNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransactions == null) {
        break missingId;
      }

      id = R.id.txtPrevDatePG;
      TextView txtPrevDatePG = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevDatePG == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      CustomTextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txtTodayPG;
      TextView txtTodayPG = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayPG == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtView2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHistoryPgBinding((ConstraintLayout) rootView, btnReports, clDates,
          constraintLayout, fromCalender, imgNextDate, imgPrevDatePG, rvHistoryPG, rvReprtsCash,
          toCalender, txtAddMoneyPG, txtBalancePg, txtFromdate, txtNextDate, txtNoReports,
          txtNoTransactions, txtPrevDatePG, txtToDate, txtTodayPG, txtView, txtView2, view5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

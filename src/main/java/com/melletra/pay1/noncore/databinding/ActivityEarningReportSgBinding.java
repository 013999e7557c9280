/*
 * Wraps one inflated layout so its sixteen required child views can be reached through final
 * fields instead of repeated lookups. Both inflate methods load the layout and pass the root to
 * bind. bind finds every child by id in a fixed order and only then calls the private constructor,
 * so every instance holds all its views. A missing child stops bind at the first absent id and
 * throws an exception naming that id. The root must be a RelativeLayout and each child must match
 * its field's type, or a cast fails.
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

public final class ActivityEarningReportSgBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, for example to set
   * it as content or add it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final LinearLayout dateValue;

  @NonNull
  public final TextView earning;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView fromCalender;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView purchaseGrams;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saleGrams;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView toCalender;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout totalHeading;

  @NonNull
  public final TextView transactionPurchase;

  @NonNull
  public final TextView transactionSale;

  private ActivityEarningReportSgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateHeader, @NonNull LinearLayout dateValue, @NonNull TextView earning,
      @NonNull TextView emptyView, @NonNull TextView fromCalender, @NonNull TextView fromDate,
      @NonNull LinearLayout header, @NonNull TextView purchaseGrams,
      @NonNull RecyclerView recyclerView, @NonNull TextView saleGrams, @NonNull Button search,
      @NonNull TextView toCalender, @NonNull TextView toDate, @NonNull LinearLayout totalHeading,
      @NonNull TextView transactionPurchase, @NonNull TextView transactionSale) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.dateValue = dateValue;
    this.earning = earning;
    this.emptyView = emptyView;
    this.fromCalender = fromCalender;
    this.fromDate = fromDate;
    this.header = header;
    this.purchaseGrams = purchaseGrams;
    this.recyclerView = recyclerView;
    this.saleGrams = saleGrams;
    this.search = search;
    this.toCalender = toCalender;
    this.toDate = toDate;
    this.totalHeading = totalHeading;
    this.transactionPurchase = transactionPurchase;
    this.transactionSale = transactionSale;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed more narrowly than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the caller must place
   * the returned root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityEarningReportSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it, and attach
   * is always false there; attaching is done by hand afterwards so bind still receives the
   * layout's own root rather than the parent. Passing attachToParent as true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityEarningReportSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earning_report_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in the order the fields are declared, keeping id set to the
   * view being checked so the code after the labeled block knows which one was absent. Works on
   * any view tree that has these ids, not only one built by inflate.
   */
  @NonNull
  public static ActivityEarningReportSgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dateHeader;
      LinearLayout dateHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.dateValue;
      LinearLayout dateValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.earning;
      TextView earning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earning == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fromCalender;
      TextView fromCalender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromCalender == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.purchaseGrams;
      TextView purchaseGrams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseGrams == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saleGrams;
      TextView saleGrams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleGrams == null) {
        break missingId;
      }

      id = R.id.search;
      // Cast to Button; if the layout puts this id on a different widget type, the cast throws
      // ClassCastException instead of the missing-view error.
      Button search = (Button) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toCalender;
      TextView toCalender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toCalender == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.totalHeading;
      LinearLayout totalHeading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalHeading == null) {
        break missingId;
      }

      id = R.id.transactionPurchase;
      TextView transactionPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionPurchase == null) {
        break missingId;
      }

      id = R.id.transactionSale;
      TextView transactionSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionSale == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityEarningReportSgBinding((RelativeLayout) rootView, dateHeader, dateValue,
          earning, emptyView, fromCalender, fromDate, header, purchaseGrams, recyclerView, saleGrams,
          search, toCalender, toDate, totalHeading, transactionPurchase, transactionSale);
    }
    // Turns the numeric id into its resource name for the message; for example, if dateHeader and
    // dateValue are found but earning is not, id still holds R.id.earning and the text ends with a
    // name of the form package:id/earning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

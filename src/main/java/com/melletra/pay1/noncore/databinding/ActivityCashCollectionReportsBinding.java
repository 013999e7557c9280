/*
 * Binds a layout holding a RecyclerView, date text fields, a report button and an included toolbar
 * to typed final fields. inflate creates the layout and hands its root to bind, which looks up
 * each required child in order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException carrying the missing id's resource name. The toolbar child is not
 * stored as a bare view but wrapped in its own NcToolbarBinding, so binding it happens inside this
 * bind. The root must be a ConstraintLayout.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.CustomTextView;
import com.melletra.pay1.noncore.R;

public final class ActivityCashCollectionReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReports;

  @NonNull
  public final TextView fromCalender;

  @NonNull
  public final RecyclerView rvReprtsCash;

  @NonNull
  public final TextView toCalender;

  /**
   * Nested binding for the included toolbar, built from the child view whose id is toolbar; its
   * inner views are reached through this object, not through fields here.
   */
  @NonNull
  public final NcToolbarBinding toolbar;

  @NonNull
  public final CustomTextView txtFromdate;

  @NonNull
  public final TextView txtNoReports;

  @NonNull
  public final CustomTextView txtToDate;

  private ActivityCashCollectionReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReports, @NonNull TextView fromCalender,
      @NonNull RecyclerView rvReprtsCash, @NonNull TextView toCalender,
      @NonNull NcToolbarBinding toolbar, @NonNull CustomTextView txtFromdate,
      @NonNull TextView txtNoReports, @NonNull CustomTextView txtToDate) {
    this.rootView = rootView;
    this.btnReports = btnReports;
    this.fromCalender = fromCalender;
    this.rvReprtsCash = rvReprtsCash;
    this.toCalender = toCalender;
    this.toolbar = toolbar;
    this.txtFromdate = txtFromdate;
    this.txtNoReports = txtNoReports;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashCollectionReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCollectionReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is this layout's own top view and not parent, then attaches it
    // by hand; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_cash_collection_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCollectionReportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnReports;
      Button btnReports = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReports == null) {
        break missingId;
      }

      id = R.id.fromCalender;
      TextView fromCalender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromCalender == null) {
        break missingId;
      }

      id = R.id.rvReprtsCash;
      RecyclerView rvReprtsCash = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReprtsCash == null) {
        break missingId;
      }

      id = R.id.toCalender;
      TextView toCalender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toCalender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its concrete type is decided by the included layout;
      // NcToolbarBinding.bind then works on what lies inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure raised by NcToolbarBinding.bind propagates from here, before txtFromdate and
      // the later ids are looked up, so it is reported ahead of any missing view further down.
      NcToolbarBinding binding_toolbar = NcToolbarBinding.bind(toolbar);

      id = R.id.txtFromdate;
      // CustomTextView is the app's own widget class; the view under this id must be that class or
      // a subclass, or the cast throws a ClassCastException.
      CustomTextView txtFromdate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromdate == null) {
        break missingId;
      }

      id = R.id.txtNoReports;
      TextView txtNoReports = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoReports == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      CustomTextView txtToDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      return new ActivityCashCollectionReportsBinding((ConstraintLayout) rootView, btnReports,
          fromCalender, rvReprtsCash, toCalender, binding_toolbar, txtFromdate, txtNoReports,
          txtToDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the thirteen child views of the item_complaint_status layout, whose root
 * is a RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves every child in a fixed order, then passes them to the private constructor. A single
 * absent view makes bind throw, so a returned instance never has an unset field. The children are
 * a mix of a LinearLayout, ImageViews and TextViews, and each lookup is checked against the
 * declared type of the variable it is assigned to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * All references are final, so one instance stays tied to one inflated view tree for its whole
 * life.
 */
public final class ItemComplaintStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cause;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView operatorTransactionID;

  @NonNull
  public final ImageView print;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionID;

  @NonNull
  public final TextView txtTAT;

  @NonNull
  public final TextView viewReceipt;

  /**
   * The private constructor only stores its arguments. Any checking happens earlier, in bind.
   */
  private ItemComplaintStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull TextView amount, @NonNull TextView cause,
      @NonNull TextView date, @NonNull ImageView logo, @NonNull TextView mobile,
      @NonNull TextView operatorTransactionID, @NonNull ImageView print, @NonNull TextView report,
      @NonNull TextView status, @NonNull TextView transactionID, @NonNull TextView txtTAT,
      @NonNull TextView viewReceipt) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.amount = amount;
    this.cause = cause;
    this.date = date;
    this.logo = logo;
    this.mobile = mobile;
    this.operatorTransactionID = operatorTransactionID;
    this.print = print;
    this.report = report;
    this.status = status;
    this.transactionID = transactionID;
    this.txtTAT = txtTAT;
    this.viewReceipt = viewReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips the parent entirely, so the RelativeLayout root is left unattached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root matching layout params without
    // adding it yet. The explicit addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_complaint_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintStatusBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Thirteen lookups run in declaration order, from actionView to viewReceipt. For example, if
    // both logo and print are absent, the error names logo because it is checked first.
    missingId: {
      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment to ImageView casts the result.
      // An id that resolves to a different view class throws ClassCastException instead of
      // returning null.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.operatorTransactionID;
      TextView operatorTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (operatorTransactionID == null) {
        break missingId;
      }

      id = R.id.print;
      ImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transactionID;
      TextView transactionID = ViewBindings.findChildViewById(rootView, id);
      if (transactionID == null) {
        break missingId;
      }

      id = R.id.txtTAT;
      TextView txtTAT = ViewBindings.findChildViewById(rootView, id);
      if (txtTAT == null) {
        break missingId;
      }

      id = R.id.viewReceipt;
      TextView viewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other class throws ClassCastException
      // here.
      return new ItemComplaintStatusBinding((RelativeLayout) rootView, actionView, amount, cause,
          date, logo, mobile, operatorTransactionID, print, report, status, transactionID, txtTAT,
          viewReceipt);
    }
    // This is reached only by breaking out of the block above, with id still holding the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

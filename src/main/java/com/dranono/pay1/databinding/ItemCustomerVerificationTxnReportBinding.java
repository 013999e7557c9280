/*
 * Binds the item_customer_verification_txn_report layout: a LinearLayout root holding five
 * TextViews and an inner LinearLayout named productData. The inflate overloads build the layout
 * and hand its root to bind. bind finds the six children in a fixed order and passes them to the
 * private constructor. It throws if any child is missing, so every public field of a returned
 * instance is set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCustomerVerificationTxnReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout productData;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tat;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private and only stores the references. The null checks are done by bind
   * before it is called.
   */
  private ItemCustomerVerificationTxnReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull LinearLayout productData,
      @NonNull TextView status, @NonNull TextView tat, @NonNull TextView userName) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.productData = productData;
    this.status = status;
    this.tat = tat;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerVerificationTxnReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a root that is not attached to anything and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerVerificationTxnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means attachToParent being true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_verification_txn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerVerificationTxnReportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The order is amount, date, productData, status, tat, userName. If status and tat are both
    // absent, the error names status.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // This child is a LinearLayout rather than a TextView. If the id resolves to a view of
      // another class, the assignment throws ClassCastException.
      id = R.id.productData;
      LinearLayout productData = ViewBindings.findChildViewById(rootView, id);
      if (productData == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tat;
      TextView tat = ViewBindings.findChildViewById(rootView, id);
      if (tat == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout for this cast to succeed.
      return new ItemCustomerVerificationTxnReportBinding((LinearLayout) rootView, amount, date,
          productData, status, tat, userName);
    }
    // This is reached only after a failed lookup. The message includes the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated dialog layout and exposes its root LinearLayout and seven child views as
 * final fields, so callers reach them without doing their own lookups. Both inflate overloads read
 * R.layout.dialog_cashcollection_success and pass the result to bind. bind finds each child by id
 * and builds the instance through the private constructor. bind can also be called directly on a
 * view that was inflated elsewhere. A built instance holds fixed references and no other state.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class DialogCashcollectionSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this view; because bind casts to LinearLayout, the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView yes;

  private DialogCashcollectionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull TextView no, @NonNull TextView txtAmount,
      @NonNull TextView txtCustomerName, @NonNull TextView txtMobile,
      @NonNull TextView txtTransactionId, @NonNull TextView yes) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.no = no;
    this.txtAmount = txtAmount;
    this.txtCustomerName = txtCustomerName;
    this.txtMobile = txtMobile;
    this.txtTransactionId = txtTransactionId;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashcollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashcollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // attaching; attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_cashcollection_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashcollectionSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order: if buttonPanel and no are present but txtAmount is
      // absent, id holds R.id.txtAmount at the break, the last four views are never searched, and
      // the message names txtAmount.
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogCashcollectionSuccessBinding((LinearLayout) rootView, buttonPanel, no,
          txtAmount, txtCustomerName, txtMobile, txtTransactionId, yes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

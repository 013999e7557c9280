/*
 * Binds the layout_transaction_status layout, whose root is a LinearLayout, to five typed view
 * fields. Calls go from inflate to bind to the private constructor, and bind can also be used
 * alone on a view inflated elsewhere. Each lookup writes its id into the shared local before
 * searching, so when bind fails the message names exactly the view that was not found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutTransactionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtTransferType;

  private LayoutTransactionStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView imgStatus, @NonNull TextView txtPaymentType,
      @NonNull TextView txtTransactionId, @NonNull TextView txtTransferType) {
    this.rootView = rootView;
    this.amount = amount;
    this.imgStatus = imgStatus;
    this.txtPaymentType = txtPaymentType;
    this.txtTransactionId = txtTransactionId;
    this.txtTransferType = txtTransferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachment is done by hand afterward so that both
    // cases go through the same bind path.
    View root = inflater.inflate(R.layout.layout_transaction_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.amount;
      // A view with id amount that is not a TextView makes this cast throw ClassCastException
      // rather than take the missing-view path.
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtTransferType;
      TextView txtTransferType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransferType == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all five
      // children were found.
      return new LayoutTransactionStatusBinding((LinearLayout) rootView, amount, imgStatus,
          txtPaymentType, txtTransactionId, txtTransferType);
    }
    // Reached only by break, with id naming the first missing view. For example, a layout lacking
    // txtPaymentType yields a message ending in :id/txtPaymentType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the ten required children of the layout_cash_reports layout, under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind finds each child by ID in declaration order. Because a failed lookup throws at once,
 * any instance that exists has every field non-null. An exception names only the first missing ID,
 * even when several are absent.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutCashReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtViewReceipt;

  @NonNull
  public final View view9;

  private LayoutCashReportsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ImageView imgLogo, @NonNull TextView txtCompanyName,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDate, @NonNull TextView txtOrderId,
      @NonNull TextView txtStatus, @NonNull TextView txtTransactionId,
      @NonNull TextView txtViewReceipt, @NonNull View view9) {
    this.rootView = rootView;
    this.amount = amount;
    this.imgLogo = imgLogo;
    this.txtCompanyName = txtCompanyName;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
    this.txtTransactionId = txtTransactionId;
    this.txtViewReceipt = txtViewReceipt;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attachment. The caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The inflater then returns the
    // layout's own root, which bind needs, and addView below performs the attachment. A null
    // parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_cash_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashReportsBinding bind(@NonNull View rootView) {
    int id;
    // On any break out of this labeled block, id holds the last ID assigned, which is always the
    // one whose lookup failed.
    missingId: {
      id = R.id.amount;
      // The cast throws ClassCastException if a view with this ID exists but is not a TextView.
      // That is a separate failure from the missing-ID path.
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtViewReceipt;
      TextView txtViewReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewReceipt == null) {
        break missingId;
      }

      id = R.id.view9;
      // No cast follows, which matches the untyped view9 field.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root cast requires bind to be given a ConstraintLayout. Argument order must match the
      // constructor, because several parameters share the TextView type and a swap would still
      // compile.
      return new LayoutCashReportsBinding((ConstraintLayout) rootView, amount, imgLogo,
          txtCompanyName, txtCustomerName, txtDate, txtOrderId, txtStatus, txtTransactionId,
          txtViewReceipt, view9);
    }
    // getResourceName converts the failing ID into a readable package:id/entry string, and the
    // exception message reports that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

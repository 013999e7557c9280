/*
 * Binds the row_tranaction_list layout, whose root is a CardView, to typed fields. inflate creates
 * the views and hands the root to bind, which looks up the amount, logo and text views by ID in a
 * fixed order and stores them with the root. llItem is not looked up, because it is the root card
 * itself. The first ID not found stops the lookups and is reported in a NullPointerException.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RowTranactionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CardView llItem;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtTransactionId;

  private RowTranactionListBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull ImageView imgLogo, @NonNull CardView llItem, @NonNull TextView txtCompanyName,
      @NonNull TextView txtDate, @NonNull TextView txtLogo, @NonNull TextView txtMobileNo,
      @NonNull TextView txtTransactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.imgLogo = imgLogo;
    this.llItem = llItem;
    this.txtCompanyName = txtCompanyName;
    this.txtDate = txtDate;
    this.txtLogo = txtLogo;
    this.txtMobileNo = txtMobileNo;
    this.txtTransactionId = txtTransactionId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTranactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTranactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater uses parent, when one is
    // given, only for layout params.
    View root = inflater.inflate(R.layout.row_tranaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTranactionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported. For example, with both txtDate and txtLogo absent, the message names txtDate.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is reused as llItem. llItem
      // and getRoot() therefore refer to the same CardView. A root that is not a CardView throws
      // ClassCastException at this cast.
      CardView llItem = (CardView) rootView;

      id = R.id.txtCompanyName;
      TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      // Every local here is non-null, since each failed lookup has already broken out of the
      // block.
      return new RowTranactionListBinding((CardView) rootView, amount, imgLogo, llItem,
          txtCompanyName, txtDate, txtLogo, txtMobileNo, txtTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

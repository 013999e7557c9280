/*
 * Binds the cash_payment_adapter layout, a LinearLayout root holding a payment button, a logo
 * image and four text views for expiry date, provider, reference id and amount. inflate builds the
 * tree and hands its root to bind, which resolves all six children by id or throws. It then stores
 * them with the root in final fields that getRoot and the public fields expose.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class CashPaymentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textViewExpiryDate;

  @NonNull
  public final TextView textViewProvider;

  @NonNull
  public final TextView textViewRefId;

  @NonNull
  public final TextView textViewRupee;

  private CashPaymentAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayment,
      @NonNull ImageView imageLogo, @NonNull TextView textViewExpiryDate,
      @NonNull TextView textViewProvider, @NonNull TextView textViewRefId,
      @NonNull TextView textViewRupee) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.imageLogo = imageLogo;
    this.textViewExpiryDate = textViewExpiryDate;
    this.textViewProvider = textViewProvider;
    this.textViewRefId = textViewRefId;
    this.textViewRupee = textViewRupee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPaymentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPaymentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.cash_payment_adapter, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPaymentAdapterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and the block is left at the first failure. For example, if
    // textViewProvider and textViewRupee are both missing, only textViewProvider is reported.
    missingId: {
      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDate;
      TextView textViewExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDate == null) {
        break missingId;
      }

      id = R.id.textViewProvider;
      TextView textViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (textViewProvider == null) {
        break missingId;
      }

      id = R.id.textViewRefId;
      TextView textViewRefId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefId == null) {
        break missingId;
      }

      id = R.id.textViewRupee;
      TextView textViewRupee = ViewBindings.findChildViewById(rootView, id);
      if (textViewRupee == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CashPaymentAdapterBinding((LinearLayout) rootView, btnPayment, imageLogo,
          textViewExpiryDate, textViewProvider, textViewRefId, textViewRupee);
    }
    // The resource name of the first id that was not found becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

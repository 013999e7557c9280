/*
 * Binds the coupon-details layout to typed fields for its close button, image and three text
 * views, with the root also exposed as cl. inflate builds the view tree and passes its root to
 * bind, which looks up the five children in declaration order and builds the holder only when
 * every one is present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutCouponsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView txtExpireDays;

  @NonNull
  public final TextView txtOffersText;

  @NonNull
  public final TextView txtTransactionServices;

  private LayoutCouponsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull ConstraintLayout cl, @NonNull ImageView imageView14,
      @NonNull TextView txtExpireDays, @NonNull TextView txtOffersText,
      @NonNull TextView txtTransactionServices) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cl = cl;
    this.imageView14 = imageView14;
    this.txtExpireDays = txtExpireDays;
    this.txtOffersText = txtOffersText;
    this.txtTransactionServices = txtTransactionServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in cl, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static LayoutCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout parameters; a
    // container that later adds it supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupons_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsDetailsBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      // btnClose is resolved before the root alias is taken, so a missing button is reported even
      // if the root type is also wrong.
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup here: cl is the root itself, so this step cannot fail on a missing view, only on
      // a root that is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.txtExpireDays;
      TextView txtExpireDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDays == null) {
        break missingId;
      }

      id = R.id.txtOffersText;
      TextView txtOffersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOffersText == null) {
        break missingId;
      }

      id = R.id.txtTransactionServices;
      TextView txtTransactionServices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionServices == null) {
        break missingId;
      }

      return new LayoutCouponsDetailsBinding((ConstraintLayout) rootView, btnClose, cl, imageView14,
          txtExpireDays, txtOffersText, txtTransactionServices);
    }
    // Example: if only txtExpireDays is absent, the first two lookups pass and the exception names
    // txtExpireDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

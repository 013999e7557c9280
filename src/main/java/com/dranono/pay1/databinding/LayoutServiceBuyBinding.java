/*
 * Binds the service purchase layout: a buy button, a customer care card and its text, and three
 * images. The two inflate methods create the tree from R.layout.layout_service_buy and delegate to
 * bind. bind resolves the six children in declaration order. It either returns a binding holding
 * all of them with the RelativeLayout root, or throws naming the first id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutServiceBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyPlan;

  @NonNull
  public final CardView cvCustomerCare;

  @NonNull
  public final ImageView imgFooterBanner;

  @NonNull
  public final ImageView imgHeaderBanner;

  @NonNull
  public final ImageView imgVideoSymbol;

  @NonNull
  public final AppCompatTextView txtCustomerCare;

  private LayoutServiceBuyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyPlan,
      @NonNull CardView cvCustomerCare, @NonNull ImageView imgFooterBanner,
      @NonNull ImageView imgHeaderBanner, @NonNull ImageView imgVideoSymbol,
      @NonNull AppCompatTextView txtCustomerCare) {
    this.rootView = rootView;
    this.btnBuyPlan = btnBuyPlan;
    this.cvCustomerCare = cvCustomerCare;
    this.imgFooterBanner = imgFooterBanner;
    this.imgHeaderBanner = imgHeaderBanner;
    this.imgVideoSymbol = imgVideoSymbol;
    this.txtCustomerCare = txtCustomerCare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot false keeps the returned view
    // the inflated root. Manual attachment follows when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_service_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceBuyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error path after the block reports the right view.
    int id;
    missingId: {
      id = R.id.btnBuyPlan;
      Button btnBuyPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPlan == null) {
        break missingId;
      }

      id = R.id.cvCustomerCare;
      CardView cvCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomerCare == null) {
        break missingId;
      }

      id = R.id.imgFooterBanner;
      ImageView imgFooterBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterBanner == null) {
        break missingId;
      }

      id = R.id.imgHeaderBanner;
      ImageView imgHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBanner == null) {
        break missingId;
      }

      id = R.id.imgVideoSymbol;
      ImageView imgVideoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoSymbol == null) {
        break missingId;
      }

      id = R.id.txtCustomerCare;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a plain TextView
      // under this id would throw ClassCastException rather than reach the null check.
      AppCompatTextView txtCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCare == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes the layout's top element
      // is a RelativeLayout.
      return new LayoutServiceBuyBinding((RelativeLayout) rootView, btnBuyPlan, cvCustomerCare,
          imgFooterBanner, imgHeaderBanner, imgVideoSymbol, txtCustomerCare);
    }
    // For example, a missing imgHeaderBanner leaves id at R.id.imgHeaderBanner after btnBuyPlan,
    // cvCustomerCare and imgFooterBanner were found, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

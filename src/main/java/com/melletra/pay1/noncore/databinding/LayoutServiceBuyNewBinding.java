/*
 * Holds typed references to the button, card view, text view and three image views of the
 * layout_service_buy_new layout. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each of the six children by id and calls the private constructor only once
 * all are found. Callers holding an already inflated view use bind directly. Each field is final
 * and set once, so a returned instance never holds a missing view.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class LayoutServiceBuyNewBinding implements ViewBinding {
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

  private LayoutServiceBuyNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyPlan,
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
  public static LayoutServiceBuyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceBuyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, which is what bind
    // must receive. parent still shapes the layout params, and the addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.layout_service_buy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceBuyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The six lookups run in field order and stop at the first gap. If cvCustomerCare and
    // imgVideoSymbol are both absent, the message names cvCustomerCare, and the later views are
    // never looked up.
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
      AppCompatTextView txtCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutServiceBuyNewBinding((RelativeLayout) rootView, btnBuyPlan, cvCustomerCare,
          imgFooterBanner, imgHeaderBanner, imgVideoSymbol, txtCustomerCare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

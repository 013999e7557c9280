/*
 * Binds a vendor row whose FrameLayout root holds two text views, one for the vendor name and one
 * for KYC status. The inflate overloads create the view and hand it to bind. bind looks up both
 * children before building the holder, so a holder exists only when every lookup has succeeded.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemDmtPpiVendorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kycStatus;

  @NonNull
  public final TextView vendorName;

  private ItemDmtPpiVendorBinding(@NonNull FrameLayout rootView, @NonNull TextView kycStatus,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.kycStatus = kycStatus;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmtPpiVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmtPpiVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply; attaching
    // happens afterwards in addView.
    View root = inflater.inflate(R.layout.item_dmt_ppi_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmtPpiVendorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Leaving this block by break skips the return and reaches the exception below. Lookups run in
    // field order, so if both views are missing, the kycStatus id is the one reported.
    missingId: {
      id = R.id.kycStatus;
      TextView kycStatus = ViewBindings.findChildViewById(rootView, R.id.kycStatus);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, R.id.vendorName);
      if (vendorName == null) {
        break missingId;
      }

      return new ItemDmtPpiVendorBinding((FrameLayout) rootView, kycStatus, vendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

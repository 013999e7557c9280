/*
 * Binds the smart-pay detail screen layout, a LinearLayout root with eighteen child views. These
 * are CardView sections for details, other details, settlement and invoice upload, LinearLayout
 * containers for items, buttons and statuses, status and description TextViews, and share and
 * print Buttons. Both inflate overloads inflate that layout and pass its root to bind, which can
 * also be called directly on a root inflated elsewhere. bind finds all eighteen children by ID and
 * fixes them in final fields. Code holding the binding can therefore read any field without null
 * checks.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class SmartPayDetailActivityBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as the layout's
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView detailContainer;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final CardView otherDetails;

  @NonNull
  public final LinearLayout otherItem;

  @NonNull
  public final CardView settlementContainer;

  @NonNull
  public final TextView settlementStatus;

  @NonNull
  public final TextView settlementStatusLabel;

  @NonNull
  public final Button share;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final LinearLayout statusContainerTxn;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView uploadInvoice;

  @NonNull
  public final CardView uploadInvoiceContainer;

  @NonNull
  public final Button viewPrint;

  @NonNull
  public final TextView viewReceipt;

  /**
   * Private, so the only way to get an instance is bind, after all eighteen lookups have
   * succeeded.
   */
  private SmartPayDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView detailContainer, @NonNull TextView heading, @NonNull LinearLayout listItem,
      @NonNull LinearLayout llButtons, @NonNull CardView otherDetails,
      @NonNull LinearLayout otherItem, @NonNull CardView settlementContainer,
      @NonNull TextView settlementStatus, @NonNull TextView settlementStatusLabel,
      @NonNull Button share, @NonNull LinearLayout statusContainer,
      @NonNull LinearLayout statusContainerTxn, @NonNull TextView transactionDescription,
      @NonNull TextView transactionStatus, @NonNull TextView uploadInvoice,
      @NonNull CardView uploadInvoiceContainer, @NonNull Button viewPrint,
      @NonNull TextView viewReceipt) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.heading = heading;
    this.listItem = listItem;
    this.llButtons = llButtons;
    this.otherDetails = otherDetails;
    this.otherItem = otherItem;
    this.settlementContainer = settlementContainer;
    this.settlementStatus = settlementStatus;
    this.settlementStatusLabel = settlementStatusLabel;
    this.share = share;
    this.statusContainer = statusContainer;
    this.statusContainerTxn = statusContainerTxn;
    this.transactionDescription = transactionDescription;
    this.transactionStatus = transactionStatus;
    this.uploadInvoice = uploadInvoice;
    this.uploadInvoiceContainer = uploadInvoiceContainer;
    this.viewPrint = viewPrint;
    this.viewReceipt = viewReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartPayDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the screen's root gets no parent-derived layout
    // parameters and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartPayDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // rather than this layout's root, which bind needs. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.smart_pay_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartPayDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, and the first null result breaks out past the
    // return. For example, if detailContainer, heading and list_item are found but llButtons is
    // missing, otherDetails onward are never searched and the exception names llButtons.
    missingId: {
      id = R.id.detailContainer;
      CardView detailContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.otherDetails;
      CardView otherDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (otherDetails == null) {
        break missingId;
      }

      id = R.id.otherItem;
      LinearLayout otherItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherItem == null) {
        break missingId;
      }

      id = R.id.settlementContainer;
      CardView settlementContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (settlementContainer == null) {
        break missingId;
      }

      id = R.id.settlementStatus;
      TextView settlementStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementStatus == null) {
        break missingId;
      }

      id = R.id.settlementStatusLabel;
      TextView settlementStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementStatusLabel == null) {
        break missingId;
      }

      id = R.id.share;
      // The Button casts assume that view type at the ID; a different view type throws
      // ClassCastException here instead of reporting a missing view.
      Button share = (Button) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusContainerTxn;
      LinearLayout statusContainerTxn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainerTxn == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      TextView transactionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      TextView transactionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.uploadInvoice;
      TextView uploadInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoice == null) {
        break missingId;
      }

      id = R.id.uploadInvoiceContainer;
      CardView uploadInvoiceContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.viewPrint;
      Button viewPrint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewPrint == null) {
        break missingId;
      }

      id = R.id.viewReceipt;
      // This is the last lookup, and the instance is built only after it succeeds.
      TextView viewReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view whose root is not a
      // LinearLayout.
      return new SmartPayDetailActivityBinding((LinearLayout) rootView, detailContainer, heading,
          listItem, llButtons, otherDetails, otherItem, settlementContainer, settlementStatus,
          settlementStatusLabel, share, statusContainer, statusContainerTxn, transactionDescription,
          transactionStatus, uploadInvoice, uploadInvoiceContainer, viewPrint, viewReceipt);
    }
    // Only a break reaches this point, so id holds the first missing ID, and its resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

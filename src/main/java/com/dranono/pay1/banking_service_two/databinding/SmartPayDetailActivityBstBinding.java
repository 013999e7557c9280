/*
 * Binds a detail screen layout with a LinearLayout root and eighteen required descendants: four
 * CardViews, five LinearLayouts, two Buttons and seven TextViews. Callers obtain an instance
 * through an inflate overload or by passing an existing root to bind, and every path ends in bind.
 * bind looks up the children in field-declaration order and stops at the first absent one. It then
 * throws a NullPointerException carrying that child's resource name. Because the constructor is
 * private and runs only after all lookups succeed, every public field is non-null once an instance
 * exists.
 */
package com.dranono.pay1.banking_service_two.databinding;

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

import com.dranono.pay1.banking_service_two.R;

public final class SmartPayDetailActivityBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView comes from the AndroidX cardview library, so the layout must declare that widget or a
   * subclass under this ID.
   */
  @NonNull
  public final CardView detailContainer;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView heading;

  /**
   * Stored under the camel-case name listItem, but looked up with the ID list_item, as shown in
   * bind.
   */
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
   * The parameter order follows the lookup order in bind. When a view is added or removed, the
   * field, this parameter, its assignment and the final constructor call must all change together.
   */
  private SmartPayDetailActivityBstBinding(@NonNull LinearLayout rootView,
      @NonNull CardView detailContainer, @NonNull TextView errorDescription,
      @NonNull TextView heading, @NonNull LinearLayout listItem, @NonNull LinearLayout llButtons,
      @NonNull CardView otherDetails, @NonNull LinearLayout otherItem,
      @NonNull CardView settlementContainer, @NonNull TextView settlementStatus,
      @NonNull TextView settlementStatusLabel, @NonNull Button share,
      @NonNull LinearLayout statusContainer, @NonNull LinearLayout statusContainerTxn,
      @NonNull TextView transactionStatus, @NonNull TextView uploadInvoice,
      @NonNull CardView uploadInvoiceContainer, @NonNull Button viewPrint,
      @NonNull TextView viewReceipt) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.errorDescription = errorDescription;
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
    this.transactionStatus = transactionStatus;
    this.uploadInvoice = uploadInvoice;
    this.uploadInvoiceContainer = uploadInvoiceContainer;
    this.viewPrint = viewPrint;
    this.viewReceipt = viewReceipt;
  }

  /**
   * Returns the root as a LinearLayout, relying on the cast performed in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartPayDetailActivityBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartPayDetailActivityBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false means the inflater derives layout params from parent but
    // leaves the root detached until the explicit add below.
    View root = inflater.inflate(R.layout.smart_pay_detail_activity_bst, parent, false);
    // addView is called on parent without a null check, so passing true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartPayDetailActivityBstBinding bind(@NonNull View rootView) {
    // Leaving the labelled block keeps the ID of the first view that was not found.
    int id;
    // Eighteen lookups run in sequence. If, for example, heading and share are both missing, the
    // block is left at heading, and share is never reached.
    missingId: {
      id = R.id.detailContainer;
      // The generic lookup casts to the local's declared type, so a view under this ID that is not
      // a CardView raises ClassCastException here instead of the missing-view error.
      CardView detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field does not, so renaming the field leaves
      // the lookup unchanged, and a failure here reports the name list_item.
      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.otherDetails;
      CardView otherDetails = ViewBindings.findChildViewById(rootView, id);
      if (otherDetails == null) {
        break missingId;
      }

      id = R.id.otherItem;
      LinearLayout otherItem = ViewBindings.findChildViewById(rootView, id);
      if (otherItem == null) {
        break missingId;
      }

      id = R.id.settlementContainer;
      CardView settlementContainer = ViewBindings.findChildViewById(rootView, id);
      if (settlementContainer == null) {
        break missingId;
      }

      id = R.id.settlementStatus;
      TextView settlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (settlementStatus == null) {
        break missingId;
      }

      id = R.id.settlementStatusLabel;
      TextView settlementStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (settlementStatusLabel == null) {
        break missingId;
      }

      id = R.id.share;
      // Typed as Button, so the layout must provide a Button or a subclass under this ID, and the
      // same holds for viewPrint below.
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusContainerTxn;
      LinearLayout statusContainerTxn = ViewBindings.findChildViewById(rootView, id);
      if (statusContainerTxn == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.uploadInvoice;
      TextView uploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoice == null) {
        break missingId;
      }

      id = R.id.uploadInvoiceContainer;
      CardView uploadInvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.viewPrint;
      Button viewPrint = ViewBindings.findChildViewById(rootView, id);
      if (viewPrint == null) {
        break missingId;
      }

      id = R.id.viewReceipt;
      TextView viewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new SmartPayDetailActivityBstBinding((LinearLayout) rootView, detailContainer,
          errorDescription, heading, listItem, llButtons, otherDetails, otherItem,
          settlementContainer, settlementStatus, settlementStatusLabel, share, statusContainer,
          statusContainerTxn, transactionStatus, uploadInvoice, uploadInvoiceContainer, viewPrint,
          viewReceipt);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_print_receipt_new layout, so callers can
 * reach its two logo images, the print, SMS, share and save buttons, the shop and title text, the
 * table container, the note and the nested toolbar without their own lookups. Both inflate methods
 * inflate that layout and pass its root to bind. bind finds each required view, wraps the toolbar
 * view in a ToolbarBinding, and only then builds the object. Every reference is final and set
 * once, so one instance stays tied to one inflated view tree.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityPrintReceiptNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it is given to RelativeLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbpsAssuredLogo;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSMS;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final TextView titleText;

  /**
   * A ToolbarBinding rather than a view; bind builds it from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtNote;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityPrintReceiptNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bbpsAssuredLogo, @NonNull Button btnPrint, @NonNull Button btnSMS,
      @NonNull Button btnShare, @NonNull ImageView imgLogo, @NonNull LinearLayout llButtons,
      @NonNull Button saveButton, @NonNull LinearLayout screenLayout, @NonNull TextView shopAddress,
      @NonNull TextView shopName, @NonNull LinearLayout tableContainer,
      @NonNull TextView titleText, @NonNull ToolbarBinding toolbar, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.bbpsAssuredLogo = bbpsAssuredLogo;
    this.btnPrint = btnPrint;
    this.btnSMS = btnSMS;
    this.btnShare = btnShare;
    this.imgLogo = imgLogo;
    this.llButtons = llButtons;
    this.saveButton = saveButton;
    this.screenLayout = screenLayout;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.tableContainer = tableContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintReceiptNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintReceiptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, while a non-null parent still shapes the root's layout parameters; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_print_receipt_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrintReceiptNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this holds the id of the first view
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path;
    // checks run in a fixed order, so if both btnPrint and txtNote were absent the message would
    // name btnPrint.
    missingId: {
      id = R.id.bbpsAssuredLogo;
      ImageView bbpsAssuredLogo = ViewBindings.findChildViewById(rootView, id);
      if (bbpsAssuredLogo == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      Button btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind; any exception
      // from that call propagates before txtNote is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new ActivityPrintReceiptNewBinding((RelativeLayout) rootView, bbpsAssuredLogo, btnPrint,
          btnSMS, btnShare, imgLogo, llButtons, saveButton, screenLayout, shopAddress, shopName,
          tableContainer, titleText, toolbarBinding, txtNote);
    }
    // getResourceName turns the numeric id into its resource name for a readable message, and
    // throws its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

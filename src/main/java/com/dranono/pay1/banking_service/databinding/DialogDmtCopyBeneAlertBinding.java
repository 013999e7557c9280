/*
 * Wraps the dialog_dmt_copy_bene_alert layout in typed references to nine views: a close icon,
 * labelled sender name and retailer count texts, a heading, a description and an OK text.
 * Construction always goes through bind, whether called directly or from inflate after the layout
 * is inflated. bind looks the nine ids up in a fixed order and either builds the binding from all
 * of them or throws on the first absent one. Fields are final and public, so callers read and
 * configure the views straight from the binding.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogDmtCopyBeneAlertBinding implements ViewBinding {
  /**
   * Private root FrameLayout, given to callers through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headingNumberOfRetailers;

  @NonNull
  public final TextView headingSenderName;

  @NonNull
  public final TextView numberOfRetailers;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  /**
   * Private; bind is the single place that validates the children before this runs.
   */
  private DialogDmtCopyBeneAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView headingNumberOfRetailers,
      @NonNull TextView headingSenderName, @NonNull TextView numberOfRetailers,
      @NonNull RelativeLayout rlSuccessFail, @NonNull TextView senderName,
      @NonNull TextView textDescription, @NonNull TextView txtSuccessHeading,
      @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headingNumberOfRetailers = headingNumberOfRetailers;
    this.headingSenderName = headingSenderName;
    this.numberOfRetailers = numberOfRetailers;
    this.rlSuccessFail = rlSuccessFail;
    this.senderName = senderName;
    this.textDescription = textDescription;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmtCopyBeneAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: detached inflation, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmtCopyBeneAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own top view, which bind expects.
    // The parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.dialog_dmt_copy_bene_alert, parent, false);
    if (attachToParent) {
      // Attachment is manual and depends on a non-null parent; with attachToParent true and a null
      // parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtCopyBeneAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The heading and value texts are looked up separately, so the layout must keep distinct ids
      // for the label and the value of each field.
      id = R.id.headingNumberOfRetailers;
      TextView headingNumberOfRetailers = ViewBindings.findChildViewById(rootView, id);
      if (headingNumberOfRetailers == null) {
        break missingId;
      }

      id = R.id.headingSenderName;
      TextView headingSenderName = ViewBindings.findChildViewById(rootView, id);
      if (headingSenderName == null) {
        break missingId;
      }

      // Lookup order is fixed: if numberOfRetailers and senderName were both absent, only
      // numberOfRetailers would be reported, because senderName is checked later.
      id = R.id.numberOfRetailers;
      TextView numberOfRetailers = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRetailers == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other type throws ClassCastException even after every child
      // lookup succeeds.
      return new DialogDmtCopyBeneAlertBinding((FrameLayout) rootView, closeButton,
          headingNumberOfRetailers, headingSenderName, numberOfRetailers, rlSuccessFail, senderName,
          textDescription, txtSuccessHeading, txtSuccessOk);
    }
    // id is whatever was assigned just before the failed lookup, so the name here is always that
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps the binding from ever holding a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

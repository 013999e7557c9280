/*
 * Binds one item_incomplete_pan row, rooted in a RelativeLayout, to an arrow image and nine text
 * views kept in final fields. The inflate overloads inflate the layout and delegate to bind, and
 * bind can also be called alone on a root inflated elsewhere. bind resolves the ten ids one after
 * another and stops at the first that has no view under the root, throwing a NullPointerException
 * that names it. Otherwise it creates the binding, so a partly filled binding is never returned.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemIncompletePanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtApplication;

  @NonNull
  public final TextView txtApplicationNumber;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtStatus;

  /**
   * Bound to R.id.txtTxnID, a separate view from txtId; the two ids are looked up independently.
   */
  @NonNull
  public final TextView txtTxnID;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtTypeValue;

  /**
   * Parameter order matches the lookup order in bind, with the root first.
   */
  private ItemIncompletePanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtApplication, @NonNull TextView txtApplicationNumber,
      @NonNull TextView txtDate, @NonNull TextView txtDateValue, @NonNull TextView txtId,
      @NonNull TextView txtStatus, @NonNull TextView txtTxnID, @NonNull TextView txtType,
      @NonNull TextView txtTypeValue) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtApplication = txtApplication;
    this.txtApplicationNumber = txtApplicationNumber;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtId = txtId;
    this.txtStatus = txtStatus;
    this.txtTxnID = txtTxnID;
    this.txtType = txtType;
    this.txtTypeValue = txtTypeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncompletePanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncompletePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately below so that
    // root stays the row's own RelativeLayout. Requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_incomplete_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncompletePanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id so that, if the lookup returns null, the code after the
      // block still knows which view was absent.
      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtApplication;
      TextView txtApplication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtApplication == null) {
        break missingId;
      }

      id = R.id.txtApplicationNumber;
      TextView txtApplicationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationNumber == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTxnID;
      TextView txtTxnID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTxnID == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtTypeValue;
      TextView txtTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeValue == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here; a root of another type fails with
      // ClassCastException even though every child was found.
      return new ItemIncompletePanBinding((RelativeLayout) rootView, imgArrow, txtApplication,
          txtApplicationNumber, txtDate, txtDateValue, txtId, txtStatus, txtTxnID, txtType,
          txtTypeValue);
    }
    // For a missing txtDateValue, for example, the resource name resolves to a
    // package:id/txtDateValue string, and the message becomes "Missing required view with ID: "
    // followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

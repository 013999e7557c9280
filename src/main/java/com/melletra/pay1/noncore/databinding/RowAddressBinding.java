/*
 * Binds the row_address layout: a LinearLayout root holding a CheckBox, two ImageViews and seven
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the ten children in
 * field order and throws a NullPointerException naming the first ID it cannot find. When all ten
 * are found, it builds an object that exposes them as final fields, and getRoot returns the root.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Instances exist only through bind, so the ten view fields are always set.
 */
public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAddress;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlternetMobileNo;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtState;

  /**
   * Seven parameters share the TextView type, so swapping two of them would still compile but
   * would bind a field to the wrong view. The argument order must match the call in bind.
   */
  private RowAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAddress,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull TextView txtAddress,
      @NonNull TextView txtAlternetMobileNo, @NonNull TextView txtCity,
      @NonNull TextView txtMobileNo, @NonNull TextView txtName, @NonNull TextView txtPin,
      @NonNull TextView txtState) {
    this.rootView = rootView;
    this.checkAddress = checkAddress;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtAddress = txtAddress;
    this.txtAlternetMobileNo = txtAlternetMobileNo;
    this.txtCity = txtCity;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtPin = txtPin;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the inflated root comes back with LayoutParams
    // for parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID for the error message.
    int id;
    // The ten lookups run in field order, and id always holds the one in progress. For example, if
    // only txtState is missing, nine lookups succeed and the break leaves id equal to
    // R.id.txtState.
    missingId: {
      id = R.id.checkAddress;
      // A view with this ID that is not a CheckBox throws ClassCastException on this assignment
      // rather than reaching the break.
      CheckBox checkAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkAddress == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAlternetMobileNo;
      TextView txtAlternetMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternetMobileNo == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only when all ten children exist. The cast needs the root to be a LinearLayout.
      return new RowAddressBinding((LinearLayout) rootView, checkAddress, imgDelete, imgEdit,
          txtAddress, txtAlternetMobileNo, txtCity, txtMobileNo, txtName, txtPin, txtState);
    }
    // getResourceName turns the failing integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

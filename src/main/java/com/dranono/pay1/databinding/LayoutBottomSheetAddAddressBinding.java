/*
 * Binds the layout_bottom_sheet_add_address layout, a LinearLayout root with two EditText fields,
 * two TextViews and two Material TextInputLayout wrappers, giving each a typed public field. The
 * inflate overloads create the view tree and always finish in bind, which checks the six children
 * one at a time in declaration order. The binding is built only after every lookup succeeds. The
 * first child not found stops the checks and causes a NullPointerException naming that id, so a
 * layout edit that drops or renames one of these ids fails here at bind time.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LayoutBottomSheetAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextInputLayout txtInputAddress;

  @NonNull
  public final TextInputLayout txtInputPincode;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private LayoutBottomSheetAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAddress, @NonNull EditText edtPinCode, @NonNull TextView txtAddAddress,
      @NonNull TextView txtCancel, @NonNull TextInputLayout txtInputAddress,
      @NonNull TextInputLayout txtInputPincode) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtPinCode = edtPinCode;
    this.txtAddAddress = txtAddAddress;
    this.txtCancel = txtCancel;
    this.txtInputAddress = txtInputAddress;
    this.txtInputPincode = txtInputPincode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned binding's root is not in any view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_add_address, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetAddAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtAddress;
      EditText edtAddress = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtAddress);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtPinCode);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddAddress);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtInputAddress;
      TextInputLayout txtInputAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.txtInputAddress);
      if (txtInputAddress == null) {
        break missingId;
      }

      id = R.id.txtInputPincode;
      TextInputLayout txtInputPincode = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.txtInputPincode);
      if (txtInputPincode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top-level view
      // is of a different type.
      return new LayoutBottomSheetAddAddressBinding((LinearLayout) rootView, edtAddress, edtPinCode,
          txtAddAddress, txtCancel, txtInputAddress, txtInputPincode);
    }
    // For example, if edtAddress is found but edtPinCode is not, id still holds R.id.edtPinCode
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_add_new_address layout, an address form with a
 * save button and text fields that each have a TextInputLayout wrapper. inflate creates the view
 * tree and calls bind, which resolves all seventeen children in declaration order. Only then does
 * the private constructor store them, so a binding never holds a null field. If a layout change
 * drops or renames one of these ids, bind throws at runtime rather than at compile time.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAlternateNo;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtState;

  /**
   * Each input has both an EditText field and a TextInputLayout field; Material hint and error
   * text are set on the wrapper, while the typed text lives in the EditText.
   */
  @NonNull
  public final TextInputLayout txtInputAddress;

  @NonNull
  public final TextInputLayout txtInputAlternate;

  @NonNull
  public final TextInputLayout txtInputCity;

  @NonNull
  public final TextInputLayout txtInputLandmark;

  @NonNull
  public final TextInputLayout txtInputMobile;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputPinCode;

  @NonNull
  public final TextInputLayout txtInputState;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private ActivityAddNewAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtAddress, @NonNull EditText edtAlternateNo, @NonNull EditText edtCity,
      @NonNull EditText edtLandmark, @NonNull EditText edtMobile, @NonNull EditText edtName,
      @NonNull EditText edtPinCode, @NonNull EditText edtState,
      @NonNull TextInputLayout txtInputAddress, @NonNull TextInputLayout txtInputAlternate,
      @NonNull TextInputLayout txtInputCity, @NonNull TextInputLayout txtInputLandmark,
      @NonNull TextInputLayout txtInputMobile, @NonNull TextInputLayout txtInputName,
      @NonNull TextInputLayout txtInputPinCode, @NonNull TextInputLayout txtInputState) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtAlternateNo = edtAlternateNo;
    this.edtCity = edtCity;
    this.edtLandmark = edtLandmark;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.txtInputAddress = txtInputAddress;
    this.txtInputAlternate = txtInputAlternate;
    this.txtInputCity = txtInputCity;
    this.txtInputLandmark = txtInputLandmark;
    this.txtInputMobile = txtInputMobile;
    this.txtInputName = txtInputName;
    this.txtInputPinCode = txtInputPinCode;
    this.txtInputState = txtInputState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params, so the caller
    // is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the layout root, not the parent, and
    // bind can look up children from it. The manual addView then attaches it. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the failing view. For
      // example, if edtCity is missing, btnSave, edtAddress and edtAlternateNo resolve, the fourth
      // lookup returns null, and the message names edtCity; views after it are never searched.
      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtAlternateNo;
      EditText edtAlternateNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAlternateNo == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtLandmark;
      EditText edtLandmark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLandmark == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      // The wrapper lookups start here. Finding an EditText earlier does not mean its
      // TextInputLayout exists, so each wrapper is checked on its own.
      id = R.id.txtInputAddress;
      TextInputLayout txtInputAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputAddress == null) {
        break missingId;
      }

      id = R.id.txtInputAlternate;
      TextInputLayout txtInputAlternate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputAlternate == null) {
        break missingId;
      }

      id = R.id.txtInputCity;
      TextInputLayout txtInputCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputCity == null) {
        break missingId;
      }

      id = R.id.txtInputLandmark;
      TextInputLayout txtInputLandmark = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputLandmark == null) {
        break missingId;
      }

      id = R.id.txtInputMobile;
      TextInputLayout txtInputMobile = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobile == null) {
        break missingId;
      }

      id = R.id.txtInputName;
      TextInputLayout txtInputName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txtInputPinCode;
      TextInputLayout txtInputPinCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputPinCode == null) {
        break missingId;
      }

      id = R.id.txtInputState;
      TextInputLayout txtInputState = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException even after all seventeen lookups succeed.
      return new ActivityAddNewAddressBinding((ConstraintLayout) rootView, btnSave, edtAddress,
          edtAlternateNo, edtCity, edtLandmark, edtMobile, edtName, edtPinCode, edtState,
          txtInputAddress, txtInputAlternate, txtInputCity, txtInputLandmark, txtInputMobile,
          txtInputName, txtInputPinCode, txtInputState);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the insurance_activity_personal_details_motor layout:
 * the proceed button, eleven EditText inputs and their eleven TextInputLayout wrappers, the scroll
 * container, the error TextView and a nested toolbar binding. Callers can reach these views
 * without repeated lookups. Both inflate overloads lead into bind, which looks up each required
 * view below the root in a fixed order and only then calls the private constructor. If any lookup
 * returns null, bind stops at that view and throws, so an instance never exists with a missing
 * field. Every field is final and set once, and the class keeps no other state.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class InsuranceActivityPersonalDetailsMotorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the passed view to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceedPersonal;

  @NonNull
  public final EditText edtAadhar;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLName;

  @NonNull
  public final EditText edtMName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPan;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final TextInputLayout ilAadhar;

  @NonNull
  public final TextInputLayout ilAddress;

  @NonNull
  public final TextInputLayout ilCity;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilLName;

  @NonNull
  public final TextInputLayout ilMName;

  @NonNull
  public final TextInputLayout ilMobile;

  @NonNull
  public final TextInputLayout ilName;

  @NonNull
  public final TextInputLayout ilPan;

  @NonNull
  public final TextInputLayout ilPinCod;

  @NonNull
  public final TextInputLayout ilState;

  @NonNull
  public final ScrollView nestedScroll;

  /**
   * Held as a nested binding rather than a raw View, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtError;

  /**
   * Private so instances come only from bind, which passes each reference only after checking it
   * is non-null.
   */
  private InsuranceActivityPersonalDetailsMotorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceedPersonal, @NonNull EditText edtAadhar, @NonNull EditText edtAddress,
      @NonNull EditText edtCity, @NonNull EditText edtEmail, @NonNull EditText edtLName,
      @NonNull EditText edtMName, @NonNull EditText edtMobile, @NonNull EditText edtName,
      @NonNull EditText edtPan, @NonNull EditText edtPinCode, @NonNull EditText edtState,
      @NonNull TextInputLayout ilAadhar, @NonNull TextInputLayout ilAddress,
      @NonNull TextInputLayout ilCity, @NonNull TextInputLayout ilEmail,
      @NonNull TextInputLayout ilLName, @NonNull TextInputLayout ilMName,
      @NonNull TextInputLayout ilMobile, @NonNull TextInputLayout ilName,
      @NonNull TextInputLayout ilPan, @NonNull TextInputLayout ilPinCod,
      @NonNull TextInputLayout ilState, @NonNull ScrollView nestedScroll,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnProceedPersonal = btnProceedPersonal;
    this.edtAadhar = edtAadhar;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtLName = edtLName;
    this.edtMName = edtMName;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPan = edtPan;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.ilAadhar = ilAadhar;
    this.ilAddress = ilAddress;
    this.ilCity = ilCity;
    this.ilEmail = ilEmail;
    this.ilLName = ilLName;
    this.ilMName = ilMName;
    this.ilMobile = ilMobile;
    this.ilName = ilName;
    this.ilPan = ilPan;
    this.ilPinCod = ilPinCod;
    this.ilState = ilState;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the freshly inflated layout when the
    // object was built through inflate.
    return rootView;
  }

  @NonNull
  public static InsuranceActivityPersonalDetailsMotorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityPersonalDetailsMotorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated layout itself and not the
    // parent; parent is still passed so the layout's root attributes become LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.insurance_activity_personal_details_motor, parent, false);
    // Attaching is done by hand here, so passing attachToParent as true requires a non-null
    // parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityPersonalDetailsMotorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Only the successful path returns from inside this block. Lookups run in field order, so when
    // several views are absent the error names the earliest one; for example, edtCity is reported
    // before ilCity.
    missingId: {
      id = R.id.btnProceedPersonal;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // if a view with this id exists but is not a Button, the cast throws ClassCastException
      // instead.
      Button btnProceedPersonal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPersonal == null) {
        break missingId;
      }

      id = R.id.edtAadhar;
      EditText edtAadhar = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAadhar == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtLName;
      EditText edtLName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLName == null) {
        break missingId;
      }

      id = R.id.edtMName;
      EditText edtMName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMName == null) {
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

      id = R.id.edtPan;
      EditText edtPan = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPan == null) {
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

      id = R.id.ilAadhar;
      TextInputLayout ilAadhar = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilAadhar == null) {
        break missingId;
      }

      id = R.id.ilAddress;
      TextInputLayout ilAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilAddress == null) {
        break missingId;
      }

      id = R.id.ilCity;
      TextInputLayout ilCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilCity == null) {
        break missingId;
      }

      id = R.id.ilEmail;
      TextInputLayout ilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilEmail == null) {
        break missingId;
      }

      id = R.id.ilLName;
      TextInputLayout ilLName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilLName == null) {
        break missingId;
      }

      id = R.id.ilMName;
      TextInputLayout ilMName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilMName == null) {
        break missingId;
      }

      id = R.id.ilMobile;
      TextInputLayout ilMobile = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilMobile == null) {
        break missingId;
      }

      id = R.id.ilName;
      TextInputLayout ilName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilName == null) {
        break missingId;
      }

      id = R.id.ilPan;
      TextInputLayout ilPan = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilPan == null) {
        break missingId;
      }

      id = R.id.ilPinCod;
      TextInputLayout ilPinCod = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilPinCod == null) {
        break missingId;
      }

      id = R.id.ilState;
      TextInputLayout ilState = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilState == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ScrollView nestedScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View without a cast, because it is only handed to ToolbarBinding.bind
      // to build the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before txtError is checked, so if txtError is missing, this
      // binding is dropped along with the other references when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtError;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this RelativeLayout cast is the single check on
      // the root's type.
      return new InsuranceActivityPersonalDetailsMotorBinding((RelativeLayout) rootView,
          btnProceedPersonal, edtAadhar, edtAddress, edtCity, edtEmail, edtLName, edtMName,
          edtMobile, edtName, edtPan, edtPinCode, edtState, ilAadhar, ilAddress, ilCity, ilEmail,
          ilLName, ilMName, ilMobile, ilName, ilPan, ilPinCod, ilState, nestedScroll,
          binding_toolbar, txtError);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; an id the resources cannot resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as this NullPointerException at bind time, never as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

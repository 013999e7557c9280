/*
 * Gives typed access to the views of the activity_signup layout, including its edit fields, their
 * Material TextInputLayout wrappers, a spinner and an AppCompat toolbar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up twenty views in a fixed order and
 * exits at the first one that is absent, reporting that view by resource name. The private
 * constructor is reached only after every lookup has succeeded, so no public field of a returned
 * binding is null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout. getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is assigned once and is never null, since bind constructs
   * the binding only after all twenty lookups have found a view.
   */
  @NonNull
  public final Button btnSignUpContinue;

  @NonNull
  public final Spinner currentBusinessSpinner;

  @NonNull
  public final EditText inputCurrentBusinessOther;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirmName;

  /**
   * Each TextInputLayout is looked up by its own id, independently of the EditText with a similar
   * name. The binding does not check that one view sits inside the other.
   */
  @NonNull
  public final TextInputLayout inputLayoutCurrentBusinessOther;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirmName;

  @NonNull
  public final TextInputLayout inputLayoutMobNum;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPincode;

  @NonNull
  public final TextInputLayout inputLayoutReferalCode;

  @NonNull
  public final EditText inputMobNum;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPincode;

  @NonNull
  public final EditText inputReferalCode;

  /**
   * Typed as the AppCompat Toolbar, so the view with id signup_toolbar must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar signupToolbar;

  @NonNull
  public final TextView spinnerHint;

  /**
   * Has the same type as the root but is a separate view found by id. It is distinct from rootView
   * unless the layout gives the root this id.
   */
  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView textTerms;

  /**
   * Only copies references. Validation happens entirely in bind before this call.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUpContinue,
      @NonNull Spinner currentBusinessSpinner, @NonNull EditText inputCurrentBusinessOther,
      @NonNull EditText inputEmail, @NonNull EditText inputFirmName,
      @NonNull TextInputLayout inputLayoutCurrentBusinessOther,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutFirmName,
      @NonNull TextInputLayout inputLayoutMobNum, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPincode,
      @NonNull TextInputLayout inputLayoutReferalCode, @NonNull EditText inputMobNum,
      @NonNull EditText inputName, @NonNull EditText inputPincode,
      @NonNull EditText inputReferalCode, @NonNull Toolbar signupToolbar,
      @NonNull TextView spinnerHint, @NonNull RelativeLayout spinnerLayout,
      @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.btnSignUpContinue = btnSignUpContinue;
    this.currentBusinessSpinner = currentBusinessSpinner;
    this.inputCurrentBusinessOther = inputCurrentBusinessOther;
    this.inputEmail = inputEmail;
    this.inputFirmName = inputFirmName;
    this.inputLayoutCurrentBusinessOther = inputLayoutCurrentBusinessOther;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirmName = inputLayoutFirmName;
    this.inputLayoutMobNum = inputLayoutMobNum;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPincode = inputLayoutPincode;
    this.inputLayoutReferalCode = inputLayoutReferalCode;
    this.inputMobNum = inputMobNum;
    this.inputName = inputName;
    this.inputPincode = inputPincode;
    this.inputReferalCode = inputReferalCode;
    this.signupToolbar = signupToolbar;
    this.spinnerHint = spinnerHint;
    this.spinnerLayout = spinnerLayout;
    this.textTerms = textTerms;
  }

  /**
   * Narrows the return type to RelativeLayout through a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams and the view is left detached.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, and parent serves only to build LayoutParams. Attaching is
   * done by hand below so that root is the layout's own root; inflating with attach set to true
   * would return parent.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // parent is dereferenced here, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids. The view passed in must itself be a RelativeLayout,
   * or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block past the return. id then holds the constant of the
    // view that failed. Because lookups run in field order, if both inputEmail and textTerms are
    // absent, the message names input_email.
    missingId: {
      id = R.id.btnSignUpContinue;
      Button btnSignUpContinue = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSignUpContinue);
      if (btnSignUpContinue == null) {
        break missingId;
      }

      id = R.id.currentBusinessSpinner;
      // A view with this id that is not a Spinner fails with ClassCastException here, not with the
      // missing-view message.
      Spinner currentBusinessSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.currentBusinessSpinner);
      if (currentBusinessSpinner == null) {
        break missingId;
      }

      // From here on, ids are snake_case while field names are camelCase. Renaming an id in the
      // XML changes the R.id constant used here, not the field name.
      id = R.id.input_current_business_other;
      EditText inputCurrentBusinessOther = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_current_business_other);
      if (inputCurrentBusinessOther == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_email);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_firm_name;
      EditText inputFirmName = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_firm_name);
      if (inputFirmName == null) {
        break missingId;
      }

      id = R.id.input_layout_current_business_other;
      // The cast requires the Material TextInputLayout class or a subclass at this id.
      TextInputLayout inputLayoutCurrentBusinessOther = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_current_business_other);
      if (inputLayoutCurrentBusinessOther == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_email);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_firm_name;
      TextInputLayout inputLayoutFirmName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_firm_name);
      if (inputLayoutFirmName == null) {
        break missingId;
      }

      id = R.id.input_layout_mob_num;
      TextInputLayout inputLayoutMobNum = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_mob_num);
      if (inputLayoutMobNum == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_name);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_pincode;
      TextInputLayout inputLayoutPincode = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_pincode);
      if (inputLayoutPincode == null) {
        break missingId;
      }

      id = R.id.input_layout_referal_code;
      TextInputLayout inputLayoutReferalCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout_referal_code);
      if (inputLayoutReferalCode == null) {
        break missingId;
      }

      id = R.id.input_mob_num;
      EditText inputMobNum = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_mob_num);
      if (inputMobNum == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_name);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_pincode;
      EditText inputPincode = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_pincode);
      if (inputPincode == null) {
        break missingId;
      }

      id = R.id.input_referal_code;
      EditText inputReferalCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_referal_code);
      if (inputReferalCode == null) {
        break missingId;
      }

      id = R.id.signup_toolbar;
      // A platform android.widget.Toolbar with this id would not pass this cast, since the field
      // expects the AppCompat class.
      Toolbar signupToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.signup_toolbar);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.spinnerHint;
      TextView spinnerHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.spinnerHint);
      if (spinnerHint == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      RelativeLayout spinnerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.spinnerLayout);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTerms);
      if (textTerms == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivitySignupBinding((RelativeLayout) rootView, btnSignUpContinue,
          currentBusinessSpinner, inputCurrentBusinessOther, inputEmail, inputFirmName,
          inputLayoutCurrentBusinessOther, inputLayoutEmail, inputLayoutFirmName, inputLayoutMobNum,
          inputLayoutName, inputLayoutPincode, inputLayoutReferalCode, inputMobNum, inputName,
          inputPincode, inputReferalCode, signupToolbar, spinnerHint, spinnerLayout, textTerms);
    }
    // id still holds the constant whose lookup returned null. getResourceName expands it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

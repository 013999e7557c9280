/*
 * Holds typed references to the views of the beneficiary form layout, whose root is a
 * RelativeLayout. These are the text fields with their TextInputLayout wrappers, the payment and
 * gender radio buttons, the gender group, three spinners, the proceed button and a nested toolbar
 * binding. Both inflate overloads end in bind, which looks up each child by ID in a fixed order.
 * bind then wraps the toolbar view in its own binding and passes everything to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that resource, so each view field of a built instance holds a found view.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityIndoNepalBenificiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoBankName;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtBenMobile;

  @NonNull
  public final EditText edtBenName;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final TextInputLayout ilAccountNumber;

  @NonNull
  public final TextInputLayout ilAddress;

  @NonNull
  public final TextInputLayout ilBankName;

  @NonNull
  public final TextInputLayout ilBenMobile;

  @NonNull
  public final TextInputLayout ilBenName;

  @NonNull
  public final TextInputLayout ilDOB;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final Spinner spinnerBranch;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerRelation;

  /**
   * This field holds a nested binding object, not a View. bind builds it from the child with ID
   * toolbar, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBsBsBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already found. The argument order here must match the order of the call in bind, or same-typed
   * views such as the EditTexts would silently land in the wrong fields.
   */
  private ActivityIndoNepalBenificiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoBankName, @NonNull Button btnProceed,
      @NonNull EditText edtAccountNumber, @NonNull EditText edtAddress,
      @NonNull EditText edtBenMobile, @NonNull EditText edtBenName, @NonNull EditText edtDob,
      @NonNull TextInputLayout ilAccountNumber, @NonNull TextInputLayout ilAddress,
      @NonNull TextInputLayout ilBankName, @NonNull TextInputLayout ilBenMobile,
      @NonNull TextInputLayout ilBenName, @NonNull TextInputLayout ilDOB,
      @NonNull LinearLayout llAccount, @NonNull RadioButton rbAccount, @NonNull RadioButton rbCash,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbOthers,
      @NonNull RadioGroup rgGender, @NonNull Spinner spinnerBranch,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerRelation,
      @NonNull ToolbarBsBsBinding toolbar) {
    this.rootView = rootView;
    this.autoBankName = autoBankName;
    this.btnProceed = btnProceed;
    this.edtAccountNumber = edtAccountNumber;
    this.edtAddress = edtAddress;
    this.edtBenMobile = edtBenMobile;
    this.edtBenName = edtBenName;
    this.edtDob = edtDob;
    this.ilAccountNumber = ilAccountNumber;
    this.ilAddress = ilAddress;
    this.ilBankName = ilBankName;
    this.ilBenMobile = ilBenMobile;
    this.ilBenName = ilBenName;
    this.ilDOB = ilDOB;
    this.llAccount = llAccount;
    this.rbAccount = rbAccount;
    this.rbCash = rbCash;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.rgGender = rgGender;
    this.spinnerBranch = spinnerBranch;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerRelation = spinnerRelation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoNepalBenificiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalBenificiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand means bind always receives the layout's root
    // instead of the parent view that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_indo_nepal_benificiary, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalBenificiaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The order of checks only decides which ID the error names when several are missing. For
      // example, if both edtAddress and rgGender are absent, the message names edtAddress because
      // its check runs first.
      id = R.id.autoBankName;
      AutoCompleteTextView autoBankName = ViewBindings.findChildViewById(rootView, id);
      if (autoBankName == null) {
        break missingId;
      }

      // Lookups use the layout's IDs, not the field names. Here the ID btn_proceed differs from
      // the field btnProceed, so renaming the field alone does not change the lookup.
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtAccountNumber;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBenMobile;
      EditText edtBenMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtBenMobile == null) {
        break missingId;
      }

      id = R.id.edtBenName;
      EditText edtBenName = ViewBindings.findChildViewById(rootView, id);
      if (edtBenName == null) {
        break missingId;
      }

      id = R.id.edtDob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.ilAccountNumber;
      TextInputLayout ilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (ilAccountNumber == null) {
        break missingId;
      }

      id = R.id.ilAddress;
      TextInputLayout ilAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilAddress == null) {
        break missingId;
      }

      id = R.id.ilBankName;
      TextInputLayout ilBankName = ViewBindings.findChildViewById(rootView, id);
      if (ilBankName == null) {
        break missingId;
      }

      id = R.id.ilBenMobile;
      TextInputLayout ilBenMobile = ViewBindings.findChildViewById(rootView, id);
      if (ilBenMobile == null) {
        break missingId;
      }

      id = R.id.ilBenName;
      TextInputLayout ilBenName = ViewBindings.findChildViewById(rootView, id);
      if (ilBenName == null) {
        break missingId;
      }

      id = R.id.ilDOB;
      TextInputLayout ilDOB = ViewBindings.findChildViewById(rootView, id);
      if (ilDOB == null) {
        break missingId;
      }

      id = R.id.llAccount;
      // llAccount is typed as a LinearLayout, so the view with this ID must be a LinearLayout or
      // the assignment fails with ClassCastException.
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.rbAccount;
      RadioButton rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.spinnerBranch;
      Spinner spinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranch == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerRelation;
      Spinner spinnerRelation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only the binding wrapped around it is
      // stored, not the view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from this nested bind propagates out of this method as is, without the
      // message built below.
      ToolbarBsBsBinding binding_toolbar = ToolbarBsBsBinding.bind(toolbar);

      // The cast assumes the root is a RelativeLayout, and the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityIndoNepalBenificiaryBinding((RelativeLayout) rootView, autoBankName,
          btnProceed, edtAccountNumber, edtAddress, edtBenMobile, edtBenName, edtDob,
          ilAccountNumber, ilAddress, ilBankName, ilBenMobile, ilBenName, ilDOB, llAccount,
          rbAccount, rbCash, rbFemale, rbMale, rbOthers, rgGender, spinnerBranch, spinnerDistrict,
          spinnerRelation, binding_toolbar);
    }
    // Each step assigns id before its lookup, so id still holds the ID that failed.
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the add-beneficiary layout so callers reach its 28 child views through typed final fields
 * instead of repeated id lookups. An instance comes only from inflate or bind. inflate builds the
 * view tree from R.layout.add_beneficiary_layout_new and passes its root to bind. bind looks up
 * every child by id, stops at the first one absent, and otherwise hands all of them to the private
 * constructor. Fields are set once and never reassigned, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class AddBeneficiaryLayoutNewBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private so outside code reaches it only through getRoot, which
   * returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bankAccountContainer;

  @NonNull
  public final AppCompatButton btnBeneProceed;

  @NonNull
  public final RelativeLayout ifscLayout;

  @NonNull
  public final EditText inputAccountNumber;

  /**
   * Typed as AutoCompleteTextView, unlike the other text inputs, so the view under input_bank_name
   * must be that class or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AutoCompleteTextView inputBankName;

  @NonNull
  public final EditText inputIfsc;

  /**
   * Each TextInputLayout wrapper is held apart from the EditText inside it, so a caller can work
   * on the wrapper and on the field separately.
   */
  @NonNull
  public final TextInputLayout inputLayoutAccountName;

  @NonNull
  public final TextInputLayout inputLayoutBankName;

  @NonNull
  public final TextInputLayout inputLayoutIfsc;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutUpiBeneMobileNumber;

  @NonNull
  public final TextInputLayout inputLayoutUpiHolderName;

  @NonNull
  public final TextInputLayout inputLayoutUpiId;

  @NonNull
  public final EditText inputMobileNumber;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputUpiBeneMobileNumber;

  @NonNull
  public final EditText inputUpiHolderName;

  @NonNull
  public final EditText inputUpiId;

  /**
   * The view under searchIfscButton, and likewise select_bank_button, must be an
   * AppCompatImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView searchIfscButton;

  @NonNull
  public final AppCompatImageView selectBankButton;

  @NonNull
  public final Button tabBankAccount;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final Button tabUpi;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final LinearLayout upiContainer;

  @NonNull
  public final CheckBox verifyCheckBox;

  /**
   * Private, so every instance comes through bind, which reaches this call only after all 28
   * lookups returned non-null views.
   */
  private AddBeneficiaryLayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankAccountContainer, @NonNull AppCompatButton btnBeneProceed,
      @NonNull RelativeLayout ifscLayout, @NonNull EditText inputAccountNumber,
      @NonNull AutoCompleteTextView inputBankName, @NonNull EditText inputIfsc,
      @NonNull TextInputLayout inputLayoutAccountName, @NonNull TextInputLayout inputLayoutBankName,
      @NonNull TextInputLayout inputLayoutIfsc, @NonNull TextInputLayout inputLayoutMobile,
      @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutUpiBeneMobileNumber,
      @NonNull TextInputLayout inputLayoutUpiHolderName, @NonNull TextInputLayout inputLayoutUpiId,
      @NonNull EditText inputMobileNumber, @NonNull EditText inputName,
      @NonNull EditText inputUpiBeneMobileNumber, @NonNull EditText inputUpiHolderName,
      @NonNull EditText inputUpiId, @NonNull AppCompatImageView searchIfscButton,
      @NonNull AppCompatImageView selectBankButton, @NonNull Button tabBankAccount,
      @NonNull LinearLayout tabContainer, @NonNull Button tabUpi, @NonNull TextView textSelect,
      @NonNull TextView textViewMsg, @NonNull LinearLayout upiContainer,
      @NonNull CheckBox verifyCheckBox) {
    this.rootView = rootView;
    this.bankAccountContainer = bankAccountContainer;
    this.btnBeneProceed = btnBeneProceed;
    this.ifscLayout = ifscLayout;
    this.inputAccountNumber = inputAccountNumber;
    this.inputBankName = inputBankName;
    this.inputIfsc = inputIfsc;
    this.inputLayoutAccountName = inputLayoutAccountName;
    this.inputLayoutBankName = inputLayoutBankName;
    this.inputLayoutIfsc = inputLayoutIfsc;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutUpiBeneMobileNumber = inputLayoutUpiBeneMobileNumber;
    this.inputLayoutUpiHolderName = inputLayoutUpiHolderName;
    this.inputLayoutUpiId = inputLayoutUpiId;
    this.inputMobileNumber = inputMobileNumber;
    this.inputName = inputName;
    this.inputUpiBeneMobileNumber = inputUpiBeneMobileNumber;
    this.inputUpiHolderName = inputUpiHolderName;
    this.inputUpiId = inputUpiId;
    this.searchIfscButton = searchIfscButton;
    this.selectBankButton = selectBankButton;
    this.tabBankAccount = tabBankAccount;
    this.tabContainer = tabContainer;
    this.tabUpi = tabUpi;
    this.textSelect = textSelect;
    this.textViewMsg = textViewMsg;
    this.upiContainer = upiContainer;
    this.verifyCheckBox = verifyCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBeneficiaryLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBeneficiaryLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachToParent is true. The parent still supplies
    // layout parameters for the root, but inflate then returns the layout's own root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.add_beneficiary_layout_new, parent, false);
    // Attaching here after inflation gives the same attached tree as inflating with attachToRoot
    // true, while keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the tree is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static AddBeneficiaryLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the failing resource id. Success returns from inside the block, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.bank_account_container;
      // Searches the views below rootView for this id and yields null when none matches, which is
      // the signal each check below tests.
      LinearLayout bankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountContainer == null) {
        break missingId;
      }

      id = R.id.btn_bene_proceed;
      AppCompatButton btnBeneProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnBeneProceed == null) {
        break missingId;
      }

      id = R.id.ifscLayout;
      RelativeLayout ifscLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscLayout == null) {
        break missingId;
      }

      id = R.id.input_account_number;
      EditText inputAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputAccountNumber == null) {
        break missingId;
      }

      id = R.id.input_bank_name;
      AutoCompleteTextView inputBankName = ViewBindings.findChildViewById(rootView, id);
      if (inputBankName == null) {
        break missingId;
      }

      id = R.id.input_ifsc;
      EditText inputIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputIfsc == null) {
        break missingId;
      }

      id = R.id.input_layout_account_name;
      TextInputLayout inputLayoutAccountName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAccountName == null) {
        break missingId;
      }

      id = R.id.input_layout_bank_name;
      TextInputLayout inputLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBankName == null) {
        break missingId;
      }

      id = R.id.input_layout_ifsc;
      TextInputLayout inputLayoutIfsc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIfsc == null) {
        break missingId;
      }

      id = R.id.input_layout_mobile;
      TextInputLayout inputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_upi_bene_mobile_number;
      TextInputLayout inputLayoutUpiBeneMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUpiBeneMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_upi_holder_name;
      TextInputLayout inputLayoutUpiHolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUpiHolderName == null) {
        break missingId;
      }

      id = R.id.input_layout_upi_id;
      TextInputLayout inputLayoutUpiId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUpiId == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      EditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_upi_bene_mobile_number;
      EditText inputUpiBeneMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputUpiBeneMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_upi_holder_name;
      EditText inputUpiHolderName = ViewBindings.findChildViewById(rootView, id);
      if (inputUpiHolderName == null) {
        break missingId;
      }

      id = R.id.input_upi_id;
      EditText inputUpiId = ViewBindings.findChildViewById(rootView, id);
      if (inputUpiId == null) {
        break missingId;
      }

      id = R.id.searchIfscButton;
      AppCompatImageView searchIfscButton = ViewBindings.findChildViewById(rootView, id);
      if (searchIfscButton == null) {
        break missingId;
      }

      id = R.id.select_bank_button;
      AppCompatImageView selectBankButton = ViewBindings.findChildViewById(rootView, id);
      if (selectBankButton == null) {
        break missingId;
      }

      id = R.id.tab_bank_account;
      Button tabBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabBankAccount == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_upi;
      Button tabUpi = ViewBindings.findChildViewById(rootView, id);
      if (tabUpi == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.upi_container;
      LinearLayout upiContainer = ViewBindings.findChildViewById(rootView, id);
      if (upiContainer == null) {
        break missingId;
      }

      id = R.id.verifyCheckBox;
      CheckBox verifyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (verifyCheckBox == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. Passing another view class that happens to
      // contain all the ids throws ClassCastException here, after every lookup has succeeded.
      return new AddBeneficiaryLayoutNewBinding((RelativeLayout) rootView, bankAccountContainer,
          btnBeneProceed, ifscLayout, inputAccountNumber, inputBankName, inputIfsc,
          inputLayoutAccountName, inputLayoutBankName, inputLayoutIfsc, inputLayoutMobile,
          inputLayoutName, inputLayoutUpiBeneMobileNumber, inputLayoutUpiHolderName,
          inputLayoutUpiId, inputMobileNumber, inputName, inputUpiBeneMobileNumber,
          inputUpiHolderName, inputUpiId, searchIfscButton, selectBankButton, tabBankAccount,
          tabContainer, tabUpi, textSelect, textViewMsg, upiContainer, verifyCheckBox);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry
    // (for example ending in id/verifyCheckBox). The message therefore names the view as it
    // appears in the layout XML rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result true on every return; a
    // caller that must cope with a layout lacking these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the add_beneficiary_layout resource. Inflate loads the
 * layout, adds it to a parent only on request, and hands the root to bind. Bind looks up sixteen
 * child views by id in a fixed order. Only if every one is found does it build a holder whose
 * public final fields point at them. The first id that yields no view stops the lookups and is
 * reported by resource name in a NullPointerException, so a built binding never holds a null
 * field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class AddBeneficiaryLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBeneProceed;

  @NonNull
  public final RelativeLayout ifscLayout;

  @NonNull
  public final EditText inputAccountNumber;

  @NonNull
  public final AutoCompleteTextView inputBankName;

  @NonNull
  public final EditText inputIfsc;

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
  public final EditText inputMobileNumber;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final AppCompatImageView searchIfscButton;

  @NonNull
  public final AppCompatImageView selectBankButton;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final CheckBox verifyCheckBox;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private AddBeneficiaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBeneProceed, @NonNull RelativeLayout ifscLayout,
      @NonNull EditText inputAccountNumber, @NonNull AutoCompleteTextView inputBankName,
      @NonNull EditText inputIfsc, @NonNull TextInputLayout inputLayoutAccountName,
      @NonNull TextInputLayout inputLayoutBankName, @NonNull TextInputLayout inputLayoutIfsc,
      @NonNull TextInputLayout inputLayoutMobile, @NonNull TextInputLayout inputLayoutName,
      @NonNull EditText inputMobileNumber, @NonNull EditText inputName,
      @NonNull AppCompatImageView searchIfscButton, @NonNull AppCompatImageView selectBankButton,
      @NonNull TextView textViewMsg, @NonNull CheckBox verifyCheckBox) {
    this.rootView = rootView;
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
    this.inputMobileNumber = inputMobileNumber;
    this.inputName = inputName;
    this.searchIfscButton = searchIfscButton;
    this.selectBankButton = selectBankButton;
    this.textViewMsg = textViewMsg;
    this.verifyCheckBox = verifyCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AddBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and parent is passed only so the root gets layout
   * params suited to it. Attaching is done by hand afterwards, which keeps the returned view the
   * layout's own root instead of the parent.
   */
  @NonNull
  public static AddBeneficiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_beneficiary_layout, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddBeneficiaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the view just
    // sought, so the code after the block can report it. The only normal way out is the return at
    // the block's end.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if input_ifsc is
      // absent, the four lookups before it succeed, the later ones never run, and the message
      // names input_ifsc.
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

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.verifyCheckBox;
      CheckBox verifyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (verifyCheckBox == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException when given a view that
      // is not a RelativeLayout.
      return new AddBeneficiaryLayoutBinding((RelativeLayout) rootView, btnBeneProceed, ifscLayout,
          inputAccountNumber, inputBankName, inputIfsc, inputLayoutAccountName, inputLayoutBankName,
          inputLayoutIfsc, inputLayoutMobile, inputLayoutName, inputMobileNumber, inputName,
          searchIfscButton, selectBankButton, textViewMsg, verifyCheckBox);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

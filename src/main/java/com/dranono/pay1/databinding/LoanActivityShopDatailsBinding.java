/*
 * Gives typed access to the thirty-four child views of the loan_activity_shop_datails layout: text
 * fields with their TextInputLayout wrappers, radio groups with their buttons, labels, a toolbar
 * and a continue button under a RelativeLayout root. Instances come only from bind, reached
 * directly or through either inflate method. bind walks a fixed list of ids and stops at the first
 * one that is absent, reporting its resource name. So either every public field refers to a real
 * view or no binding is produced at all. Reading input, validating it and reacting to the button
 * are done by the code that holds the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LoanActivityShopDatailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to AppCompatButton, so the view with id buttonContinue must be that class or a subclass.
   * A different class throws ClassCastException during bind.
   */
  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Each EditText field maps to a snake_case id, for example inputAddress to R.id.input_address.
   * Renaming the field does not change which id bind searches for.
   */
  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputArea;

  @NonNull
  public final EditText inputCity;

  @NonNull
  public final EditText inputEmail;

  /**
   * The ten TextInputLayout fields share suffixes with the ten EditText fields but are looked up
   * independently. The binding never checks that a layout actually wraps the matching text field.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutArea;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutMotherName;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPincode;

  @NonNull
  public final TextInputLayout inputLayoutRetailerNumber;

  @NonNull
  public final TextInputLayout inputLayoutState;

  /**
   * inputLayoutUserName and inputLayoutName are distinct lookups with distinct ids. Swapping them
   * in code compiles but targets the other wrapper.
   */
  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final EditText inputMotherName;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPincode;

  @NonNull
  public final EditText inputRetailerNumber;

  @NonNull
  public final EditText inputState;

  @NonNull
  public final EditText inputUserName;

  /**
   * Radio buttons and radio groups are separate fields found by separate lookups. bind does not
   * confirm that a button belongs to a given group, so reading the checked state must use
   * whichever view the caller relies on.
   */
  @NonNull
  public final RadioButton radioHouseOwned;

  @NonNull
  public final RadioButton radioHouseRented;

  /**
   * The binding sets no checked-change listener and no default selection on any of the three
   * groups. Whatever state the layout declares is what callers see first.
   */
  @NonNull
  public final RadioGroup radioHouseType;

  @NonNull
  public final RadioGroup radioMaritalStatus;

  @NonNull
  public final RadioButton radioMarried;

  /**
   * radioOwned and radioRented are different views from radioHouseOwned and radioHouseRented, each
   * with its own id. Code that reads ownership must pick the right pair.
   */
  @NonNull
  public final RadioButton radioOwned;

  @NonNull
  public final RadioButton radioRented;

  @NonNull
  public final RadioGroup radioShopOwned;

  @NonNull
  public final RadioButton radioSingle;

  /**
   * Plain TextView labels, found like every other child. A missing label fails bind just as a
   * missing input does, even though it takes no input.
   */
  @NonNull
  public final TextView textHouseType;

  @NonNull
  public final TextView textMaritalStatus;

  @NonNull
  public final TextView textShopType;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. The layout's toolbar view
   * must be an instance of the appcompat class, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Many parameters share a type, for example ten EditText and ten TextInputLayout arguments. The
   * call in bind must keep the same order: swapping two same-typed arguments still compiles but
   * stores the wrong view in a field.
   */
  private LoanActivityShopDatailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull EditText inputAddress,
      @NonNull EditText inputArea, @NonNull EditText inputCity, @NonNull EditText inputEmail,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull TextInputLayout inputLayoutArea,
      @NonNull TextInputLayout inputLayoutCity, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutMotherName, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPincode,
      @NonNull TextInputLayout inputLayoutRetailerNumber, @NonNull TextInputLayout inputLayoutState,
      @NonNull TextInputLayout inputLayoutUserName, @NonNull EditText inputMotherName,
      @NonNull EditText inputName, @NonNull EditText inputPincode,
      @NonNull EditText inputRetailerNumber, @NonNull EditText inputState,
      @NonNull EditText inputUserName, @NonNull RadioButton radioHouseOwned,
      @NonNull RadioButton radioHouseRented, @NonNull RadioGroup radioHouseType,
      @NonNull RadioGroup radioMaritalStatus, @NonNull RadioButton radioMarried,
      @NonNull RadioButton radioOwned, @NonNull RadioButton radioRented,
      @NonNull RadioGroup radioShopOwned, @NonNull RadioButton radioSingle,
      @NonNull TextView textHouseType, @NonNull TextView textMaritalStatus,
      @NonNull TextView textShopType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.inputAddress = inputAddress;
    this.inputArea = inputArea;
    this.inputCity = inputCity;
    this.inputEmail = inputEmail;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutArea = inputLayoutArea;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutMotherName = inputLayoutMotherName;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPincode = inputLayoutPincode;
    this.inputLayoutRetailerNumber = inputLayoutRetailerNumber;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputMotherName = inputMotherName;
    this.inputName = inputName;
    this.inputPincode = inputPincode;
    this.inputRetailerNumber = inputRetailerNumber;
    this.inputState = inputState;
    this.inputUserName = inputUserName;
    this.radioHouseOwned = radioHouseOwned;
    this.radioHouseRented = radioHouseRented;
    this.radioHouseType = radioHouseType;
    this.radioMaritalStatus = radioMaritalStatus;
    this.radioMarried = radioMarried;
    this.radioOwned = radioOwned;
    this.radioRented = radioRented;
    this.radioShopOwned = radioShopOwned;
    this.radioSingle = radioSingle;
    this.textHouseType = textHouseType;
    this.textMaritalStatus = textMaritalStatus;
    this.textShopType = textShopType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityShopDatailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore has no container-derived
    // layout parameters, as expected when it becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityShopDatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the caller's flag is honoured by the explicit
    // addView below. A true flag therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.loan_activity_shop_datails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityShopDatailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // The lookup order here, not the field order, decides which id the exception names when
    // several are missing. Example: a layout lacking both input_email and toolbar reports only
    // input_email, since the block is left at the first null.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Lookups search beneath the root view through ViewBindings.findChildViewById. The root is
      // handed to the constructor rather than searched for.
      id = R.id.input_address;
      EditText inputAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_area;
      EditText inputArea = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.input_city;
      EditText inputCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // From here on, the wrappers are fetched after the five EditTexts above. A missing wrapper
      // can therefore only be reported once those five were found.
      id = R.id.input_layout_address;
      TextInputLayout inputLayoutAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.input_layout_area;
      TextInputLayout inputLayoutArea = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutArea == null) {
        break missingId;
      }

      id = R.id.input_layout_city;
      TextInputLayout inputLayoutCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_mother_name;
      TextInputLayout inputLayoutMotherName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMotherName == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_pincode;
      TextInputLayout inputLayoutPincode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPincode == null) {
        break missingId;
      }

      id = R.id.input_layout_retailer_number;
      TextInputLayout inputLayoutRetailerNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRetailerNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_state;
      TextInputLayout inputLayoutState = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutState == null) {
        break missingId;
      }

      id = R.id.input_layout_user_name;
      TextInputLayout inputLayoutUserName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.input_mother_name;
      EditText inputMotherName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMotherName == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_pincode;
      EditText inputPincode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPincode == null) {
        break missingId;
      }

      id = R.id.input_retailer_number;
      EditText inputRetailerNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputRetailerNumber == null) {
        break missingId;
      }

      id = R.id.input_state;
      EditText inputState = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.input_user_name;
      EditText inputUserName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputUserName == null) {
        break missingId;
      }

      // The radio section runs after all twenty text-input lookups. A missing radio view is
      // reported only when every text field and wrapper exists.
      id = R.id.radioHouseOwned;
      RadioButton radioHouseOwned = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioHouseOwned == null) {
        break missingId;
      }

      id = R.id.radioHouseRented;
      RadioButton radioHouseRented = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioHouseRented == null) {
        break missingId;
      }

      id = R.id.radioHouseType;
      RadioGroup radioHouseType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioHouseType == null) {
        break missingId;
      }

      id = R.id.radioMaritalStatus;
      RadioGroup radioMaritalStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioMaritalStatus == null) {
        break missingId;
      }

      id = R.id.radioMarried;
      RadioButton radioMarried = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioMarried == null) {
        break missingId;
      }

      id = R.id.radioOwned;
      RadioButton radioOwned = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOwned == null) {
        break missingId;
      }

      id = R.id.radioRented;
      RadioButton radioRented = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioRented == null) {
        break missingId;
      }

      id = R.id.radioShopOwned;
      RadioGroup radioShopOwned = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioShopOwned == null) {
        break missingId;
      }

      id = R.id.radioSingle;
      RadioButton radioSingle = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioSingle == null) {
        break missingId;
      }

      // The three labels come last before the toolbar. Removing one from the layout makes bind
      // throw even though no input depends on it.
      id = R.id.textHouseType;
      TextView textHouseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHouseType == null) {
        break missingId;
      }

      id = R.id.textMaritalStatus;
      TextView textMaritalStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMaritalStatus == null) {
        break missingId;
      }

      id = R.id.textShopType;
      TextView textShopType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShopType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all thirty-four lookups have passed. A root
      // of another type throws ClassCastException here rather than the missing-view exception.
      return new LoanActivityShopDatailsBinding((RelativeLayout) rootView, buttonContinue,
          inputAddress, inputArea, inputCity, inputEmail, inputLayoutAddress, inputLayoutArea,
          inputLayoutCity, inputLayoutEmail, inputLayoutMotherName, inputLayoutName,
          inputLayoutPincode, inputLayoutRetailerNumber, inputLayoutState, inputLayoutUserName,
          inputMotherName, inputName, inputPincode, inputRetailerNumber, inputState, inputUserName,
          radioHouseOwned, radioHouseRented, radioHouseType, radioMaritalStatus, radioMarried,
          radioOwned, radioRented, radioShopOwned, radioSingle, textHouseType, textMaritalStatus,
          textShopType, toolbar);
    }
    // The NullPointerException carries the full resource name from getResourceName in
    // package:type/entry form. Example: a missing radioSingle view yields a message ending in
    // id/radioSingle, and later lookups such as the labels and toolbar are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

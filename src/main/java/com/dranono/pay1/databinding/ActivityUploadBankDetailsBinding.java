/*
 * Gives typed, non-null access to the views of the activity_upload_bank_details layout, with the
 * toolbar child wrapped in its own binding. Both inflate overloads inflate the layout and pass its
 * root to bind. Callers with an inflated root can also call bind directly. bind finds twenty-three
 * children by id in a fixed order, builds a ToolbarBinding from the toolbar view, and passes
 * everything to the private constructor. The instance only holds these references, and getRoot
 * returns the top-level RelativeLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityUploadBankDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final ProgressBar checkProgress;

  @NonNull
  public final ImageView cheque;

  @NonNull
  public final EditText confAccountNumber;

  @NonNull
  public final TextView docStatus;

  @NonNull
  public final EditText edtUpiId;

  @NonNull
  public final EditText edtUpiName;

  @NonNull
  public final EditText ifsc;

  /**
   * Typed as AutoCompleteTextView, so suggestion and adapter methods are available on it without a
   * cast.
   */
  @NonNull
  public final AutoCompleteTextView inputBankName;

  @NonNull
  public final LinearLayout llCheckbookCard;

  @NonNull
  public final LinearLayout llCheckbookLable;

  @NonNull
  public final LinearLayout llLabelsBottom;

  @NonNull
  public final ImageView passbook;

  @NonNull
  public final ProgressBar passbookProgress;

  @NonNull
  public final RadioGroup radioGroupAddAccount;

  @NonNull
  public final RadioButton rbBankAccount;

  @NonNull
  public final RadioButton rbUpi;

  @NonNull
  public final CardView statusContainer;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView submit;

  /**
   * Holds the binding that ToolbarBinding.bind returned for the view under R.id.toolbar, not the
   * raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout upiLayout;

  /**
   * Private and called only from bind, after each of the twenty-three lookups returned non-null;
   * it stores each argument in the matching field.
   */
  private ActivityUploadBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull EditText accountName,
      @NonNull EditText accountNumber, @NonNull ProgressBar checkProgress,
      @NonNull ImageView cheque, @NonNull EditText confAccountNumber, @NonNull TextView docStatus,
      @NonNull EditText edtUpiId, @NonNull EditText edtUpiName, @NonNull EditText ifsc,
      @NonNull AutoCompleteTextView inputBankName, @NonNull LinearLayout llCheckbookCard,
      @NonNull LinearLayout llCheckbookLable, @NonNull LinearLayout llLabelsBottom,
      @NonNull ImageView passbook, @NonNull ProgressBar passbookProgress,
      @NonNull RadioGroup radioGroupAddAccount, @NonNull RadioButton rbBankAccount,
      @NonNull RadioButton rbUpi, @NonNull CardView statusContainer, @NonNull TextView submit,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout upiLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.checkProgress = checkProgress;
    this.cheque = cheque;
    this.confAccountNumber = confAccountNumber;
    this.docStatus = docStatus;
    this.edtUpiId = edtUpiId;
    this.edtUpiName = edtUpiName;
    this.ifsc = ifsc;
    this.inputBankName = inputBankName;
    this.llCheckbookCard = llCheckbookCard;
    this.llCheckbookLable = llCheckbookLable;
    this.llLabelsBottom = llLabelsBottom;
    this.passbook = passbook;
    this.passbookProgress = passbookProgress;
    this.radioGroupAddAccount = radioGroupAddAccount;
    this.rbBankAccount = rbBankAccount;
    this.rbUpi = rbUpi;
    this.statusContainer = statusContainer;
    this.submit = submit;
    this.toolbar = toolbar;
    this.upiLayout = upiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the inflated root has no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only provides layout params; the
    // root is then added manually when requested, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_upload_bank_details, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking for attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before searching, so when a lookup returns null, the break
   * leaves id pointing at that view for the error message after the block. Lookups run in
   * declaration order and stop at the first null. For example, if only upiLayout is missing, all
   * twenty-two earlier lookups and ToolbarBinding.bind have run, id is R.id.upiLayout, and the
   * exception names that resource.
   */
  @NonNull
  public static ActivityUploadBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountLayout;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what sends control to the break.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountName;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.checkProgress;
      ProgressBar checkProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkProgress == null) {
        break missingId;
      }

      id = R.id.cheque;
      ImageView cheque = ViewBindings.findChildViewById(rootView, id);
      if (cheque == null) {
        break missingId;
      }

      id = R.id.confAccountNumber;
      EditText confAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (confAccountNumber == null) {
        break missingId;
      }

      id = R.id.docStatus;
      TextView docStatus = ViewBindings.findChildViewById(rootView, id);
      if (docStatus == null) {
        break missingId;
      }

      id = R.id.edtUpiId;
      EditText edtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiId == null) {
        break missingId;
      }

      id = R.id.edtUpiName;
      EditText edtUpiName = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiName == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      // The layout id is input_bank_name while the field is inputBankName; this lookup, not the
      // field name, ties the field to the layout.
      id = R.id.input_bank_name;
      AutoCompleteTextView inputBankName = ViewBindings.findChildViewById(rootView, id);
      if (inputBankName == null) {
        break missingId;
      }

      id = R.id.llCheckbookCard;
      LinearLayout llCheckbookCard = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbookCard == null) {
        break missingId;
      }

      id = R.id.llCheckbookLable;
      LinearLayout llCheckbookLable = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbookLable == null) {
        break missingId;
      }

      id = R.id.llLabelsBottom;
      LinearLayout llLabelsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLabelsBottom == null) {
        break missingId;
      }

      id = R.id.passbook;
      ImageView passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.passbookProgress;
      ProgressBar passbookProgress = ViewBindings.findChildViewById(rootView, id);
      if (passbookProgress == null) {
        break missingId;
      }

      id = R.id.radioGroupAddAccount;
      RadioGroup radioGroupAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAddAccount == null) {
        break missingId;
      }

      id = R.id.rbBankAccount;
      RadioButton rbBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbBankAccount == null) {
        break missingId;
      }

      id = R.id.rbUpi;
      RadioButton rbUpi = ViewBindings.findChildViewById(rootView, id);
      if (rbUpi == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      CardView statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is passed straight to ToolbarBinding.bind; if it is
      // absent, the same break and error path apply.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before upiLayout is checked, so it still executes when upiLayout later turns out to
      // be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.upiLayout;
      LinearLayout upiLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ActivityUploadBankDetailsBinding((RelativeLayout) rootView, accountLayout,
          accountName, accountNumber, checkProgress, cheque, confAccountNumber, docStatus,
          edtUpiId, edtUpiName, ifsc, inputBankName, llCheckbookCard, llCheckbookLable,
          llLabelsBottom, passbook, passbookProgress, radioGroupAddAccount, rbBankAccount, rbUpi,
          statusContainer, submit, binding_toolbar, upiLayout);
    }
    // Reached only by a break, so the message names just the first missing view, not every absent
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

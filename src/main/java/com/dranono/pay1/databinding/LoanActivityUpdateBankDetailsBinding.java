/*
 * Binds the bank details layout to seventeen views. They are the continue button, the cheque views
 * (chequeCard, chequeLayout, imgCheque, progressBarCheque, textCancelledCheque), five EditText
 * fields for account name, account number, bank name, confirmation number and IFSC, five
 * TextInputLayout views, and the toolbar. inflate creates the tree from
 * loan_activity_update_bank_details and passes its root to bind, which looks each id up in a fixed
 * order and constructs the binding only after every lookup succeeds. Callers read the public final
 * fields directly, and none of them can be null on a constructed instance.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LoanActivityUpdateBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final CardView chequeCard;

  /**
   * chequeLayout is a RelativeLayout separate from rootView; bind casts the view found under
   * cheque_layout, so it must be of that type in the layout.
   */
  @NonNull
  public final RelativeLayout chequeLayout;

  @NonNull
  public final AppCompatImageView imgCheque;

  /**
   * The EditText fields only hold references: this class sets no text, listeners or validation on
   * them.
   */
  @NonNull
  public final EditText inputAccountName;

  @NonNull
  public final EditText inputAccountNumber;

  @NonNull
  public final EditText inputBankName;

  @NonNull
  public final EditText inputConfAccountNumber;

  @NonNull
  public final EditText inputIfsc;

  /**
   * The TextInputLayout views are looked up by their own ids, apart from the EditText fields, so
   * each must carry its id in the layout; inputLayoutIfsscCode is bound to
   * input_layout_ifssc_code.
   */
  @NonNull
  public final TextInputLayout inputLayoutAccountName;

  @NonNull
  public final TextInputLayout inputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout inputLayoutBankName;

  @NonNull
  public final TextInputLayout inputLayoutConfAccountNumber;

  @NonNull
  public final TextInputLayout inputLayoutIfsscCode;

  @NonNull
  public final ProgressBar progressBarCheque;

  @NonNull
  public final AppCompatTextView textCancelledCheque;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only path to an instance. Several parameters share a type (five
   * EditText, five TextInputLayout), so swapping two of the same type in the call from bind would
   * still compile and silently mislabel the fields.
   */
  private LoanActivityUpdateBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull CardView chequeCard,
      @NonNull RelativeLayout chequeLayout, @NonNull AppCompatImageView imgCheque,
      @NonNull EditText inputAccountName, @NonNull EditText inputAccountNumber,
      @NonNull EditText inputBankName, @NonNull EditText inputConfAccountNumber,
      @NonNull EditText inputIfsc, @NonNull TextInputLayout inputLayoutAccountName,
      @NonNull TextInputLayout inputLayoutAccountNumber,
      @NonNull TextInputLayout inputLayoutBankName,
      @NonNull TextInputLayout inputLayoutConfAccountNumber,
      @NonNull TextInputLayout inputLayoutIfsscCode, @NonNull ProgressBar progressBarCheque,
      @NonNull AppCompatTextView textCancelledCheque, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.chequeCard = chequeCard;
    this.chequeLayout = chequeLayout;
    this.imgCheque = imgCheque;
    this.inputAccountName = inputAccountName;
    this.inputAccountNumber = inputAccountNumber;
    this.inputBankName = inputBankName;
    this.inputConfAccountNumber = inputConfAccountNumber;
    this.inputIfsc = inputIfsc;
    this.inputLayoutAccountName = inputLayoutAccountName;
    this.inputLayoutAccountNumber = inputLayoutAccountNumber;
    this.inputLayoutBankName = inputLayoutBankName;
    this.inputLayoutConfAccountNumber = inputLayoutConfAccountNumber;
    this.inputLayoutIfsscCode = inputLayoutIfsscCode;
    this.progressBarCheque = progressBarCheque;
    this.textCancelledCheque = textCancelledCheque;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no layout parameters are taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loan_activity_update_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityUpdateBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null ends the block, so the ids
    // after it are not searched. For example, if input_ifsc is absent, the nine lookups up to it
    // run, id holds R.id.input_ifsc, and the message reports that name even if the toolbar is
    // missing too.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cheque_card;
      CardView chequeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chequeCard == null) {
        break missingId;
      }

      id = R.id.cheque_layout;
      RelativeLayout chequeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chequeLayout == null) {
        break missingId;
      }

      id = R.id.img_cheque;
      AppCompatImageView imgCheque = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheque == null) {
        break missingId;
      }

      id = R.id.input_account_name;
      EditText inputAccountName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAccountName == null) {
        break missingId;
      }

      id = R.id.input_account_number;
      EditText inputAccountNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAccountNumber == null) {
        break missingId;
      }

      id = R.id.input_bank_name;
      EditText inputBankName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBankName == null) {
        break missingId;
      }

      id = R.id.input_conf_account_number;
      EditText inputConfAccountNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputConfAccountNumber == null) {
        break missingId;
      }

      id = R.id.input_ifsc;
      EditText inputIfsc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputIfsc == null) {
        break missingId;
      }

      // From here the TextInputLayout views are checked, so a missing EditText is reported before
      // any missing TextInputLayout.
      id = R.id.input_layout_account_name;
      TextInputLayout inputLayoutAccountName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAccountName == null) {
        break missingId;
      }

      id = R.id.input_layout_account_number;
      TextInputLayout inputLayoutAccountNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_bank_name;
      TextInputLayout inputLayoutBankName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBankName == null) {
        break missingId;
      }

      id = R.id.input_layout_conf_account_number;
      TextInputLayout inputLayoutConfAccountNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConfAccountNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_ifssc_code;
      TextInputLayout inputLayoutIfsscCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIfsscCode == null) {
        break missingId;
      }

      id = R.id.progressBarCheque;
      ProgressBar progressBarCheque = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheque == null) {
        break missingId;
      }

      id = R.id.text_cancelled_cheque;
      AppCompatTextView textCancelledCheque = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCancelledCheque == null) {
        break missingId;
      }

      // The toolbar is looked up last, so its absence is reported only after all sixteen other
      // views were found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all lookups, so a root of another type
      // passes the searches and then fails with a ClassCastException.
      return new LoanActivityUpdateBankDetailsBinding((RelativeLayout) rootView, buttonContinue,
          chequeCard, chequeLayout, imgCheque, inputAccountName, inputAccountNumber, inputBankName,
          inputConfAccountNumber, inputIfsc, inputLayoutAccountName, inputLayoutAccountNumber,
          inputLayoutBankName, inputLayoutConfAccountNumber, inputLayoutIfsscCode, progressBarCheque,
          textCancelledCheque, toolbar);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

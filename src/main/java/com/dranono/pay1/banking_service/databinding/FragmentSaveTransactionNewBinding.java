/*
 * Binds the views of the fragment_save_transaction_new layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated view straight to
 * bind. bind looks up each of the 49 required child views by id in a fixed order and calls the
 * private constructor only when all of them are present. The constructor just stores the
 * references, and getRoot later returns the RelativeLayout root that bind received.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.ui.base.CustomTextView;

/**
 * Holds one final reference per required child view plus the root. The constructor is private, so
 * instances come only from bind, and every field is already filled before any caller sees the
 * object.
 */
public final class FragmentSaveTransactionNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at the view with the matching id under the root. Ids written with
   * underscores map to camel-case names, for example button_container_view becomes
   * buttonContainerView.
   */
  @NonNull
  public final TextView addBeneficiaryTextView;

  @NonNull
  public final TextView addSenderTextView;

  @NonNull
  public final EditText amountTextView;

  @NonNull
  public final TextView bankSuccessRatio;

  @NonNull
  public final TextView beneBankDownAlert;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView beneficiaryEditText;

  @NonNull
  public final TextView beneficiaryLabel;

  @NonNull
  public final LinearLayout buttonContainerView;

  @NonNull
  public final TextView changeVendor;

  @NonNull
  public final ImageView clearSender;

  @NonNull
  public final TextView dailyLimit;

  @NonNull
  public final TextView eKycPendingButton;

  @NonNull
  public final LinearLayout eKycPendingLayout;

  @NonNull
  public final RadioGroup eKycRadioGroup;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final ImageView iconSelectBene;

  @NonNull
  public final RadioButton impsRadio;

  @NonNull
  public final Button indoNepalButton;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final TextView kycLimitMessage;

  @NonNull
  public final TextView kycNote;

  @NonNull
  public final TextView kycSenderLimit;

  /**
   * This is the TextInputLayout wrapper only; the EditText with id noOf2kNotes is looked up and
   * held as its own field below.
   */
  @NonNull
  public final TextInputLayout layoutNoOf2kNotes;

  @NonNull
  public final TextView limitMessage;

  @NonNull
  public final TextInputLayout mobileHint;

  @NonNull
  public final FrameLayout mobileNumberContainer;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final RadioButton neftRadio;

  @NonNull
  public final EditText noOf2kNotes;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final RecyclerView ppiVendorList;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioEKyc;

  @NonNull
  public final RadioButton radioNonEKyc;

  @NonNull
  public final Button saveTxnButton;

  @NonNull
  public final NestedScrollView scrollViewMoneyTransfer;

  /**
   * The lookup in bind expects this app class from the ui.base package, or a subclass of it, under
   * this id.
   */
  @NonNull
  public final CustomTextView senderBalanceLabel;

  @NonNull
  public final FrameLayout senderEditContainer;

  @NonNull
  public final TextView senderLimit;

  @NonNull
  public final CustomTextView senderNameEdit;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RadioGroup transTypeGroup;

  @NonNull
  public final RelativeLayout transTypeLayout;

  @NonNull
  public final TextView transferModeLabel;

  @NonNull
  public final TextView txtRenewYourPolicy;

  @NonNull
  public final TextView updateSenderName;

  @NonNull
  public final TextView verifyEKYC;

  /**
   * Only stores its arguments. The parameter order must stay in step with the argument list in
   * bind. Many neighbouring parameters share a type, such as the runs of TextView, so a swap would
   * still compile but would bind views to the wrong fields.
   */
  private FragmentSaveTransactionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBeneficiaryTextView, @NonNull TextView addSenderTextView,
      @NonNull EditText amountTextView, @NonNull TextView bankSuccessRatio,
      @NonNull TextView beneBankDownAlert, @NonNull TextView beneficiaryEditText,
      @NonNull TextView beneficiaryLabel, @NonNull LinearLayout buttonContainerView,
      @NonNull TextView changeVendor, @NonNull ImageView clearSender, @NonNull TextView dailyLimit,
      @NonNull TextView eKycPendingButton, @NonNull LinearLayout eKycPendingLayout,
      @NonNull RadioGroup eKycRadioGroup, @NonNull ImageView iconClear,
      @NonNull ImageView iconSelectBene, @NonNull RadioButton impsRadio,
      @NonNull Button indoNepalButton, @NonNull CheckBox insuranceCheckBox,
      @NonNull LinearLayout insuranceLayout, @NonNull TextView kycLimitMessage,
      @NonNull TextView kycNote, @NonNull TextView kycSenderLimit,
      @NonNull TextInputLayout layoutNoOf2kNotes, @NonNull TextView limitMessage,
      @NonNull TextInputLayout mobileHint, @NonNull FrameLayout mobileNumberContainer,
      @NonNull EditText mobileNumberEditText, @NonNull RadioButton neftRadio,
      @NonNull EditText noOf2kNotes, @NonNull LinearLayout plansLayout,
      @NonNull RecyclerView ppiVendorList, @NonNull Button proceedButton,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioEKyc,
      @NonNull RadioButton radioNonEKyc, @NonNull Button saveTxnButton,
      @NonNull NestedScrollView scrollViewMoneyTransfer,
      @NonNull CustomTextView senderBalanceLabel, @NonNull FrameLayout senderEditContainer,
      @NonNull TextView senderLimit, @NonNull CustomTextView senderNameEdit,
      @NonNull FrameLayout snackbarContainer, @NonNull RadioGroup transTypeGroup,
      @NonNull RelativeLayout transTypeLayout, @NonNull TextView transferModeLabel,
      @NonNull TextView txtRenewYourPolicy, @NonNull TextView updateSenderName,
      @NonNull TextView verifyEKYC) {
    this.rootView = rootView;
    this.addBeneficiaryTextView = addBeneficiaryTextView;
    this.addSenderTextView = addSenderTextView;
    this.amountTextView = amountTextView;
    this.bankSuccessRatio = bankSuccessRatio;
    this.beneBankDownAlert = beneBankDownAlert;
    this.beneficiaryEditText = beneficiaryEditText;
    this.beneficiaryLabel = beneficiaryLabel;
    this.buttonContainerView = buttonContainerView;
    this.changeVendor = changeVendor;
    this.clearSender = clearSender;
    this.dailyLimit = dailyLimit;
    this.eKycPendingButton = eKycPendingButton;
    this.eKycPendingLayout = eKycPendingLayout;
    this.eKycRadioGroup = eKycRadioGroup;
    this.iconClear = iconClear;
    this.iconSelectBene = iconSelectBene;
    this.impsRadio = impsRadio;
    this.indoNepalButton = indoNepalButton;
    this.insuranceCheckBox = insuranceCheckBox;
    this.insuranceLayout = insuranceLayout;
    this.kycLimitMessage = kycLimitMessage;
    this.kycNote = kycNote;
    this.kycSenderLimit = kycSenderLimit;
    this.layoutNoOf2kNotes = layoutNoOf2kNotes;
    this.limitMessage = limitMessage;
    this.mobileHint = mobileHint;
    this.mobileNumberContainer = mobileNumberContainer;
    this.mobileNumberEditText = mobileNumberEditText;
    this.neftRadio = neftRadio;
    this.noOf2kNotes = noOf2kNotes;
    this.plansLayout = plansLayout;
    this.ppiVendorList = ppiVendorList;
    this.proceedButton = proceedButton;
    this.progressBar = progressBar;
    this.radioEKyc = radioEKyc;
    this.radioNonEKyc = radioNonEKyc;
    this.saveTxnButton = saveTxnButton;
    this.scrollViewMoneyTransfer = scrollViewMoneyTransfer;
    this.senderBalanceLabel = senderBalanceLabel;
    this.senderEditContainer = senderEditContainer;
    this.senderLimit = senderLimit;
    this.senderNameEdit = senderNameEdit;
    this.snackbarContainer = snackbarContainer;
    this.transTypeGroup = transTypeGroup;
    this.transTypeLayout = transTypeLayout;
    this.transferModeLabel = transferModeLabel;
    this.txtRenewYourPolicy = txtRenewYourPolicy;
    this.updateSenderName = updateSenderName;
    this.verifyEKYC = verifyEKYC;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout parameters for the
   * root until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSaveTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters for the root.
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent, which is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_save_transaction_new, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The view is attached before bind runs, so if bind then throws, the root is left
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view whose layout was inflated elsewhere, checks that every required child exists
   * under it, and returns a binding holding all of them. It throws instead of returning a partly
   * filled binding, so callers can treat every field as present.
   */
  @NonNull
  public static FragmentSaveTransactionNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    // Each break jumps past the return to the error code below the block. id must be assigned
    // before each lookup, because the error code reads whatever id holds at the moment of the
    // break.
    missingId: {
      // Checks run in ASCII order of the field names, not in layout order. For example, if both
      // kycNote and proceedButton are absent, the exception names kycNote, because kycNote is
      // checked first. findChildViewById is generic and takes its type from the variable it is
      // assigned to, so a view of an unrelated class under this id fails with a ClassCastException
      // here rather than at first use.
      id = R.id.addBeneficiaryTextView;
      TextView addBeneficiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryTextView == null) {
        break missingId;
      }

      id = R.id.addSenderTextView;
      TextView addSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSenderTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      EditText amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bankSuccessRatio;
      TextView bankSuccessRatio = ViewBindings.findChildViewById(rootView, id);
      if (bankSuccessRatio == null) {
        break missingId;
      }

      id = R.id.beneBankDownAlert;
      TextView beneBankDownAlert = ViewBindings.findChildViewById(rootView, id);
      if (beneBankDownAlert == null) {
        break missingId;
      }

      id = R.id.beneficiaryEditText;
      TextView beneficiaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryEditText == null) {
        break missingId;
      }

      id = R.id.beneficiaryLabel;
      TextView beneficiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryLabel == null) {
        break missingId;
      }

      // The id constant keeps the layout's underscore form, while the local variable and the field
      // use camel case.
      id = R.id.button_container_view;
      LinearLayout buttonContainerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerView == null) {
        break missingId;
      }

      id = R.id.changeVendor;
      TextView changeVendor = ViewBindings.findChildViewById(rootView, id);
      if (changeVendor == null) {
        break missingId;
      }

      id = R.id.clearSender;
      ImageView clearSender = ViewBindings.findChildViewById(rootView, id);
      if (clearSender == null) {
        break missingId;
      }

      id = R.id.dailyLimit;
      TextView dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.eKycPendingButton;
      TextView eKycPendingButton = ViewBindings.findChildViewById(rootView, id);
      if (eKycPendingButton == null) {
        break missingId;
      }

      id = R.id.eKycPendingLayout;
      LinearLayout eKycPendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (eKycPendingLayout == null) {
        break missingId;
      }

      id = R.id.eKycRadioGroup;
      RadioGroup eKycRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (eKycRadioGroup == null) {
        break missingId;
      }

      id = R.id.iconClear;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.iconSelectBene;
      ImageView iconSelectBene = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectBene == null) {
        break missingId;
      }

      id = R.id.impsRadio;
      RadioButton impsRadio = ViewBindings.findChildViewById(rootView, id);
      if (impsRadio == null) {
        break missingId;
      }

      id = R.id.indoNepalButton;
      Button indoNepalButton = ViewBindings.findChildViewById(rootView, id);
      if (indoNepalButton == null) {
        break missingId;
      }

      id = R.id.insuranceCheckBox;
      CheckBox insuranceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckBox == null) {
        break missingId;
      }

      id = R.id.insuranceLayout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.kycLimitMessage;
      TextView kycLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycLimitMessage == null) {
        break missingId;
      }

      id = R.id.kycNote;
      TextView kycNote = ViewBindings.findChildViewById(rootView, id);
      if (kycNote == null) {
        break missingId;
      }

      id = R.id.kycSenderLimit;
      TextView kycSenderLimit = ViewBindings.findChildViewById(rootView, id);
      if (kycSenderLimit == null) {
        break missingId;
      }

      // Expects a TextInputLayout from the Material library under this id. Its inner EditText is
      // reached through the separate noOf2kNotes lookup further down.
      id = R.id.layoutNoOf2kNotes;
      TextInputLayout layoutNoOf2kNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOf2kNotes == null) {
        break missingId;
      }

      id = R.id.limitMessage;
      TextView limitMessage = ViewBindings.findChildViewById(rootView, id);
      if (limitMessage == null) {
        break missingId;
      }

      id = R.id.mobileHint;
      TextInputLayout mobileHint = ViewBindings.findChildViewById(rootView, id);
      if (mobileHint == null) {
        break missingId;
      }

      id = R.id.mobileNumberContainer;
      FrameLayout mobileNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberContainer == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      EditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.neftRadio;
      RadioButton neftRadio = ViewBindings.findChildViewById(rootView, id);
      if (neftRadio == null) {
        break missingId;
      }

      // Comes after neftRadio and before plansLayout, in line with the ASCII ordering that decides
      // which missing id gets reported.
      id = R.id.noOf2kNotes;
      EditText noOf2kNotes = ViewBindings.findChildViewById(rootView, id);
      if (noOf2kNotes == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.ppiVendorList;
      RecyclerView ppiVendorList = ViewBindings.findChildViewById(rootView, id);
      if (ppiVendorList == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioEKyc;
      RadioButton radioEKyc = ViewBindings.findChildViewById(rootView, id);
      if (radioEKyc == null) {
        break missingId;
      }

      id = R.id.radioNonEKyc;
      RadioButton radioNonEKyc = ViewBindings.findChildViewById(rootView, id);
      if (radioNonEKyc == null) {
        break missingId;
      }

      id = R.id.saveTxnButton;
      Button saveTxnButton = ViewBindings.findChildViewById(rootView, id);
      if (saveTxnButton == null) {
        break missingId;
      }

      // Another underscore id mapped to a camel-case local, as with button_container_view.
      id = R.id.scroll_view_money_transfer;
      NestedScrollView scrollViewMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.senderBalanceLabel;
      CustomTextView senderBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderBalanceLabel == null) {
        break missingId;
      }

      id = R.id.senderEditContainer;
      FrameLayout senderEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (senderEditContainer == null) {
        break missingId;
      }

      id = R.id.senderLimit;
      TextView senderLimit = ViewBindings.findChildViewById(rootView, id);
      if (senderLimit == null) {
        break missingId;
      }

      id = R.id.senderNameEdit;
      CustomTextView senderNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (senderNameEdit == null) {
        break missingId;
      }

      // snackbar_container, trans_type_group and trans_type_layout also keep underscores in the id
      // while their fields are camel case. They sort after senderNameEdit because the comparison
      // uses the field name.
      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.trans_type_group;
      RadioGroup transTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (transTypeGroup == null) {
        break missingId;
      }

      id = R.id.trans_type_layout;
      RelativeLayout transTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transTypeLayout == null) {
        break missingId;
      }

      id = R.id.transferModeLabel;
      TextView transferModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferModeLabel == null) {
        break missingId;
      }

      id = R.id.txtRenewYourPolicy;
      TextView txtRenewYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewYourPolicy == null) {
        break missingId;
      }

      id = R.id.updateSenderName;
      TextView updateSenderName = ViewBindings.findChildViewById(rootView, id);
      if (updateSenderName == null) {
        break missingId;
      }

      // Last lookup. Falling through to the return means all 49 child views were found.
      id = R.id.verifyEKYC;
      TextView verifyEKYC = ViewBindings.findChildViewById(rootView, id);
      if (verifyEKYC == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a RelativeLayout
      // but is missing a child reports the missing id, while one with all children present fails
      // on this cast.
      return new FragmentSaveTransactionNewBinding((RelativeLayout) rootView, addBeneficiaryTextView,
          addSenderTextView, amountTextView, bankSuccessRatio, beneBankDownAlert,
          beneficiaryEditText, beneficiaryLabel, buttonContainerView, changeVendor, clearSender,
          dailyLimit, eKycPendingButton, eKycPendingLayout, eKycRadioGroup, iconClear, iconSelectBene,
          impsRadio, indoNepalButton, insuranceCheckBox, insuranceLayout, kycLimitMessage, kycNote,
          kycSenderLimit, layoutNoOf2kNotes, limitMessage, mobileHint, mobileNumberContainer,
          mobileNumberEditText, neftRadio, noOf2kNotes, plansLayout, ppiVendorList, proceedButton,
          progressBar, radioEKyc, radioNonEKyc, saveTxnButton, scrollViewMoneyTransfer,
          senderBalanceLabel, senderEditContainer, senderLimit, senderNameEdit, snackbarContainer,
          transTypeGroup, transTypeLayout, transferModeLabel, txtRenewYourPolicy, updateSenderName,
          verifyEKYC);
    }
    // getResourceName gives the full package:type/entry form. For the first check, that is a name
    // ending in id/addBeneficiaryTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

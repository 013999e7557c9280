/*
 * Holds typed references to the views of the activity_aeps_new layout so callers reach each one
 * through a field instead of repeating ID lookups. Control enters through one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or through bind directly with a
 * tree inflated elsewhere. bind looks up every required ID under that root in a fixed order and,
 * only when all are found, hands them to the private constructor, which just stores them. If any
 * ID is absent, bind throws instead of returning a partly filled object. No other state is kept,
 * and getRoot returns the same RelativeLayout that bind was given.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.utility.SupportFabView;

/**
 * ViewBinding for R.layout.activity_aeps_new
 */
public final class ActivityAepsNewBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot. bind casts the view it
   * receives to RelativeLayout, so this is that exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from the view bind found
   * under the ID of the same name. It is never null after construction, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView bluetoothDeviceMode;

  /**
   * Declared as TextView, the same type bind assigns this lookup to, so only TextView members are
   * reachable here without a further cast, whatever the name prefix suggests.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as Button, so bind accepts only a Button or a subclass at this ID; a plain TextView
   * there would fail the cast.
   */
  @NonNull
  public final Button btnCashWithdrawalMini;

  @NonNull
  public final Button btnContinueToCashWithdrawal;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnGoEky;

  /**
   * Also declared as TextView rather than Button, matching the local it comes from in bind.
   */
  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final Button btnNewTransaction;

  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnTryThisType;

  /**
   * Only the view reference is held; the checked state lives in the CheckBox itself and is read
   * from it at call time, never cached by this object.
   */
  @NonNull
  public final CheckBox checkBoxAadhaarConsent;

  /**
   * Plain ImageView reference. bind sets no click listener or image on it, so any behavior
   * attached to it comes from callers.
   */
  @NonNull
  public final ImageView collapseConnectionStatus;

  @NonNull
  public final LinearLayout containerConnectionInfo;

  @NonNull
  public final LinearLayout containerConnectionStatus;

  @NonNull
  public final TextView dateTextView;

  /**
   * The entered text stays in the EditText; reading it through this field always gives the current
   * contents, not a value captured during bind.
   */
  @NonNull
  public final EditText edtAadhaarNumber;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtMobileNumber;

  /**
   * The type is the appcompat SwitchCompat, not the framework Switch, and the two are unrelated
   * classes. The view at this ID must be a SwitchCompat or a subclass of it for bind to succeed.
   */
  @NonNull
  public final SwitchCompat enableFaceAuthentication;

  @NonNull
  public final ImageView expandConnectionStatus;

  /**
   * SupportFabView is an application class from the utility package. This object only stores the
   * reference and calls nothing on it.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final TextView faceAuthNotSupportedMsg;

  @NonNull
  public final TextView faceAuthenticationMode;

  @NonNull
  public final ImageView imgAadharTemplate;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseBtList;

  @NonNull
  public final ImageView imgCloseDeviceList;

  @NonNull
  public final ImageView imgCloseRDService;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A RelativeLayout despite the ll prefix used by the LinearLayout fields. Code that casts it to
   * LinearLayout would throw.
   */
  @NonNull
  public final RelativeLayout llAadharText;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBotomView;

  @NonNull
  public final LinearLayout llFailResponse;

  @NonNull
  public final LinearLayout llInfoBoxEkyc;

  @NonNull
  public final LinearLayout llMiniStatementBankDetails;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPrintAndShare;

  @NonNull
  public final LinearLayout llResponseDetails;

  /**
   * Another RelativeLayout carrying the ll prefix; rely on the declared type, not the name.
   */
  @NonNull
  public final RelativeLayout llResponseParent;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final LinearLayout llTransactionDetails;

  @NonNull
  public final Button receipt;

  /**
   * A RecyclerView held without an adapter. bind attaches none, so whatever items it shows depend
   * on an adapter set by callers.
   */
  @NonNull
  public final RecyclerView recyclerBtList;

  @NonNull
  public final RecyclerView recyclerDevieList;

  @NonNull
  public final RecyclerView recyclerPapulerBanks;

  @NonNull
  public final RelativeLayout rlBtList;

  @NonNull
  public final RelativeLayout rlDeviceList;

  @NonNull
  public final RelativeLayout rlMobileNumber;

  @NonNull
  public final RelativeLayout rlRdServiceStatus;

  /**
   * A LinearLayout despite the rl prefix the RelativeLayout fields use.
   */
  @NonNull
  public final LinearLayout rlResponse;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView selectBank;

  /**
   * A Spinner stored without any adapter set here. Its selection and entries depend entirely on
   * what callers install.
   */
  @NonNull
  public final Spinner spinRdServiceName;

  /**
   * As with the other Spinner, this object only holds the reference. Reading the selected item
   * before callers set an adapter yields nothing useful.
   */
  @NonNull
  public final Spinner spinnerPaymentOptions;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final LinearLayout txnAountLayout;

  @NonNull
  public final TextView txtAadharNoMiniStatement;

  @NonNull
  public final TextView txtAadharNumber;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountMiniStatement;

  @NonNull
  public final TextView txtAmountOne;

  @NonNull
  public final TextView txtAmountTextView;

  @NonNull
  public final TextView txtAmountTwo;

  @NonNull
  public final TextView txtAmountValidation;

  @NonNull
  public final TextView txtBalanceCheck;

  @NonNull
  public final TextView txtBalanceCheckAndCashWithdrawal;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCashDeposit;

  @NonNull
  public final TextView txtCashWithdrawal;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceStatusConnected;

  @NonNull
  public final TextView txtDeviceStatusDisconnected;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtHeadereKyc;

  @NonNull
  public final TextView txtHelpDescriptionn;

  @NonNull
  public final TextView txtHelpTitlee;

  @NonNull
  public final TextView txtID;

  /**
   * A Material TextInputLayout, not an EditText. Text is read from the EditText fields, while this
   * type offers wrapper features such as hint and error display.
   */
  @NonNull
  public final TextInputLayout txtInputAadhaarNumber;

  /**
   * Unlike the two txtInput fields typed TextInputLayout, this one is a LinearLayout, so
   * TextInputLayout methods are not available on it.
   */
  @NonNull
  public final LinearLayout txtInputDeviceName;

  /**
   * A Material TextInputLayout, the same type as txtInputAadhaarNumber.
   */
  @NonNull
  public final TextInputLayout txtInputMobileNumber;

  @NonNull
  public final TextView txtMessageDescription;

  @NonNull
  public final TextView txtMessageHeading;

  @NonNull
  public final TextView txtMiniStatement;

  @NonNull
  public final TextView txtMobileNoMiniStatement;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtMobileStatus;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPopulerBanks;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTxnAmountLabel;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtViewReceipt;

  @NonNull
  public final TextView txtViewReceiptMiniStatement;

  /**
   * The last field in the order the constructor and bind use. A new field has to be added at the
   * matching position in the field list, the constructor parameters and the constructor call in
   * bind.
   */
  @NonNull
  public final TextView wiredDeviceMode;

  /**
   * Private, so instances come only from bind. It assigns each argument to the field of the same
   * name without checks and relies on bind having rejected nulls. Parameter order must match the
   * argument list in bind exactly: many adjacent parameters share a type, so swapping two would
   * still compile and silently point a field at the wrong view.
   */
  private ActivityAepsNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout amountLayout,
      @NonNull TextView amountTextView, @NonNull TextView bluetoothDeviceMode,
      @NonNull TextView btnCancel, @NonNull Button btnCashWithdrawalMini,
      @NonNull Button btnContinueToCashWithdrawal, @NonNull Button btnGo, @NonNull Button btnGoEky,
      @NonNull TextView btnInstall, @NonNull Button btnNewTransaction, @NonNull Button btnScanQr,
      @NonNull Button btnShare, @NonNull Button btnTryThisType,
      @NonNull CheckBox checkBoxAadhaarConsent, @NonNull ImageView collapseConnectionStatus,
      @NonNull LinearLayout containerConnectionInfo, @NonNull LinearLayout containerConnectionStatus,
      @NonNull TextView dateTextView, @NonNull EditText edtAadhaarNumber,
      @NonNull EditText edtAmount, @NonNull EditText edtCustomerName,
      @NonNull EditText edtMobileNumber, @NonNull SwitchCompat enableFaceAuthentication,
      @NonNull ImageView expandConnectionStatus, @NonNull SupportFabView fabSupport,
      @NonNull TextView faceAuthNotSupportedMsg, @NonNull TextView faceAuthenticationMode,
      @NonNull ImageView imgAadharTemplate, @NonNull ImageView imgBankLogo,
      @NonNull ImageView imgClose, @NonNull ImageView imgCloseBtList,
      @NonNull ImageView imgCloseDeviceList, @NonNull ImageView imgCloseRDService,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout llAadharText,
      @NonNull LinearLayout llActionButtons, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBotomView, @NonNull LinearLayout llFailResponse,
      @NonNull LinearLayout llInfoBoxEkyc, @NonNull LinearLayout llMiniStatementBankDetails,
      @NonNull LinearLayout llMobileNumber, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPrintAndShare, @NonNull LinearLayout llResponseDetails,
      @NonNull RelativeLayout llResponseParent, @NonNull LinearLayout llSelectBank,
      @NonNull LinearLayout llTransactionDetails, @NonNull Button receipt,
      @NonNull RecyclerView recyclerBtList, @NonNull RecyclerView recyclerDevieList,
      @NonNull RecyclerView recyclerPapulerBanks, @NonNull RelativeLayout rlBtList,
      @NonNull RelativeLayout rlDeviceList, @NonNull RelativeLayout rlMobileNumber,
      @NonNull RelativeLayout rlRdServiceStatus, @NonNull LinearLayout rlResponse,
      @NonNull RecyclerView rvButtons, @NonNull TextView selectBank,
      @NonNull Spinner spinRdServiceName, @NonNull Spinner spinnerPaymentOptions,
      @NonNull TextView transactionId, @NonNull LinearLayout txnAountLayout,
      @NonNull TextView txtAadharNoMiniStatement, @NonNull TextView txtAadharNumber,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountMiniStatement,
      @NonNull TextView txtAmountOne, @NonNull TextView txtAmountTextView,
      @NonNull TextView txtAmountTwo, @NonNull TextView txtAmountValidation,
      @NonNull TextView txtBalanceCheck, @NonNull TextView txtBalanceCheckAndCashWithdrawal,
      @NonNull TextView txtBankName, @NonNull TextView txtCashDeposit,
      @NonNull TextView txtCashWithdrawal, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceStatusConnected, @NonNull TextView txtDeviceStatusDisconnected,
      @NonNull TextView txtError, @NonNull TextView txtHeadereKyc,
      @NonNull TextView txtHelpDescriptionn, @NonNull TextView txtHelpTitlee,
      @NonNull TextView txtID, @NonNull TextInputLayout txtInputAadhaarNumber,
      @NonNull LinearLayout txtInputDeviceName, @NonNull TextInputLayout txtInputMobileNumber,
      @NonNull TextView txtMessageDescription, @NonNull TextView txtMessageHeading,
      @NonNull TextView txtMiniStatement, @NonNull TextView txtMobileNoMiniStatement,
      @NonNull TextView txtMobileNumber, @NonNull TextView txtMobileStatus, @NonNull TextView txtMsg,
      @NonNull TextView txtPopulerBanks, @NonNull TextView txtReason, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle, @NonNull TextView txtTxnAmountLabel, @NonNull TextView txtType,
      @NonNull TextView txtViewReceipt, @NonNull TextView txtViewReceiptMiniStatement,
      @NonNull TextView wiredDeviceMode) {
    // The root goes into the private field that getRoot returns. The assignments are independent
    // of each other, so their order has no effect.
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.bluetoothDeviceMode = bluetoothDeviceMode;
    this.btnCancel = btnCancel;
    this.btnCashWithdrawalMini = btnCashWithdrawalMini;
    this.btnContinueToCashWithdrawal = btnContinueToCashWithdrawal;
    this.btnGo = btnGo;
    this.btnGoEky = btnGoEky;
    this.btnInstall = btnInstall;
    this.btnNewTransaction = btnNewTransaction;
    this.btnScanQr = btnScanQr;
    this.btnShare = btnShare;
    this.btnTryThisType = btnTryThisType;
    this.checkBoxAadhaarConsent = checkBoxAadhaarConsent;
    this.collapseConnectionStatus = collapseConnectionStatus;
    this.containerConnectionInfo = containerConnectionInfo;
    this.containerConnectionStatus = containerConnectionStatus;
    this.dateTextView = dateTextView;
    this.edtAadhaarNumber = edtAadhaarNumber;
    this.edtAmount = edtAmount;
    this.edtCustomerName = edtCustomerName;
    this.edtMobileNumber = edtMobileNumber;
    this.enableFaceAuthentication = enableFaceAuthentication;
    this.expandConnectionStatus = expandConnectionStatus;
    this.fabSupport = fabSupport;
    this.faceAuthNotSupportedMsg = faceAuthNotSupportedMsg;
    this.faceAuthenticationMode = faceAuthenticationMode;
    this.imgAadharTemplate = imgAadharTemplate;
    this.imgBankLogo = imgBankLogo;
    this.imgClose = imgClose;
    this.imgCloseBtList = imgCloseBtList;
    this.imgCloseDeviceList = imgCloseDeviceList;
    this.imgCloseRDService = imgCloseRDService;
    this.imgIcon = imgIcon;
    this.llAadharText = llAadharText;
    this.llActionButtons = llActionButtons;
    this.llAmount = llAmount;
    this.llBotomView = llBotomView;
    this.llFailResponse = llFailResponse;
    this.llInfoBoxEkyc = llInfoBoxEkyc;
    this.llMiniStatementBankDetails = llMiniStatementBankDetails;
    this.llMobileNumber = llMobileNumber;
    this.llParent = llParent;
    this.llPrintAndShare = llPrintAndShare;
    this.llResponseDetails = llResponseDetails;
    this.llResponseParent = llResponseParent;
    this.llSelectBank = llSelectBank;
    this.llTransactionDetails = llTransactionDetails;
    this.receipt = receipt;
    this.recyclerBtList = recyclerBtList;
    this.recyclerDevieList = recyclerDevieList;
    this.recyclerPapulerBanks = recyclerPapulerBanks;
    this.rlBtList = rlBtList;
    this.rlDeviceList = rlDeviceList;
    this.rlMobileNumber = rlMobileNumber;
    this.rlRdServiceStatus = rlRdServiceStatus;
    this.rlResponse = rlResponse;
    this.rvButtons = rvButtons;
    this.selectBank = selectBank;
    this.spinRdServiceName = spinRdServiceName;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.transactionId = transactionId;
    this.txnAountLayout = txnAountLayout;
    this.txtAadharNoMiniStatement = txtAadharNoMiniStatement;
    this.txtAadharNumber = txtAadharNumber;
    this.txtAmount = txtAmount;
    this.txtAmountMiniStatement = txtAmountMiniStatement;
    this.txtAmountOne = txtAmountOne;
    this.txtAmountTextView = txtAmountTextView;
    this.txtAmountTwo = txtAmountTwo;
    this.txtAmountValidation = txtAmountValidation;
    this.txtBalanceCheck = txtBalanceCheck;
    this.txtBalanceCheckAndCashWithdrawal = txtBalanceCheckAndCashWithdrawal;
    this.txtBankName = txtBankName;
    this.txtCashDeposit = txtCashDeposit;
    this.txtCashWithdrawal = txtCashWithdrawal;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceStatusConnected = txtDeviceStatusConnected;
    this.txtDeviceStatusDisconnected = txtDeviceStatusDisconnected;
    this.txtError = txtError;
    this.txtHeadereKyc = txtHeadereKyc;
    this.txtHelpDescriptionn = txtHelpDescriptionn;
    this.txtHelpTitlee = txtHelpTitlee;
    this.txtID = txtID;
    this.txtInputAadhaarNumber = txtInputAadhaarNumber;
    this.txtInputDeviceName = txtInputDeviceName;
    this.txtInputMobileNumber = txtInputMobileNumber;
    this.txtMessageDescription = txtMessageDescription;
    this.txtMessageHeading = txtMessageHeading;
    this.txtMiniStatement = txtMiniStatement;
    this.txtMobileNoMiniStatement = txtMobileNoMiniStatement;
    this.txtMobileNumber = txtMobileNumber;
    this.txtMobileStatus = txtMobileStatus;
    this.txtMsg = txtMsg;
    this.txtPopulerBanks = txtPopulerBanks;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtTxnAmountLabel = txtTxnAmountLabel;
    this.txtType = txtType;
    this.txtViewReceipt = txtViewReceipt;
    this.txtViewReceiptMiniStatement = txtViewReceiptMiniStatement;
    this.wiredDeviceMode = wiredDeviceMode;
  }

  /**
   * Fulfils the ViewBinding contract with the return type narrowed to RelativeLayout, which Java
   * allows for overrides, so callers get RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference, the same object on every call, not a fresh lookup.
    return rootView;
  }

  /**
   * Convenience overload for an activity-style root with no parent. With no parent, LayoutInflater
   * cannot build LayoutParams from the root's layout attributes, so those are applied only once
   * the view is added to a container.
   */
  @NonNull
  public static ActivityAepsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that never touches
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, addView is
   * invoked on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityAepsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when a parent is given. With false,
    // LayoutInflater returns the layout's own root instead of the parent and uses the parent only
    // to build layout params. bind therefore always receives the RelativeLayout root it expects,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_aeps_new, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing ID, the view stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces from here unchanged, as NullPointerException or
    // ClassCastException, since nothing here catches it.
    return bind(root);
  }

  /**
   * Entry point for a tree inflated elsewhere, and also the last step of both inflate overloads.
   * rootView must be the RelativeLayout root of this layout, because the constructor call casts
   * it.
   */
  @NonNull
  public static ActivityAepsNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is set before each search, so when a search fails
    // it still names that ID for the error message after the block.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out, skipping the return
    // and landing on the throw. Lookups run in field order and stop at the first null. If both
    // amountLayout and wiredDeviceMode were absent, only amountLayout would be reported.
    missingId: {
      id = R.id.amountLayout;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none match. Its generic result is cast to the local's type on assignment, so a
      // view with the right ID but the wrong class throws ClassCastException here instead of
      // taking the missing-ID path.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this ID exists below the root. Breaking out now leaves every
      // later lookup unrun.
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bluetoothDeviceMode;
      TextView bluetoothDeviceMode = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceMode == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // Assigned to TextView, so any TextView subclass at this ID, Button included, passes.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCashWithdrawalMini;
      // Requires a Button or subclass. A plain TextView at this ID would throw ClassCastException
      // at this assignment.
      Button btnCashWithdrawalMini = ViewBindings.findChildViewById(rootView, id);
      if (btnCashWithdrawalMini == null) {
        break missingId;
      }

      id = R.id.btnContinueToCashWithdrawal;
      Button btnContinueToCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnGoEky;
      Button btnGoEky = ViewBindings.findChildViewById(rootView, id);
      if (btnGoEky == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      // Like btnCancel, this accepts any TextView subclass.
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btnNewTransaction;
      Button btnNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTransaction == null) {
        break missingId;
      }

      id = R.id.btnScanQr;
      Button btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTryThisType;
      Button btnTryThisType = ViewBindings.findChildViewById(rootView, id);
      if (btnTryThisType == null) {
        break missingId;
      }

      id = R.id.checkBoxAadhaarConsent;
      CheckBox checkBoxAadhaarConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAadhaarConsent == null) {
        break missingId;
      }

      id = R.id.collapseConnectionStatus;
      ImageView collapseConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (collapseConnectionStatus == null) {
        break missingId;
      }

      id = R.id.containerConnectionInfo;
      LinearLayout containerConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerConnectionInfo == null) {
        break missingId;
      }

      id = R.id.containerConnectionStatus;
      LinearLayout containerConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerConnectionStatus == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.edtAadhaarNumber;
      // Subclasses of EditText, such as appcompat's or Material's edit fields, also satisfy this
      // assignment.
      EditText edtAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCustomerName;
      EditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.enableFaceAuthentication;
      // Only a SwitchCompat or subclass passes. A framework Switch at this ID would throw
      // ClassCastException rather than count as missing.
      SwitchCompat enableFaceAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (enableFaceAuthentication == null) {
        break missingId;
      }

      id = R.id.expandConnectionStatus;
      ImageView expandConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (expandConnectionStatus == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      // The view at this ID must be the application's SupportFabView or a subclass of it.
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.faceAuthNotSupportedMsg;
      TextView faceAuthNotSupportedMsg = ViewBindings.findChildViewById(rootView, id);
      if (faceAuthNotSupportedMsg == null) {
        break missingId;
      }

      id = R.id.faceAuthenticationMode;
      TextView faceAuthenticationMode = ViewBindings.findChildViewById(rootView, id);
      if (faceAuthenticationMode == null) {
        break missingId;
      }

      id = R.id.imgAadharTemplate;
      ImageView imgAadharTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharTemplate == null) {
        break missingId;
      }

      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseBtList;
      ImageView imgCloseBtList = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtList == null) {
        break missingId;
      }

      id = R.id.imgCloseDeviceList;
      ImageView imgCloseDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDeviceList == null) {
        break missingId;
      }

      id = R.id.imgCloseRDService;
      ImageView imgCloseRDService = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRDService == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llAadharText;
      // Expects a RelativeLayout at this ID; a LinearLayout here would fail the cast despite the
      // ll prefix.
      RelativeLayout llAadharText = ViewBindings.findChildViewById(rootView, id);
      if (llAadharText == null) {
        break missingId;
      }

      id = R.id.llActionButtons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llBotomView;
      LinearLayout llBotomView = ViewBindings.findChildViewById(rootView, id);
      if (llBotomView == null) {
        break missingId;
      }

      id = R.id.llFailResponse;
      LinearLayout llFailResponse = ViewBindings.findChildViewById(rootView, id);
      if (llFailResponse == null) {
        break missingId;
      }

      id = R.id.llInfoBoxEkyc;
      LinearLayout llInfoBoxEkyc = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBoxEkyc == null) {
        break missingId;
      }

      id = R.id.llMiniStatementBankDetails;
      LinearLayout llMiniStatementBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMiniStatementBankDetails == null) {
        break missingId;
      }

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llPrintAndShare;
      LinearLayout llPrintAndShare = ViewBindings.findChildViewById(rootView, id);
      if (llPrintAndShare == null) {
        break missingId;
      }

      id = R.id.llResponseDetails;
      LinearLayout llResponseDetails = ViewBindings.findChildViewById(rootView, id);
      if (llResponseDetails == null) {
        break missingId;
      }

      id = R.id.llResponseParent;
      RelativeLayout llResponseParent = ViewBindings.findChildViewById(rootView, id);
      if (llResponseParent == null) {
        break missingId;
      }

      id = R.id.llSelectBank;
      LinearLayout llSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.llTransactionDetails;
      LinearLayout llTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionDetails == null) {
        break missingId;
      }

      id = R.id.receipt;
      // receipt must be a Button or subclass.
      Button receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.recyclerBtList;
      // Must be the androidx RecyclerView class imported above. Any view of another class at this
      // ID fails the cast.
      RecyclerView recyclerBtList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBtList == null) {
        break missingId;
      }

      id = R.id.recyclerDevieList;
      RecyclerView recyclerDevieList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevieList == null) {
        break missingId;
      }

      id = R.id.recyclerPapulerBanks;
      RecyclerView recyclerPapulerBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPapulerBanks == null) {
        break missingId;
      }

      id = R.id.rlBtList;
      RelativeLayout rlBtList = ViewBindings.findChildViewById(rootView, id);
      if (rlBtList == null) {
        break missingId;
      }

      id = R.id.rlDeviceList;
      RelativeLayout rlDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceList == null) {
        break missingId;
      }

      id = R.id.rlMobileNumber;
      RelativeLayout rlMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNumber == null) {
        break missingId;
      }

      id = R.id.rlRdServiceStatus;
      RelativeLayout rlRdServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlRdServiceStatus == null) {
        break missingId;
      }

      id = R.id.rlResponse;
      // Expects a LinearLayout at this ID, matching the field's type rather than its rl prefix.
      LinearLayout rlResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlResponse == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.selectBank;
      TextView selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.spinRdServiceName;
      // Any Spinner subclass passes, including appcompat's AppCompatSpinner.
      Spinner spinRdServiceName = ViewBindings.findChildViewById(rootView, id);
      if (spinRdServiceName == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      Spinner spinnerPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txnAountLayout;
      LinearLayout txnAountLayout = ViewBindings.findChildViewById(rootView, id);
      if (txnAountLayout == null) {
        break missingId;
      }

      id = R.id.txtAadharNoMiniStatement;
      TextView txtAadharNoMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNoMiniStatement == null) {
        break missingId;
      }

      id = R.id.txtAadharNumber;
      TextView txtAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNumber == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountMiniStatement;
      TextView txtAmountMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountMiniStatement == null) {
        break missingId;
      }

      id = R.id.txtAmountOne;
      TextView txtAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOne == null) {
        break missingId;
      }

      id = R.id.txtAmountTextView;
      TextView txtAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTextView == null) {
        break missingId;
      }

      id = R.id.txtAmountTwo;
      TextView txtAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTwo == null) {
        break missingId;
      }

      id = R.id.txtAmountValidation;
      TextView txtAmountValidation = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValidation == null) {
        break missingId;
      }

      id = R.id.txtBalanceCheck;
      TextView txtBalanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCheck == null) {
        break missingId;
      }

      id = R.id.txtBalanceCheckAndCashWithdrawal;
      TextView txtBalanceCheckAndCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCheckAndCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCashDeposit;
      TextView txtCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtCashDeposit == null) {
        break missingId;
      }

      id = R.id.txtCashWithdrawal;
      TextView txtCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusConnected;
      TextView txtDeviceStatusConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusConnected == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusDisconnected;
      TextView txtDeviceStatusDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusDisconnected == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtHeadereKyc;
      TextView txtHeadereKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadereKyc == null) {
        break missingId;
      }

      id = R.id.txtHelpDescriptionn;
      TextView txtHelpDescriptionn = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDescriptionn == null) {
        break missingId;
      }

      id = R.id.txtHelpTitlee;
      TextView txtHelpTitlee = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitlee == null) {
        break missingId;
      }

      id = R.id.txtID;
      TextView txtID = ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txtInputAadhaarNumber;
      // Expects a Material TextInputLayout at this ID.
      TextInputLayout txtInputAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.txtInputDeviceName;
      // Expects a LinearLayout at this ID, unlike the neighbouring txtInput lookups.
      LinearLayout txtInputDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDeviceName == null) {
        break missingId;
      }

      id = R.id.txtInputMobileNumber;
      TextInputLayout txtInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtMessageDescription;
      TextView txtMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageDescription == null) {
        break missingId;
      }

      id = R.id.txtMessageHeading;
      TextView txtMessageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageHeading == null) {
        break missingId;
      }

      id = R.id.txtMiniStatement;
      TextView txtMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniStatement == null) {
        break missingId;
      }

      id = R.id.txtMobileNoMiniStatement;
      TextView txtMobileNoMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoMiniStatement == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtMobileStatus;
      TextView txtMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileStatus == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtPopulerBanks;
      TextView txtPopulerBanks = ViewBindings.findChildViewById(rootView, id);
      if (txtPopulerBanks == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTxnAmountLabel;
      TextView txtTxnAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtViewReceipt;
      TextView txtViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReceipt == null) {
        break missingId;
      }

      id = R.id.txtViewReceiptMiniStatement;
      TextView txtViewReceiptMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReceiptMiniStatement == null) {
        break missingId;
      }

      // Last lookup. Getting past this check proves every ID was found, and that is the only way
      // to reach the constructor call.
      id = R.id.wiredDeviceMode;
      TextView wiredDeviceMode = ViewBindings.findChildViewById(rootView, id);
      if (wiredDeviceMode == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A non-RelativeLayout root
      // therefore throws ClassCastException only when every child ID is present; if one is
      // missing, the NullPointerException below comes first. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityAepsNewBinding((RelativeLayout) rootView, amountLayout, amountTextView,
          bluetoothDeviceMode, btnCancel, btnCashWithdrawalMini, btnContinueToCashWithdrawal, btnGo,
          btnGoEky, btnInstall, btnNewTransaction, btnScanQr, btnShare, btnTryThisType,
          checkBoxAadhaarConsent, collapseConnectionStatus, containerConnectionInfo,
          containerConnectionStatus, dateTextView, edtAadhaarNumber, edtAmount, edtCustomerName,
          edtMobileNumber, enableFaceAuthentication, expandConnectionStatus, fabSupport,
          faceAuthNotSupportedMsg, faceAuthenticationMode, imgAadharTemplate, imgBankLogo, imgClose,
          imgCloseBtList, imgCloseDeviceList, imgCloseRDService, imgIcon, llAadharText,
          llActionButtons, llAmount, llBotomView, llFailResponse, llInfoBoxEkyc,
          llMiniStatementBankDetails, llMobileNumber, llParent, llPrintAndShare, llResponseDetails,
          llResponseParent, llSelectBank, llTransactionDetails, receipt, recyclerBtList,
          recyclerDevieList, recyclerPapulerBanks, rlBtList, rlDeviceList, rlMobileNumber,
          rlRdServiceStatus, rlResponse, rvButtons, selectBank, spinRdServiceName,
          spinnerPaymentOptions, transactionId, txnAountLayout, txtAadharNoMiniStatement,
          txtAadharNumber, txtAmount, txtAmountMiniStatement, txtAmountOne, txtAmountTextView,
          txtAmountTwo, txtAmountValidation, txtBalanceCheck, txtBalanceCheckAndCashWithdrawal,
          txtBankName, txtCashDeposit, txtCashWithdrawal, txtDate, txtDescription, txtDeviceName,
          txtDeviceStatusConnected, txtDeviceStatusDisconnected, txtError, txtHeadereKyc,
          txtHelpDescriptionn, txtHelpTitlee, txtID, txtInputAadhaarNumber, txtInputDeviceName,
          txtInputMobileNumber, txtMessageDescription, txtMessageHeading, txtMiniStatement,
          txtMobileNoMiniStatement, txtMobileNumber, txtMobileStatus, txtMsg, txtPopulerBanks,
          txtReason, txtStatus, txtTitle, txtTxnAmountLabel, txtType, txtViewReceipt,
          txtViewReceiptMiniStatement, wiredDeviceMode);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns the numeric ID into its full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by concatenating the resource name. inflate does not catch this, so it
    // propagates to whoever requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

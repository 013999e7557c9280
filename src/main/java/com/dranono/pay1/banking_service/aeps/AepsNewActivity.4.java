package com.dranono.pay1.banking_service.aeps;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * Screen for Aadhaar-enabled transactions. It acts as the listener for bank picks, action buttons
 * and device choices from its adapters, so those callbacks arrive here.
 */
public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    private RelativeLayout llResponseParent;
    private ImageView imgClose, imgCloseRDService, imgCloseBtList, imgCloseDeviceList, imgIcon, imgAadharTemplate, imgBankLogo;
    private TextView txtReason, txtError, txtSelectBank, txtStatus, transactionId, txtMsg, txtAadharNumber, txtMobileNumber, txtMobileStatus;
    private TextView amountTextView, dateTextView, txtMessage, txtMessageDescription, txtAmountOne, txtAmountTwo, txtPopulerBanks, txtBalanceCheck, txtCashWithdrawal, txtAmountMiniStatement, txtMobileNoMiniStatement, txtAadharNoMiniStatement, txtBankName, txtAmountValidation;
    private TextView txtDescription, txtTitle, txtDeviceName, txtHelpDescription, txtHelpTitle, txtAmountTextView, txtTxnAmountLabel, txtMiniStatement, txtCashDeposit, txtBalanceCheckAndCashWithdrawal, txtViewReceipt, txtViewReceiptMiniStatement;
    private TextView btnCancel, btnInstall;

    private Button btnSacnQRCode, btnGo, btnNewTransaction, btnCashWithdrawalMini, btnPrint, btnShare, btnContinueToCashWithdrawal, btnTryThisType, btnGoEkyc;

    private RecyclerView recyclerPapulerBanks, recyclerBtList, recyclerDeviceList;
    private LinearLayout llFailResponse, llSelectBank, llParent, llInfoBoxEkyc, llTransactionDetails, llMiniStatementBankDetails, txnAountLayout;
    private LinearLayout rlResponse, llResponseDetails, txtInputDeviceName;
    private RelativeLayout rlBtList, rlDeviceList;
    private RecyclerView rvButtons;
    private RelativeLayout llAadharText, rlMobileNumber, rlRdServiceStatus;
    private LinearLayout llAmount, llActionButtons, llMobileNumber;
    private Spinner spinRdServiceName;
    private TextView txteKycHeader;
    private EditText edtMobileNumber, edtAadhaarNumber, edtAmount, edtCustomerName;
    private TextInputLayout txtInputAadhaarNumber, txtInputMobileNumber;
    private Spinner spinnerPaymentOptions;
    private CheckBox checkBoxAadhaarConsent;
    private TextView txtDeviceStatusConnected;
    private TextView txtDeviceStatusDisconnected;

    private String receipt;

    private SwitchCompat enableFaceAuthentication;
    private View containerConnectionStatus, containerConnectionInfo;
    private View expandConnectionStatus, collapseConnectionStatus;
    private TextView wiredDeviceMode, bluetoothDeviceMode, faceAuthenticationMode, faceAuthNotSupportedMsg;
    /**
     * Binds every view field and sets up the consent checkbox and the amount watcher. It needs the
     * content view to be set first, because until then each findViewById call returns null.
     */
    private void generateId() {
        enableFaceAuthentication = findViewById(R.id.enableFaceAuthentication);
        llMobileNumber = findViewById(R.id.llMobileNumber);
        llSelectBank = findViewById(R.id.llSelectBank);
        txtReason = findViewById(R.id.txtReason);
        txtError = findViewById(R.id.txtError);
        btnSacnQRCode = findViewById(R.id.btnScanQr);
        imgAadharTemplate = findViewById(R.id.imgAadharTemplate);
        txtSelectBank = findViewById(R.id.selectBank);
        edtMobileNumber = findViewById(R.id.edtMobileNumber);
        edtAadhaarNumber = findViewById(R.id.edtAadhaarNumber);
        txtInputAadhaarNumber = findViewById(R.id.txtInputAadhaarNumber);
        txtInputMobileNumber = findViewById(R.id.txtInputMobileNumber);
        recyclerPapulerBanks = findViewById(R.id.recyclerPapulerBanks);
        txtPopulerBanks = findViewById(R.id.txtPopulerBanks);
        txtBalanceCheck = findViewById(R.id.txtBalanceCheck);
        txtCashWithdrawal = findViewById(R.id.txtCashWithdrawal);
        txtMiniStatement = findViewById(R.id.txtMiniStatement);
        txtCashDeposit = findViewById(R.id.txtCashDeposit);
        txtBalanceCheckAndCashWithdrawal = findViewById(R.id.txtBalanceCheckAndCashWithdrawal);
        llActionButtons = findViewById(R.id.llActionButtons);
        llAmount = findViewById(R.id.llAmount);
        txtAmountOne = findViewById(R.id.txtAmountOne);
        txtAmountTwo = findViewById(R.id.txtAmountTwo);
        edtAmount = findViewById(R.id.edtAmount);
        edtCustomerName = findViewById(R.id.edtCustomerName);
        btnGo = findViewById(R.id.btnGo);
        spinnerPaymentOptions = findViewById(R.id.spinnerPaymentOptions);
        btnNewTransaction = findViewById(R.id.btnNewTransaction);
        txtMessage = findViewById(R.id.txtMessageHeading);
        txtMessageDescription = findViewById(R.id.txtMessageDescription);
        imgCloseRDService = findViewById(R.id.imgCloseRDService);
        rlRdServiceStatus = findViewById(R.id.rlRdServiceStatus);
        btnPrint = findViewById(R.id.receipt);
        btnShare = findViewById(R.id.btnShare);
        llResponseDetails = findViewById(R.id.llResponseDetails);
        txtStatus = findViewById(R.id.txtStatus);
        imgClose = findViewById(R.id.imgClose);
        rlResponse = findViewById(R.id.rlResponse);
        llResponseParent = findViewById(R.id.llResponseParent);
        transactionId = findViewById(R.id.transactionId);
        amountTextView = findViewById(R.id.amountTextView);
        dateTextView = findViewById(R.id.dateTextView);
        btnInstall = findViewById(R.id.btnInstall);
        btnCancel = findViewById(R.id.btnCancel);
        btnContinueToCashWithdrawal = findViewById(R.id.btnContinueToCashWithdrawal);
        llTransactionDetails = findViewById(R.id.llTransactionDetails);
        txtMsg = findViewById(R.id.txtMsg);
        rvButtons = findViewById(R.id.rvButtons);
        llAadharText = findViewById(R.id.llAadharText);
        txtAadharNumber = findViewById(R.id.txtAadharNumber);
        rlMobileNumber = findViewById(R.id.rlMobileNumber);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtMobileStatus = findViewById(R.id.txtMobileStatus);
        llParent = findViewById(R.id.llParent);
        recyclerBtList = findViewById(R.id.recyclerBtList);
        rlBtList = findViewById(R.id.rlBtList);
        imgCloseBtList = findViewById(R.id.imgCloseBtList);
        txtAmountTextView = findViewById(R.id.txtAmountTextView);
        txtTxnAmountLabel = findViewById(R.id.txtTxnAmountLabel);
        txnAountLayout = findViewById(R.id.txnAountLayout);
        spinRdServiceName = findViewById(R.id.spinRdServiceName);
        recyclerDeviceList = findViewById(R.id.recyclerDevieList);
        txtDeviceName = findViewById(R.id.txtDeviceName);
        rlDeviceList = findViewById(R.id.rlDeviceList);
        imgCloseDeviceList = findViewById(R.id.imgCloseDeviceList);
        btnGoEkyc = findViewById(R.id.btnGoEky);
        txteKycHeader = findViewById(R.id.txtHeadereKyc);
        llInfoBoxEkyc = findViewById(R.id.llInfoBoxEkyc);
        txtInputDeviceName = findViewById(R.id.txtInputDeviceName);
        llFailResponse = findViewById(R.id.llFailResponse);
        btnTryThisType = findViewById(R.id.btnTryThisType);
        txtHelpDescription = findViewById(R.id.txtHelpDescriptionn);
        txtHelpTitle = findViewById(R.id.txtHelpTitlee);
        txtDescription = findViewById(R.id.txtDescription);
        txtTitle = findViewById(R.id.txtTitle);
        imgIcon = findViewById(R.id.imgIcon);
        txtAmountMiniStatement = findViewById(R.id.txtAmountMiniStatement);
        txtMobileNoMiniStatement = findViewById(R.id.txtMobileNoMiniStatement);
        txtAadharNoMiniStatement = findViewById(R.id.txtAadharNoMiniStatement);
        imgBankLogo = findViewById(R.id.imgBankLogo);
        txtBankName = findViewById(R.id.txtBankName);
        llMiniStatementBankDetails = findViewById(R.id.llMiniStatementBankDetails);
        btnCashWithdrawalMini = findViewById(R.id.btnCashWithdrawalMini);
        txtAmountValidation = findViewById(R.id.txtAmountValidation);
        txtViewReceipt = findViewById(R.id.txtViewReceipt);
        txtViewReceiptMiniStatement = findViewById(R.id.txtViewReceiptMiniStatement);
        txtDeviceStatusConnected = findViewById(R.id.txtDeviceStatusConnected);
        txtDeviceStatusDisconnected = findViewById(R.id.txtDeviceStatusDisconnected);
        checkBoxAadhaarConsent = findViewById(R.id.checkBoxAadhaarConsent);

        /***** Header Layout *****/
        containerConnectionStatus = findViewById(R.id.containerConnectionStatus);
        txtInputDeviceName = findViewById(R.id.txtInputDeviceName);
        containerConnectionInfo = findViewById(R.id.containerConnectionInfo);
        expandConnectionStatus = findViewById(R.id.expandConnectionStatus);
        collapseConnectionStatus = findViewById(R.id.collapseConnectionStatus);
        wiredDeviceMode = findViewById(R.id.wiredDeviceMode);
        bluetoothDeviceMode = findViewById(R.id.bluetoothDeviceMode);
        faceAuthenticationMode = findViewById(R.id.faceAuthenticationMode);
        faceAuthNotSupportedMsg = findViewById(R.id.faceAuthNotSupportedMsg);
        /***** Header Layout *****/

        String termsTxt = "I hereby give my voluntary consent to use my Aadhaar/VID number & biometric to authenticate from UIDAI for the purpose of Aadhaar enabled transactions. Terms & Conditions.";
        // ...Create a Spannable String from the consent text
        SpannableString termsSpannableString = new SpannableString(termsTxt);

        // ...Create a ClickableSpan that opens the terms and conditions page
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the terms page in the in-app WebViewActivity, passing the page title and
                // the URL from Pay1Library.getTnCUrl() as extras.
                Intent intent = new Intent(AepsNewActivity.this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.TITLE, "Terms & Conditions");
                intent.putExtra(WebViewActivity.URL, Pay1Library.getTnCUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the base link styling before the underline is turned off.
                super.updateDrawState(ds);
                // Drops the default link underline, leaving the ForegroundColorSpan colour as the
                // only mark of the link.
                ds.setUnderlineText(false);
            }
        };
        // 152..170 covers "Terms & Conditions" in the consent text
        termsSpannableString.setSpan(termsClickableSpan, 152, 170, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same 152..170 range as the clickable span, so the coloured text and the
        // tappable text match. Change both ranges together.
        termsSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1c57ff")), 152, 170, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxAadhaarConsent.setText(termsSpannableString);
        // Without LinkMovementMethod the ClickableSpan never gets touch events, so tapping "Terms
        // & Conditions" would do nothing. The tap would only toggle the checkbox.
        checkBoxAadhaarConsent.setMovementMethod(LinkMovementMethod.getInstance());

        // Watches the amount field as the user types. None of the callbacks changes the field.
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.toString().isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}

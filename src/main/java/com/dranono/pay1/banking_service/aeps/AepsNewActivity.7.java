package com.dranono.pay1.banking_service.aeps;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.SwitchCompat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;
import java.util.HashMap;

/**
 * Screen for AEPS transactions: Aadhaar entry, mobile entry, bank choice, device connection mode
 * and the transaction buttons. It receives callbacks from the popular-bank list, action buttons
 * and both device lists.
 */
public class AepsNewActivity extends BaseActivity implements
        PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {
    private View containerConnectionStatus, collapseConnectionStatus, expandConnectionStatus;
    private TextView wiredDeviceMode, faceAuthenticationMode, bluetoothDeviceMode;
    private SwitchCompat enableFaceAuthentication;

    ButtonsAdapter buttonsAdapter;
    ArrayAdapter<String> arrayAdapter;
    private CheckBox checkBoxAadhaarConsent;
    private EditText edtMobileNumber;
    private EditText edtAadhaarNumber;
    private RelativeLayout rlMobileNumber;
    private TextView txtDeviceName;
    private ImageView imgClose;
    private TextView txtCashWithdrawal;
    private TextView txtSelectBank;
    private Button btnGo;
    private TextView btnInstall;
    private Button btnGoEkyc;
    private TextView btnCancel;
    private Button btnPrint;
    private Button btnShare;
    private ImageView imgCloseRDService;
    private TextView txtViewReceipt;
    private TextView txtViewReceiptMiniStatement;
    private TextView txtMiniStatement;
    private TextView txtBalanceCheck;
    private TextView txtBalanceCheckAndCashWithdrawal;
    private TextView txtCashDeposit;
    private Button btnContinueToCashWithdrawal;
    private Button btnCashWithdrawalMini;
    private Button btnNewTransaction;
    private Button btnSacnQRCode;
    private Spinner spinnerPaymentOptions;
    private TextView txtAmountOne, txtAmountTwo;
    private ImageView imgCloseBtList, imgCloseDeviceList;
    /**
     * Holds -1 until set elsewhere. Only the value 1 is read here, to tag the customer-preference
     * request as "cash_deposit".
     */
    private int cash_deposit = -1;

    /**
     * Wires every click, check and text listener on the screen. Runs once the views are bound,
     * since every field is dereferenced here without a null check.
     */
    private void registerListner() {
        enableFaceAuthentication.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Writes the preference only when it differs from the stored value, so setting the
            // switch to its saved state causes no write.
            if (PaysprintServicePreferences.getEnableFaceAuthentication(this) != isChecked)
                PaysprintServicePreferences.setEnableFaceAuthentication(this, isChecked);
        });
        // Each mode button saves the mode before refreshing the mode views, so the refresh reads
        // the new choice. Wired and face modes then query device info; Bluetooth mode starts a
        // scan instead.
        wiredDeviceMode.setOnClickListener(view -> {
            EventsConstant.setWiredDeviceMode();
            Toast.makeText(this, "Search started", Toast.LENGTH_SHORT).show();
            PaysprintServicePreferences.setDeviceMode(this, PaysprintConstant.DEVICE_MODE_WIRED);
            updateConnectionModeViews();
            getDeviceInfoObject(false);
        });
        faceAuthenticationMode.setOnClickListener(view -> {
            EventsConstant.setFaceAuthenticationMode();
            Toast.makeText(this, "Search started", Toast.LENGTH_SHORT).show();
            PaysprintServicePreferences.setDeviceMode(this, PaysprintConstant.DEVICE_MODE_FA);
            updateConnectionModeViews();
            getDeviceInfoObject(false);
        });
        bluetoothDeviceMode.setOnClickListener(view -> {
            EventsConstant.setBluetoothDeviceMode();
            PaysprintServicePreferences.setDeviceMode(this, PaysprintConstant.DEVICE_MODE_BT);
            updateConnectionModeViews();
            doBluetoothSearch();
        });
        containerConnectionStatus.setOnClickListener(view -> toggleConnectionBox());
        txtDeviceName.setOnClickListener(view -> toggleConnectionBox());
        expandConnectionStatus.setOnClickListener(view -> expandConnectionBox());
        collapseConnectionStatus.setOnClickListener(view -> collapseConnectionBox());
        // Called once at setup so the mode views match the saved mode before the user taps
        // anything.
        updateConnectionModeViews();
        checkBoxAadhaarConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The adapter can still be null when the box is first toggled; consent is stored
                // on it so the action buttons can redraw against the new state.
                if (buttonsAdapter != null) {
                    buttonsAdapter.hasConsent = b;
                    buttonsAdapter.notifyDataSetChanged();
                }
            }
        });
        txtViewReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receipt is read again inside the guard. A null value shows nothing, and a
                // failure to start a viewer is swallowed, so the tap simply does nothing.
                if (getReceipt(AepsNewActivity.this) != null)
                    try {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getReceipt(AepsNewActivity.this)));
                        startActivity(browse);
                    } catch (Exception e) {
                    }
            }
        });

        txtViewReceiptMiniStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getReceipt(AepsNewActivity.this) != null)
                    try {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getReceipt(AepsNewActivity.this)));
                        startActivity(browse);
                    } catch (Exception e) {
                    }
            }
        });

        btnGoEkyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is set only for types 1 and 3; any other type keeps its current title.
                if (type == 1)
                    getSupportActionBar().setTitle(getString(R.string.cash_withdrawal_and_balance_enquiry));
                else if (type == 3)
                    getSupportActionBar().setTitle(getString(R.string.balance_enquiry));
                // Stored OTP rows are cleared before the retry, so the new action starts without
                // data from an earlier OTP step.
                PaysprintDbHelper.getInstance(mContext).deleteTable(AepsOtpModel.class);
                performAction();
                llResponseParent.setVisibility(View.GONE);
            }

        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
            }
        });
        imgCloseBtList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
            }
        });
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                installAppFor(AepsNewActivity.this, AepsNewActivity.this, getRDServicePackageName(AepsNewActivity.this));
                // Closes this screen after sending the user to install the RD service.
                finish();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.VISIBLE);
                spinnerPaymentOptions.setVisibility(View.GONE);
                EventsConstant.setAepsTransactionPopupClose();

            }
        });

        imgCloseRDService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
            }
        });

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPrintData(AepsNewActivity.this, txtTransactionId.getText().toString());
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares the receipt string as plain text, and it can be null here, unlike the
                // view handlers that check it first.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getReceipt(AepsNewActivity.this));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


        spinnerPaymentOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the "bank account" entry triggers a bank-info refresh. The position is
                // looked up by its label, so reordering the spinner items does not break this.
                if (position == arrayAdapter.getPosition(getString(R.string.bank_account))) {
                    refreshBankInfo(AepsNewActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtAmountOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAmount.setText(txtAmountOne.getText().toString());
            }
        });
        txtAmountTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAmount.setText(txtAmountTwo.getText().toString());
            }
        });
        rlMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMobileNumber.setVisibility(View.VISIBLE);
                rlMobileNumber.setVisibility(View.GONE);
            }
        });
        edtAadhaarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Validation runs only when the text reaches exactly 12 characters, which also
                // means it fires each time an edit lands on that length.
                if (charSequence.length() == 12) {
                    if (!AadharValidadtor.validateInput(edtAadhaarNumber.getText().toString())) {
                        // The text is 12 characters at this point, so the length-16 branch is
                        // never taken here and the message is always the Aadhaar one.
                        String msg = edtAadhaarNumber.getText().toString().length() == 16 ? AepsNewActivity.this.getString(R.string.invalid_vid_number) :
                                AepsNewActivity.this.getString(R.string.invalid_aadhaar_number);
                        UIUtility.showErrorDialgo(getMContext(), getString(R.string.info), msg);
                    } else {
                        llAadharText.setVisibility(View.VISIBLE);
                        try {
                            // show only the last four digits
                            String txt = edtAadhaarNumber.getText().toString();
                            // For example, "123456789012" becomes "XXXXXXXX9012". The code uses
                            // replace, so every copy of the leading eight digits is swapped; any
                            // exception leaves the label as it was.
                            txtAadharNumber.setText(txt.replace(txt.substring(0, txt.length() - 4), "XXXXXXXX"));
                        } catch (Exception e) {
                        }
                        txtInputAadhaarNumber.setVisibility(View.GONE);
                        llMobileNumber.setVisibility(View.VISIBLE);
                        imgAadharTemplate.setVisibility(View.GONE);
                        llSelectBank.setVisibility(View.GONE);
                        recyclerPapulerBanks.setVisibility(View.GONE);
                        recyclerPapulerBanks.setAdapter(getAdapter(AepsNewActivity.this));
                        txtPopulerBanks.setVisibility(View.GONE);
                        btnSacnQRCode.setVisibility(View.GONE);
                        txtInputMobileNumber.setVisibility(View.VISIBLE);
                        llMobileNumber.setVisibility(View.VISIBLE);
                        rlMobileNumber.setVisibility(View.GONE);
                        // When both flags equal 1, the cash-deposit value is written last and
                        // overwrites "aadhar_pay".
                        HashMap<String, String> reqData = new HashMap<>();
                        reqData.put("aadhar_no", edtAadhaarNumber.getText().toString());
                        if (aadharPay == 1)
                            reqData.put("request_type", "aadhar_pay");
                        if (cash_deposit == 1)
                            reqData.put("request_type", "cash_deposit");
                        new GetCustomerPreferenceTask(getMContext(), getString(R.string.app_name)).execute("aeps/token-expiry-customerpre", reqData);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Acts only at exactly 10 characters, and only for numbers that start with 6, 7, 8
                // or 9. Any other leading digit shows the invalid-mobile error.
                if (charSequence.length() == 10) {
                    if (edtMobileNumber.getText().toString().startsWith("9") || edtMobileNumber.getText().toString().startsWith("8")
                            || edtMobileNumber.getText().toString().startsWith("7") ||
                            edtMobileNumber.getText().toString().startsWith("6")) {

                        // exNoRetailer is matched by contains, so a match on any substring of its
                        // text blocks the number, shows exNoMsg and clears the displayed number.
                        if (exNoRetailer != null) {

                            if (exNoRetailer.contains(edtMobileNumber.getText().toString())) {
                                txtError.setText(exNoMsg);
                                txtError.setVisibility(View.VISIBLE);
                                txtMobileNumber.setText("");
                                rlMobileNumber.setVisibility(View.GONE);

                            } else {
                                txtError.setVisibility(View.GONE);
                                txtError.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_succ, 0);
                                txtError.setVisibility(View.GONE);
                                llSelectBank.setVisibility(View.VISIBLE);
                                recyclerPapulerBanks.setVisibility(View.VISIBLE);
                                recyclerPapulerBanks.setAdapter(getAdapter(AepsNewActivity.this));
                                txtPopulerBanks.setVisibility(View.VISIBLE);
                                // The number is displayed with the +91 prefix; the edit field
                                // itself keeps the raw 10 digits.
                                txtMobileNumber.setText("+91" + edtMobileNumber.getText().toString());
                                rlMobileNumber.setVisibility(View.VISIBLE);
                                txtMobileStatus.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, R.drawable.ic_succ, 0);

                                llMobileNumber.setVisibility(View.GONE);
                            }
                        } else {

                            txtError.setVisibility(View.GONE);
                            txtError.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_succ, 0);
                            txtError.setVisibility(View.GONE);
                            llSelectBank.setVisibility(View.VISIBLE);
                            recyclerPapulerBanks.setVisibility(View.VISIBLE);
                            recyclerPapulerBanks.setAdapter(getAdapter(AepsNewActivity.this));
                            txtPopulerBanks.setVisibility(View.VISIBLE);
                            txtMobileNumber.setText("+91" + edtMobileNumber.getText().toString());
                            rlMobileNumber.setVisibility(View.VISIBLE);
                            txtMobileStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, R.drawable.ic_succ, 0);

                            llMobileNumber.setVisibility(View.GONE);
                            // When the list is null it becomes empty, so later checks take the
                            // contains branch. A 10-digit number is never contained in an empty
                            // string.
                            exNoRetailer = "";
                        }


                    } else {
                        txtError.setText(getString(R.string.invalid_mobile));
                        txtError.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnSacnQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentIntegrator integrator = new IntentIntegrator(AepsNewActivity.this);
                integrator.setPrompt("Scan a barcode or QRcode");
                integrator.setOrientationLocked(false);
                integrator.initiateScan();
            }
        });

        txtSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMContext(), BankListActivity.class);
                intent.putExtra("vendor_type", vendorType);
                intent.putExtra("type", type2);
                try {
                    // The bank list is attached only if the nested retailer_pref and
                    // retailer_all_bank keys exist; otherwise BankListActivity starts without it.
                    intent.putExtra("banklist", getRetailerPref(AepsNewActivity.this).getJSONObject("retailer_pref").getJSONArray("retailer_all_bank").toString());
                } catch (Exception e) {

                }
                // Request code 1003 identifies the bank-list result when it comes back.
                startActivityForResult(intent, 1003);
            }
        });
        txtBalanceCheckAndCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the combined balance-then-withdraw flag; the Go button clears it once a
                // withdrawal is submitted. The amount is set empty here, while plain balance check
                // uses "0".
                isBalanceCheckAndCashWithdrawal = true;
                type = 3;
                isoGenStr = "310000";
                llActionButtons.setVisibility(View.GONE);
                edtAmount.setText("");
                spinnerPaymentOptions.setVisibility(View.GONE);
                performAction();
            }
        });

        txtCashDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 with code "210000" is the cash-deposit pair that the Go button also uses.
                // performAction runs before the layouts change, so it sees the old visibility.
                getSupportActionBar().setTitle(getString(R.string.cash_deposit));
                type = 2;
                isoGenStr = "210000";
                performAction();
                llActionButtons.setVisibility(View.GONE);
                llAmount.setVisibility(View.VISIBLE);
            }
        });
        txtCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llAmount.setVisibility(View.VISIBLE);
                llActionButtons.setVisibility(View.GONE);
            }
        });
        btnCashWithdrawalMini.setOnClickListener(view -> {
            getSupportActionBar().setTitle(getString(R.string.cash_withdrawal_caps));
            withdrawalOption = 2;
            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.VISIBLE);
            // For type 6 or 3 the bank selector stays hidden during the withdrawal amount step.
            if (type == 6 || type == 3)
                llSelectBank.setVisibility(View.GONE);
        });
        btnContinueToCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llAmount.setVisibility(View.VISIBLE);
                spinnerPaymentOptions.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.GONE);
                llResponseParent.setVisibility(View.GONE);
                updateFaceAuthSupported(pay1BankAEPS.faceAuthSupported);
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The actual type and code come from type2 only after validation passes. type2 of
                // 6 maps to 6/"010000", 2 maps to 2/"210000", and anything else maps to
                // 1/"010000".
                boolean isDataValid = validate(true);
                if (isDataValid) {
                    if (isBalanceCheckAndCashWithdrawal)
                        isBalanceCheckAndCashWithdrawal = false;
                    if (type2 == 6) {
                        type = 6;
                        isoGenStr = "010000";
                    } else if (type2 == 2) {
                        type = 2;
                        isoGenStr = "210000";
                    } else {
                        type = 1;
                        isoGenStr = "010000";
                    }
                    llActionButtons.setVisibility(View.GONE);
                    llAmount.setVisibility(View.GONE);
                    performAction();
                }
            }
        });
        txtBalanceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                isoGenStr = "310000";
                llActionButtons.setVisibility(View.GONE);
                // Balance check sends an amount of "0" under type 3 and code "310000".
                edtAmount.setText("0");
                spinnerPaymentOptions.setVisibility(View.GONE);
                performAction();
            }
        });
        txtMiniStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSupportActionBar().setTitle(getString(R.string.mini_statement));
                // Mini statement reuses code "010000" but is told apart by type 4.
                type = 4;
                isoGenStr = "010000";
                performAction();

                llActionButtons.setVisibility(View.GONE);
            }
        });
        btnNewTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the screen to Aadhaar entry. Clearing the Aadhaar field does not re-run
                // validation, because the text watcher acts only at length 12.
                llResponseParent.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.GONE);
                llAadharText.setVisibility(View.GONE);
                rlMobileNumber.setVisibility(View.GONE);
                txtInputAadhaarNumber.setVisibility(View.VISIBLE);
                txtInputMobileNumber.setVisibility(View.GONE);
                spinnerPaymentOptions.setVisibility(View.GONE);
                txtPopulerBanks.setVisibility(View.GONE);
                imgAadharTemplate.setVisibility(View.VISIBLE);
                edtAadhaarNumber.setText("");
                llSelectBank.setVisibility(View.GONE);
            }
        });


        imgCloseDeviceList.setOnClickListener(view -> llConnectionView.setVisibility(View.GONE));
    }
}

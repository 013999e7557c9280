/*
 * Runs a card sale on a paired Bluetooth microATM reader. onCreate first checks the paired devices
 * to set btConnectedFlag, then binds the views, reads the intent extras and merchant credentials,
 * and wires the Proceed button. A tap that passes the checks posts the sale to
 * "micro-atm/init-txn". The returned transaction id then launches FingPayBaseMicroAtmActivity,
 * with one set of extras and request code for vendor "96" and another for every other vendor.
 * onActivityResult passes the reader's result to "micro-atm/update" and shows the server's reply.
 * txnId, map and amountString persist between these steps so that a retry result can re-run
 * init-txn with the same inputs.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.PermissionChecker;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.aeps.BtDetails;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.mpos.DigiUtility;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.commisionstructure.FingPayBaseMicroAtmActivity;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RalteVikSaleActivity extends BaseActivity {

    /**
     * Request code for the system prompt that enables Bluetooth; onActivityResult rechecks bonded
     * devices when this code returns RESULT_OK.
     */
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;
    /**
     * Request code for the vendor "96" launch; its result codes are handled one by one in the
     * switch in onActivityResult.
     */
    private static final int CREODPAY_REQUEST_CODE = 101;
    /**
     * Default merchant key from build values. setData replaces it with a non-empty "merchant_key"
     * extra, and only the non-96 launch sends it, as MERCHANT_USERID.
     */
    private String merchantKey = FBBuildValues.getPaynearMerchantApiKey();
    private Context mContext;
    private Spinner spinnerPaymentOptions;
    private Button btnProceed;
    private EditText txtAmount, txtMobile;
    private ProgressDialog dialog;
    private int settlementOptions;
    private TextView messageTextView, deviceSerialNumber;
    /**
     * Filled with the service-info response by merchantInit; bankDetails turns true at the same
     * moment.
     */
    private String profileData = "";
    private String serviceId, vendorId;
    private boolean bankDetails;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Gates the Proceed button; set true only when an accepted reader is found among the bonded
     * devices.
     */
    private boolean btConnectedFlag = false;
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<BtDetails>();
    /**
     * Transaction id returned by init-txn; written into the reader result before it is sent to
     * micro-atm/update.
     */
    private String txnId;
    /**
     * Amount formatted with two decimals; only the vendor "96" launch reads it, after converting
     * it to an integer count of hundredths.
     */
    private String amountString;
    /**
     * Login credentials for the reader flow, taken from the raltevik_* extras or from the
     * partner-key response, whichever is written last.
     */
    public String SUPER_MERCHANT_ID;
    public String MERCHANT_PASSWORD;
    private TextView header, message;
    private ImageView iconImageView;
    private View background;
    /**
     * Parameters of the last init-txn request, kept so result code 5 can resend them unchanged.
     */
    HashMap<String, String> map;
    ArrayAdapter arrayAdapter;

    /**
     * Request code for the non-96 vendor launch; its RESULT_OK data goes straight to
     * updateTransaction.
     */
    private static final int CODE = 1;

    /**
     * Overrides the base screenshot-complaint hook with a fixed service id.
     */
    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "37";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fing_pay_micro_atm);
        // Runs before setData, so the Bluetooth check reads the intent directly rather than
        // through the fields setData fills.
        initBluetoothConnection();
        generateID();
        setData();
        registerListener();

        // getDeviceSerialNo returns "" when the extra is absent or null, so the serial label is
        // shown only when a mapped serial exists.
        if (!getDeviceSerialNo().isBlank()) {
            deviceSerialNumber.setText("Device Serial Number: " + getDeviceSerialNo());
            deviceSerialNumber.setVisibility(View.VISIBLE);
        } else {
            deviceSerialNumber.setVisibility(View.GONE);
        }
    }

    private void initBluetoothConnection() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // When Bluetooth is off, no device is checked here; the system prompt's result re-runs a
        // name-only check in onActivityResult.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, ACTION_BLUETOOTH_ENABLE_REQUEST_CODE);
        } else {
            // Walks the bonded devices and returns as soon as one reader is accepted, leaving
            // btConnectedFlag true.
            if (pairedDevices.size() > 0) {
                boolean isMatchedDevice = false;
                for (BluetoothDevice device : pairedDevices) {
                    // Devices whose name cannot be read are skipped, because the name is the only
                    // way a reader is recognised.
                    if (device.getName() == null)
                        continue;

                    // A device counts as a reader only if its name contains one of three model
                    // markers.
                    if (device.getName().contains("ME30S") ||
                            device.getName().contains("VM30") ||
                            device.getName().contains("MP-")) {
                        try {
                            // When no serial mapping is required (vendor is not "96" or no mapped
                            // serial is given), the first reader found by name is accepted.
                            if (!matchDeviceSerialNumber()) {
                                btConnectedFlag = true;
                                return;
                            }

                            // compare the paired name, without its VM30 prefix and _Android suffix, with the mapped serial
                            String deviceName = device.getName().replace("VM30", "").replace("_Android", "");
                            // The mapped serial loses its first "000" and surrounding spaces. For
                            // example, "000123456" becomes "123456", and the paired name
                            // "VM30123456_Android" is reduced to "123456", so contains() matches.
                            String intentDeviceSerialName = getIntent().getStringExtra("match_device_serial_number").replaceFirst("000", "").trim();

                            if (deviceName.contains(intentDeviceSerialName)) {
                                btConnectedFlag = true;
                                isMatchedDevice = true;
                                return;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        // A non-reader device leaves the flag false. The flag is set true only
                        // right before a return, so after the loop it is always false.
                        btConnectedFlag = false;
                    }

                }

                // A mapped serial was required and no bonded reader carried it, so the user is
                // told which serial to pair and the screen closes on OK.
                if (matchDeviceSerialNumber() && !isMatchedDevice) {
                    UIUtility.showAlertDialog(this, getString(R.string.info), "Please pair microATM device which is been mapped (Serial No: " + getIntent().getStringExtra("match_device_serial_number") + ").", "OK", "", (dialog, which) -> {
                        finish();
                    }, null);
                }

            } else {
                // No devices are bonded at all; the alert does not close the screen, and Proceed
                // stays blocked by btConnectedFlag.
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);
            }
        }

    }

    /**
     * True only when the vendor_id extra is "96" and a non-blank match_device_serial_number extra
     * is present. A missing vendor_id throws inside the try, and the method returns false.
     */
    private boolean matchDeviceSerialNumber() {
        try {
            String vendorId = getIntent().getStringExtra("vendor_id");
            if (!vendorId.equals("96")) {
                return false;
            }

            if (!getIntent().hasExtra("match_device_serial_number")) {
                return false;
            }
            String matchDeviceSerialNumber = getIntent().getStringExtra("match_device_serial_number");
            return !matchDeviceSerialNumber.isBlank();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Binds the views. The spinner shows a select prompt and two payout choices, and the progress
     * dialog made here is the one that showProgressDialog and dismissDialog act on.
     */
    private void generateID() {
        txtAmount = findViewById(R.id.txtAmount);
        txtMobile = findViewById(R.id.txtMobile);
        btnProceed = findViewById(R.id.btnProceed);
        header = findViewById(R.id.header);
        header.setText("Sale");
        message = findViewById(R.id.message);
        messageTextView = findViewById(R.id.messageTextView);
        iconImageView = findViewById(R.id.iconImageView);
        background = findViewById(R.id.background);
        deviceSerialNumber = findViewById(R.id.deviceSerialNumber);
        spinnerPaymentOptions = (Spinner) findViewById(R.id.spinnerPaymentOptions);
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.str_select), getString(R.string.pay1_account_balance), getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(arrayAdapter);
        dialog = new ProgressDialog(this);
    }

    /**
     * Proceed needs an accepted reader, then the phone-state permission, then valid inputs, in
     * that order. Only then is the init-txn request built.
     */
    private void registerListener() {
        btnProceed.setOnClickListener(view -> {
            if (btConnectedFlag) {
                // requestPhoneStatePermission returns false while it is still asking for the
                // permission, so this tap stops and sends nothing.
                if (requestPhoneStatePermission() && validate()) {
                    String phoneNo = txtMobile.getText().toString().trim();
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // The typed amount is normalised to two decimals, for example "12.5" becomes
                    // "12.50". The map's "amount" entry still carries the raw text.
                    amountString = df.format(Utility.convertStringToDouble(txtAmount.getText().toString().trim()));

                    map = new HashMap<>();
                    map.put("mobile_no", phoneNo);
                    map.put("amount", txtAmount.getText().toString());
                    // getSettlementFlag always yields 1, so every sale is sent with
                    // settlement_flag "1".
                    map.put("settlement_flag", getSettlementFlag() + "");
                    map.put("user_id", Pay1Library.getUserId());
                    map.put("latitude", Pay1Library.getLatitude());
                    map.put("longitude", Pay1Library.getLongitude());
                    map.put("method", "sale");
                    map.put("vendor_id", vendorId);

                    // On API 29 and above the Android id, minus its first character, is sent as
                    // "imei"; older versions send the device IMEI.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String imei = Utils.getAndroidId(this).substring(1);
                        map.put("imei", imei);
                    } else {
                        String imei = Utils.getDeviceIMEINo1(this);
                        map.put("imei", imei);
                    }

                    UIUtility.hideKeyboardFrom(RalteVikSaleActivity.this, txtAmount);
                    doTransaction(map, amountString);

                }
            } else {
                UIUtility.showAlertDialog(this, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);
            }
        });
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted; otherwise it raises the request
     * with code 1001 and returns false.
     */
    private boolean requestPhoneStatePermission() {
        int phoneState = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (phoneState == PermissionChecker.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
            return false;
        }
        return true;
    }


    /**
     * Sets mContext, the toolbar and the fields read from the intent extras, then starts loading
     * the merchant and service data.
     */
    private void setData() {
        mContext = this;
        Toolbar toolbar = findViewById(R.id.navigationbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.sale));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // -1 marks a missing settlement_options extra.
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        serviceId = getIntent().getStringExtra("service_id");
        // vendorId must be present. Its equals() calls here and in doTransaction and
        // updateTransaction dereference it without a null check.
        vendorId = getIntent().getStringExtra("vendor_id");

        // Vendor "96" gets its login credentials only from the raltevik_* extras read below. Other
        // vendors fetch them asynchronously through getPartnerKey, and those can overwrite the
        // extras once the call returns.
        if (vendorId.equals("96")) {

        } else {
            getPartnerKey();
        }

        // Only a non-empty merchant_key extra replaces the build-time default.
        if (getIntent().getStringExtra("merchant_key") != null && !getIntent().getStringExtra("merchant_key").isEmpty()) {
            merchantKey = getIntent().getStringExtra("merchant_key");
        }

        if (getIntent().hasExtra("raltevik_user_id")) {
            SUPER_MERCHANT_ID = getIntent().getStringExtra("raltevik_user_id");
        }

        if (getIntent().hasExtra("raltevik_password")) {
            MERCHANT_PASSWORD = getIntent().getStringExtra("raltevik_password");
        }

        // Runs last, after serviceId is read, because both of its paths ask for service info by
        // that id.
        merchantInit();
    }

    /**
     * Shows a blocking dialog and requests the partner key for this service and vendor. On a
     * "success" status it copies SUPER_MERCHANTID and MERCHANT_PASSWORD, each only if present. A
     * malformed reply is ignored, and a failure is only logged.
     */
    private void getPartnerKey() {
        showDialog("Please, Wait", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("service_id", serviceId);
        map.put("vendor_id", vendorId);

        DigiUtility.getPartnerKey(this, map, new DigiUtility.PartnerApiKeyInterface() {
            @Override
            public void successResponse(String response) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            if (jsonObjectData.has("SUPER_MERCHANTID")) {
                                SUPER_MERCHANT_ID = jsonObjectData.getString("SUPER_MERCHANTID");
                            }
                            if (jsonObjectData.has("MERCHANT_PASSWORD")) {
                                MERCHANT_PASSWORD = jsonObjectData.getString("MERCHANT_PASSWORD");
                            }
                        }
                    }
                } catch (JSONException ignore) {

                }


            }

            @Override
            public void failureResponse(String response) {
                hideDialog();
                Logs.d("failed_response", response);
            }
        });
    }

    public void setMessage(int type, String message) {
    }

    /**
     * Dispatches on the request code. The non-96 launch needs RESULT_OK, while every result of the
     * vendor "96" launch reaches its switch, including a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The non-96 result data is forwarded as it is; updateTransaction reads the status, RRN
        // and message itself.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE) {
            boolean status = data.getBooleanExtra("TRANS_STATUS", false);
            String status_msg = data.getStringExtra("MESSAGE");

            double txn_amt = data.getDoubleExtra("TRANS_AMOUNT", 0.00);
            double bal_amt = data.getDoubleExtra("BALANCE_AMOUNT", 0.00);
            String rrn = data.getStringExtra("RRN");
            String trans_type = data.getStringExtra("TRANS_TYPE");
            int type = data.getIntExtra("TYPE", 2);
            updateTransaction(data);

        } else if (requestCode == CREODPAY_REQUEST_CODE) {
            switch (resultCode) {
                case 100:
                    // response_code travels in the data so updateTransaction's callback can pick a
                    // specific message when the code is 3.
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;

                case 1:
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 2:
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 3:
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 4:
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 5:
                    // Code 5 starts over: a fresh init-txn with the saved map and amount, which
                    // yields a new txnId and a new launch.
                    doTransaction(map, amountString);
                    break;
                case 6:
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 99:
                    data.putExtra("merchant_txn_id", txnId);
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, " Transaction cancelled", Toast.LENGTH_SHORT).show();
        } else if (resultCode == RESULT_OK && requestCode == ACTION_BLUETOOTH_ENABLE_REQUEST_CODE) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
            if (bondedDevices.size() > 0) {
                for (BluetoothDevice device : bondedDevices) {
                    if (device.getName() == null)
                        continue;
                    if (device.getName().contains("ME30S") || device.getName().contains("VM30") || device.getName().contains("MP-")) {
                        btConnectedFlag = true;
                        break;
                    } else {
                        btConnectedFlag = false;
                    }
                }
            } else {
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == ACTION_BLUETOOTH_ENABLE_REQUEST_CODE) {
            UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);
        }
    }

    /**
     * Both fields are checked even when the first fails, so every error shows at once. The amount
     * is only checked for emptiness, and the mobile needs at least 10 trimmed characters.
     */
    public boolean validate() {
        boolean valid = true;
        if (UIUtility.isEmpty(txtAmount, true, "required")) {
            valid = false;
        }
        if (UIUtility.isEmpty(txtMobile, true, "required")) {
            valid = false;
        } else {
            if (txtMobile.getText().toString().trim().length() < 10) {
                valid = false;
                UIUtility.setError(txtMobile, getString(R.string.invalid_mobile));
            } else {
                // Setting an empty error clears a previous invalid-mobile mark once the number is
                // long enough.
                UIUtility.setError(txtMobile, "");
            }
        }
        return valid;
    }

    /**
     * Posts the sale to init-txn, and the callback receives the new transaction id; a null result
     * stops the flow. The stored transaction-id preference holds the last id launched, so an id
     * equal to it raises "already in process" instead of a second launch.
     */
    private void doTransaction(HashMap<String, String> map, String amountString) {
        PaySwiffMicroAtmActivity.TransactionTask paySwiffTransactionTask = new PaySwiffMicroAtmActivity.TransactionTask(
                this, getString(R.string.card_payment), result -> {
            if (result == null)
                return;
            txnId = result;

            // This branch and the final else build the same two intents.
            if (Pay1Library.getStringPreference("fingpayTxnID").isEmpty() && Pay1Library.getStringPreference("fingpayTxnID").equalsIgnoreCase(null)) {
                Pay1Library.setStringPreference("fingpayTxnID", txnId);
                Logs.d("transaction_id", txnId);
                if (vendorId.equals("96")) {
                    Intent intent = new Intent(RalteVikSaleActivity.this, FingPayBaseMicroAtmActivity.class);
                    intent.putExtra("TRANSACTION_TYPE", 0);
                    intent.putExtra("DEBUG_MODE", true);
                    intent.putExtra("PRODUCTION", true);
                    intent.putExtra("RETRY_TXN", false);
                    String amt = new String(amountString);
                    // The integer part of amountString is multiplied by 100 and the fraction is
                    // dropped. For example, "12.50" gives "12" and then "1200", and "12.75" also
                    // gives "1200".
                    int index = amt.indexOf(".");
                    String s = amt.substring(0, index);
                    int i = Integer.parseInt(s);
                    String n = String.valueOf(i * 100);
                    intent.putExtra("AMOUNT", n);
                    intent.putExtra("LOGIN_ID", SUPER_MERCHANT_ID);
                    intent.putExtra("LOGIN_PASSWORD", MERCHANT_PASSWORD);
                    intent.putExtra("LOGO", "");
                    intent.putExtra("CUSTOM_FIELD1", txnId);
                    intent.putExtra("CRN_U", txnId);
                    intent.putExtra("vendorId", vendorId);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of
                    // the reader activity before it is shown.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, CREODPAY_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(RalteVikSaleActivity.this, FingPayBaseMicroAtmActivity.class);
                    intent.putExtra("vendorId", vendorId);
                    // The non-96 launch gets the raw amount text, the mobile number and both
                    // credentials. AMOUNT_EDITABLE false keeps the amount fixed on the reader
                    // screen.
                    intent.putExtra("MICROATM_MANUFACTURER", 2);
                    intent.putExtra("MERCHANT_USERID", merchantKey);
                    intent.putExtra("MERCHANT_PASSWORD", MERCHANT_PASSWORD);
                    intent.putExtra("AMOUNT", txtAmount.getText().toString());
                    intent.putExtra("REMARKS", "Cash Withdraw");
                    intent.putExtra("MOBILE_NUMBER", txtMobile.getText().toString());
                    intent.putExtra("AMOUNT_EDITABLE", false);
                    String vendorId = String.valueOf(new Date().getTime());
                    intent.putExtra("TXN_ID", txnId);
                    intent.putExtra("SUPER_MERCHANTID", SUPER_MERCHANT_ID);
                    if (Build.VERSION.SDK_INT >= 29) {
                        String imei = Utils.getAndroidId(RalteVikSaleActivity.this).substring(1);
                        intent.putExtra("IMEI", imei);
                    } else {
                        String imei = Utils.getDeviceIMEINo1(RalteVikSaleActivity.this);
                        intent.putExtra("IMEI", imei);
                    }
                    // Latitude and longitude are parsed to doubles here, so both library values
                    // must be numeric strings.
                    intent.putExtra("latitude", Double.parseDouble(Pay1Library.getLatitude()));
                    intent.putExtra("longitude", Double.parseDouble(Pay1Library.getLongitude()));
                    intent.putExtra("TYPE", 2);
                    startActivityForResult(intent, CODE);
                }
            } else if (Pay1Library.getStringPreference("fingpayTxnID").equalsIgnoreCase(txnId)) {
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Transaction already in process, Try again" , "OK", "",
                        null, null);
            } else {
                // A new id is stored before launching, so a repeat of this same id is caught by
                // the check above.
                Pay1Library.setStringPreference("fingpayTxnID", txnId);
                Logs.d("transaction_id", txnId);
                if (vendorId.equals("96")) {
                    Intent intent = new Intent(RalteVikSaleActivity.this, FingPayBaseMicroAtmActivity.class);
                    intent.putExtra("TRANSACTION_TYPE", 0);
                    intent.putExtra("DEBUG_MODE", true);
                    intent.putExtra("PRODUCTION", true);
                    intent.putExtra("RETRY_TXN", false);
                    String amt = new String(amountString);
                    int index = amt.indexOf(".");
                    String s = amt.substring(0, index);
                    int i = Integer.parseInt(s);
                    String n = String.valueOf(i * 100);
                    intent.putExtra("AMOUNT", n);
                    intent.putExtra("LOGIN_ID", SUPER_MERCHANT_ID);
                    intent.putExtra("LOGIN_PASSWORD", MERCHANT_PASSWORD);
                    intent.putExtra("LOGO", "");
                    intent.putExtra("CUSTOM_FIELD1", txnId);
                    intent.putExtra("CRN_U", txnId);
                    intent.putExtra("vendorId", vendorId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, CREODPAY_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(RalteVikSaleActivity.this, FingPayBaseMicroAtmActivity.class);
                    intent.putExtra("vendorId", vendorId);
                    intent.putExtra("MICROATM_MANUFACTURER", 2);
                    intent.putExtra("MERCHANT_USERID", merchantKey);
                    intent.putExtra("MERCHANT_PASSWORD", MERCHANT_PASSWORD);
                    intent.putExtra("AMOUNT", txtAmount.getText().toString());
                    intent.putExtra("REMARKS", "Cash Withdraw");
                    intent.putExtra("MOBILE_NUMBER", txtMobile.getText().toString());
                    intent.putExtra("AMOUNT_EDITABLE", false);
                    String vendorId = String.valueOf(new Date().getTime());
                    intent.putExtra("TXN_ID", txnId);
                    intent.putExtra("SUPER_MERCHANTID", SUPER_MERCHANT_ID);
                    if (Build.VERSION.SDK_INT >= 29) {
                        String imei = Utils.getAndroidId(RalteVikSaleActivity.this).substring(1);
                        intent.putExtra("IMEI", imei);
                    } else {
                        String imei = Utils.getDeviceIMEINo1(RalteVikSaleActivity.this);
                        intent.putExtra("IMEI", imei);
                    }
                    intent.putExtra("latitude", Double.parseDouble(Pay1Library.getLatitude()));
                    intent.putExtra("longitude", Double.parseDouble(Pay1Library.getLongitude()));
                    intent.putExtra("TYPE", 2);
                    startActivityForResult(intent, CODE);
                }
            }


        });
        // Turns on the task's failure dialog, then runs the task with this map; the vendor "96"
        // result code 5 comes back here with the same map.
        paySwiffTransactionTask.setShowFailDialog(true);
        paySwiffTransactionTask.execute("micro-atm/init-txn", map);

    }

    private int getSettlementFlag() {
        int settlementType = 1;
        return settlementType;
    }

    /**
     * Once service info arrives, the payout spinner is hidden, which leaves getSettlementFlag's
     * fixed value in effect.
     */
    private void setSettlementOptions() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    /**
     * Reports the reader's outcome to micro-atm/update. Vendor "96" sends only the txnId and every
     * extra as JSON, while other vendors also send the status, RRN and message. Any exception
     * while building or sending is swallowed.
     */
    private void updateTransaction(Intent result) {
        try {
            Boolean status;
            String rrn, description, response;
            Exception e;
            HashMap<String, String> map = new HashMap<>();
            if (vendorId.equals("96")) {
                map.put("merchant_txn_id", txnId);
                try {
                    // getJSONFromBundle throws on null extras; the inner catch then keeps
                    // "response" out of the map while the update is still sent.
                    response = getJSONFromBundle(result.getExtras());
                    map.put("response", response);
                } catch (Exception e1) {
                    e = e1;
                }
            } else {
                status = result.getBooleanExtra("TRANS_STATUS", false);
                rrn = result.getStringExtra("RRN");
                description = result.getStringExtra("MESSAGE");
                map.put("merchant_txn_id", txnId);
                map.put("status", status.toString());
                map.put("rrn", rrn);
                map.put("description", description);
                try {
                    response = getJSONFromBundle(result.getExtras());
                    map.put("response", response);
                } catch (Exception e1) {
                    e = e1;
                }
            }

            PaySwiffMicroAtmActivity.TransactionTask paySwiffTransactionTask = new PaySwiffMicroAtmActivity.TransactionTask(this, getString(R.string.error), result1 -> {
                // The reply is handled on the UI thread, because showTransactionResponse and the
                // alert both create dialogs.
                runOnUiThread(() -> {
                    showTransactionResponse(result1);
                    // An empty or null reply gets the generic error; the device-serial message
                    // appears only when response_code is 3.
                    if (result1 == null || result1.isEmpty()) {
                        String errorMessage = getString(R.string.something_went_wrong);
                        try {
                            // Only the vendor "96" path writes response_code, so other vendors
                            // read the default 0 and get the generic message.
                            int responseCode = result.getIntExtra("response_code", 0);
                            if (responseCode == 3) {
                                errorMessage = "Invalid Device Serial Number";
                            }
                        } catch (Exception ex) {
                            // for exception we fallback to the deafult message
                        }
                        UIUtility.showAlertDialog(this, getString(R.string.error), errorMessage, getString(R.string.ok), null, null, null);
                    }
                });
                Logs.d("miatm_payswiff_response", "onComplete: " + result1);
            });
            paySwiffTransactionTask.setShowFailDialog(true);
            paySwiffTransactionTask.execute("micro-atm/update", map);
        } catch (Exception ignored) {

        }
    }

    /**
     * Copies each bundle entry into a JSON object through JSONObject.wrap. A key whose value
     * cannot be wrapped ends up absent, because put with a null value removes the mapping.
     */
    private String getJSONFromBundle(Bundle bundle) {

        JSONObject json = new JSONObject();

        Set<String> keys = bundle.keySet();

        for (String key : keys) {

            try {

                json.put(key, JSONObject.wrap(bundle.get(key)));

            } catch (JSONException e) {
            }

        }

        return json.toString();

    }

    /**
     * Uses the User cached under "bank_details"/"bankList". If none is cached, it first fetches
     * product details and caches their user, then asks for service info. Otherwise it asks for
     * service info directly behind a progress indicator. Both paths end by hiding the spinner and
     * setting bankDetails.
     */
    private void merchantInit() {
        User user = ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (user == null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("app_version", Pay1Library.getVersionCode());
            SmartPayBaseTask task = new SmartPayBaseTask(this, getString(R.string.app_name)) {
                @Override
                public void successResult(JSONObject result) {
                    UserData userData = new Gson().fromJson(result.toString(), UserData.class);
                    ApplicationPreference.with("bank_details").addObject("bankList", userData.getUser()).save();

                }

                @Override
                public void onPostExecute(String jsonObject) {
                    Pay1Library.getServiceInfo(serviceId, response -> {
                        // super.onPostExecute runs inside the service-info callback, so the base
                        // task's post-processing waits until that reply arrives.
                        super.onPostExecute(jsonObject);
                        if (response != null) {
                            profileData = response.toString();
                            setSettlementOptions();
                            bankDetails = true;
                        }

                    }, RalteVikSaleActivity.this, false);
                }
            };
            task.setSendToLogout(false);
            task.execute("getProductDetails", map);
        } else {
            showProgress();
            Pay1Library.getServiceInfo(serviceId, response -> {
                hideProgress();
                if (response != null) {
                    profileData = response.toString();
                    setSettlementOptions();
                    bankDetails = true;
                }

            }, RalteVikSaleActivity.this, false);
        }
    }

    /**
     * Shows the update reply. A null or empty reply returns at once, and a reply without "status"
     * or "description" ends in the swallowed JSONException with no dialog.
     */
    private void showTransactionResponse(String result) {
        try {
            if (result == null || result.isEmpty())
                return;
            JSONObject json = new JSONObject(result);
            String transaction_status = json.getString("status");
            String transaction_msg = json.getString("description");
            try {
                // pay1_balance is optional. Its absence is caught right here, so the dialog still
                // appears, and only a non-empty value updates the stored balance.
                if (!json.getString("pay1_balance").isEmpty()) {
                    Pay1Library.setBalance(json.getString("pay1_balance"));

                }
            } catch (JSONException e) {

            }

            String receiptURL = "";
            boolean isShowBtn = false;

            // Any receipt_url, even an empty one, switches the dialog to offer "Show Receipt".
            if (json.has("receipt_url")) {
                receiptURL = json.getString("receipt_url");
                isShowBtn = true;
            }


            if (isShowBtn) {
                final String finalReceiptURL = receiptURL;
                UIUtility.showAlertDialog(RalteVikSaleActivity.this,
                        transaction_status, transaction_msg, "Show Receipt", "Cancel"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opening the receipt closes this screen, but if no app can handle
                                // the URL the exception only dismisses the dialog and the screen
                                // stays open.
                                try {
                                    dialog.dismiss();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(finalReceiptURL));
                                    startActivity(i);
                                    finish();
                                } catch (Exception e) {
                                    dialog.dismiss();
                                }
                            }
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
            } else {
                // Without a receipt, "Ok" closes the screen and "Cancel" only dismisses the
                // dialog.
                UIUtility.showAlertDialog(this, transaction_status, transaction_msg, "Ok", "Cancel"
                        , (dialog, which) -> {
                            dialog.dismiss();
                            finish();

                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });

            }


        } catch (JSONException jsone) {

        }
    }

    /**
     * Returns the mapped serial, or "" when the extra is missing or null, so callers can test it
     * with isBlank() safely.
     */
    private String getDeviceSerialNo() {
        if (!getIntent().hasExtra("match_device_serial_number"))
            return "";

        String deviceSerialNo = getIntent().getStringExtra("match_device_serial_number");
        if (deviceSerialNo == null)
            return "";

        return deviceSerialNo;
    }


    private boolean validateDevice(String androidDeviceId, String scannedDeviceId) {
        String androidDeviceSerial = androidDeviceId == null ? null : (androidDeviceId.length() >= 10 ? androidDeviceId.substring(androidDeviceId.length() - 10) : androidDeviceId);
        String scannedDeviceSerial = scannedDeviceId == null ? null : (scannedDeviceId.length() >= 10 ? scannedDeviceId.substring(scannedDeviceId.length() - 10) : scannedDeviceId);
        androidDeviceSerial.equals(scannedDeviceSerial);
        return true;
    }


    /**
     * Reads the cached bank-verified flag. If it is false, it fetches section "4" and caches
     * whatever isBankAdded decides, so a positive result is not fetched again.
     */
    private void updateBankInfo() {
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);
        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "4", response -> {
                if (response != null) {
                    bankDetails = isBankAdded(response);
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addBoolean("isBankVerified", bankDetails).save();
                }
            });
        }
    }

    /**
     * A bank counts as added only when the account number, IFSC, bank name and holder name
     * descriptions are all non-empty. Any missing object or key is logged and yields false.
     */
    private boolean isBankAdded(JSONObject response) {
        try {
            JSONObject sectionInfo = response.getJSONObject("section_info").getJSONObject("4");
            String accountNo = sectionInfo.getJSONObject("account_no").getString("description");
            String ifsc = sectionInfo.getJSONObject("ifsc_code").getString("description");
            String bankName = sectionInfo.getJSONObject("bank_name").getString("description");
            String accountHolderName = sectionInfo.getJSONObject("acc_holder_name").getString("description");

            return !accountNo.isEmpty() && !ifsc.isEmpty() && !bankName.isEmpty() && !accountHolderName.isEmpty();
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return false;
        }

    }

    /**
     * Dismisses only when the dialog is showing, so it can be called whatever the dialog's current
     * state.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Non-cancelable, so the user cannot close the wait message by tapping outside it or pressing
     * back; only dismissDialog closes it.
     */
    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

}

/*
 * Runs a micro-ATM balance enquiry on a paired Bluetooth card reader and also offers a retry into
 * other micro-ATM flows. onCreate scans bonded devices, binds views and reads the launch extras.
 * For vendors other than "96" it also fetches credentials asynchronously. Proceed checks pairing,
 * the phone-state permission and the mobile number, then sends a parameter map to
 * micro-atm/init-txn. The returned merchant transaction id is saved and
 * FingPayBaseMicroAtmActivity is launched with vendor-specific extras. onActivityResult sends that
 * activity's result to micro-atm/update and shows the server's reply, while failures there can
 * fill a help panel whose button relaunches a cash withdrawal, balance enquiry or sale screen.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.banking_service.aeps.AespActivity;
import com.dranono.pay1.banking_service.aeps.BtDetails;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.mpos.DigiUtility;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.commisionstructure.FingPayBaseMicroAtmActivity;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FingPayBalanceEnquiryActivity extends BaseSplitActivity {

    /**
     * Request code for the system "enable Bluetooth" prompt that initBluetoothConnection starts; a
     * RESULT_OK reply for it makes onActivityResult scan the bonded devices again.
     */
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;

    /**
     * Filled from the "raltevik_user_id" extra in setData and possibly replaced by
     * SUPER_MERCHANTID from the partner-key reply; sent as LOGIN_ID for vendor "96" and as
     * SUPER_MERCHANTID otherwise, and stays null if neither source sets it.
     */
    public String SUPER_MERCHANT_ID;
    /**
     * Filled from the "raltevik_password" extra and possibly replaced by the partner-key reply;
     * sent as LOGIN_PASSWORD for vendor "96" and as MERCHANT_PASSWORD for the other vendors.
     */
    public String MERCHANT_PASSWORD;
    /**
     * Request code for the vendor "96" launch; results for it arrive as the custom result codes
     * handled by the switch in onActivityResult rather than as RESULT_OK.
     */
    private static final int CREODPAY_REQUEST_CODE = 101;


    /**
     * Same value as the literal 1 passed to startActivityForResult for the other vendors, so their
     * successful results reach the first branch of onActivityResult.
     */
    private static final int CODE = 1;
    private EditText txtMobile;
    private Button btnProceed;
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * JSON text of the most recent service-info response. getParams, and through it
     * getVendorIdType and getDeviceID, parse this field instead of the callback's object, so each
     * service-info callback stores it before reading the vendor.
     */
    private String profileData = "";

    /**
     * Merchant transaction id returned by init-txn; passed to the reader activity as TXN_ID or
     * CRN_U and sent back as merchant_txn_id in micro-atm/update.
     */
    private String txnId;
    /**
     * Starts from the build value and is replaced in setData only by a non-null, non-empty
     * "merchant_key" extra; it is sent as MERCHANT_USERID for vendors other than "96".
     */
    private String merchantKey = FBBuildValues.getPaynearMerchantApiKey();
    private ProgressDialog dialog;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Becomes true once a bonded device whose name contains "ME30S", "VM30" or "MP-" is found;
     * Proceed refuses to start a transaction while it is false.
     */
    private boolean btConnectedFlag = false;
    private String amountString;
    private int settlementOptions;
    private String serviceId;
    private String vendorId;
    private String partnerKey;
    private Spinner spinnerPaymentOptions;
    public LinearLayout llFailResponse;
    public RelativeLayout llResponseParent;
    private ImageView imgClose;
    private Button btnTryThisType;
    private TextView txtHelpDescription;
    private TextView txtHelpTitle;
    private TextView txtDescription;
    private TextView txtTitle;
    private ImageView imgIcon;
    /**
     * Selects which flow the help panel's button starts. It begins as "cw" and is replaced by the
     * server's try_this_type after a failed update; only "cw", "be" and "sale" lead anywhere.
     */
    private String type = "cw";
    private TextView deviceSerialNumber;

    /**
     * Service id 37 as an int; it is turned back into a string for getServiceInfo and getParams,
     * and matches the literal "37" used as the JSON key throughout.
     */
    private final int MICROATM = Integer.parseInt("37");

    public void setMessage(int what, String message) {
    }

    private boolean bankDetails;
    private EditText txtAmount;
    private TextView message;
    private ImageView iconImageView;
    private View background;
    private TextView header;
    private TextView messageTextView;
    ArrayAdapter arrayAdapter;

    /**
     * Dismisses only the dialog most recently created by showDialog, because each showDialog call
     * replaces the field; it needs showDialog to have run first.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();


    /**
     * Reports the same service id that MICROATM holds.
     */
    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "37";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bluetooth scan runs before views are bound because it only sets btConnectedFlag or
        // shows alerts. generateID must come before setData, registerListener and the
        // serial-number label because all three use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fing_pay_balance_enquiry_bs);
        initBluetoothConnection();
        generateID();
        setData();
        registerListener();
        // getDeviceSerialNo never returns null, so isBlank is safe here; a missing or
        // whitespace-only serial hides the label.
        if (!getDeviceSerialNo().isBlank()) {
            deviceSerialNumber.setText("Device Serial Number: " + getDeviceSerialNo());
            deviceSerialNumber.setVisibility(View.VISIBLE);
        } else {
            deviceSerialNumber.setVisibility(View.GONE);
        }
    }


    /**
     * Binds every view used later by the listeners and by TransactionTask.failureResult(String),
     * and fills the payment spinner with two entries: the Pay1 account balance and the bank
     * account.
     */
    private void generateID() {
        txtAmount = findViewById(R.id.txtAmount);
        txtMobile = findViewById(R.id.txtMobile);
        btnProceed = findViewById(R.id.btnProceed);
        header = findViewById(R.id.header);
        message = findViewById(R.id.message);

        btnTryThisType = findViewById(R.id.btnTryThisType);
        txtHelpDescription = findViewById(R.id.txtHelpDescriptionn);
        txtHelpTitle = findViewById(R.id.txtHelpTitlee);
        txtDescription = findViewById(R.id.txtDescription);
        txtTitle = findViewById(R.id.txtTitle);
        imgIcon = findViewById(R.id.imgIcon);
        imgClose = findViewById(R.id.imgClose);
        llFailResponse = findViewById(R.id.llFailResponse);
        llResponseParent = findViewById(R.id.llResponseParent);
        deviceSerialNumber = findViewById(R.id.deviceSerialNumber);

        iconImageView = findViewById(R.id.iconImageView);
        background = findViewById(R.id.background);

        spinnerPaymentOptions = (Spinner) findViewById(R.id.spinnerPaymentOptions);
        String[] arraySpinners = new String[]{getString(R.string.pay1_account_balance), getString(R.string.bank_account)};
        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySpinners);
        spinnerPaymentOptions.setAdapter(adapter);
    }

    /**
     * Walks service_info, then the service id, then params, and returns the key's value as a
     * string. For {"service_info":{"37":{"params":{"settlement_options":"1"}}}} and key
     * settlement_options it returns "1". Any missing level throws JSONException.
     */
    private String getParamsFromServiceInfo(String profileStr, String serviceId, String key) throws JSONException {
        JSONObject profile = new JSONObject(profileStr);
        return profile.getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(key);
    }

    /**
     * Falls back to 2 when the value is missing or is not an integer. For example "1" gives 1,
     * while "abc" or an absent key gives 2 and the exception is logged.
     */
    private int getSettlementOptionsFromServiceInfo(String profileStr, int serviceId) {
        try {
            return Integer.parseInt(getParamsFromServiceInfo(profileStr, String.valueOf(serviceId), "settlement_options"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        }
    }

    /**
     * Sets mContext before getPartnerKey runs, because showDialog builds its dialog from mContext.
     * The launching intent must carry "vendor_id", since equals is called on it directly.
     */
    private void setData() {
        mContext = this;
        Toolbar toolbar = findViewById(R.id.navigationbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.balance_enquiry));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        serviceId = getIntent().getStringExtra("service_id");
        vendorId = getIntent().getStringExtra("vendor_id");
        // For every vendor except "96", the credentials come from the partner-key API, which may
        // overwrite the RalteVik extras read below once its reply arrives.
        if (!vendorId.equals("96")) {
            getPartnerKey();
        }

        // The extra is read twice; an empty string keeps the build default instead of blanking the
        // key.
        if (getIntent().getStringExtra("merchant_key") != null && !getIntent().getStringExtra("merchant_key").isEmpty()) {
            merchantKey = getIntent().getStringExtra("merchant_key");
        }
        if (getIntent().hasExtra("raltevik_user_id")) {
            SUPER_MERCHANT_ID = getIntent().getStringExtra("raltevik_user_id");
        }
        if (getIntent().hasExtra("raltevik_password")) {
            MERCHANT_PASSWORD = getIntent().getStringExtra("raltevik_password");
        }
    }

    /**
     * Sends the map to micro-atm/init-txn through PaySwiffMicroAtmActivity.TransactionTask, not
     * this class's inner task. A non-null reply is the merchant transaction id, which picks the
     * reader launch for the vendor.
     */
    private void doTransaction(HashMap<String, String> map, String amount) {

        new PaySwiffMicroAtmActivity.TransactionTask(this, getString(R.string.card_payment), response -> {
            // A null reply means the request failed or the user cancelled the confirm dialog, so
            // no reader screen opens.
            if (response == null) return;
            txnId = response;


            if (!Pay1Library.getStringPreference("fingpayTxnID").isEmpty() || !Pay1Library.getStringPreference("fingpayTxnID").equalsIgnoreCase(null)) {
                // If init-txn hands back the id saved by the previous launch, that transaction is
                // taken as still in progress and nothing is launched.
                if (Pay1Library.getStringPreference("fingpayTxnID").equalsIgnoreCase(txnId)) {
                    UIUtility.showAlertDialog(mContext, getString(R.string.info), "Transaction already in process, Try again", "OK", "", null, null);
                } else {
                    // The id is saved before launching, so a repeated init that returns the same
                    // id is stopped by the check above.
                    Pay1Library.setStringPreference("fingpayTxnID", txnId);
                    Logs.d("transaction_id", txnId);
                    // For vendor "96" the reader gets the fixed transaction type 8, amount "0" and
                    // the login pair, and txnId goes into both CUSTOM_FIELD1 and CRN_U.
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of
                    // the target in the task.
                    if (vendorId.equals("96")) {
                        Intent intent = new Intent(this, FingPayBaseMicroAtmActivity.class);
                        intent.putExtra("TRANSACTION_TYPE", 8);
                        intent.putExtra("DEBUG_MODE", true);
                        intent.putExtra("PRODUCTION", true);
                        intent.putExtra("RETRY_TXN", false);
                        intent.putExtra("AMOUNT", "0");
                        intent.putExtra("LOGIN_ID", SUPER_MERCHANT_ID);
                        intent.putExtra("LOGIN_PASSWORD", MERCHANT_PASSWORD);
                        intent.putExtra("LOGO", "");
                        intent.putExtra("CUSTOM_FIELD1", txnId);
                        intent.putExtra("CRN_U", txnId);
                        intent.putExtra("vendorId", vendorId);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, CREODPAY_REQUEST_CODE);
                    } else {
                        // The other vendors get merchantKey as the user id, an empty non-editable
                        // amount, the typed mobile number and TYPE 4. Their result returns under
                        // request code 1 (CODE).
                        Intent intent = new Intent(this, FingPayBaseMicroAtmActivity.class);
                        intent.putExtra("vendorId", vendorId);
                        intent.putExtra("MICROATM_MANUFACTURER", 2);
                        intent.putExtra("MERCHANT_USERID", merchantKey);
                        intent.putExtra("MERCHANT_PASSWORD", MERCHANT_PASSWORD);
                        intent.putExtra("AMOUNT", "");
                        intent.putExtra("REMARKS", "Balance Enquiry");
                        intent.putExtra("MOBILE_NUMBER", txtMobile.getText().toString());
                        intent.putExtra("AMOUNT_EDITABLE", false);
                        Long transactionID = new Date().getTime();
                        intent.putExtra("TXN_ID", txnId);
                        intent.putExtra("SUPER_MERCHANTID", SUPER_MERCHANT_ID);
                        // On Android 10 and later the Android id without its first character is
                        // sent as IMEI, and older releases send Utils.getDeviceIMEINo1. This is
                        // the same rule Proceed uses for the map's "imei" entry.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            intent.putExtra("IMEI", Utils.getAndroidId(this).substring(1));
                        } else {
                            String imei = Utils.getDeviceIMEINo1(this);
                            intent.putExtra("IMEI", imei);
                        }
                        // Double.parseDouble needs the stored latitude and longitude to be numeric
                        // strings; null or non-numeric text throws before the activity starts.
                        intent.putExtra("latitude", Double.parseDouble(Pay1Library.getLatitude()));
                        intent.putExtra("longitude", Double.parseDouble(Pay1Library.getLongitude()));
                        intent.putExtra("TYPE", 4);
                        startActivityForResult(intent, 1);
                    }
                }
            } else {
                // This branch saves the id and launches the reader exactly as the branch above,
                // without the repeat check.
                Pay1Library.setStringPreference("fingpayTxnID", txnId);
                Logs.d("transaction_id", txnId);
                if (vendorId.equals("96")) {
                    Intent intent = new Intent(this, FingPayBaseMicroAtmActivity.class);
                    intent.putExtra("TRANSACTION_TYPE", 8);
                    intent.putExtra("DEBUG_MODE", true);
                    intent.putExtra("PRODUCTION", true);
                    intent.putExtra("RETRY_TXN", false);
                    intent.putExtra("AMOUNT", "0");
                    intent.putExtra("LOGIN_ID", SUPER_MERCHANT_ID);
                    intent.putExtra("LOGIN_PASSWORD", MERCHANT_PASSWORD);
                    intent.putExtra("LOGO", "");
                    intent.putExtra("CUSTOM_FIELD1", txnId);
                    intent.putExtra("CRN_U", txnId);
                    intent.putExtra("vendorId", vendorId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, CREODPAY_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(this, FingPayBaseMicroAtmActivity.class);
                    intent.putExtra("vendorId", vendorId);
                    intent.putExtra("MICROATM_MANUFACTURER", 2);
                    intent.putExtra("MERCHANT_USERID", merchantKey);
                    intent.putExtra("MERCHANT_PASSWORD", MERCHANT_PASSWORD);
                    intent.putExtra("AMOUNT", "");
                    intent.putExtra("REMARKS", "Balance Enquiry");
                    intent.putExtra("MOBILE_NUMBER", txtMobile.getText().toString());
                    intent.putExtra("AMOUNT_EDITABLE", false);
                    Long transactionID = new Date().getTime();
                    intent.putExtra("TXN_ID", txnId);
                    intent.putExtra("SUPER_MERCHANTID", SUPER_MERCHANT_ID);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        intent.putExtra("IMEI", Utils.getAndroidId(this).substring(1));
                    } else {
                        String imei = Utils.getDeviceIMEINo1(this);
                        intent.putExtra("IMEI", imei);
                    }
                    intent.putExtra("latitude", Double.parseDouble(Pay1Library.getLatitude()));
                    intent.putExtra("longitude", Double.parseDouble(Pay1Library.getLongitude()));
                    intent.putExtra("TYPE", 4);
                    startActivityForResult(intent, 1);
                }
            }
        }).execute("micro-atm/init-txn", map);

    }

    private boolean validateDevice(String a, String b) {
        // abhi ke liye return true kare dete hai
        String asbsa = a;
        if (a != null && a.length() >= 10) {
            asbsa = a.substring(a.length() - 10);
        }
        String dsdfsd = b;
        if (b != null && b.length() >= 10) {
            dsdfsd = b.substring(b.length() - 10);
        }
        boolean alfksd = asbsa.equals(dsdfsd);
        return true;
    }


    /**
     * A new dialog is created on every call and stored in progressDialog. mContext must already be
     * set.
     */
    public void showDialog(String message, boolean isCancellable) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancellable);
        progressDialog.show();
    }


    private void registerListener() {

        // Each type fetches service info for service 37 first. The "vendor" param then picks which
        // activity to start: vendor 69 goes to the PaySwiff screens, and vendors 45, 88 and 96 go
        // to the FingPay or RalteVik screens. For those, MERCHANT_ID is passed both as
        // merchant_key and as raltevik_password, and bc_id as raltevik_user_id.
        btnTryThisType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three types asks Pay1Library for the service info of service 37. No
                // branch is taken for any other value, so the button then does nothing.
                if (type.equals("cw")) {
                    Pay1Library.getServiceInfo("" + MICROATM, new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            // A null service-info reply leaves the screen unchanged.
                            if (jsonObject != null) {
                                // Stored first because the getVendorIdType calls below parse
                                // profileData, not jsonObject.
                                profileData = jsonObject.toString();
                                try {
                                    if (getVendorIdType(MICROATM).equals("69")) {
                                        JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String bc_id = "";
                                        // For vendor 69, bc_id is optional and becomes "" when
                                        // absent. The 45/88/96 branch below needs both MERCHANT_ID
                                        // and bc_id; a missing key throws JSONException and
                                        // nothing is launched.
                                        if (params.has("bc_id")) {
                                            bc_id = params.getString("bc_id");
                                        }
                                        Intent intent = new Intent(mContext, PaySwiffMicroAtmActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", bc_id);
                                        // Settlement options are worked out again from the fresh
                                        // JSON, giving 2 when the value is absent or not an
                                        // integer.
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } else if (getVendorIdType(MICROATM).equals("45") || getVendorIdType(MICROATM).equals("88") || getVendorIdType(MICROATM).equals("96")) {
                                        JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String bc_id = params.getString("MERCHANT_ID");
                                        Intent intent = new Intent(mContext, FingPayMicroAtmActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", bc_id);
                                        intent.putExtra("raltevik_user_id", params.getString("bc_id"));
                                        intent.putExtra("raltevik_password", params.getString("MERCHANT_ID"));
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    }
                                } catch (JSONException e) {

                                }

                            }
                        }
                    }, mContext, false);
                } else if (type.equals("be")) {

                    Pay1Library.getServiceInfo("" + MICROATM, new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                profileData = jsonObject.toString();
                                try {

                                    // In the balance-enquiry path, params is read before the
                                    // vendor is checked, so a service-info reply without
                                    // service_info/37/params starts neither screen.
                                    JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                    String bc_id = "";
                                    if (params.has("bc_id")) {
                                        bc_id = params.getString("bc_id");
                                    }
                                    if (getVendorIdType(MICROATM).equals("69")) {
                                        Intent intent = new Intent(mContext, PaySwiffBalanceEnquiryActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", bc_id);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } else if (getVendorIdType(MICROATM).equals("45") || getVendorIdType(MICROATM).equals("88") || getVendorIdType(MICROATM).equals("96")) {
                                        String bc_id1 = params.getString("MERCHANT_ID");
                                        // For vendors 45, 88 and 96 this starts a new instance of
                                        // this same activity with fresh credentials from the
                                        // service info.
                                        Intent intent = new Intent(mContext, FingPayBalanceEnquiryActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", bc_id1);
                                        intent.putExtra("raltevik_user_id", params.getString("bc_id"));
                                        intent.putExtra("raltevik_password", params.getString("MERCHANT_ID"));
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    }
                                } catch (JSONException e) {

                                }

                            }
                        }
                    }, mContext, false);
                } else if (type.equals("sale")) {
                    Pay1Library.getServiceInfo("" + MICROATM, new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                profileData = jsonObject.toString();
                                try {
                                    // A sale goes to PaySwiffSaleActivity for 69,
                                    // FingPaySaleActivity for 45 or 88, and RalteVikSaleActivity
                                    // for 96. Only the first two pass "56" as SaleOrCash and a
                                    // device_id, which getDeviceID turns into "" when missing.
                                    if (getVendorIdType(MICROATM).equals("69")) {
                                        JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String merID = "";
                                        if (params.has("MERCHANT_ID")) {
                                            merID = params.getString("MERCHANT_ID");
                                        }
                                        Intent intent = new Intent(mContext, PaySwiffSaleActivity.class);
                                        intent.putExtra("SaleOrCash", "56");
                                        intent.putExtra("title", "Sale");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("device_id", getDeviceID(Integer.parseInt("37")));
                                        intent.putExtra("merchant_key", merID);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } else if (getVendorIdType(MICROATM).equals("45") || getVendorIdType(MICROATM).equals("88")) {
                                        JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String merID = "";
                                        if (params.has("MERCHANT_ID")) {
                                            merID = params.getString("MERCHANT_ID");
                                        }
                                        Intent intent = new Intent(mContext, FingPaySaleActivity.class);
                                        intent.putExtra("SaleOrCash", "56");
                                        intent.putExtra("title", "Sale");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("device_id", getDeviceID(Integer.parseInt("37")));
                                        intent.putExtra("merchant_key", merID);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } else if (getVendorIdType(MICROATM).equals("96")) {
                                        // Any exception in the vendor "96" sale branch is
                                        // swallowed here, while JSONException in the other sale
                                        // branches reaches the logging catch below.
                                        try {
                                            JSONObject params = jsonObject.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                            String bc_id1 = params.getString("MERCHANT_ID");
                                            Intent intent = new Intent(mContext, RalteVikSaleActivity.class);
                                            intent.putExtra("title", "MICRO ATM");
                                            intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                            intent.putExtra("service_id", "37");
                                            intent.putExtra("merchant_key", bc_id1);
                                            intent.putExtra("raltevik_user_id", params.getString("bc_id"));
                                            intent.putExtra("raltevik_password", params.getString("MERCHANT_ID"));
                                            intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(jsonObject.toString(), Integer.parseInt("37")));
                                            mContext.startActivity(intent);
                                        } catch (Exception e){

                                        }

                                    }
                                } catch (JSONException e) {
                                    CrashlyticsUtility.logException(e);
                                }

                            }
                        }
                    }, mContext, false);
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventsConstant.setSimpleEvent("cancel_button_canceled");

                // Hides the whole response panel, including the help texts and the button.
                llResponseParent.setVisibility(View.GONE);
            }
        });

        // Checks run in order: pairing, then permission, then mobile number. A missing
        // READ_PHONE_STATE permission starts a permission request and ends this click, so the user
        // must tap again after granting it.
        btnProceed.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("proceed_button_canceled");

            if (btConnectedFlag) {
                if (requestPhoneStatePermission()) {
                    if (validate()) {
                        // Balance enquiry always sends amount "0" with method "be", and
                        // getSettlementFlag gives a constant settlement_flag of 1.
                        String amount = "0";
                        String mobile = txtMobile.getText().toString().trim();
                        // Kept in a field so a CREODPAY result code 5 can resend the same
                        // parameters through doTransaction.
                        map = new HashMap<>();
                        map.put("mobile_no", mobile);
                        map.put("amount", amount);
                        map.put("settlement_flag", "" + getSettlementFlag());
                        map.put("user_id", Pay1Library.getUserId());
                        map.put("latitude", Pay1Library.getLatitude());
                        map.put("longitude", Pay1Library.getLongitude());
                        map.put("method", "be");
                        map.put("vendor_id", vendorId);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            String androidId = Utils.getAndroidId(this).substring(1);
                            map.put("imei", androidId);
                        } else {
                            String imei = Utils.getDeviceIMEINo1(this);
                            map.put("imei", imei);
                        }
                        // Hides the soft keyboard using txtAmount as the view whose window holds
                        // focus.
                        UIUtility.hideKeyboardFrom(this, txtAmount);
                        doTransaction(map, amountString);
                    }
                }
            } else {
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);
            }

        });
    }

    /**
     * Returns "" when the extra is absent or null, so callers can call isBlank without a null
     * check.
     */
    private String getDeviceSerialNo() {
        if (!getIntent().hasExtra("match_device_serial_number"))
            return "";
        String deviceSerialNumber = getIntent().getStringExtra("match_device_serial_number");
        if (deviceSerialNumber == null)
            deviceSerialNumber = "";
        return deviceSerialNumber;
    }

    /**
     * Reads device_id from profileData and returns "" when the path or key is missing.
     */
    private String getDeviceID(int Service_id) {
        try {
            return getParams(Service_id + "", "device_id");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return "";
        }
    }

    /**
     * Parses profileData on every call, so the result reflects the most recent service-info fetch.
     */
    private String getParams(String Service_id, String key) throws JSONException {
        JSONObject profile = new JSONObject(profileData);

        return profile.getJSONObject("service_info").getJSONObject(Service_id).getJSONObject("params").getString(key);
    }

    /**
     * Inner, non-static task used by updateTransaction; being inner lets failureResult(String)
     * fill the activity's response panel and change type. Its callback type is
     * PaySwiffBalanceEnquiryActivity.TransactionTask.OnTransactionComplete, and its own mContext
     * field hides the activity's.
     */
    public class TransactionTask extends SmartPayBaseTask {


        Context mContext;
        PaySwiffBalanceEnquiryActivity.TransactionTask.OnTransactionComplete transactionComplete;

        public TransactionTask(Context context, String title, PaySwiffBalanceEnquiryActivity.TransactionTask.OnTransactionComplete onTransactionComplete) {
            super(context, title);
            this.mContext = context;
            this.transactionComplete = onTransactionComplete;
        }

        @Override
        public void failureResult() {
            // The no-argument failure runs the base handling first and then reports null to the
            // callback.
            super.failureResult();
            transactionComplete.onComplete(null);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // For init-txn, only a "success" status produces a transaction id; with any other
                // status the callback is not called. For any other method the callback gets the
                // whole reply as a JSON string.
                if (getMethod().equals("micro-atm/init-txn")) {
                    try {
                        if (jsonObject.getString("status").equals("success")) {
                            String mTxnId = jsonObject.getString("merchant_txn_id");


                            if (jsonObject.has("confirm_alert")) {
                                // Joins the first two "<br>" parts with a blank line. For example
                                // "Amount 0<br>Proceed?" becomes "Amount 0\n\nProceed?". Text
                                // without "<br>" makes index 1 throw, and the outer catch then
                                // reports null.
                                String confirmAlert = jsonObject.getString("confirm_alert").split("<br>")[0] + "\n\n" + jsonObject.getString("confirm_alert").split("<br>")[1];
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(confirmAlert);
                                // Cancel sends mpos/paynearUpdateTransaction marking the id as
                                // cancelled with error type "device", then reports null whatever
                                // that call returns. The double-brace map is an anonymous HashMap
                                // subclass.
                                builder.setNegativeButton(R.string.cancel_btn, (dialogInterface, i) -> {
                                    new PaySwiffBalanceEnquiryActivity.TransactionTask(getContext(), getContext().getString(R.string.error), new PaySwiffBalanceEnquiryActivity.TransactionTask.OnTransactionComplete() {
                                        @Override
                                        public void onComplete(String response) {
                                            transactionComplete.onComplete(null);
                                        }
                                    }).execute("mpos/paynearUpdateTransaction", new HashMap<String, String>() {{

                                        put("merchant_txn_id", mTxnId);
                                        put("card_transaction_response", "Transaction cancelled");
                                        put("pay1_error_type", "device");

                                    }});
                                });
                                builder.setPositiveButton("Continue", (dialog, which) -> {
                                    transactionComplete.onComplete(mTxnId);
                                });
                                // Made non-cancelable so the flow always ends through Continue or
                                // Cancel and the callback is always reached.
                                builder.setCancelable(false);
                                AlertDialog dialog = builder.create();
                                dialog.show();

                            } else {
                                transactionComplete.onComplete(mTxnId);
                            }
                        }
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                        transactionComplete.onComplete(null);
                    }


                } else {
                    transactionComplete.onComplete(jsonObject.toString());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
                transactionComplete.onComplete(null);
            }
        }

        @Override
        public void failureResult(String response) {
            // The callback gets null before the body is parsed, so updateTransaction's generic
            // error alert can appear together with the panel set up below.
            transactionComplete.onComplete(null);
            try {
                JSONObject jsonObject1 = new JSONObject(response);


                // An is_popup value of 0 suppresses all failure UI.
                if (jsonObject1.has("is_popup") && jsonObject1.getInt("is_popup") == 0) {
                    return;
                }

                if (jsonObject1.has("detail_error")) {
                    String detailError = jsonObject1.getString("detail_error");

                    if (!detailError.isEmpty()) {

                        llResponseParent.setVisibility(View.VISIBLE);

                        // detail_error is itself JSON text holding title, description, help_title,
                        // help_text, try_this_type and icon_url; a missing key throws and the rest
                        // of the panel is not filled.
                        JSONObject jsonObject = new JSONObject(detailError);

                        txtTitle.setText(jsonObject.getString("title"));
                        txtDescription.setText(jsonObject.getString("description"));

                        // org.json's getString turns a JSON null into the text "null", so this
                        // comparison detects a null help_title.
                        if (!jsonObject.getString("help_title").equals("null")) {
                            txtHelpTitle.setText(jsonObject.getString("help_title"));
                            txtHelpDescription.setText(jsonObject.getString("help_text"));
                        } else {
                            txtHelpTitle.setVisibility(View.GONE);
                            txtHelpDescription.setVisibility(View.GONE);
                        }


                        if (!jsonObject.getString("try_this_type").equals("null")) {
                            btnTryThisType.setVisibility(View.VISIBLE);
                            type = jsonObject.getString("try_this_type");

                            // An unknown try_this_type is labelled as cash withdrawal but keeps
                            // its own value in type, so the button's listener matches no branch.
                            if (type.equals("sale")) {
                                btnTryThisType.setText(getString(com.dranono.pay1.banking_service.R.string.sale));
                            } else if (type.equals("cw")) {
                                btnTryThisType.setText(getString(com.dranono.pay1.banking_service.R.string.cash_withdrawal));
                            } else if (type.equals("be")) {
                                btnTryThisType.setText(getString(com.dranono.pay1.banking_service.R.string.balance_enquiry));
                            } else
                                btnTryThisType.setText(getString(com.dranono.pay1.banking_service.R.string.cash_withdrawal));
                        } else {
                            btnTryThisType.setVisibility(View.GONE);
                        }

                        // Glide loads the icon through the task's context into the panel's icon
                        // view.
                        Glide.with(mContext).load(jsonObject.getString("icon_url")).into(imgIcon);


                    } else {
                        // With an empty detail_error the panel is hidden and only the top-level
                        // description is shown.
                        llResponseParent.setVisibility(View.GONE);
                        UIUtility.showAlertDialog(mContext, "Failed", jsonObject1.getString("description"), "OK", "", null, null);
                    }
                } else {
                    UIUtility.showAlertDialog(mContext, "Failed", jsonObject1.getString("description"), "OK", "", null, null);
                }

            } catch (JSONException e) {

            }
        }


    }


    /**
     * The mobile number must be non-empty and at least 10 characters after trimming. For example
     * "98765" fails with invalid_mobile, while "9876543210" and longer values pass. On success the
     * error is cleared.
     */
    public boolean validate() {
        if (UIUtility.isEmpty(txtMobile, true, "required")) {
            return false;
        } else if (txtMobile.getText().toString().trim().length() < 10) {
            UIUtility.setError(txtMobile, getString(R.string.invalid_mobile));
            return false;
        }
        UIUtility.setError(txtMobile, "");
        return true;
    }

    private int getSettlementFlag() {
        return 1;
    }

    /**
     * Reads the "vendor" param from profileData. When it cannot be read, the RBL vendor constant
     * from AespActivity is returned as a string, and unless that equals one of the compared ids no
     * flow starts.
     */
    private String getVendorIdType(int serviceId) {
        try {
            return getParams(serviceId + "", "vendor");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return String.valueOf(AespActivity.VENDOR_RBL);
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            return String.valueOf(AespActivity.VENDOR_RBL);
        }
    }

    /**
     * Posts service_id and vendor_id through DigiUtility behind a non-cancelable progress dialog.
     * A "success" status, compared without case, copies SUPER_MERCHANTID and MERCHANT_PASSWORD
     * from data only when each key is present. A failure only logs.
     */
    private void getPartnerKey() {
        showDialog("Please, Wait", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("service_id", serviceId);
        params.put("vendor_id", vendorId);
        DigiUtility.getPartnerKey(this, params, new DigiUtility.PartnerApiKeyInterface() {
            @Override
            public void failureResponse(String response) {
                hideDialog();
                Logs.d("failed_response", response);
            }

            @Override
            public void successResponse(String response) {
                Logs.d("success_response", response);
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (data.has("SUPER_MERCHANTID")) {
                                SUPER_MERCHANT_ID =  data.getString("SUPER_MERCHANTID");
                            }
                            if (data.has("MERCHANT_PASSWORD")) {
                                MERCHANT_PASSWORD = data.getString("MERCHANT_PASSWORD");
                            }
                        }
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * Copies every extra into a JSON object through JSONObject.wrap, skipping keys whose put
     * fails. For example TRANS_STATUS=true and RRN="123" give {"TRANS_STATUS":true,"RRN":"123"}.
     * Extras added to the intent before this call, such as merchant_txn_id and response_code,
     * appear as well.
     */
    private String getJSONFromBundle(Bundle bundle) {
        JSONObject response = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                response.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException ignored) {
            }
        }
        return response.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so only a successful result under CODE goes to the update. A CODE
        // result of 0 falls through to the last branch and shows the cancelled toast.
        if (resultCode == RESULT_OK && requestCode == CODE) {
            boolean status = data.getBooleanExtra("TRANS_STATUS", false);
            String message = data.getStringExtra("MESSAGE");
            double transactionAmount = data.getDoubleExtra("TRANS_AMOUNT", 0.0);
            double balanceAmount = data.getDoubleExtra("BALANCE_AMOUNT", 0.0);
            String rrn = data.getStringExtra("RRN");
            String transactionType = data.getStringExtra("TRANS_TYPE");
            int type = data.getIntExtra("TYPE", 4);
            updateTransaction(data);
        } else if (requestCode == CREODPAY_REQUEST_CODE) {
            // Result codes 1 to 4, 6, 99 and 100 are recorded with the current txnId. Code 5
            // starts a fresh init-txn with the stored map, and any other code is ignored.
            switch (resultCode) {
                case 1:

                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    // updateTransaction reads response_code back when the update reply is empty,
                    // and code 3 changes the error text to "Invalid Device Serial Number".
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 2:
                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 3:
                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 4:
                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 5:
                    // The resend goes through the repeat check, so if init-txn returns the id
                    // already saved, only the "already in process" alert appears.
                    doTransaction(map, amountString);
                    break;
                case 6:
                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 100:
                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
                case 99:
                    data.putExtra("merchant_txn_id", txnId); //TXN ID
                    data.putExtra("response_code", resultCode);
                    updateTransaction(data);
                    break;
            }
        } else {
            // For any request code other than the two above, result codes 0 and 1 show the same
            // cancelled toast before the Bluetooth checks are tried.
            if (resultCode == 0) {
                Toast.makeText(this, " Transaction cancelled", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(this, " Transaction cancelled", Toast.LENGTH_SHORT).show();
            } else if (resultCode == RESULT_OK && requestCode == ACTION_BLUETOOTH_ENABLE_REQUEST_CODE) {

                // After Bluetooth is enabled, this scan accepts any reader name match and does not
                // check the mapped serial number as initBluetoothConnection does.
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                if (pairedDevices.size() > 0) {
                    for (BluetoothDevice device : pairedDevices) {
                        if (device.getName() != null && (device.getName().contains("ME30S") || device.getName().contains("VM30") || device.getName().contains("MP-"))) {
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
    }

    //create HashMap for input parameters
    HashMap<String, String> map;

    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Ignores a null or empty reply. The reply needs status and description, and a missing key
     * means nothing is shown. A non-empty pay1_balance updates the stored balance. With
     * receipt_url, Show Receipt opens the URL and closes the screen; otherwise Ok closes it, and
     * Cancel keeps it in both cases.
     */
    private void showTransactionResponse(String output) {
        try {
            if (output == null || output.isEmpty()) return;
            JSONObject jsonObject2 = new JSONObject(output);
            String title = jsonObject2.getString("status");
            String message = jsonObject2.getString("description");
            String finalReceiptURL = "";
            try {
                if (!jsonObject2.getString("pay1_balance").isEmpty()) {
                    Pay1Library.setBalance(jsonObject2.getString("pay1_balance"));
                }
            } catch (JSONException e) {

            }
            boolean showReceipt = false;
            if (jsonObject2.has("receipt_url")) {
                finalReceiptURL = jsonObject2.getString("receipt_url");
                showReceipt = true;
            }
            if (showReceipt) {
                String finalReceiptURL1 = finalReceiptURL;
                UIUtility.showAlertDialog(this, title, message, "Show Receipt", "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            dialogInterface.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(finalReceiptURL1));
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            dialogInterface.dismiss();
                        }
                    }
                }, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
            } else {
                UIUtility.showAlertDialog(this, title, message, "Ok", "Cancel", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    finish();
                }, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
            }

        } catch (JSONException e) {

        }
    }

    /**
     * True only when vendor_id is "96" and a non-blank match_device_serial_number extra is
     * present. Any exception, such as a missing vendor_id, gives false.
     */
    private boolean matchDeviceSerialNumber() {
        try {
            if (!getIntent().getStringExtra("vendor_id").equals("96"))
                return false;
            if (!getIntent().hasExtra("match_device_serial_number"))
                return false;
            return !getIntent().getStringExtra("match_device_serial_number").isBlank();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initBluetoothConnection() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        // A disabled adapter triggers the system prompt, and the scan then happens in
        // onActivityResult after a RESULT_OK reply.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetoothIntent,
                    ACTION_BLUETOOTH_ENABLE_REQUEST_CODE);
        } else {
            boolean matchFound = false;
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    // Bonded devices without a name are skipped.
                    if (device.getName() == null)
                        continue;
                    if (device.getName().contains("ME30S") || device.getName().contains("VM30") || device.getName().contains("MP-")) {
                        try {
                            if (matchDeviceSerialNumber()) {
                                // Removes "VM30" and "_Android" from the device name and the first
                                // "000" from the mapped serial, then checks whether the name
                                // contains the result. For example "VM30_Android12345" becomes
                                // "12345", "00012345" becomes "12345", and they match.
                                if (device.getName().replace("VM30", "").replace("_Android", "").contains(getIntent().getStringExtra("match_device_serial_number").replaceFirst("000", "").trim())) {
                                    btConnectedFlag = true;
                                    matchFound = true;
                                    break;
                                }
                            } else {
                                btConnectedFlag = true;
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-reader device clears the flag, but since the loop stops at the
                        // first match this never undoes a match already found.
                        btConnectedFlag = false;
                    }
                }
                // When serial matching is required and no bonded reader matched, the alert's OK
                // closes the screen.
                if (matchDeviceSerialNumber() && !matchFound) {
                    UIUtility.showAlertDialog(this, getString(R.string.info), "Please pair microATM device which is been mapped (Serial No: " + getIntent().getStringExtra("match_device_serial_number") + ").", "OK", "", (dialog, which) -> {
                        finish();
                    }, null);
                }
            } else {
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);
            }
        }
    }

    public interface OnTransactionComplete {
        void onComplete(String response);
    }

    /**
     * Shows a progress dialog and posts micro-atm/update with the current txnId and all result
     * extras as JSON. Vendors other than "96" also send status, rrn and description. The catch
     * blocks around getJSONFromBundle drop the response entry if the extras cannot be read.
     */
    private void updateTransaction(Intent data) {
        showDialog("Please, Wait", false);
        try {
            HashMap<String, String> map = new HashMap<>();
            if (vendorId.equals("96")) {
                map.put("merchant_txn_id", txnId);
                try {
                    map.put("response", getJSONFromBundle(data.getExtras()));
                } catch (Exception e) {

                }

            } else {
                Boolean status = data.getBooleanExtra("TRANS_STATUS", false);
                String rrn = data.getStringExtra("RRN");
                String message = data.getStringExtra("MESSAGE");
                map.put("merchant_txn_id", txnId);
                // The Boolean is sent as the text "true" or "false", and defaults to false when
                // TRANS_STATUS is absent.
                map.put("status", status.toString());
                map.put("rrn", rrn);
                map.put("description", message);
                try {
                    map.put("response", getJSONFromBundle(data.getExtras()));
                } catch (Exception e) {

                }

            }

            new TransactionTask(this, getString(R.string.error), (response) -> {

                // Switches to the main thread before touching the dialog and alerts, whichever
                // thread delivers the reply.
                runOnUiThread(() -> {
                    hideDialog();
                    showTransactionResponse(response);
                    // showTransactionResponse returns at once for a null or empty reply, so this
                    // alert is the only feedback from this block in that case.
                    if (response == null || response.isEmpty()) {

                        String errorMessage = getString(R.string.something_went_wrong);

                        try {
                            int errorCode = data.getIntExtra("response_code", 0);
                            if (errorCode == 3) {
                                errorMessage = "Invalid Device Serial Number";
                            }
                        } catch (Exception e) {

                        }

                        UIUtility.showAlertDialog(this, getString(R.string.error), errorMessage, getString(R.string.ok), null, null, null);
                    }
                });
                Logs.d("miatm_payswiff_response", "onComplete: " + response);
            }).execute("micro-atm/update", map);

        } catch (Exception e) {
            // Dismisses the progress dialog if building or sending the request throws, so it does
            // not stay on screen.
            hideDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up button acts like back, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when READ_PHONE_STATE is not reported as denied. Otherwise it asks for the
     * permission with request code 1001 and returns false at once, without waiting for the user's
     * answer.
     */
    private boolean requestPhoneStatePermission() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
            return false;
        } else {
            return true;
        }
    }
}

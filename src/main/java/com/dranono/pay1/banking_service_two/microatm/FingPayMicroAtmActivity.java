/*
 * Runs one micro ATM cash withdrawal from the entry form to the server report. onCreate checks the
 * bonded Bluetooth readers, binds the views, reads the launch extras and starts the partner-key
 * and service-info lookups. Proceed builds a request map, and doTransaction posts it to the init
 * endpoint. The returned merchant transaction id is kept in txnId and in the fingpayTxnID
 * preference, and the device screen is started for a result. onActivityResult hands that result to
 * updateTransaction, whose reply drives showTransactionResponse. A failed request fills the
 * response panel, whose retry button reads the shared type field to open a sibling screen.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dranono.pay1.banking_service.aeps.AespActivity;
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
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.GetCommissionTask;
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

/**
 * Cash-withdrawal screen for micro ATM devices. It checks that a supported Bluetooth reader is
 * paired, registers the transaction with the server ("micro-atm/init-txn"), and hands off to
 * FingPayBaseMicroAtmActivity. Vendor id "96" uses the RalteVik extras and request code; every
 * other vendor uses the Fingpay extras. The device result is then reported to "micro-atm/update".
 */
public class FingPayMicroAtmActivity extends BaseActivity  {

    /**
     * Merchant transaction id returned by the init request. updateTransaction and the vendor 96
     * result branch both read it, so it must be set before the device screen returns.
     */
    private String txnId;
    private Context mContext;
    private ImageView iconImageView;
    /**
     * Parses to 37. This is the same service id that getServiceIdForScreenshotComplaint returns
     * and that the retry lookups pass to getVendorIdType.
     */
    private final int MICROATM = Integer.parseInt("37");
    /**
     * Request code for the system Bluetooth enable prompt started in initBluetoothConnection.
     * onActivityResult matches it to scan the bonded devices again.
     */
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;
    /**
     * Created in generateID. dismissDialog and showProgressDialog assume that has already run.
     */
    private ProgressDialog dialog;
    private View background;
    private TextView message;
    private TextView messageTextView;
    private TextView header;
    private EditText txtAmount;
    private EditText txtMobile;
    private String serviceId;
    private String vendorId;
    private Button btnProceed;
    /**
     * Service-info JSON as text. It stays empty until a lookup succeeds. While it is empty
     * getParams throws, so getVendorIdType falls back to its default vendor.
     */
    private String profileData = "";
    private String amountString;
    /**
     * Starts as the build value and is replaced in setData by a non-empty merchant_key extra. The
     * non-96 launch sends it as MERCHANT_USERID.
     */
    private String merchantKey = FBBuildValues.getPaynearMerchantApiKey();
    ArrayAdapter arrayAdapter;
    /**
     * Set to true in merchantInit once service info arrives. updateBankInfo overwrites it with the
     * cached or fetched bank check.
     */
    private boolean bankDetails;
    /**
     * Gate for the Proceed button. It becomes true only when a bonded device name contains ME30S,
     * VM30 or MP-. initBluetoothConnection also applies the serial match when a serial is mapped.
     */
    private boolean btConnectedFlag=false;
    /**
     * Read from the launch extra, with -1 when the extra is absent.
     */
    private int settlementOptions;
    private Spinner spinnerPaymentOptions;
    /**
     * Retry target. failureResult sets it from try_this_type and the retry button reads it. It
     * starts as cw.
     */
    private String type="cw";
    private TextView deviceSerialNumber;

    //For RalteVik
    public String SUPER_MERCHANT_ID;
    /**
     * For vendor 96 this comes only from the raltevik_password extra. For other vendors, the
     * partner-key reply overwrites any extra value when it arrives. SUPER_MERCHANT_ID is filled
     * the same way.
     */
    public String MERCHANT_PASSWORD;
    /**
     * Request code for the vendor 96 device launch. onActivityResult branches on the result code
     * of this request rather than on RESULT_OK.
     */
    private static final int CREODPAY_REQUEST_CODE = 101;
    /**
     * Request parameters of the last Proceed press. They are kept so that RalteVik result code 5
     * can resend the same init request through doTransaction.
     */
    HashMap<String, String> map;
    //end RalteVik
    //For Fingpay
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<BtDetails>();
    /**
     * The default adapter. initBluetoothConnection fetches it, and it is fetched again when the
     * enable prompt returns.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code for the non-96 device launch. Its result is processed only with RESULT_OK.
     */
    private static final int FINGPAY_REQUEST_CODE=1;
    /**
     * Failure-panel views filled by TransactionTask.failureResult(String). btnTryThisType is
     * labelled from try_this_type and opens the matching screen.
     */
    public Button btnTryThisType;
    public TextView txtHelpDescription,txtHelpTitle,txtTitle,txtDescription;
    public ImageView imgIcon,imgClose;
    public LinearLayout llFailResponse;
    public RelativeLayout llResponseParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fing_pay_micro_atm);
        // The Bluetooth check runs first, so the enable prompt or the pairing alert can start
        // before the form exists. The views are bound next, because setData, the service-info
        // callbacks and registerListener all use them.
        initBluetoothConnection();
        generateID();
        setData();
        registerListener();
        // The mapped serial is shown only when match_device_serial_number is present and not
        // blank. getDeviceSerialNo turns a missing or null extra into an empty string.
        if (!getDeviceSerialNo().isBlank()) {
            deviceSerialNumber.setText("Device Serial Number: " +getDeviceSerialNo());
            deviceSerialNumber.setVisibility(View.VISIBLE);
        } else {
            deviceSerialNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Guarded, so calling this while the dialog is already hidden does nothing.
     */
    private void dismissDialog() {
        if(dialog.isShowing())
        {
            dialog.dismiss();
        }

    }

    private void setData() {
        mContext = this;
        Toolbar mToolBar = findViewById(R.id.navigationbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setTitle(getString(R.string.micro_atm));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // -1 marks a missing settlement_options extra.
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        serviceId = getIntent().getStringExtra("service_id");
        vendorId=getIntent().getStringExtra("vendor_id");

        // vendor_id must be present, because equals on a missing extra throws here. Vendor 96
        // takes its credentials only from the raltevik_* extras read below. Other vendors also
        // fetch them from the server.
        if (!vendorId.equals("96"))
        {
            getPartnerKey();
        }

        // A null or empty merchant_key extra keeps the build default.
        if (getIntent().getStringExtra("merchant_key")!= null && !getIntent().getStringExtra("merchant_key").isEmpty())
        {
            merchantKey = getIntent().getStringExtra("merchant_key");
        }

        //for raltevik
        if (getIntent().hasExtra("raltevik_user_id")) {
            // These extras are read right away. For non-96 vendors, the partner-key reply comes
            // back later and can overwrite them.
            SUPER_MERCHANT_ID=getIntent().getStringExtra("raltevik_user_id");
        }
        if (getIntent().hasExtra("raltevik_password")) {
            MERCHANT_PASSWORD=getIntent().getStringExtra("raltevik_password");
        }
        // Starts the service-info load that fills profileData.
        merchantInit();
    }

    /**
     * Returns an empty string for a missing or null extra, so callers can test isBlank without a
     * null check.
     */
    private String getDeviceSerialNo() {
        if(!getIntent().hasExtra("match_device_serial_number")) return "";
        String serialNo=getIntent().getStringExtra("match_device_serial_number");
        if (serialNo==null)
            return "";
        return serialNo;
    }

    /**
     * Shows a wait dialog that both callbacks hide. A reply that is not a success, lacks a key or
     * is not JSON leaves both credentials as they were.
     */
    private void getPartnerKey() {
        showDialog("Please, Wait", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("service_id", serviceId);
        params.put("vendor_id", vendorId);
        DigiUtility.getPartnerKey(this, params, new DigiUtility.PartnerApiKeyInterface() {
            @Override
            public void failureResponse(String response) {
                // A failure is only logged. For non-96 vendors the credentials then stay at
                // whatever the extras gave.
                hideDialog();
                Logs.d("failed_response", response);
            }

            @Override
            public void successResponse(String response) {
                Logs.d("success_response", response);
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // status is compared ignoring case. data must be present, or getJSONObject
                    // throws into the silent catch.
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.has("SUPER_MERCHANTID")) {
                            SUPER_MERCHANT_ID = data.getString("SUPER_MERCHANTID");
                        }
                        if (data.has("MERCHANT_PASSWORD")) {
                            MERCHANT_PASSWORD = data.getString("MERCHANT_PASSWORD");
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Loads service info. If no user is stored under bank_details/bankList, it first fetches and
     * caches the product details.
     */
    private void merchantInit() {
        User prefData = ApplicationPreference.with("bank_details").getObject("bankList", User.class);

        if (prefData == null) {
            // Cold path: getProductDetails caches the User and only then asks for service info.
            SmartPayBaseTask baseTask = new SmartPayBaseTask(this, getString(R.string.app_name)){
                @Override
                public void successResult(JSONObject response) {
                    UserData userData;

                    // The whole reply is mapped to UserData and only its User is cached, so later
                    // launches find it and skip this request.
                    userData= new Gson().fromJson(response.toString(), UserData.class);
                    ApplicationPreference.with("bank_details").addObject("bankList", userData.getUser()).save();
                }

                @Override
                public void onPostExecute(String res) {
                    // super.onPostExecute runs inside the service-info callback. The base task's
                    // own post-execute handling therefore waits for this second lookup.
                    Pay1Library.getServiceInfo(serviceId, response -> {
                        super.onPostExecute(res);
                        // On a null response, profileData stays empty and bankDetails is
                        // unchanged. The warm path below behaves the same way.
                        if (response != null) {
                            profileData = response.toString();
                            setSettlementOptions();
                            bankDetails = true;
                        }
                    }, FingPayMicroAtmActivity.this, false);

                }
            };

            baseTask.setSendToLogout(false);
            HashMap<String, Object> params = new HashMap<>();
            params.put("app_version", Pay1Library.getVersionCode());
            baseTask.execute("getProductDetails", params);
        } else {
            // Warm path: with a cached user, the service-info request goes out directly with its
            // own progress indicator.
            showProgress();
            Pay1Library.getServiceInfo(serviceId, new Pay1Library.GetService() {
                @Override
                public void onServiceFetched(JSONObject response) {
                    hideProgress();
                    if (response != null) {
                        profileData = response.toString();
                        setSettlementOptions();
                        bankDetails = true;
                    }
                }
            }, this, false);
        }

    }

    /**
     * Reports the device result to micro-atm/update. Vendor 96 sends only the transaction id and
     * the whole result bundle as JSON. Other vendors also send status, rrn and description, read
     * from TRANS_STATUS, RRN and MESSAGE.
     */
    private void updateTransaction(Intent data) {
        try {
            showDialog("Please wait", false);

            HashMap<String, String> params = new HashMap<>();
            if(vendorId.equals("96"))
            {
                params.put("merchant_txn_id", txnId);
                try {
                    // A null extras bundle gives "{}", because getJSONFromBundle catches the
                    // failure around its loop.
                    String result1=getJSONFromBundle(data.getExtras());
                    params.put("response", result1);
                } catch (Exception e) {
                }
            }
            else
            {
                // A missing TRANS_STATUS reads as false, so the status sent is the text "false".
                // Otherwise it is "true".
                boolean transStatus = data.getBooleanExtra("TRANS_STATUS", false);
                String rrnNumber = data.getStringExtra("RRN");
                String description = data.getStringExtra("MESSAGE");

                params.put("merchant_txn_id", txnId);
                params.put("status", "" + transStatus);
                params.put("rrn", rrnNumber);
                params.put("description", description);

                try {
                    String result = getJSONFromBundle(data.getExtras());
                    params.put("response", result);
                } catch (Exception e) {
                }
            }

            Context context = this;
            // For this method, TransactionTask hands back the reply text, or null after either
            // failure callback.
            FingPayMicroAtmActivity.TransactionTask transactionTask = new FingPayMicroAtmActivity.TransactionTask(this, context.getString(R.string.error), new OnTransactionComplete() {
                @Override
                public void onComplete(String txnId) {
                    hideDialog();
                    // hideDialog runs first. The result dialog and any error alert are then posted
                    // to the UI thread.
                    runOnUiThread(() -> {
                        showTransactionResponse(txnId);
                        // An empty or null reply means the update failed. response_code 3 is the
                        // only code that gets its own message. onActivityResult puts that code
                        // into the intent for RalteVik results only, so other flows default to 0.
                        if (txnId == null || txnId.isEmpty()) {
                            String errorMessage = getString(R.string.something_went_wrong);
                            try {
                                int responseCode=data.getIntExtra("response_code",0);
                                if (responseCode==3)
                                {
                                    errorMessage="Invalid Device Serial Number";
                                }
                            } catch (Exception exception) {
                            }
                            UIUtility.showAlertDialog(FingPayMicroAtmActivity.this, getString(R.string.error), errorMessage, getString(R.string.ok), null, null, null);
                        }
                    });
                    Logs.d("miatm_payswiff_response", "onComplete: " + txnId);
                }
            });
            transactionTask.setShowFailDialog(true);
            transactionTask.execute("micro-atm/update", params);
        } catch (Exception e) {
            // Any exception while building the request only hides the wait dialog, and nothing is
            // sent.
            hideDialog();
        }
    }

    /**
     * Shows the update reply and then refreshes the wallet balance. status and description are
     * required. If either is missing, the JSONException ends the method with no dialog.
     */
    private void showTransactionResponse(String result) {
        try {
            // The finally block still runs on this early return, so an empty reply refreshes the
            // balance too.
            if(result==null || result.isEmpty())
                return;

            JSONObject jsonObject = new JSONObject(result);

            String status = jsonObject.getString("status");
            String description = jsonObject.getString("description");
            boolean isReceiptAvailable;
            String receiptURL="";

                try {
                    // pay1_balance has its own try, so a reply without it still shows the dialog.
                    // An empty value leaves the stored balance alone.
                    if (!jsonObject.getString("pay1_balance").isEmpty())
                    {
                        Pay1Library.setBalance(jsonObject.getString("pay1_balance"));
                    }
                }
                catch (JSONException e)
                {

                }

            // Only the presence of receipt_url picks the dialog. An empty URL still gets the Show
            // Receipt button.
            if (jsonObject.has("receipt_url"))
            {
                isReceiptAvailable = true;
                receiptURL=jsonObject.getString("receipt_url");
            }
            else {
                isReceiptAvailable = false;
            }


            if (isReceiptAvailable) {
                String finalReceiptURL = receiptURL;
                // Show Receipt opens the URL with ACTION_VIEW and closes this screen. If starting
                // the viewer throws, only the dialog closes and the screen stays.
                UIUtility.showAlertDialog(this, status, description, "Show Receipt", "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(finalReceiptURL));
                            startActivity(browserIntent);
                            finish();
                        }
                        catch (Exception e)
                        {
                            dialog.dismiss();
                        }
                    }
                }, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
            }
            else
            {
                // Without a receipt, Ok closes the screen, while Cancel only closes the dialog.
                UIUtility.showAlertDialog(this, status, description, "Ok", "Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, (dialog, which) -> dialog.dismiss());
            }
        } catch (JSONException e) {

        }
        finally {
            updatePay1WalletBalance();
        }
    }

    /**
     * Posts the request map to micro-atm/init-txn using PaySwiffMicroAtmActivity's task. Once an
     * id comes back, it starts the device screen for a result. value is the formatted amount, and
     * only the vendor 96 launch reads it. Result code 5 calls this again with the stored map and
     * amountString.
     */
    private void doTransaction(HashMap<String, String> params, String value) {
        PaySwiffMicroAtmActivity.TransactionTask transactionTask = new PaySwiffMicroAtmActivity.TransactionTask(this, getString(R.string.card_payment), new PaySwiffMicroAtmActivity.TransactionTask.OnTransactionComplete() {
            @Override
            public void onComplete(String txnId) {
                // A null id ends the flow and nothing is launched.
                if(txnId==null)
                {
                    return;
                }
                else
                {
                    // Stored before the launch, so onActivityResult and updateTransaction can tag
                    // the result with it.
                    FingPayMicroAtmActivity.this.txnId=txnId;

                    if(Pay1Library.getStringPreference("fingpayTxnID").isEmpty() && Pay1Library.getStringPreference("fingpayTxnID").equalsIgnoreCase(null))
                    {
                        Pay1Library.setStringPreference("fingpayTxnID", FingPayMicroAtmActivity.this.txnId);
                        Logs.d("transaction_id", FingPayMicroAtmActivity.this.txnId);
                        // RalteVik launch (vendor "96"). The result comes back under
                        // CREODPAY_REQUEST_CODE and is handled by result code in onActivityResult.
                        if(vendorId.equals("96")){
                            // Create Intent
                            Intent i = new Intent(FingPayMicroAtmActivity.this, FingPayBaseMicroAtmActivity.class);

                            // Set Transaction Type
                            i.putExtra("TRANSACTION_TYPE", 5);

                            i.putExtra("DEBUG_MODE", true);

                            i.putExtra("PRODUCTION", true);

                            // Retry Transaction
                            i.putExtra("RETRY_TXN", false);

                            // Amount
                            String serialNumber = new String(value);
                            // Takes the integer part of the #0.00 amount and multiplies it by 100.
                            // For example, "150.00" gives index 3, then "150", then 15000.
                            // "150.75" also gives 15000, because the fraction is dropped.
                            int isuIndex = serialNumber.indexOf(".");
                            String prepaidSerialNumber = serialNumber.substring(0, isuIndex);
                            int amount = Integer.parseInt(prepaidSerialNumber) * 100;
                            i.putExtra("AMOUNT", String.valueOf(amount));

                            // Login Credentials
                            i.putExtra("LOGIN_ID", SUPER_MERCHANT_ID);
                            i.putExtra("LOGIN_PASSWORD", MERCHANT_PASSWORD);
                            i.putExtra("LOGO", "");

                            // Additional Details
                            i.putExtra("CUSTOM_FIELD1", FingPayMicroAtmActivity.this.txnId);
                            // The transaction id is sent in both CUSTOM_FIELD1 and CRN_U.
                            i.putExtra("CRN_U", FingPayMicroAtmActivity.this.txnId);
                            i.putExtra("vendorId", vendorId);
                            // If the device screen already exists in this task, CLEAR_TOP closes
                            // the activities above it instead of stacking another instance.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivityForResult(i, CREODPAY_REQUEST_CODE);
                        }
                        else {
                            // Non-96 launch. The amount and mobile number are read from the fields
                            // again, so the raw amount text is sent, not the formatted value.
                            Intent bcgateway = new Intent(FingPayMicroAtmActivity.this, FingPayBaseMicroAtmActivity.class);
                            bcgateway.putExtra("vendorId", vendorId);
                            bcgateway.putExtra("MICROATM_MANUFACTURER", 2);
                            bcgateway.putExtra("MERCHANT_USERID", merchantKey);
                            bcgateway.putExtra("MERCHANT_PASSWORD", MERCHANT_PASSWORD);
                            bcgateway.putExtra("AMOUNT", txtAmount.getText().toString());
                            bcgateway.putExtra("REMARKS", "Cash Withdraw");
                            bcgateway.putExtra("MOBILE_NUMBER", txtMobile.getText().toString());
                            bcgateway.putExtra("AMOUNT_EDITABLE", false);
                            String txnIdNew = String.valueOf(new Date().getTime());
                            bcgateway.putExtra("TXN_ID", FingPayMicroAtmActivity.this.txnId);
                            bcgateway.putExtra("SUPER_MERCHANTID", SUPER_MERCHANT_ID);
                            // Android 10 and later restrict IMEI reads for ordinary apps. On those
                            // versions the Android ID minus its first character is sent under
                            // IMEI, the same value the request map carries as imei.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String uniqueID=Utils.getAndroidId(FingPayMicroAtmActivity.this).substring(1);
                                bcgateway.putExtra("IMEI", uniqueID);
                            } else {
                                String uniqueID = Utils.getDeviceIMEINo1(FingPayMicroAtmActivity.this);
                                bcgateway.putExtra("IMEI", uniqueID);
                            }
                            // Pay1Library must hold numeric coordinates here, because parseDouble
                            // throws on empty or non-numeric text.
                            bcgateway.putExtra("latitude", Double.parseDouble(Pay1Library.getLatitude()));
                            bcgateway.putExtra("longitude", Double.parseDouble(Pay1Library.getLongitude()));
                            bcgateway.putExtra("TYPE", 2);
                            startActivityForResult(bcgateway, FINGPAY_REQUEST_CODE);
                        }
                    }
                    else if (Pay1Library.getStringPreference("fingpayTxnID").equalsIgnoreCase(FingPayMicroAtmActivity.this.txnId))
                    {
                        UIUtility.showAlertDialog(mContext, getString(R.string.info), "Transaction already in process, Try again", "OK", "", null, null);
                        return;
                    }
                    else {
                        Pay1Library.setStringPreference("fingpayTxnID", FingPayMicroAtmActivity.this.txnId);
                        Logs.d("transaction_id", FingPayMicroAtmActivity.this.txnId);
                        // Same vendor 96 launch as above, including the amount taken from value.
                        if(vendorId.equals("96")){
                            // Create Intent
                            Intent i = new Intent(FingPayMicroAtmActivity.this, FingPayBaseMicroAtmActivity.class);

                            // Set Transaction Type
                            i.putExtra("TRANSACTION_TYPE", 5);

                            i.putExtra("DEBUG_MODE", true);

                            i.putExtra("PRODUCTION", true);

                            // Retry Transaction
                            i.putExtra("RETRY_TXN", false);

                            // Amount
                            String serialNumber = new String(value);
                            int isuIndex = serialNumber.indexOf(".");
                            String prepaidSerialNumber = serialNumber.substring(0, isuIndex);
                            int amount = Integer.parseInt(prepaidSerialNumber) * 100;
                            i.putExtra("AMOUNT", String.valueOf(amount));

                            // Login Credentials
                            i.putExtra("LOGIN_ID", SUPER_MERCHANT_ID);
                            i.putExtra("LOGIN_PASSWORD", MERCHANT_PASSWORD);
                            i.putExtra("LOGO", "");

                            // Additional Details
                            i.putExtra("CUSTOM_FIELD1", FingPayMicroAtmActivity.this.txnId);
                            i.putExtra("CRN_U", FingPayMicroAtmActivity.this.txnId);
                            i.putExtra("vendorId", vendorId);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivityForResult(i, CREODPAY_REQUEST_CODE);
                        }
                        else {
                            // Same non-96 launch as above, with the same IMEI and coordinate
                            // rules.
                            Intent bcgateway = new Intent(FingPayMicroAtmActivity.this, FingPayBaseMicroAtmActivity.class);
                            bcgateway.putExtra("vendorId", vendorId);
                            bcgateway.putExtra("MICROATM_MANUFACTURER", 2);
                            bcgateway.putExtra("MERCHANT_USERID", merchantKey);
                            bcgateway.putExtra("MERCHANT_PASSWORD", MERCHANT_PASSWORD);
                            bcgateway.putExtra("AMOUNT", txtAmount.getText().toString());
                            bcgateway.putExtra("REMARKS", "Cash Withdraw");
                            bcgateway.putExtra("MOBILE_NUMBER", txtMobile.getText().toString());
                            bcgateway.putExtra("AMOUNT_EDITABLE", false);
                            String txnIdNew = String.valueOf(new Date().getTime());
                            bcgateway.putExtra("TXN_ID", FingPayMicroAtmActivity.this.txnId);
                            bcgateway.putExtra("SUPER_MERCHANTID", SUPER_MERCHANT_ID);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String uniqueID=Utils.getAndroidId(FingPayMicroAtmActivity.this).substring(1);
                                bcgateway.putExtra("IMEI", uniqueID);
                            } else {
                                String uniqueID = Utils.getDeviceIMEINo1(FingPayMicroAtmActivity.this);
                                bcgateway.putExtra("IMEI", uniqueID);
                            }
                            bcgateway.putExtra("latitude", Double.parseDouble(Pay1Library.getLatitude()));
                            bcgateway.putExtra("longitude", Double.parseDouble(Pay1Library.getLongitude()));
                            bcgateway.putExtra("TYPE", 2);
                            startActivityForResult(bcgateway, FINGPAY_REQUEST_CODE);
                        }
                    }
                }
            }
        });

        transactionTask.setShowFailDialog(true);
        transactionTask.execute("micro-atm/init-txn", params);
    }

    /**
     * Shows the shared ProgressDialog with the please-wait text. The user can't dismiss it.
     */
    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Posts a request through the AEPS SmartPayBaseTask and reports results through onComplete. It
     * is an inner class, so failureResult(String) can fill this activity's failure panel and
     * change its type field.
     */
    public class TransactionTask extends com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask {
        Context mContext;
        OnTransactionComplete transactionComplete;

        public TransactionTask(Context context, String message, OnTransactionComplete transactionComplete) {
            super(context, message);
            this.mContext = context;
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult() {
            // Failure without a body: the base handling runs, then the caller gets null.
            super.failureResult();
            transactionComplete.onComplete(null);
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // For init-txn, only a status of success yields an id. Any other status makes no
                // onComplete call, and a JSON error is only logged.
                if (getMethod().equals("micro-atm/init-txn")) {
                    try {
                        if (response.getString("status").equals("success"))
                        {
                            String txnId = response.getString("merchant_txn_id");

                            // The confirm_alert text must contain "<br>". For example, "Fee
                            // 10<br>Continue?" becomes "Fee 10", a blank line, then "Continue?".
                            // Without "<br>", index 1 throws, and the outer catch logs it with no
                            // callback.
                            if(response.has("confirm_alert"))
                            {
                                String[] messageSpilit=response.getString("confirm_alert").split("<br>");
                                String message=messageSpilit[0]+"\n\n"+messageSpilit[1];

                                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                                dialog.setMessage(message);

                                // Cancel reports the cancellation to
                                // mpos/paynearUpdateTransaction. The caller then gets null,
                                // whatever that call returns.
                                dialog.setNegativeButton(R.string.cancel_btn, (dialog1, which) -> {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("merchant_txn_id", txnId);
                                    params.put("card_transaction_response", "Transaction cancelled");
                                    params.put("pay1_error_type", "device");

                                    PaySwiffMicroAtmActivity.TransactionTask transactionTask = new PaySwiffMicroAtmActivity.TransactionTask(getContext(), getContext().getString(R.string.error), new PaySwiffMicroAtmActivity.TransactionTask.OnTransactionComplete() {
                                        @Override
                                        public void onComplete(String txnId) {
                                            transactionComplete.onComplete(null);
                                        }
                                    });
                                    transactionTask.execute("mpos/paynearUpdateTransaction", params);

                                });
                                // Continue passes the id on, which lets doTransaction launch the
                                // device screen.
                                dialog.setPositiveButton("Continue", (dialog1, which) -> {
                                    transactionComplete.onComplete(txnId);
                                });
                                // The dialog is not cancelable, so only its two buttons close it.
                                // The return keeps the id from being passed on before the user
                                // chooses.
                                dialog.setCancelable(false);
                                dialog.create().show();
                                return;
                            }
                            transactionComplete.onComplete(txnId);
                        }
                    }
                    catch (JSONException e)
                    {
                        CrashlyticsUtility.logException(e);
                    }
                } else {
                    // Other methods, such as micro-atm/update, get the whole reply as text.
                    transactionComplete.onComplete(response.toString());
                }
            } catch (Exception ex) {
                CrashlyticsUtility.logException(ex);
            }
        }

        /**
         * Failure with a body: the caller gets null first, and then the body decides what to show.
         */
        @Override
        public void failureResult(String response) {
            transactionComplete.onComplete(null);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The failure is shown unless is_popup is present and equal to 0; a missing key
                // counts as show. For {"is_popup":0}, nothing is displayed.
                if (!jsonObject.has("is_popup") || jsonObject.getInt("is_popup") != 0)
                {
                    // detail_error is itself JSON text, holding title, description, help_title,
                    // help_text, try_this_type and icon_url.
                    if(jsonObject.has("detail_error"))
                    {
                        String detailError=jsonObject.getString("detail_error");
                        if(!detailError.isEmpty())
                        {
                            // The panel is made visible before detail_error is parsed. If that
                            // parse throws, the panel stays visible with its earlier text.
                            llResponseParent.setVisibility(View.VISIBLE);
                            JSONObject object=new JSONObject(detailError);
                            txtTitle.setText(object.getString("title"));
                            txtDescription.setText(object.getString("description"));
                            // The literal text "null" in help_title hides both help views. The
                            // same text in try_this_type hides the retry button.
                            if(!object.getString("help_title").equals("null"))
                            {
                                txtHelpTitle.setText(object.getString("help_title"));
                                txtHelpDescription.setText(object.getString("help_text"));
                            }
                            else
                            {
                                txtHelpTitle.setVisibility(View.GONE);
                                txtHelpDescription.setVisibility(View.GONE);
                            }
                            if(!object.getString("try_this_type").equals("null"))
                            {
                                btnTryThisType.setVisibility(View.VISIBLE);
                                // Stored in the outer type field, which the retry button reads.
                                type = object.getString("try_this_type");
                                // Only be gets the balance-enquiry label. sale, cw and any other
                                // value show the cash-withdrawal label.
                                if (type.equals("sale"))
                                {
                                    btnTryThisType.setText(FingPayMicroAtmActivity.this.getString(com.dranono.pay1.banking_service.R.string.cash_withdrawal));
                                }
                                else if (type.equals("cw"))
                                {
                                    btnTryThisType.setText(FingPayMicroAtmActivity.this.getString(com.dranono.pay1.banking_service.R.string.cash_withdrawal));
                                }
                                else if (type.equals("be"))
                                {
                                    btnTryThisType.setText(FingPayMicroAtmActivity.this.getString(com.dranono.pay1.banking_service.R.string.balance_enquiry));
                                }
                                else
                                {
                                    btnTryThisType.setText(FingPayMicroAtmActivity.this.getString(com.dranono.pay1.banking_service.R.string.cash_withdrawal));
                                }
                            }
                            else
                            {
                                btnTryThisType.setVisibility(View.GONE);
                            }
                            // Glide loads icon_url into imgIcon using the task's context.
                            Glide
                                    .with(mContext)
                                    .load(object.getString("icon_url"))
                                    .into(imgIcon);

                        }
                        else
                        {
                            // An empty detail_error hides the panel and falls back to a plain
                            // alert with the description.
                            llResponseParent.setVisibility(View.GONE);
                            UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                        }
                    }
                    else {
                        // Without detail_error, a plain alert shows the description. A missing
                        // description ends the method silently.
                        UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Result callback for TransactionTask. null means a failure or a cancel. Otherwise it carries
     * the merchant id for init-txn, or the reply text for other methods.
     */
    public interface OnTransactionComplete {
        void onComplete(String txnId);
    }

    /**
     * Copies each bundle entry into a JSON object with JSONObject.wrap and returns its text. A key
     * whose put fails is skipped, and a null bundle gives "{}".
     */
    private String getJSONFromBundle(Bundle bundle)
    {
        JSONObject jsonObject = new JSONObject();

        try {

            for (String key : bundle.keySet()) {
                try {
                    jsonObject.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                }
            }
        } catch (Exception e) {
        }

        return jsonObject.toString();
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        // Same service id as MICROATM.
        return "37";
    }
    /**
     * Walks service_info, then the service id, then params, within the cached profileData. A
     * missing level, or an empty profileData, throws JSONException.
     */
    private String getParams(String serviceId, String microatm) throws JSONException {

        return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(microatm);

    }

    /**
     * Vendor id text from service info, or AespActivity.VENDOR_RBL as text when the lookup fails.
     * The retry button compares this value with 69, 45, 88 and 96.
     */
    private String getVendorIdType(int serviceId) {

        try {
            return getParams(serviceId+"","vendor");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return String.valueOf(AespActivity.VENDOR_RBL);
        }
        catch (NumberFormatException e)
        {
            CrashlyticsUtility.logException(e);
            return String.valueOf(AespActivity.VENDOR_RBL);
        }

    }

    /**
     * Reads settlement_options from the given service-info text. A missing key or a non-numeric
     * value gives 2, while "1" gives 1.
     */
    private int getSettlementOptionsFromServiceInfo(String serviceInfo, int serviceId) {

        try {
            return Integer.parseInt(getParamsFromServiceInfo(serviceInfo,serviceId+"","settlement_options"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        }
        catch (NumberFormatException e)
        {
            CrashlyticsUtility.logException(e);
            return 2;
        }

    }

    /**
     * Only hides the spinner. The request map takes its settlement flag from getSettlementFlag,
     * not from this spinner.
     */
    private void setSettlementOptions() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }
    /**
     * Same lookup as getParams, but on the given service-info text instead of profileData.
     */
    private String getParamsFromServiceInfo(String serviceInfo, String serviceId, String upiType) throws JSONException {

        return new JSONObject(serviceInfo).getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(upiType);

    }

    /**
     * device_id from params, or an empty string when the lookup fails.
     */
    private String getDeviceID(int serviceId) {
        try {
            return getParams(serviceId + "", "device_id");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return "";
        }
    }

    /**
     * Branch order matters. A Fingpay result is handled only with RESULT_OK. Any RalteVik result
     * is matched by request code before the generic cancel branches. A null data intent is
     * replaced by an empty one so the extras calls are safe.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean transStatus;
        int type;

        String rrnNumber;
        String description;
        double amount;
        double balanceAmount;


        String transOutType;
        Intent intent;
        if (data == null) {
            intent = new Intent();
        } else {
            intent = data;
        }

        String result = "";
        // Only RESULT_OK from the non-96 launch reaches updateTransaction here. A cancel from that
        // launch falls through to the RESULT_CANCELED branch below.
        if (resultCode == RESULT_OK && requestCode == FINGPAY_REQUEST_CODE) {
            transStatus = intent.getBooleanExtra("TRANS_STATUS", false);
            description = intent.getStringExtra("MESSAGE");

            amount = intent.getDoubleExtra("TRANS_AMOUNT", 0.0);
            balanceAmount = intent.getDoubleExtra("BALANCE_AMOUNT", 0.0);
            rrnNumber = intent.getStringExtra("RRN");
            transOutType = intent.getStringExtra("TRANS_TYPE");
            type = intent.getIntExtra("TYPE", 2);

            updateTransaction(intent);
        }
        else if (requestCode == CREODPAY_REQUEST_CODE){
            // updateTransaction converts the extras again itself, after the code and id are added
            // below.
            result = getJSONFromBundle(intent.getExtras());
            int response_code=resultCode;
            // For every listed RalteVik code, the intent is tagged with the txn id and the code
            // and then sent to the update endpoint. updateTransaction reads the code to pick its
            // error text. Code 5 resends the stored init request instead. Other codes are ignored.
            switch (resultCode){
                case 1:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);

                    updateTransaction(intent);
                    break;
                case 2:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);
                    updateTransaction(intent);
                    break;
                case 3:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);
                    updateTransaction(intent);
                    break;
                case 4:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);
                    updateTransaction(intent);
                    break;
                case 5:
                    doTransaction(map,amountString);
                    break;
                case 6:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);
                    updateTransaction(intent);
                    break;
                case 99:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);
                    updateTransaction(intent);
                    break;
                case 100:
                    intent.putExtra("merchant_txn_id", txnId);
                    intent.putExtra("response_code", response_code);
                    updateTransaction(intent);
                    break;
                default:
                    break;
            }
        }
        else if (resultCode == RESULT_CANCELED) {

            try {
                if (intent.getExtras() != null) {
                    result = getJSONFromBundle(intent.getExtras());
                }
            }
            catch (Exception e)
            {

            }
            Toast.makeText(FingPayMicroAtmActivity.this, " Transaction cancelled", Toast.LENGTH_SHORT).show();

        } else if (resultCode == 1) {
            Toast.makeText(FingPayMicroAtmActivity.this, " Transaction cancelled", Toast.LENGTH_SHORT).show();
        }
        else if (resultCode == RESULT_OK && requestCode == ACTION_BLUETOOTH_ENABLE_REQUEST_CODE) {

            mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            // If there are paired devices
            if (pairedDevices.size() > 0) {
                // Loop through paired devices
                for (BluetoothDevice device : pairedDevices) {
                    // The flag ends true if any bonded name contains ME30S, VM30 or MP-, because
                    // the loop breaks on the first match.
                    if(device.getName().contains("ME30S") || device.getName().contains("VM30") || device.getName().contains("MP-")){
                        btConnectedFlag=true;
                        break;
                    }
                    else {
                        btConnectedFlag=false;
                    }
                }
            }
            else
            {
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);            }
        }
        else if (resultCode == RESULT_CANCELED && requestCode == ACTION_BLUETOOTH_ENABLE_REQUEST_CODE) {
            UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);        }
    }

    private void registerListener() {

        btnTryThisType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each retry path fetches service info again and chooses the target screen by
                // vendor id: "69" selects the PaySwiff screens, and "45", "88" and "96" select the
                // Fingpay and RalteVik screens. Any other vendor opens nothing.
                if(type.equals("cw")) {
                    // The reply replaces profileData before getVendorIdType runs, so the vendor
                    // check uses this reply.
                    Pay1Library.getServiceInfo("37", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject response) {
                            if (response != null) {
                                profileData = response.toString();
                                try {
                                    if (getVendorIdType(MICROATM).equals("69")) {


                                        // Vendor 69 passes bc_id as merchant_key, or an empty
                                        // string when bc_id is absent.
                                        JSONObject paramsObject = response.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String merchantId = "";
                                        if (paramsObject.has("bc_id")){
                                            merchantId = paramsObject.getString("bc_id");
                                        }
                                        Intent intent = new Intent(mContext, PaySwiffMicroAtmActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", merchantId);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    }
                                    else if (getVendorIdType(MICROATM).equals("45") || getVendorIdType(MICROATM).equals("88") || getVendorIdType(MICROATM).equals("96")){
                                        JSONObject paramsObject = response.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        // MERCHANT_ID and bc_id are required here. If either is
                                        // missing, the JSONException is swallowed and no screen
                                        // opens. MERCHANT_ID is sent as both merchant_key and
                                        // raltevik_password.
                                        String merchantId = paramsObject.getString("MERCHANT_ID");

                                        // The new screen opens on top, and this one is not
                                        // finished.
                                        Intent intent = new Intent(mContext, FingPayMicroAtmActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id",getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", merchantId);
                                        intent.putExtra("match_device_serial_number", paramsObject.optString("match_device_serial_number"));
                                        intent.putExtra("device_serial_number", paramsObject.optString("device_serial_number"));
                                        intent.putExtra("raltevik_user_id", paramsObject.getString("bc_id"));
                                        intent.putExtra("raltevik_password", paramsObject.getString("MERCHANT_ID"));
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                }
                            }
                        }
                    }, mContext, false);
                }
                else if(type.equals("be"))
                {
                    Pay1Library.getServiceInfo("37", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject response) {
                            if (response != null) {
                                profileData = response.toString();
                                try {
                                    // For be, the params object is read before the vendor check,
                                    // so a reply without params opens nothing for any vendor.
                                    JSONObject paramsObject = response.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                    String merchantIdNew = "";
                                    if (paramsObject.has("bc_id")){
                                        merchantIdNew = paramsObject.getString("bc_id");
                                    }
                                    if (getVendorIdType(MICROATM).equals("69")) {
                                        Intent intent = new Intent(mContext, PaySwiffBalanceEnquiryActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", merchantIdNew);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    }
                                    else if (getVendorIdType(MICROATM).equals("45") || getVendorIdType(MICROATM).equals("88") || getVendorIdType(MICROATM).equals("96")){

                                        String merchantId = paramsObject.getString("MERCHANT_ID");
                                        Intent intent = new Intent(mContext, FingPayBalanceEnquiryActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id",getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", merchantId);
                                        intent.putExtra("raltevik_user_id", paramsObject.getString("bc_id"));
                                        intent.putExtra("raltevik_password", paramsObject.getString("MERCHANT_ID"));
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                }
                            }
                        }
                    }, mContext, false);
                }
                else if(type.equals("sale"))
                {
                    Pay1Library.getServiceInfo("37", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject response) {
                            if (response != null) {
                                profileData = response.toString();
                                // For sale, the vendors split three ways. 69, and 45 or 88, use an
                                // optional MERCHANT_ID. 96 requires both MERCHANT_ID and bc_id.
                                if(getVendorIdType(MICROATM).equals("69")) {
                                    try {
                                        JSONObject paramsObject = response.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String merchantid = "";
                                        if (paramsObject.has("MERCHANT_ID")) {
                                            merchantid = paramsObject.getString("MERCHANT_ID");
                                        }

                                        Intent intent = new Intent(mContext, PaySwiffSaleActivity.class);
                                        intent.putExtra("SaleOrCash", "56");
                                        intent.putExtra("title", "Sale");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        // device_id comes from getDeviceID on the fresh
                                        // profileData, and is empty when absent.
                                        intent.putExtra("device_id", getDeviceID(Integer.parseInt("37")));
                                        intent.putExtra("merchant_key", merchantid);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } catch (JSONException e) {
                                        CrashlyticsUtility.logException(e);
                                    }
                                }
                                else if (getVendorIdType(MICROATM).equals("45") || getVendorIdType(MICROATM).equals("88")) {
                                    try {
                                        JSONObject paramsObject = response.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String merchantid = "";
                                        if (paramsObject.has("MERCHANT_ID")) {
                                            merchantid = paramsObject.getString("MERCHANT_ID");
                                        }

                                        Intent intent = new Intent(mContext, FingPaySaleActivity.class);
                                        intent.putExtra("SaleOrCash", "56");
                                        intent.putExtra("title", "Sale");
                                        intent.putExtra("vendor_id", getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("device_id", getDeviceID(Integer.parseInt("37")));
                                        intent.putExtra("merchant_key", merchantid);
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } catch (JSONException e) {
                                        CrashlyticsUtility.logException(e);
                                    }
                                }
                                else if(getVendorIdType(MICROATM).equals("96")){
                                    // Any exception on this branch is swallowed, so a missing key
                                    // opens nothing.
                                    try {
                                        JSONObject paramsObject = response.getJSONObject("service_info").getJSONObject("37").getJSONObject("params");
                                        String merchantId = paramsObject.getString("MERCHANT_ID");

                                        Intent intent = new Intent(mContext, RalteVikSaleActivity.class);
                                        intent.putExtra("title", "MICRO ATM");
                                        intent.putExtra("vendor_id",getVendorIdType(MICROATM));
                                        intent.putExtra("service_id", "37");
                                        intent.putExtra("merchant_key", merchantId);
                                        intent.putExtra("raltevik_user_id", paramsObject.getString("bc_id"));
                                        intent.putExtra("raltevik_password", paramsObject.getString("MERCHANT_ID"));
                                        intent.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(response.toString(), Integer.parseInt("37")));
                                        mContext.startActivity(intent);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }, mContext, false);
                }
            }
        });

        // Closing only hides the failure panel. type keeps the last retry target.
        imgClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llResponseParent.setVisibility(View.GONE);
                        return;
                    }
                }
        );

        btnProceed.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("proceed_button_canceled");

            // Without a qualifying bonded device, a press only shows the pairing alert.
            if(btConnectedFlag==true) {
                // validate runs only once READ_PHONE_STATE is granted. The first press without the
                // permission only asks for it, so the user must press again.
                if (requestPhoneStatePermission() && validate()) {
                    String mobileNo = txtMobile.getText().toString().trim();
                    // The amount text becomes a double, which the #0.00 format turns into two
                    // decimals; "150" gives "150.00".
                    double amountDouble = Utility.convertStringToDouble(txtAmount.getText().toString().trim());
                    final DecimalFormat amountFormat = new DecimalFormat("#0.00");
                    // The formatted amount, for example "150.00", is kept for the RalteVik amount
                    // calculation and for the code-5 resend. The request map itself carries the
                    // raw field text.
                    amountString = amountFormat.format(amountDouble);

                    // Each press builds a new map, replacing the one a code-5 resend would use.
                    map = new HashMap<>();
                    map.put("mobile_no", mobileNo);
                    // amount is the raw field text, for example "150", while amountString holds
                    // "150.00".
                    map.put("amount", txtAmount.getText().toString());
                    // settlement_flag is always "1", the fixed value from getSettlementFlag.
                    map.put("settlement_flag", getSettlementFlag() + "");
                    map.put("user_id", Pay1Library.getUserId());
                    map.put("latitude", Pay1Library.getLatitude());
                    map.put("longitude", Pay1Library.getLongitude());
                    map.put("method", "cw");
                    map.put("vendor_id",vendorId);
                    String serialNumber = "";
                    // Same device id rule as the non-96 launch, so imei here matches the IMEI
                    // extra sent to the device screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final String androidId = Utils.getAndroidId(this);
                        serialNumber = androidId.substring(1);
                        map.put("imei", serialNumber);
                    } else {
                        serialNumber = Utils.getDeviceIMEINo1(this);
                        map.put("imei", serialNumber);
                    }
                    UIUtility.hideKeyboardFrom(this, txtAmount);
                    doTransaction(map, amountString);
                }
            }
            else
            {
                UIUtility.showAlertDialog(FingPayMicroAtmActivity.this, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);            }
        });
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted. Otherwise it asks under request
     * code 1001 and returns false right away.
     */
    private boolean requestPhoneStatePermission() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);

            return false;
        }
        return true;
    }

    /**
     * Both fields are checked first, so each can show its own error. The mobile number needs at
     * least 10 characters after trimming; "98765" fails with invalid_mobile. The amount is only
     * checked for being non-empty. The result is true only when both pass.
     */
    public boolean validate() {
        boolean isAmountEmpty = UIUtility.isEmpty(txtAmount, true, "Please enter amount.");
        boolean isMobileEmpty = UIUtility.isEmpty(txtMobile, true, "Please enter mobile number.");
        if (!isMobileEmpty) {
            String mobileNo = txtMobile.getText().toString().trim();
            if (mobileNo.length() >= 10) {
                UIUtility.setError(txtMobile,"");
                return !isAmountEmpty;
            } else {
                UIUtility.setError(txtMobile,getString(R.string.invalid_mobile));
            }
        }
        return false;
    }

    public void setMessage(int Message_ID, String Message_VALUE) {
    }

    /**
     * Asks to enable Bluetooth when it is off. Otherwise it looks for a bonded reader and, for
     * vendor 96 with a mapped serial, requires that serial in the device name.
     */
    private void initBluetoothConnection() {

        mBluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (!mBluetoothAdapter.isEnabled()) {
            Intent smartPaySdkIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(smartPaySdkIntent, ACTION_BLUETOOTH_ENABLE_REQUEST_CODE);
        }
        else {
            // If there are paired devices
            if (pairedDevices.size() > 0) {
                // Loop through paired devices
                for (BluetoothDevice device : pairedDevices) {
                    // Devices without a name are skipped before any string check.
                    if(device.getName() == null)
                        continue;
                    if(device.getName().contains("ME30S") || device.getName().contains("VM30") || device.getName().contains("MP-")){
                        try {
                            // Without a mapped serial, the first reader-type device is enough.
                            if(!matchDeviceSerialNumber()){
                                btConnectedFlag=true;
                                break;
                            }
                            else if(device.getName().replace("VM30","").replace("_Android","").contains(getIntent().getStringExtra("match_device_serial_number").replaceFirst("000","").trim())){
                                    btConnectedFlag=true;
                                    break;
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    else {
                        btConnectedFlag=false;
                    }
                }

                // A mapped serial with no matching device shows an alert whose OK closes the
                // screen.
                if(matchDeviceSerialNumber() && !btConnectedFlag){
                    UIUtility.showAlertDialog(FingPayMicroAtmActivity.this, getString(R.string.info), "Please pair microATM device which is been mapped (Serial No: "+ getIntent().getStringExtra("match_device_serial_number")+").", "OK", "", (dialog, which) -> finish(), null);
                }
            }
            else
            {
                // With no bonded devices at all, only an alert is shown. The screen stays open and
                // Proceed stays blocked.
                UIUtility.showAlertDialog(mContext, getString(R.string.info), "Bluetooth Device not paired, Please pair Device", "OK", "", null, null);            }
        }

    }

    /**
     * Binds the form and failure-panel views, fills the payment-option spinner and creates the
     * shared ProgressDialog. setData's callbacks and registerListener need these, so onCreate
     * calls this before both.
     */
    private void generateID() {
        txtAmount = findViewById(R.id.txtAmount);
        txtMobile = findViewById(R.id.txtMobile);
        btnProceed = findViewById(R.id.btnProceed);
        header = findViewById(R.id.header);
        message = findViewById(R.id.message);
        message.setText("You can use any Debit card to collect Payment.");
        messageTextView = findViewById(R.id.messageTextView);
        iconImageView = findViewById(R.id.iconImageView);
        background = findViewById(R.id.background);
        spinnerPaymentOptions=findViewById(R.id.spinnerPaymentOptions);
        // Three fixed entries. setSettlementOptions hides the spinner once service info arrives.
        arrayAdapter = new ArrayAdapter<>(FingPayMicroAtmActivity.this, android.R.layout.simple_spinner_dropdown_item, new String[]{getString(R.string.str_select),getString(R.string.pay1_account_balance),getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(arrayAdapter);

        dialog = new ProgressDialog(this);

        btnTryThisType=findViewById(R.id.btnTryThisType);
        txtHelpDescription=findViewById(R.id.txtHelpDescriptionn);
        txtHelpTitle=findViewById(R.id.txtHelpTitlee);
        txtDescription=findViewById(R.id.txtDescription);
        txtTitle=findViewById(R.id.txtTitle);
        imgIcon=findViewById(R.id.imgIcon);
        llFailResponse=findViewById(R.id.llFailResponse);
        llResponseParent=findViewById(R.id.llResponseParent);
        imgClose=findViewById(R.id.imgClose);
        deviceSerialNumber=findViewById(R.id.deviceSerialNumber);
    }

    /**
     * True only for vendor 96 launched with a non-blank match_device_serial_number. Any exception,
     * such as a missing vendor_id, gives false.
     */
    private boolean matchDeviceSerialNumber() {
        try{
            if(getIntent().getStringExtra("vendor_id").equals("96")){
                if(getIntent().hasExtra("match_device_serial_number")) {
                    if (!getIntent().getStringExtra("match_device_serial_number").isBlank()) {
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the cached isBankVerified flag. When it is false, it fetches section 4 and caches the
     * result of isBankAdded.
     */
    private void updateBankInfo() {
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);
        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "4", new GetCommissionTask.OnCommissionListener() {
                @Override
                public void commission(JSONObject response) {
                    if (response != null) {
                        bankDetails = isBankAdded(response);
                        ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addBoolean("isBankVerified", bankDetails).save();
                    }
                }
            });
        }
    }

    /**
     * True only when the account number, IFSC, bank name and holder name descriptions are all
     * non-empty. A missing key is logged and gives false.
     */
    private boolean isBankAdded(JSONObject response) {
        try {
            JSONObject sectionObj = response.getJSONObject("section_info").getJSONObject("4");
            String accNo = sectionObj.getJSONObject("account_no").getString("description");
            String ifsc = sectionObj.getJSONObject("ifsc_code").getString("description");
            String bankName = sectionObj.getJSONObject("bank_name").getString("description");
            String holderName = sectionObj.getJSONObject("acc_holder_name").getString("description");
            return !accNo.isEmpty() && !ifsc.isEmpty() && !bankName.isEmpty() && !holderName.isEmpty();
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return false;
    }

    /**
     * Fixed at 1. The request map uses this value whatever the settlement spinner shows.
     */
    private int getSettlementFlag() {
        int settlementFlag = 1;
        return settlementFlag;
    }

    /**
     * Each value is cut to its last 10 characters when it is at least 10 long; "AB0012345678"
     * becomes "0012345678".
     */
    private boolean validateDevice(String deviceSerialNumber, String serialNo) {
        if (deviceSerialNumber != null && deviceSerialNumber.length() >= 10)
            deviceSerialNumber = deviceSerialNumber.substring(deviceSerialNumber.length() - 10);
        if (serialNo != null && serialNo.length() >= 10)
            serialNo = serialNo.substring(serialNo.length() - 10);
        // The comparison result is not used; any device is accepted.
        deviceSerialNumber.equals(serialNo);
        return true;
    }
}

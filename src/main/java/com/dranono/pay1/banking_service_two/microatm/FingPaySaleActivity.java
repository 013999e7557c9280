/*
 * Runs the sale screen of a micro ATM flow: it collects an amount and a mobile number, builds a
 * request map and starts the sale through TransactionTask at "micro-atm/init-txn". onCreate calls
 * generateID, which binds views and reads the intent extras, and then merchantInit. merchantInit
 * either fetches and caches bank details before loading service info, or loads service info
 * straight away when the cache is filled. Either path stores the response in profileData, sets
 * bankDetails and hides the settlement spinner. The static helpers at the end let the anonymous
 * task classes write the activity's private fields. TransactionTask reports a merchant transaction
 * id, or null, back through a single callback.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.mpos.DigiUtility;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import com.raltevan.sdk.auth.AccountValidator;
import com.raltevan.sdk.payment.PaymentInitialization;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FingPaySaleActivity extends BaseActivity {
    private static final String TAG = "SaleActivity";
    private BluetoothAdapter mBluetoothAdapter;
    private String deviceName, deviceAddress;
    private TextView message, header, messageTextView, deviceSerialNumber;
    private View background;
    private EditText txtAmount, txtMobile;
    private ImageView iconImageView;
    private int communicationType = 1;
    private Spinner spinnerPaymentOptions;
    /**
     * Holds -1 when the "settlement_options" extra is absent.
     */
    private int settlementOptions;
    private ArrayAdapter arrayAdapter;
    private LinearLayout popUpContainer;
    private PaymentInitialization paymentInitialization;
    private Button btnProceed;
    private ProgressDialog dialog;
    /**
     * merchantKey stays null unless a non-empty "merchant_key" extra is passed. txnId is filled
     * only after a successful init-txn callback.
     */
    private String amountString, txnId, merchantKey;
    private Location mLastLocation;
    private static String ACTION_USB_PERMISSION = "in.pay1.pay1swipe.USB_PERMISSION";
    private static final int REQUEST_LOCATION = 199;
    private AccountValidator validator = new AccountValidator(this);
    private String serviceId, vendorId;
    private String partnerKey;
    private boolean bankDetails;
    /**
     * Starts empty and holds the service info response as a string once it loads.
     */
    private String profileData = "";

    /**
     * Returns a fixed id string that does not depend on the "service_id" extra.
     */
    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "37";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fing_pay_sale);
        // generateID must run first: it binds the views that registerListner and the serial-number
        // display below dereference.
        generateID();
        setData();
        registerListner();
        // getDeviceSerialNo returns "" for a missing or null extra, so this check hides the label
        // in both cases.
        if (!getDeviceSerialNo().isBlank()) {
            deviceSerialNumber.setText("Device Serial Number: " + getDeviceSerialNo());
            deviceSerialNumber.setVisibility(View.VISIBLE);
        } else deviceSerialNumber.setVisibility(View.GONE);
    }

    private void generateID() {
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        if (getIntent().getStringExtra("merchant_key") != null && !getIntent().getStringExtra("merchant_key").isEmpty())
            merchantKey = getIntent().getStringExtra("merchant_key");
        serviceId = getIntent().getStringExtra("service_id");
        vendorId = getIntent().getStringExtra("vendor_id");
        txtAmount = findViewById(R.id.txtAmount);
        txtMobile = findViewById(R.id.txtMobile);
        btnProceed = findViewById(R.id.btnProceed);
        header = findViewById(R.id.header);
        message = findViewById(R.id.message);
        messageTextView = findViewById(R.id.messageTextView);
        iconImageView = findViewById(R.id.iconImageView);
        background = findViewById(R.id.background);
        spinnerPaymentOptions = findViewById(R.id.spinnerPaymentOptions);
        deviceSerialNumber = findViewById(R.id.deviceSerialNumber);
        // The first entry is a placeholder, so position 0 means nothing has been chosen.
        String[] paymentOptions = {getString(R.string.str_select), getString(R.string.pay1_account_balance), getString(R.string.bank_account)};
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, paymentOptions);
        spinnerPaymentOptions.setAdapter(arrayAdapter);
        popUpContainer = findViewById(R.id.popUpContainer);
        setSupportActionBar(findViewById(R.id.navigationbar));
        getSupportActionBar().setTitle(getString(R.string.sales));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs last because its callbacks call setSettlementOptions, which touches
        // spinnerPaymentOptions and needs the view bound.
        merchantInit();
    }

    private void merchantInit() {
        User user = (User) ApplicationPreference.with("bank_details")
                .getObject("bankList", User.class);

        // A null cached object means bank details have not been fetched yet, so they are loaded
        // from "getProductDetails" and saved under the same preference key.
        if (user == null) {
            HashMap<String, String> mapParam = new HashMap<>();
            mapParam.put("app_version", Pay1Library.getVersionCode());
            SmartPayBaseTask task = new SmartPayBaseTask(this, getString(R.string.app_name)) {
                @Override
                public void successResult(JSONObject jsonObject) {
                    UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                    ApplicationPreference.with("bank_details")
                            .addObject("bankList", userData.getUser()).save();
                }

                @Override
                public void onPostExecute(String result) {
                    // super.onPostExecute is deferred into the service-info callback, so the base
                    // task finishes only after that second request answers. A null response leaves
                    // profileData, the spinner and bankDetails unchanged.
                    Pay1Library.getServiceInfo(FingPaySaleActivity.getServiceId(FingPaySaleActivity.this), response -> {
                        super.onPostExecute(result);
                        if (response != null) {
                            FingPaySaleActivity.setProfileData(FingPaySaleActivity.this, response.toString());
                            FingPaySaleActivity.applySettlementOptions(FingPaySaleActivity.this);
                            FingPaySaleActivity.setBankDetails(FingPaySaleActivity.this, true);
                        }
                    }, FingPaySaleActivity.this, false);
                }
            };
            task.setSendToLogout(false);
            task.execute("getProductDetails", mapParam);
        } else {
            // With cached bank details only the service info is needed; the progress indicator is
            // hidden even when the response is null.
            showProgress();
            Pay1Library.getServiceInfo(serviceId, response -> {
                hideProgress();
                if (response != null) {
                    profileData = response.toString();
                    setSettlementOptions();
                    bankDetails = true;
                }
            }, this, false);
        }
    }

    private String getDeviceSerialNo() {
        if (!getIntent().hasExtra("match_device_serial_number"))
            return "";
        String serial = getIntent().getStringExtra("match_device_serial_number");
        if (serial == null) serial = "";
        return serial;
    }

    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setData() {
    }

    private void registerListner() {
        btnProceed.setOnClickListener(v -> {
            // The permission check runs first. When permission is missing it requests it and
            // returns false, so validate is skipped and the user must tap again after granting.
            if (requestPhoneStatePermission() && validate()) {
                String mobileNo = txtMobile.getText().toString().trim();
                // Formats to two decimals, e.g. "150" becomes "150.00". The map below sends the
                // raw typed text, and this formatted value goes to doTransaction.
                amountString = new DecimalFormat("#0.00").format(Utility.convertStringToDouble(txtAmount.getText().toString().trim()));
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile_no", mobileNo);
                map.put("amount", txtAmount.getText().toString());
                // getSettlementFlag always returns 1, so this sends "1".
                map.put("settlement_flag", getSettlementFlag() + "");
                map.put("user_id", Pay1Library.getUserId());
                map.put("latitude", Pay1Library.getLatitude());
                map.put("longitude", Pay1Library.getLongitude());
                map.put("method", "sale");
                map.put("vendor_id", "45");
                // From Android 10, ordinary apps cannot read IMEI or IMSI, so both fields fall
                // back to the Android ID without its first character, e.g. "a1b2" becomes "1b2".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    map.put("imei", Utils.getAndroidId(this).substring(1));
                } else {
                    map.put("imei", Utils.getDeviceIMEINo1(this));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    map.put("imsi", Utils.getAndroidId(this).substring(1));
                } else {
                    map.put("imsi", Utils.getDeviceIMSI(this));
                }
                UIUtility.hideKeyboardFrom(this, txtAmount);
                doTransaction(map, amountString);
            }
        });
    }

    /**
     * A null response (failure or cancel) is ignored. Otherwise the merchant transaction id is
     * kept in txnId.
     */
    private void doTransaction(HashMap<String, String> params, String amount) {
        new TransactionTask(this, getString(R.string.card_payment), response -> {
            if (response == null)
                return;
            txnId = response;
            Logs.d("transaction_id", response);
        }).execute("micro-atm/init-txn", params);
    }

    private boolean requestPhoneStatePermission() {
        int hasWritePermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (hasWritePermission == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
            return false;
        }
        return true;
    }

    /**
     * Checks both fields before returning so errors on both show at once. A trimmed mobile number
     * under 10 characters, e.g. "98765", is rejected, and a valid one clears any earlier error.
     */
    public boolean validate() {
        boolean isValid = true;
        if (UIUtility.isEmpty(txtAmount, true, "required"))
            isValid = false;
        if (UIUtility.isEmpty(txtMobile, true, "required")) {
            isValid = false;
        } else if (txtMobile.getText().toString().trim().length() < 10) {
            UIUtility.setError(txtMobile, getString(R.string.invalid_mobile));
            isValid = false;
        } else {
            UIUtility.setError(txtMobile, "");
        }
        return isValid;
    }

    private int getSettlementFlag() {
        return 1;
    }

    private void dismissDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Stores data.sale as the partner key only when status equals "success" ignoring case. Other
     * responses, and parse errors, which are swallowed, leave partnerKey unchanged.
     */
    private void getPartnerKey() {
        showDialog("Please, Wait", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("service_id", serviceId);
        map.put("vendor_id", vendorId);

        DigiUtility.getPartnerKey(this, map, new DigiUtility.PartnerApiKeyInterface() {
            @Override
            public void successResponse(String response) {
                Logs.d("success_response", response);
                hideDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("status") && object.getString("status").equalsIgnoreCase("success")) {
                        JSONObject object1 = object.getJSONObject("data");
                        if (object1.has("sale")) {
                            setPartnerKey(FingPaySaleActivity.this, object1.getString("sale"));
                        }
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void failureResponse(String response) {
                hideDialog();
                Logs.d("failed_response", response);
            }
        });
    }

    /**
     * Hides the spinner whatever value settlementOptions holds.
     */
    private void setSettlementOptions() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    /**
     * Compares only the last 10 characters of each serial, e.g. "AB1234567890" reduces to
     * "1234567890". Values shorter than 10 characters are compared whole.
     */
    private boolean validateDevice(String deviceSerialNo, String enteredSerialNumber) {
        if (deviceSerialNo != null && deviceSerialNo.length() >= 10) {
            deviceSerialNo = deviceSerialNo.substring(deviceSerialNo.length() - 10);
        }
        if (enteredSerialNumber != null && enteredSerialNumber.length() >= 10)
            enteredSerialNumber = enteredSerialNumber.substring(enteredSerialNumber.length() - 10);
        // The comparison result is not used; the device is always accepted
        deviceSerialNo.equals(enteredSerialNumber);
        return true;
    }

    /**
     * The preference flag short-circuits the network call. Only when it is false is section "21"
     * fetched, and its result is saved so later calls skip the request.
     */
    private void updateBankInfo() {
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);
        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "21", response -> {
                if (response != null) {
                    bankDetails = isBankAdded(response);
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE)
                            .addBoolean("isBankVerified", bankDetails).save();
                }
            });
        }
    }

    /**
     * True only if account number, IFSC, bank name and holder name under section_info."4" all have
     * non-empty descriptions. A missing key throws JSONException, which is logged, and the method
     * returns false.
     */
    private boolean isBankAdded(JSONObject response) {
        try {
            JSONObject object = response.getJSONObject("section_info").getJSONObject("4");
            String accountNo = object.getJSONObject("account_no").getString("description");
            String ifsc = object.getJSONObject("ifsc_code").getString("description");
            String bankName = object.getJSONObject("bank_name").getString("description");
            String accHolder = object.getJSONObject("acc_holder_name").getString("description");
            if (!accountNo.isEmpty() && !ifsc.isEmpty() && !bankName.isEmpty() && !accHolder.isEmpty())
                return true;

        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return false;
    }

    /**
     * Wraps the init-txn request and its confirmation dialog, reporting through one callback: a
     * merchant transaction id on success or Continue, null on failure or Cancel, and the raw JSON
     * for any other method.
     */
    public static class TransactionTask extends SmartPayBaseTask {
        /**
         * Uses PaySwiffSaleActivity's callback type, so callers pass lambdas of that interface.
         */
        PaySwiffSaleActivity.TransactionTask.OnTransactionComplete transactionComplete;
        Context mContext;

        public interface OnTransactionComplete {
            void onComplete(String response);
        }

        public TransactionTask(Context context, String message, PaySwiffSaleActivity.TransactionTask.OnTransactionComplete transactionComplete) {
            super(context, message);
            mContext = context;
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult() {
            super.failureResult();
            transactionComplete.onComplete(null);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // Only init-txn is interpreted here. A status other than "success" leads to no
                // callback at all.
                if (getMethod().equals("micro-atm/init-txn")) {
                    try {
                        if (jsonObject.getString("status").equals("success")) {
                            String merchantTxnId = jsonObject.getString("merchant_txn_id");
                            if (jsonObject.has("confirm_alert")) {
                                // Shows the first two "<br>"-separated segments with a blank line
                                // between them, e.g. "A<br>B<br>C" becomes "A\n\nB". Without a
                                // "<br>", index 1 throws, the outer catch logs it, and no callback
                                // fires.
                                String msg = jsonObject.getString("confirm_alert").split("<br>")[0];
                                msg = msg + "\n\n" + jsonObject.getString("confirm_alert").split("<br>")[1];
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                alertDialog.setMessage(msg);
                                // Cancel reports the cancellation to
                                // "mpos/paynearUpdateTransaction" and then calls back with null,
                                // whatever that update returns.
                                alertDialog.setNegativeButton(R.string.cancel_btn, (dialog, which) -> {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("merchant_txn_id", merchantTxnId);
                                    map.put("card_transaction_response", "Transaction cancelled");
                                    map.put("pay1_error_type", "device");
                                    PaySwiffSaleActivity.TransactionTask task = new PaySwiffSaleActivity.TransactionTask(getContext(), getContext().getString(R.string.error), response -> {
                                        transactionComplete.onComplete(null);
                                    });
                                    task.execute("mpos/paynearUpdateTransaction", map);
                                });
                                alertDialog.setPositiveButton("Continue", (dialog, which) -> {
                                    transactionComplete.onComplete(merchantTxnId);
                                });
                                // Non-cancellable, so the flow continues only through one of the
                                // two buttons.
                                alertDialog.setCancelable(false);
                                alertDialog.create().show();
                            } else {
                                transactionComplete.onComplete(merchantTxnId);
                            }
                        }
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                    }
                } else {
                    transactionComplete.onComplete(jsonObject.toString());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }

        /**
         * The callback gets null before any dialog appears. Then a non-empty detail_error opens
         * the failure screen, and otherwise the description is shown. A missing description throws
         * JSONException, which is swallowed, so no alert appears.
         */
        @Override
        public void failureResult(String json) {
            super.failureResult(json);
            transactionComplete.onComplete(null);
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("detail_error")) {
                    String detailError = jsonObject.getString("detail_error");
                    if (!detailError.isEmpty())
                        AepsMposFailurConstant.showAepsMposFailure(mContext, detailError);
                    else
                        UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                } else {
                    UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Static accessors used from the anonymous SmartPayBaseTask in merchantInit. Each reads or
     * writes exactly one field of the given activity.
     */
    public static String getServiceId(FingPaySaleActivity activity) {
        return activity.serviceId;
    }

    public static void setBankDetails(FingPaySaleActivity activity, boolean bankDetails) {
        activity.bankDetails = bankDetails;
    }

    public static void setPartnerKey(FingPaySaleActivity activity, String partnerKey) {
        activity.partnerKey = partnerKey;
    }

    public static void setProfileData(FingPaySaleActivity activity, String profileData) {
        activity.profileData = profileData;
    }

    public static void applySettlementOptions(FingPaySaleActivity activity) {
        activity.setSettlementOptions();
    }
}

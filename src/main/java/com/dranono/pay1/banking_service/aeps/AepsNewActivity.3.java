package com.dranono.pay1.banking_service.aeps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dranono.pay1.alerts.ViewDialog;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one AEPS request. A retailer biometric check, when started, is sent before the
 * customer's own transaction.
 */
public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener,
        ButtonsAdapter.OnActionSelected,
        BtAdapter.OnDeviceSelected,
        DeviceAdapter.OnDeviceSelected {

    private EditText edtAmount;
    private EditText edtCustomerName;
    private EditText edtMobileNumber;
    private ProgressDialog dialog;

    private List<AEPSBank> banks;
    private int deviceType;
    /**
     * -1 means no action type has been chosen yet. Types 3 and 4 send a zero amount, and type 2
     * also sends the customer name.
     */
    private int type = -1;
    private int vendorType = -1;
    /**
     * Sent as "pid_format" with every customer transaction, so it must match the format the
     * capture device actually returns.
     */
    private int pidFormat = AespActivity.RD_FORMAT_PROTOBUF;

    /**
     * Chooses which endpoint fingTransaction calls: the retailer check ("aeps/primary-ret-2fa") or
     * the customer transaction ("aeps/init").
     */
    private boolean isRetailerAuthStarted = false;
    private String retailerRefId;
    private String retailerAadhaarNumber;

    private JSONObject primaryRetAuth;

    private Pay1BankAEPS pay1BankAEPS;

    private String amountMultipleOfErrorMsg = "";

    private SmartPayBaseTask initTransaction;
    private boolean isFaceAuth = false;
    ViewDialog alert = new ViewDialog();
    private CheckBox checkBoxAadhaarConsent;

    String aadhar_no_preference;

    /**
     * Closes the progress dialog before handing the result to the callback, so callbacks need not
     * close it themselves.
     */
    public class InitTransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public InitTransactionTask(Context context, OnTransactionComplete transactionComplete) {
            super(context, getString(com.dranono.pay1.R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String message) {
            dismissProgressDialog();
            super.failureResult(message);
            // The failure message is only passed on if it parses as JSON. Otherwise onFailure is
            // never called, and only the base class's failure handling runs.
            try {
                transactionComplete.onFailure(new JSONObject(message));
            } catch (JSONException e) {
            }
        }

        @Override
        public void successResult(JSONObject response) {
            dismissProgressDialog();
            transactionComplete.onComplete(response);
        }
    }

    /**
     * Sends the captured biometric data. The retailer path stores the returned reference and then
     * asks for the customer's capture. The customer path runs the transaction itself.
     */
    private void fingTransaction(String fingerPrintData) {
        if (isRetailerAuthStarted) {
            dialog.setMessage(getString(com.dranono.pay1.banking_service.R.string.please_wait));
            dialog.setCancelable(false);
            dialog.show();

            Map map = new HashMap();
            map.put("user_id", Pay1Library.getUserId());
            map.put("request_type", type + "");
            map.put("ret_pid_data", fingerPrintData);
            // Face authentication takes precedence over device type. The codes are 2 for face, 1
            // for iris and 0 for any other device.
            if(isFaceAuth){
                map.put("auth_type","2");
            }else{
                if (isIrisDevice()){
                    map.put("auth_type","1");
                }else{
                    map.put("auth_type","0");
                }
            }
            map.put("ret_aadhar_no", retailerAadhaarNumber);
            map.put("bank", pay1BankAEPS.bankId);
            map.put("lat", Pay1Library.getLatitude() + "");
            map.put("long", Pay1Library.getLongitude() + "");

            initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
                @Override
                public void onComplete(JSONObject jsonObject) {
                    try {

                        dismissProgress(AepsNewActivity.this);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // These values are stored together with the current time so the
                            // customer capture can be checked against the server's "timeout"
                            // window, measured from this moment.
                            setRetailerRefId(AepsNewActivity.this, jsonObject.getString("ref_id"));
                            setStepTimeDiff(AepsNewActivity.this, jsonObject.getLong("timeout"));
                            setRetailerBiometricTimeoutMessage(AepsNewActivity.this, jsonObject.getString("timeout_msg"));
                            setRetailerBiometricTimeMs(AepsNewActivity.this, System.currentTimeMillis());
                            showCaptureCustomerAadhaarDialog();
                        } else {
                            showFailureResponseAlertDialog("Failure", jsonObject.getString("description"), "Try Again");
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(JSONObject response) {
                    try {
                        dismissProgress(AepsNewActivity.this);
                        // Error code 1212 closes the screen once the alert is dismissed. Any other
                        // failure leaves the user here to try again.
                        if (response.optString("errorCode").equalsIgnoreCase("1212")) {
                            UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                        } else {
                            showFailureResponseAlertDialog("Failure", response.getString("description"), "Try Again");
                        }
                    } catch (Exception e) {
                    }
                }
            });
            initTransaction.setBackground(true);
            initTransaction.setShowFailDialog(true);
            initTransaction.execute("aeps/primary-ret-2fa", map);
        }
        else {
            alert.showDialog(this);
            Pay1Library.validateLocationUpdateTimeAndLogEvent();
            Map map = new HashMap();
            map.put("request_type", type + "");
            map.put("vendor_id", vendorType + "");
            map.put("device_partner_id", deviceType + "");
            map.put("mobile_no", edtMobileNumber.getText().toString());
            map.put("aadhar_no", aadhar_no_preference);

            if(isFaceAuth){
                map.put("auth_type","2");
            }else{
                if (isIrisDevice()){
                    map.put("auth_type","1");
                }else{
                    map.put("auth_type","0");
                }
            }
            if (type == 2) {
                map.put("customer_name", edtCustomerName.getText().toString());
            }
            map.put("latitude", Pay1Library.getLatitude() + "");
            map.put("longitude", Pay1Library.getLongitude() + "");
            if (type == 3 || type == 4) {
                map.put("amount", "0");
            } else {
                map.put("amount", edtAmount.getText().toString());
            }
            if (type == 3 || type == 4) {
                map.put("settlement_flag", "0");
            } else {
                // Types 3 and 4 always send flag "0". Only the other types use
                // getSettlementFlag().
                map.put("settlement_flag", getSettlementFlag() + "");
            }
            map.put("bank", pay1BankAEPS.bankId);
            map.put("pid_data", fingerPrintData);
            // A reference from an earlier retailer check is attached only if one exists. Without
            // one, the field is left out.
            if (retailerRefId != null) {
                map.put("ref_id", retailerRefId);
            }
            map.put("pid_format", "" + pidFormat);

            // When the location check with argument "10" fails, the request is still sent, but
            // marked with "is_suspicious".
            boolean isValidLocation = Pay1Library.isValidLocation("10");
            if (!isValidLocation) {
                map.put("is_suspicious", "1");
            }
            // If the consent checkbox is missing, the exception is swallowed and both consent
            // fields are left out of the request.
            try {
                map.put("consent_message", checkBoxAadhaarConsent.getText().toString());
                map.put("consent", "1");
            } catch (Exception ex) {
            }
            // Recorded so the analytics event can report how long the request took, from this
            // point to the response.
            long start_timestamp = System.currentTimeMillis();
            // The map already holds the reference, so clearing it here only affects later
            // requests. Each retailer check is then used for one transaction.
            retailerRefId = null;
            primaryRetAuth = null;
            retailerAadhaarNumber = null;
            initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
                @Override
                public void onComplete(JSONObject jsonObject) {
                    alert.hideDialog(AepsNewActivity.this);
                    EventsConstant.setAepsTransactionInit(String.valueOf(start_timestamp),String.valueOf(System.currentTimeMillis()),"complete");
                    try {
                        String transactionId = jsonObject.getString("transaction_id");

                        // Report mode 3 is used for a pending ("P") status, mode 1 for any other
                        // success, and mode 2 for every failure.
                        if (jsonObject.has("status_code") && jsonObject.getString("status_code").equalsIgnoreCase("P")) {
                            displayReportScreen(AepsNewActivity.this, jsonObject, 3, transactionId);
                        } else {
                            displayReportScreen(AepsNewActivity.this, jsonObject, 1, transactionId);
                        }
                        // The wallet balance is fetched again after every completed transaction. A
                        // "balance-update" broadcast lets other screens refresh.
                        Pay1Library.getWalletBalance(AepsNewActivity.this, balance -> {
                            Pay1Library.setBalance(balance);
                            Intent intent = new Intent("balance-update");
                            LocalBroadcastManager.getInstance(AepsNewActivity.this).sendBroadcast(intent);
                        });
                        updatePay1WalletBalance();
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onFailure(JSONObject response) {
                    alert.hideDialog(AepsNewActivity.this);
                    EventsConstant.setAepsTransactionInit(String.valueOf(start_timestamp),String.valueOf(System.currentTimeMillis()),"failure");
                    try {
                        if (response.has("failure_receipt")) {
                            displayReportScreen(AepsNewActivity.this, response.getJSONObject("failure_receipt"), 2, "");
                        } else if (response.has("detail_error") && response.get("detail_error").toString().length() > 4) {
                            response.get("detail_error").toString();
                            displayReportScreen(AepsNewActivity.this, response.getJSONObject("detail_error"), 2, "");
                        } else if (response.has("errorCode")) {
                            if (response.getString("errorCode").equalsIgnoreCase("1212")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                            } else if (response.getString("errorCode").equalsIgnoreCase("1213")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> startActivity(new Intent(AepsNewActivity.this, AepsOTPActivity.class)), null);
                            } else if (response.getString("errorCode").equalsIgnoreCase("701")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                            } else if (response.getString("errorCode").equalsIgnoreCase("475")) {
                                // Error 475 makes the daily two-factor check mandatory before the
                                // screen closes.
                                Pay1Library.setAepsForceDaily2fa("1");
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                            } else {

                                // This replaces the text "description" everywhere in the JSON
                                // string, keys and values alike, so the report screen finds the
                                // message under "msg".
                                JSONObject failure_receipt = new JSONObject(response.toString().replace("description", "msg"));
                                displayReportScreen(AepsNewActivity.this, failure_receipt, 2, "");
                            }
                        } else {
                            JSONObject failure_receipt = new JSONObject(response.toString());
                            displayReportScreen(AepsNewActivity.this, failure_receipt, 2, "");
                        }

                    } catch (JSONException e) {
                    }
                }
            });
            initTransaction.setBackground(true);
            initTransaction.setShowFailDialog(true);
            initTransaction.execute("aeps/init", map);
        }
    }

    /**
     * Callbacks run after the progress dialog has already been closed.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject response);

        void onFailure(JSONObject response);
    }

    public static List getBanks(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.banks;
    }

    public static void setAmountMultipleOfErrorMsg(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.amountMultipleOfErrorMsg = str;
    }

}

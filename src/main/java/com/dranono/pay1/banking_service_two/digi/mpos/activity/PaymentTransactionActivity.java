/*
 * Runs one card-reader payment from start to finish and reports its result to the server. onCreate
 * reads the payment details from the intent, makes sure Bluetooth is on in mode 1, and calls
 * initiateConnection, which starts the SDK transaction. The SDK reports progress and results to
 * handler. End results either go to handler2 through a transaction-details lookup, or go straight
 * to updateTransaction. updateTransaction posts the outcome through TransactionTask and then opens
 * SuccessActivity or finishes with RESULT_CANCELED. The handlers and the callback share
 * merchantRefNo, amount, paymentType and mobile, all set in onCreate.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.SuccessActivity;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.APICall;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.analytics.Pay1Analytics;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.payment.PaymentInitialization;
import com.raltevan.sdk.vo.request.EMI;
import com.raltevan.sdk.vo.response.ICCTransactionResponse;
import com.raltevan.sdk.vo.response.TransactionResponse;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentTransactionActivity extends BaseSplitActivity implements PaymentTransactionConstants {

    /**
     * Reference number given to the SDK twice per call and sent as merchant_txn_id on update.
     * onCreate overwrites it with the intent extra, which may be null if that extra is absent.
     */
    private String merchantRefNo = "";
    /**
     * 1 means Bluetooth and 2 means USB, as getBundle shows. It is -1 when the intent carries no
     * mode, and then onCreate starts no connection.
     */
    private int modeType;
    private String deviceMACAddress;
    private String paymentType;
    /**
     * Set only in onCreate, and only for mode 1. It tells onCreate whether the adapter was already
     * enabled.
     */
    private boolean bluetoothOnFlag;
    private BluetoothAdapter mBtAdapter;
    private TextView messageTextView;
    private TextView dareTextView;
    private TextView mobileTextView;
    private TextView amountTextView;
    private ImageView iconImageView;
    private TextView title;
    private String DEVICE = "";
    private TextView header;
    private PaymentInitialization initialization;
    private String amount;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Intent extra keys read in onCreate. The payment type is read under the literal key
     * "paymentType", which has no constant here.
     */
    public static String AMOUNT = "amount";
    public static String MOBILE = "mobile";
    public static String REFERENCE_NO = "reference_no";
    public static String COMMUNICATION_MODE = "communication_mode";
    public static String EMI_VO = "emi_vo";
    public static String DEVICE_TYPE = "device_type";
    public static String MAC_ADDRESS = "macAddress";
    private String mobile;
    /**
     * EMI details from the intent. When this is non-null, initiateConnection starts an EMI
     * transaction instead of choosing by paymentType.
     */
    private EMI vo;
    /**
     * Set to true once a connection starts or any SDK message arrives. onCreate tests it before
     * the Bluetooth setup, and on a fresh instance it is still false there.
     */
    private boolean checkFlag;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the app's locale, so resource strings load in the chosen
        // language.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    /**
     * Builds the analytics parameters sent with each payment event. For a modeType other than 1 or
     * 2, communication_mode is left out.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("payment_type", paymentType);
        if (modeType == 1)
            bundle.putString("communication_mode", "bluetooth");
        if (modeType == 2)
            bundle.putString("communication_mode", "usb");
        bundle.putString("transaction_id", merchantRefNo);
        return bundle;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dg_payment);
        messageTextView = (TextView) findViewById(R.id.messageTextView);
        iconImageView = (ImageView) findViewById(R.id.iconImageView);
        header = (TextView) findViewById(R.id.header);
        dareTextView = (TextView) findViewById(R.id.DareTextView);
        mobileTextView = (TextView) this.findViewById(R.id.mobileTextView);
        amountTextView = (TextView) this.findViewById(R.id.amountTextView);
        title = (TextView) this.findViewById(R.id.title);
        deviceMACAddress = getIntent().getStringExtra(MAC_ADDRESS);
        paymentType = getIntent().getStringExtra("paymentType");
        merchantRefNo = getIntent().getStringExtra(REFERENCE_NO);
        mobile = getIntent().getStringExtra(MOBILE);
        amount = getIntent().getStringExtra(AMOUNT);
        // Defaults to -1, which matches neither branch below, so no transaction starts.
        modeType = getIntent().getIntExtra(COMMUNICATION_MODE, -1);
        DEVICE = getIntent().getStringExtra(DEVICE_TYPE);
        vo = (EMI) getIntent().getSerializableExtra(EMI_VO);
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (modeType == 2) {
            iconImageView.setImageResource(R.drawable.ic_usb);
        }
        // Prefixes the rupee sign, so "150" shows as "₹ 150".
        amountTextView.setText("\u20b9 " + amount);
        mobileTextView.setText(mobile);
        // Shows the current time as day/month/year hour:minute in 24-hour form.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Calendar c = Calendar.getInstance();
        dareTextView.setText(df.format(c.getTime()));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserId(Pay1Library.getUserId());
        mFirebaseAnalytics.logEvent("initializing_payment", getBundle());
        // The Bluetooth setup runs only in mode 1 with an adapter present. cancelDiscovery stops
        // any device scan before the reader connection begins.
        if (!checkFlag && mBtAdapter != null && modeType == 1) {
            mBtAdapter.cancelDiscovery();
            if (!mBtAdapter.isEnabled()) {
                bluetoothOnFlag = false;
                Intent enableBT = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Asks the user to enable Bluetooth with request code 1. bluetoothOnFlag stays
                // false, so onCreate itself does not call initiateConnection on this path.
                startActivityForResult(enableBT, 1);
            } else {
                bluetoothOnFlag = true;
            }
        }
        // USB mode needs no adapter check and always connects. Bluetooth mode connects only when
        // the adapter was already on.
        if (bluetoothOnFlag && modeType == 1) {
            initiateConnection();
        } else if (modeType == 2) {
            initiateConnection();
        }
    }

    private void initiateConnection() {
        // Marks the connection as started before the SDK call, even if that call then throws.
        checkFlag = true;
        try {
            mFirebaseAnalytics.logEvent("payment_initiated", getBundle());
            initialization = new PaymentInitialization(getApplicationContext());
            Logs.d("__", DEVICE+":"+deviceMACAddress+":"+amount+":"+paymentType+":"+mobile+":"+merchantRefNo+":"+modeType);
            // Without EMI, paymentType picks the transaction: "Sale" or "CashAtPOS", compared
            // ignoring case. Any other value starts nothing, and the screen stays on its first
            // prompt. A null paymentType throws a NullPointerException here, and the catch below
            // logs it.
            if (vo == null) {
                if (paymentType.equalsIgnoreCase("Sale")) {
                    initialization.initiateTransaction(handler, DEVICE, deviceMACAddress,
                            amount, "Sale", "POS", null, null, 0.0, 0.0,
                            merchantRefNo, null, modeType, merchantRefNo, Pay1Library.getAppName(), String.valueOf(3609));
                } else if (paymentType.equalsIgnoreCase("CashAtPOS")) {
                    initialization.initiateTransaction(handler, DEVICE, deviceMACAddress,
                            amount, "CashAtPOS", "POS", null, null, 0.0, 0.0,
                            merchantRefNo, null, modeType, merchantRefNo, Pay1Library.getAppName(), String.valueOf(3609));
                }
            } else {
                // An EMI transaction always uses the "Credit" type and passes the EMI object along
                // with the same reference and app arguments.
                initialization.initiateTransaction(handler, DEVICE, deviceMACAddress,
                        amount, "EMI", "Credit", null, null,
                        0.0, 0.0, merchantRefNo, null, vo, modeType, merchantRefNo, Pay1Library.getAppName(), String.valueOf(3609));
            }
        }
        catch (RuntimeException e){
            // Runtime failures from the SDK setup are logged to Crashlytics and not rethrown. The
            // activity stays open, waiting with no further messages.
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            checkFlag = true;
            Logs.d("__ID", "" + msg.what);
            if (msg.obj != null) {
                Logs.d("__DATA", msg.obj.toString());
            }
            // Status codes reported by the card reader SDK
            if (msg.what == 1008) {
                // Code 1008 ends the payment as a device failure, with the message text as data.
                updateTransaction(merchantRefNo, msg.obj.toString(), "device");
            } else if (msg.what == 1001 || msg.what == 1003) {
                // For codes 1001 and 1003, the message object is cast to ICCTransactionResponse,
                // so another type would throw here. The JSON dump below is for logging only.
                TransactionResponse response = (ICCTransactionResponse) msg.obj;
                try {
                    Logs.d("__DATA1", new ObjectMapper().writeValueAsString(response));
                } catch (IOException e) {
                    CrashlyticsUtility.logException(e);
                    e.printStackTrace();
                }
                PaymentInitialization initialization = new PaymentInitialization(getApplicationContext());
                // Either branch asks the SDK for the full transaction details by the SDK's
                // reference number. The answer arrives on handler2.
                if (response.isSignatureRequired()) {
                    initialization.initiateTransactionDetails(handler2, response.getReferenceNumber(),
                            merchantRefNo, Pay1Library.getAppName(), "3609", "MICROATM");
                } else {
                    initialization.initiateTransactionDetails(handler2, response.getReferenceNumber(),
                            merchantRefNo, Pay1Library.getAppName(), "3609", "MICROATM");
                }
            } else if (msg.what == 1032) {
                ICCTransactionResponse response = (ICCTransactionResponse) msg.obj;
                new PaymentInitialization(getApplicationContext()).initiateTransactionDetails(handler2,
                        response.getReferenceNumber(), merchantRefNo,
                        Pay1Library.getAppName(), "3609", "MICROATM");
            } else if (msg.what == 1002 || msg.what == 1004) {
                // Codes 1002 and 1004 fetch details when the SDK gave a reference number.
                // Otherwise they report the response message directly as a device failure.
                ICCTransactionResponse response = (ICCTransactionResponse)msg.obj;
                if(response.getReferenceNumber() != null){
                    new PaymentInitialization(getApplicationContext()).initiateTransactionDetails(handler2,
                            response.getReferenceNumber(), merchantRefNo,
                            Pay1Library.getAppName(), "3609", "MICROATM");
                } else {
                    try {
                        // Serialises the response before the update. A serialisation failure lands
                        // in the empty catch, and then no update is sent.
                        new ObjectMapper().writeValueAsString(response);
                        updateTransaction(merchantRefNo, response.getResponseMessage(), "device");
                    } catch (Exception e) { }
                }

            } else if (msg.what == 1033) {
                // Code 1033 is reported like 1008, as a device failure carrying the message text.
                updateTransaction(merchantRefNo, msg.obj.toString(), "device");
            } else if (msg.what == -1) {
                PaymentInitialization initialization = new PaymentInitialization(getApplicationContext());
                // For code -1, a full response object still triggers a details lookup, with the
                // response's string form passed where other branches pass its reference number.
                // Any other payload is cast to String and reported as a failure.
                if (msg.obj instanceof ICCTransactionResponse) {
                    ICCTransactionResponse response = (ICCTransactionResponse) msg.obj;
                    initialization.initiateTransactionDetails(handler2, response.toString(),
                            merchantRefNo, Pay1Library.getAppName(), "3609", "MICROATM");
                } else {
                    updateTransaction(merchantRefNo, (String) msg.obj, "device");
                }

            } else if (msg.what == -2) {
                // Code -2 carries plain status text. Text that mentions "disconnect" is not shown,
                // so the current prompt stays visible.
                if (!msg.obj.toString().contains("disconnect")) {
                    messageTextView.setText(msg.obj.toString());
                }
            } else if (msg.what == 2005) {
                // Codes 2005, 2010, 2008, 1021 and 1012 only change the prompt icon and text. They
                // never end the transaction.
                iconImageView.setImageResource(R.drawable.ic_enter_pin);
                header.setText(getString(R.string.enter_pin));
                messageTextView.setText("");
            } else if (msg.what == 2010) {
                iconImageView.setImageResource(R.drawable.ic_insert_card);
                header.setText(getString(R.string.insert_the_card));
                messageTextView.setText("");

            } else if (msg.what == 2008) {
                iconImageView.setImageResource(R.drawable.ic_processing);
                header.setText(getString(R.string.processing_transaction));
                messageTextView.setText("");
            } else if (msg.what == 1021) {
                iconImageView.setImageResource(R.drawable.ic_processing);
                header.setText(getString(R.string.processing_transaction));
                messageTextView.setText("");
            } else if (msg.what == 1012) {
                header.setVisibility(View.VISIBLE);
                iconImageView.setImageResource(R.drawable.ic_insert_card);
                messageTextView.setText(getString(R.string.insert_or_swipe_card));
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1018) {
                if (msg.obj != null) {
                    // The payload is a list, and only its first status entry is used.
                    List<TransactionStatusResponse> responseObj = (List<TransactionStatusResponse>) msg.obj;
                    TransactionStatusResponse response = responseObj.get(0);
                    if (response != null) {
                        try {
                            String json = new ObjectMapper().writeValueAsString(response);
                            Logs.d("__DATA", json);
                            // Renames responseCode to status in the JSON copy. For example,
                            // {"responseCode":"00",...} becomes {"status":"00",...}, the form sent
                            // to the server as card_transaction_response.
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("responseCode")) {
                                jsonObject.remove("responseCode");
                                jsonObject.put("status", response.getResponseCode());
                            }
                            json = jsonObject.toString();
                            // "00" is the only success code. It passes the full JSON with error
                            // type "null", which updateTransaction treats as success. Any other
                            // code sends just the response message as a device failure.
                            if (response.getResponseCode().equals("00")) {
                                updateTransaction(merchantRefNo, json, "null");
                            } else {
                                updateTransaction(merchantRefNo, response.getResponseMessage(), "device");
                            }
                        } catch (JsonGenerationException e) {
                            CrashlyticsUtility.logException(e);
                            e.printStackTrace();
                        } catch (JsonMappingException e) {
                            CrashlyticsUtility.logException(e);
                            e.printStackTrace();
                        } catch (IOException e) {
                            CrashlyticsUtility.logException(e);
                            e.printStackTrace();
                        } catch (JSONException e) {
                            // A JSONException is printed but not sent to Crashlytics, unlike the
                            // serialisation errors above. In every caught case no update is sent.
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (msg.what == 1019) {
                // Code 1019 and a -1 result both end the payment as a device failure, with the
                // payload's text as data.
                updateTransaction(merchantRefNo, msg.obj.toString(), "device");
            } else if (msg.what == -1) {
                if (msg.obj instanceof ICCTransactionResponse) {
                    ICCTransactionResponse response = (ICCTransactionResponse) msg.obj;
                    updateTransaction(merchantRefNo, response.toString(), "device");
                } else {
                    updateTransaction(merchantRefNo, msg.obj.toString(), "device");
                }
            }
        }
    };

    /**
     * Posts a transaction update to the server on a background thread. It parses the JSON reply on
     * the main thread and passes a message, receipt URL or reason to OnTransactionComplete. It is
     * static, so it reaches the activity only through the context and the callback it is given.
     */
    public static class TransactionTask extends AsyncTask<Object, Void, String> {

        private Context context;
        /**
         * Called once for a success reply and for ordinary failures. It is not called for a
         * detail_error failure, a 403 code, or a status other than failure or success.
         */
        public OnTransactionComplete transactionComplete;

        /**
         * API path from the first execute argument. It is appended to getUrl.
         */
        private String method;


        public interface OnTransactionComplete {
            void onComplete(String data, String reason);
        }

        public TransactionTask(Context context, OnTransactionComplete transactionComplete) {
            this.context = context;
            this.transactionComplete = transactionComplete;
        }

        private String getToken() {
            return Pay1Library.getUserToken();
        }

        private String getUserId() {
            return Pay1Library.getUserId();
        }


        public String getUrl() {
            return "https://api.example/api/";
        }


        @Override
        public String doInBackground(Object... params) {
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("user_id", getUserId());
            requestParams.put("token", getToken());
            requestParams.put("profile_id", Pay1Library.getProfileId());
            if (params.length > 1 && params[1] != null) {
                Map<String, String> actualParams = (Map<String, String>) params[1];
                requestParams.putAll(actualParams);
            }

            method = (String) params[0];
            String url = getUrl();
            if (method != null) {
                url = url + method;
            }
            RequestBody body = Constants.convertNameValuePairToRequestBody(requestParams);
            String response = "";
            if (body != null) {
                try {
                    response = APICall.POST(context, url, body);

                } catch (IOException e) {
                    CrashlyticsUtility.logException(e);
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        public void onPostExecute(String s) {
            // A reply that starts with "Error" gets the generic retry message. An empty reply is
            // not caught here: it fails as JSON below and ends with the same message.
            if (s.startsWith("Error")) {
                CrashlyticsUtility.log("some_error_occurred");
                transactionComplete.onComplete("Some error has occured. Please try again.", null);
                Logs.d("update_response", s);
            } else {
                try {
                    JSONObject response = new JSONObject(s);
                    Logs.d("update_response", response.toString());
                    String data;

                    // getString throws if status is missing, so the reply then falls to the
                    // generic message.
                    String status = response.getString("status");
                    if (status.equalsIgnoreCase("failure")) {
                        // get throws when description is absent, even if detail_error would have
                        // been used. Such replies also end with the generic message.
                        Object description = response.get("description");
                        // A detail_error longer than four characters is shown through the failure
                        // helper, and the callback is not called.
                        if (response.has("detail_error") && response.get("detail_error").toString().length() > 4) {
                            data = response.get("detail_error").toString();
                            AepsMposFailurConstant.showAepsMposFailure(context, data);
                        } else {
                            String code = null;
                            if (response.has("code")) {
                                code = response.getString("code");
                            }
                            // Code 403 sends the user to login in a fresh task, with the back
                            // stack cleared. The callback is not called.
                            if (code != null && !code.isEmpty() && code.equals("403")) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else {

                                String reason = "";

                                // Joins the array elements with commas and drops the last comma:
                                // ["a","b"] gives "a,b," and then "a,b". An empty array makes
                                // substring(0, -1) throw, and the catch below turns that into the
                                // generic message.
                                if (description instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) description;
                                    String value = "";
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        value += jsonArray.getString(i) + ",";
                                    }
                                    data = value.substring(0, value.length() - 1);
                                } else if (description instanceof String) {
                                    data = description.toString();
                                    if (response.has("reason"))
                                        reason = response.getString("reason");
                                } else
                                    data = "";
                                transactionComplete.onComplete(data, reason);
                            }
                        }
                    } else if (status.equalsIgnoreCase("success")) {
                        // On success, the receipt URL is passed as the callback's data.
                        String url = response.getString("receipt_url");
                        transactionComplete.onComplete(url, null);
                    }

                } catch (JSONException e) {
                    CrashlyticsUtility.log("some_error_occurred");
                    CrashlyticsUtility.logException(e);
                    transactionComplete.onComplete("Some error has occured. Please try again." , null);
                } catch (Exception e){
                    CrashlyticsUtility.log("some_error_occurred");
                    CrashlyticsUtility.logException(e);
                    transactionComplete.onComplete( "Some error has occured. Please try again." , null);
                }
            }

        }

    }
    /**
     * The error type string "null" marks success, and any other value marks failure. The method
     * shows an interim status, posts data under the merchant reference, then opens the success
     * screen or finishes this activity with the result. It relies on amount, paymentType and
     * mobile set in onCreate.
     */
    public void updateTransaction(String merchantRefNo, final String data, final String pay1ErrorType) {
        mFirebaseAnalytics.logEvent("updating_payment", getBundle());
        // Shows the in-progress or failed message right away, while the server update is still
        // pending.
        if(pay1ErrorType.equals("null")){
            String s = getString(R.string.updating_transaction_to_the_server);
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.transaction_processing, s));
            iconImageView.setImageResource(R.drawable.loan_ic_inprocess);
            header.setText(getString(R.string.success));
            messageTextView.setText(builder);
        } else {
            String s = getString(R.string.updating_transaction_to_the_server);
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.transaction_failed_mpos, s));
            iconImageView.setImageResource(R.drawable.ic_failure);
            header.setText(getString(R.string.failure));
            messageTextView.setText(builder);
        }
        new TransactionTask(this, new TransactionTask.OnTransactionComplete() {
            @Override
            public void onComplete(final String result, String reason) {
                if(pay1ErrorType.equals("null")) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The amount must parse as a double, for example "150.00" gives 150.0.
                    // Otherwise parseDouble throws a NumberFormatException inside the callback.
                    map.put("amount", Double.parseDouble(amount));
                    map.put("Transaction Id", merchantRefNo);
                    map.put("product", "mPOS");
                    map.put("payment type", paymentType);
                    map.put("Transaction Type", "8");
                    Pay1Analytics.logEvents("Transaction_Success", map);
                    // SuccessActivity gets the card response JSON as data and the server's result
                    // as receipt, then this screen closes.
                    Intent intent = new Intent(PaymentTransactionActivity.this, SuccessActivity.class);
                    intent.putExtra("data", data);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("receipt", result);
                    startActivity(intent);
                    finish();
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("amount", Double.parseDouble(amount));
                    map.put("product", "mPOS");
                    map.put("payment type", paymentType);
                    map.put("Transaction Id", merchantRefNo);
                    map.put("Transaction Type", "8");
                    Pay1Analytics.logEvents("Transaction_Failed", map);
                    // The caller gets RESULT_CANCELED, with the server's message as data and its
                    // reason, which may be null or empty.
                    Intent intent = new Intent();
                    intent.putExtra("data", result);
                    intent.putExtra("reason", reason);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        }).execute("mpos/paynearUpdateTransaction", new HashMap<String, String>() {{
            put("merchant_txn_id", merchantRefNo);
            put("card_transaction_response", data);
            put("pay1_error_type", pay1ErrorType);
        }});

    }


    /**
     * The empty body, with no super call, keeps the back button from closing this screen during a
     * payment.
     */
    @Override
    public void onBackPressed() {

    }

}

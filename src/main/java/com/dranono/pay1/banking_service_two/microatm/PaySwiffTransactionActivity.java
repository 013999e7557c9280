/*
 * Runs a card-reader sale, micro ATM or balance-enquiry transaction through the payment SDK and
 * reports the outcome to the backend. onCreate reads the transaction details from the intent,
 * onStart asks for Bluetooth to be enabled, and onResume asks the user to confirm the reader is
 * on; confirming calls deviceConnection, which starts the SDK transaction with handler as its
 * callback. handler reacts to SDK message codes and sends completed sales to updateTransaction,
 * while balance enquiries first make a detail lookup whose reply reaches handler2 and then
 * updateTransactionBalanceInquiry. Both update methods post the result to "micro-atm/update"
 * through TransactionTask. checkFlag becomes true once a connection starts or any SDK message
 * arrives, which stops the Bluetooth check and reader prompt from repeating.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.mpos.activity.EmiTenureActivity;
import com.dranono.pay1.banking_service_two.digi.mpos.activity.PaymentTransactionActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.utility.Logs;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.payment.PaymentInitialization;
import com.raltevan.sdk.vo.request.EMI;
import com.raltevan.sdk.vo.response.ICCTransactionResponse;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySwiffTransactionActivity extends BaseActivity implements PaymentTransactionConstants {
    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        // Fixed value returned for every instance; it does not depend on the payment type or
        // transaction state.
        return "37";
    }

    /** PaySwiff Card Reader Details */
    private static String DEVICE_NAME = "devicename";
    /**
     * Extra key whose value onCreate stores in deviceMACAddress, the reader address that
     * deviceConnection passes to the SDK.
     */
    private static String MAC_ADDRESS = "macAddress";
    private static String DEVICE_COMMUNICATION_MODE="transactionmode";


    /** PaySwiff Variables */
    private int deviceCommMode;
    /**
     * Replaced with a new SDK instance on each deviceConnection call.
     */
    private PaymentInitialization initialization;
    private String deviceType;

    private String deviceMACAddress;
    private String deviceName;
    /**
     * Overwritten in onCreate by the intent extra; the value "0.00" hides the amount views, and it
     * is sent to the SDK only for MICROATM.
     */
    private String amount = "";
    /**
     * Taken from the intent or generated in onCreate; it is sent to the SDK and posted to the
     * backend as merchant_txn_id so both sides share one identifier.
     */
    private String merchantRefNo;

    private TextView amountTextView;
    private TextView mobileTextView;
    private ImageView iconImageView;
    private String mobileNumber;
    private TextView messageTextView;
    private TextView DareTextView;
    private TextView textAmount;
    private TextView header;
    private BluetoothAdapter mBtAdapter;
    /**
     * Set by onStart from the adapter state; onResume only prompts for the reader when it is true.
     */
    private boolean bluetoothOnFlag;
    /**
     * Compared case-insensitively to choose the SDK request in deviceConnection and whether a
     * completed transaction needs a balance detail lookup.
     */
    private String paymentType;
    private String cashBackAmount = null;
    private EMI emivo;
    private String paymentoptioncode;
    private ListView emvList;
    private String deviceSerial;
    /**
     * Stays false until deviceConnection runs or handler receives a message; while false, every
     * onStart and onResume repeats the Bluetooth check and the reader prompt.
     */
    private boolean checkFlag;

    /**
     * Request code sent with the system request to enable Bluetooth.
     */
    public static final int REQUEST_ENABLE_BT = 1;

    /**
     * Only shows the confirmation dialog; the SDK connection starts when the user answers yes.
     */
    private void initiateConnection(){
        isDeviceON(getString(R.string.pls_chk_cardreader_availble));
    }

    // Receives the results of the transaction detail lookup for balance enquiries
    @SuppressLint("HandlerLeak")
    private final Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Expects msg.obj to be a list of TransactionStatusResponse and reports only its first
            // entry, so the list must not be empty.
            if (msg.what == 1018) {
                TransactionStatusResponse response = ((List<TransactionStatusResponse>) msg.obj).get(0);
                showTransactionData(response);
            }
            // Both this code and -1 show the message as a toast; only this one also records a
            // failed analytics status.
            if (msg.what == 1019) {
                Toast.makeText(PaySwiffTransactionActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
                EventsConstant.setTransactionStatus("failed", "banking", "micro_atm");
            }
            if (msg.what == -1) {
                Toast.makeText(PaySwiffTransactionActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Only records a success analytics event; any exception from the recording call is swallowed.
     */
    private void showBalanceInquiryTransactionResponse(TransactionStatusResponse response, String receiptURL) {
        try {
            EventsConstant.setTransactionStatus("success", "banking", "micro_atm");
        } catch (Exception e) {

        }
    }


    /**
     * The JSON form is used only for logging; a serialization failure is ignored and the backend
     * update still runs.
     */
    private void showTransactionData(TransactionStatusResponse response) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            String res = mapper.writeValueAsString(response);
            Logs.d("balance_response", res);
        } catch (IOException e) {
        }
        updateTransactionBalanceInquiry(response);
    }

    // Receives the card reader and transaction events of the payment SDK
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Set on every message, so returning to the screen after the SDK has reported anything
            // does not prompt for the reader again.
            checkFlag = true;
            if (msg.what == 1008) {
                alertMessage((String) msg.obj);
            }
            if (msg.what == 2050) {
                Toast.makeText(PaySwiffTransactionActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
                finish();
            }
            // A balance enquiry needs a second lookup by the SDK reference number, answered on
            // handler2; other payment types are posted to the backend directly. Any exception,
            // including a failed cast of msg.obj, is swallowed.
            if (msg.what == 1002 || msg.what == 1004) {
                ICCTransactionResponse response = (ICCTransactionResponse) msg.obj;
                try {
                    if (paymentType.equalsIgnoreCase("BalanceEnquiry")) {
                        new PaymentInitialization(PaySwiffTransactionActivity.this)
                                .initiateTransactionDetails(handler2, response.getReferenceNumber(), null, "BalanceEnquiry",  null, null);
                    } else {
                        updateTransaction(response);
                    }
                } catch (Exception e) {

                }
            }
            if (msg.what == 1033) {
                alertMessage((String) msg.obj);
            }
            // msg.obj is used only if it is an ICCTransactionResponse; it is serialized to JSON
            // and shown with the SDK response message in an error dialog.
            if (msg.what == 1032) {
                Object o = msg.obj;
                ICCTransactionResponse res = null;
                if (o instanceof ICCTransactionResponse) {
                    res = (ICCTransactionResponse) o;
                }
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    String responseJson = mapper.writeValueAsString(res);
                    UIUtility.showErrorDialgo(PaySwiffTransactionActivity.this,res.getResponseMessage(),responseJson);
                } catch (IOException e) {
                }
            }
            // The second setText replaces the first, so the text shown is the SDK's message, with
            // the insert-card icon and header.
            if (msg.what == 1012) {
                header.setVisibility(View.VISIBLE);
                iconImageView.setImageResource(R.drawable.ic_insert_card);
                messageTextView.setText(getString(R.string.insert_or_swipe_card));
                messageTextView.setText(msg.obj.toString());
            }
            // An ICCTransactionResponse shows its code and message as "code:message" and closes
            // the screen; any other object is shown in an alert that closes the screen when
            // dismissed.
            if (msg.what == -1) {
                ICCTransactionResponse res = null;
                Object o = msg.obj;
                if (o instanceof ICCTransactionResponse) {
                    res = (ICCTransactionResponse) o;
                    messageTextView.setText(res.getResponseCode() + ":" + res.getResponseMessage());
                    finish();
                } else {
                    alertMessage((String) o);
                }
            }
            // Same routing as the earlier completion branch, except that the balance lookup here
            // also passes merchantRefNo.
            if (msg.what == 1001 || msg.what == 1003) {
                ICCTransactionResponse response = (ICCTransactionResponse) msg.obj;
                try {
                    if (paymentType.equalsIgnoreCase("BalanceEnquiry")) {
                        new PaymentInitialization(PaySwiffTransactionActivity.this)
                                .initiateTransactionDetails(handler2, response.getReferenceNumber(), merchantRefNo, "BalanceEnquiry",  null, null);
                    } else {
                        updateTransaction(response);
                    }
                } catch (Exception e) {

                }
            }
            // Shows the SDK message and closes the screen.
            if (msg.what == 1034) {
                messageTextView.setText(msg.obj + "");
                finish();
            }
            if (msg.what == -2) {
                messageTextView.setText((String) msg.obj);
            }
            // Shows the message as a toast and an alert, and also opens HomeActivity.
            if (msg.what == 1018) {
                Toast.makeText(PaySwiffTransactionActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                alertMessage((String) msg.obj);
                Intent intent = new Intent(PaySwiffTransactionActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Shows the backend reply in a dialog. A null or empty reply shows nothing, and the screen
     * stays open. A reply without both "status" and "description" keys throws JSONException, which
     * is caught, so no dialog appears. If a "receipt_url" key is present, the positive button
     * opens that address.
     */
    private void showTransactionResponse(String response) {

        try {
            if (response != null && !response.isEmpty()) {

                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("status");
                String description = jsonObject.getString("description");
                boolean receiptExist = false;
                String receiptURL = "";
                if (jsonObject.has("receipt_url")) {
                    receiptExist = true;
                    receiptURL = jsonObject.getString("receipt_url");
                }

                    if (receiptExist) {
                        // Copied to a variable that is never reassigned so the anonymous listener
                        // can capture it.
                        String finalReceiptURL = receiptURL;
                        UIUtility.showAlertDialog(PaySwiffTransactionActivity.this, message, description, "Show Receipt", "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                try {
                                    dialogInterface.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(finalReceiptURL));
                                    startActivity(intent);
                                    // Runs only if startActivity succeeds; on failure the dialog
                                    // is dismissed and the screen stays open.
                                    finish();
                                } catch (Exception e) {
                                    dialogInterface.dismiss();
                                }


                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                            }
                        });
                    } else {


                        UIUtility.showAlertDialog(PaySwiffTransactionActivity.this, message, description, "Ok", "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                            }
                        });
                    }

            }
        } catch (JSONException ex) {


        }

    }

    /**
     * Posts a completed card transaction to the backend. A transaction status equal to "APPROVED"
     * in any case, such as "approved", is sent as "true"; any other value, such as "DECLINED", is
     * sent as "false". An exception before execute, such as a null status, is caught and the wait
     * dialog is hidden.
     */
    private void updateTransaction(ICCTransactionResponse response) {
        try {
            showDialog("Please wait",false);

            String status = "";

            if (response.getTransactionStatus().equalsIgnoreCase("APPROVED"))
                status = "true";
            else {
                status = "false";
            }
            String rrn = response.getRrn();
            String transactionRefNo = response.getReferenceNumber();
            String message = "";
            message = response.getResponseMessage();
            // invoice_number carries the SDK's reference number, while merchant_txn_id carries the
            // reference chosen in onCreate.
            HashMap<String, String> map = new HashMap<>();
            map.put("merchant_txn_id", merchantRefNo);
            map.put("status", status);
            map.put("rrn", rrn);
            map.put("invoice_number", transactionRefNo);
            map.put("description", message);
            try {
                ObjectMapper mapper = new ObjectMapper();
                // The full SDK response is added pretty-printed; if serialization fails the key is
                // omitted and the request is still sent.
                String res = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(response);
                map.put("response", res);
            } catch (IOException e) {
            }
            // hideDialog runs first in the callback, and the reply dialog is posted through
            // runOnUiThread.
            new TransactionTask(PaySwiffTransactionActivity.this, getString(R.string.error), result -> {
                hideDialog();
                runOnUiThread(() -> {
                    showTransactionResponse(result);
                });

                Logs.d("miatm_payswiff_response", "onComplete: " + result);

            }).execute("micro-atm/update", map);

        } catch (Exception e) {
            hideDialog();

        }
    }

    /**
     * Posts the same fields as updateTransaction, built from the detail lookup response instead of
     * the card response. From the backend reply it reads only "receipt_url", and an unparsable
     * reply leaves it empty.
     */
    private void updateTransactionBalanceInquiry(TransactionStatusResponse response) {
        try {
            showDialog("Plaease Wait",false);

            String status = "";

            if (response.getTransactionStatus().equalsIgnoreCase("APPROVED"))
                status = "true";
            else {
                status = "false";
            }
            String rrn = response.getRrn();
            String transactionRefNo = response.getReferenceNumber();
            String message = "";
            message = response.getResponseMessage();
            HashMap<String, String> map = new HashMap<>();
            map.put("merchant_txn_id", merchantRefNo);
            map.put("status", status);
            map.put("rrn", rrn);
            map.put("invoice_number", transactionRefNo);
            map.put("description", message);
            try {
                ObjectMapper mapper = new ObjectMapper();
                String res = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(response);
                map.put("response", res);
            } catch (IOException e) {
            }
            new TransactionTask(PaySwiffTransactionActivity.this, getString(R.string.error), result -> {
                hideDialog();
                runOnUiThread(() -> {
                    String receiptUrl = "";
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("receipt_url")) {
                            receiptUrl = jsonObject.getString("receipt_url");
                        }
                    } catch (JSONException e) {
                    }

                    showBalanceInquiryTransactionResponse(response, receiptUrl);
                });
                Logs.d("bal_inq_res", "onComplete: " + result);

            }).execute("micro-atm/update", map);

        }catch (Exception e){
            hideDialog();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dg_payment_bs);
        // Reads every transaction detail from the launching intent; the views below depend on
        // these values.
        deviceCommMode = getIntent().getIntExtra(EmiTenureActivity.COMMUNICATION_MODE, 0);
        deviceMACAddress = getIntent().getStringExtra(MAC_ADDRESS);
        paymentType=getIntent().getStringExtra("paymentType");
        deviceName = getIntent().getStringExtra(DEVICE_NAME);
        amount = getIntent().getStringExtra(PaymentTransactionActivity.AMOUNT);
        mobileNumber = getIntent().getStringExtra(PaymentTransactionActivity.MOBILE);
        deviceType=getIntent().getStringExtra(PaymentTransactionActivity.DEVICE_TYPE);
        merchantRefNo = getIntent().getStringExtra(PaymentTransactionActivity.REFERENCE_NO);

        amountTextView = findViewById(R.id.amountTextView);
        textAmount=findViewById(R.id.textAmount);
        mobileTextView = findViewById(R.id.mobileTextView);
        header=findViewById(R.id.header);
        iconImageView=findViewById(R.id.iconImageView);
        DareTextView=findViewById(R.id.DareTextView);
        // amount must be present because it is compared directly; exactly "0.00" hides both amount
        // views.
        if(!amount.equals("0.00")) {
            amountTextView.setText(amount);
        }else {
            amountTextView.setVisibility(View.GONE);
            textAmount.setVisibility(View.GONE);
        }
        mobileTextView.setText(mobileNumber);
        messageTextView = findViewById(R.id.messageTextView);
        DareTextView.setText(DateFormat.getDateTimeInstance().format(new Date()));
        // A null, empty or literal "null" reference is replaced by the current time in
        // milliseconds as a string, so the SDK and backend always receive a value.
        if(merchantRefNo==null||merchantRefNo.equalsIgnoreCase("null")||merchantRefNo.equalsIgnoreCase(""))
            merchantRefNo = String.valueOf(System.currentTimeMillis());

        // The EMI details are read only when paymentType is EMI, compared case-insensitively.
        if(paymentType.equalsIgnoreCase("EMI")){
            emivo=(EMI)getIntent().getSerializableExtra("vo");
            paymentoptioncode=getIntent().getStringExtra("paymentcode");
        }

        // getDefaultAdapter returns null on a device without Bluetooth; onStart then skips the
        // check, bluetoothOnFlag stays false, and onResume never prompts.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart runs before onResume, so bluetoothOnFlag reflects the check just made. If
        // Bluetooth was off, the enable request runs first, and returning from it triggers onStart
        // again to recheck.
        if(!checkFlag){
            if(bluetoothOnFlag){
                initiateConnection();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!checkFlag){
        if (mBtAdapter != null) {
            // Any Bluetooth device discovery in progress is cancelled before the check.
            mBtAdapter.cancelDiscovery();
            if (!mBtAdapter.isEnabled()) {
                bluetoothOnFlag = false;
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            } else {
                bluetoothOnFlag = true;
            }
        }
        }
    }

    /**
     * The dialog cannot be cancelled, so its single button, which closes the screen, is the only
     * way out.
     */
    public void alertMessage(String message) {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Alert")
                .setMessage(message)
                .setCancelable(false)

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                })
                .show();
    }


    /**
     * MICROATM sends the entered amount with type "MICROATM"; every other payment type, including
     * BalanceEnquiry and EMI, sends amount "0" with type "Sale". Only the second branch catches
     * RuntimeException from the SDK.
     */
    public void deviceConnection(String deviceMacAddress) {
        checkFlag = true;
        if (paymentType.equalsIgnoreCase("MICROATM")) {
            initialization = new PaymentInitialization(PaySwiffTransactionActivity.this);
            initialization.initiateTransaction(handler, "C-ME30S", deviceMacAddress, amount, "MICROATM", "POS", null, null,0,0, merchantRefNo,  null, deviceCommMode, merchantRefNo, Pay1Library.getAppName(),"3609");
        } else {
            try {
                initialization = new PaymentInitialization(PaySwiffTransactionActivity.this);
                    initialization.initiateTransaction(handler, "C-ME30S", deviceMacAddress, "0", "Sale", "POS", null, null,0,0, merchantRefNo,  null, deviceCommMode, merchantRefNo, Pay1Library.getAppName(),"3609");

            } catch (RuntimeException ex) {

            }
        }
    }

    /**
     * "No" closes the screen; "yes" starts the SDK transaction with the reader address from the
     * intent.
     */
    public void isDeviceON(String message) {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Alert")
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    finish();
                })
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    deviceConnection(deviceMACAddress);
                })

                .show();
    }


    /**
     * Wraps SmartPayBaseTask so a caller gets the reply as a string through one callback. Callers
     * pass the endpoint path and the field map to execute. The callback receives the JSON text on
     * success and null from the failure path that takes no argument.
     */
    public static class TransactionTask extends SmartPayBaseTask {

        Context mContext;

        public interface OnTransactionComplete {
            void onComplete(String result);
        }

        public OnTransactionComplete transactionComplete;

        public TransactionTask(Context context, String progressMessage, OnTransactionComplete transactionComplete) {
            super(context, progressMessage);
            mContext = context;
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult() {
            super.failureResult();

            // Passes null, which showTransactionResponse treats as nothing to show.
            transactionComplete.onComplete(null);

        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // Any exception thrown while handling the reply is logged to Crashlytics rather
                // than rethrown.
                transactionComplete.onComplete(response.toString());
            } catch (Exception ex) {
                CrashlyticsUtility.logException(ex);
            }
        }

        @Override
        public void failureResult(String result) {
            super.failureResult(result);

            // A failure containing "detail_error" is parsed and shown on the failure screen
            // instead of reaching the callback, and a parse error is swallowed. Any other failure
            // text is passed to the callback like a success reply.
            if (result.contains("detail_error")) {
                String responseDetailError;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getJSONObject("detail_error") != null) {
                        responseDetailError = jsonObject.getJSONObject("detail_error").toString();
                        if (!responseDetailError.isEmpty()) {
                            AepsMposFailurConstant.showAepsMposFailure(mContext, responseDetailError);
                        }
                    }
                } catch (JSONException e) {

                }
            } else {
                transactionComplete.onComplete(result);
            }
        }
    }



}

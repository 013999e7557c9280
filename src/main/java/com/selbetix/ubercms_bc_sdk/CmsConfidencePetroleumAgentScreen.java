/*
 * Reads the QR transaction passed in as JSON, shows its amount and transaction id, and checks a
 * depositor mobile before asking the server to send an OTP. onCreate decodes the model once and
 * copies its location and total into fields. The Proceed handler and SendOtpTask then read those
 * fields. SendOtpTask reports failures through Globals.lastErrMsg, which showErrorDialog turns
 * into a dialog; only a response with a true status moves on. On success it leaves the transaction
 * in Globals.scanQrInitiatePaymentModel and Globals.fingpayTransactionId, where CmsOtpScreen finds
 * it by id, and hands its own result duty on to that screen.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrPostModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.Date;

/**
 * The agent's step of a Confidence Petroleum QR collection (corporate 1066): the scanned QR's
 * transaction ("postmodel", the JSON of the IciciQrPostModel CmsConfidencePetroleumScanScreen
 * posted) and its total; the depositor's mobile gets the OTP (send OTP), then CmsOtpScreen closes
 * the collection. Built in code (no layout of its own in this SDK's resources).
 */
public class CmsConfidencePetroleumAgentScreen extends Activity {

    private Context context;
    private DataSource dataSource;
    private IciciQrPostModel postModel;
    private EditText mobileEt;
    private double amount;
    private Double latitude, longitude;
    private CustomDialogRnfi errDlg;
    private boolean isLogout = false;
    private PaymentResponse otpResponse;
    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dataSource = new DataSource(this);
        // Gson gives null for a missing extra, so postModel may be null. Every later use either
        // checks it or runs only after the Proceed check has passed.
        postModel = gson.fromJson(getIntent().getStringExtra("postmodel"), IciciQrPostModel.class);
        if (postModel != null) {
            latitude = postModel.getBcLatitude();
            longitude = postModel.getBcLongitude();
            if (postModel.getQrInfo() != null) {
                // With no model or no QR info the amount stays 0.0, and the screen shows "Amount :
                // 0.0".
                amount = postModel.getQrInfo().getTotalAmount();
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels and truncated: at a density of 2.0 the padding is 32 px on
        // each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView detailsTv = new TextView(this);
        detailsTv.setText(getString(R.string.confidence_petroleum) + "\nAmount : " + amount
                + (postModel != null ? "\nTransaction : " + postModel.getFingPayTransactionId() : ""));
        root.addView(detailsTv);
        mobileEt = new EditText(this);
        mobileEt.setHint("Depositor Mobile Number");
        mobileEt.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(mobileEt);
        Button proceedBtn = new Button(this);
        proceedBtn.setText("Proceed");
        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mobileEt.getText().toString().trim();
                // The transaction id is checked before the mobile, so a screen opened without a
                // usable model sends no request whatever number is typed.
                if (postModel == null || !Utils.isValidString(postModel.getFingPayTransactionId())) {
                    Utils.showSimpleAlert(context, getString(R.string.no_data));
                } else if (!mobile.matches("[6-9]\\d{9}")) {
                    Utils.showSimpleAlert(context, getString(R.string.valid_mobile));
                } else {
                    PaymentReqModel model = new PaymentReqModel();
                    model.setMobileNumber(mobile);
                    model.setAmount(amount);
                    // The request names corporate 1066, the same id written into the model handed
                    // to the OTP step in onPostExecute.
                    model.setCorporateSuperMerchantId(1066);
                    model.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                    model.setBcLatitude(latitude);
                    model.setBcLongitude(longitude);
                    // The timestamp uses the device clock, formatted as day-month-year followed by
                    // 24-hour time with seconds.
                    model.setDate(Utils.getDate(new Date(), "dd-MM-yyyy HH:mm:ss"));
                    new SendOtpTask().execute(model);
                }
            }
        });
        root.addView(proceedBtn);
        setContentView(root);
    }

    /** Sends the OTP for the QR's transaction to the depositor's mobile. */
    public class SendOtpTask extends AsyncTask<PaymentReqModel, Object, String> {

        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            // Clearing the shared message first keeps an error left by an earlier request from
            // showing for this one. Clearing otpResponse keeps an earlier success from passing the
            // check in onPostExecute.
            Globals.lastErrMsg = "";
            otpResponse = null;
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(PaymentReqModel... params) {
            try {
                InputStream stream = HttpRequest.postData(FingPayUtils.getSendOtpUrl(), gson.toJson(params[0]), context);
                // A null stream sets no message and leaves otpResponse null, so onPostExecute only
                // dismisses the progress dialog and the user stays here.
                if (stream != null) {
                    otpResponse = Utils.parseResponse(stream, PaymentResponse.class);
                    if (otpResponse == null) {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    } else if (otpResponse.getStatusCode() == 10006L || otpResponse.getStatusCode() == 10018L) {
                        isLogout = true;
                        Globals.lastErrMsg = otpResponse.getMessage();
                    } else if (!otpResponse.isStatus()) {
                        Globals.lastErrMsg = otpResponse.getMessage();
                    }
                }
            } catch (Exception e) {
                // A message set before the exception is kept; only an empty one is replaced by the
                // exception text.
                if (!Utils.isValidString(Globals.lastErrMsg)) Globals.lastErrMsg = e.toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // showErrorDialog runs first, so the progress dialog is dismissed on every outcome.
            // The status check then stops a response that has neither an error message nor a true
            // status.
            if (showErrorDialog() && otpResponse != null && otpResponse.isStatus()) {
                ScanQrInitiatePaymentModel txn = new ScanQrInitiatePaymentModel();
                txn.setFingpayTxnId(postModel.getFingPayTransactionId());
                txn.setMobileNumber(mobileEt.getText().toString().trim());
                txn.setDropAmount(amount);
                txn.setCorporateSuperMerchantId(1066);
                // CmsOtpScreen reads the payer and amount from this model by matching its id
                // against Globals.fingpayTransactionId, so both globals are set together.
                Globals.scanQrInitiatePaymentModel = txn;
                Globals.fingpayTransactionId = txn.getFingpayTxnId();
                Intent intent = new Intent(context, CmsOtpScreen.class);
                // With FORWARD_RESULT the OTP screen's result goes to whoever started this screen,
                // and finish() removes this screen from the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("IS_CUSTOMER", false);
                startActivity(intent);
                finish();
            }
            super.onPostExecute(result);
        }
    }

    private boolean showErrorDialog() {
        Utils.dismissProgressDialog();
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            // The dialog is built before isLogout is reset, so it gets the flag of the failed
            // request and the next request starts from false.
            errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, isLogout);
            isLogout = false;
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            errDlg.show();
            return false;
        }
        return true;
    }
}

/*
 * Shows the transaction of the flow that opened it and posts the typed OTP with that transaction
 * id to close the collection. onCreate finds the payer and amount by searching the models earlier
 * screens left in Globals for the one whose id equals Globals.fingpayTransactionId. If none
 * matches, it falls back to Globals.paymentReqModel. PostPaymentTask posts the OTP and, on a true
 * status, keeps the response in Globals.paymentResponse for CmsSuccessScreen to show. Errors go
 * through Globals.lastErrMsg to showErrorDialog and leave the screen open, so the OTP can be typed
 * again against the same transaction.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

/**
 * The OTP step of every collection: the payer's OTP for the transaction the previous screen opened
 * (Globals.fingpayTransactionId) closes the collection with the server; CmsSuccessScreen then
 * answers whoever started the flow (FORWARD_RESULT). Wrong OTPs keep the user here.
 */
public class CmsOtpScreen extends Activity {

    private Context context;
    private DataSource dataSource;
    private EditText otpEt;
    private CustomDialogRnfi errDlg;
    private boolean isLogout = false;
    private boolean isCustomer;
    private String mobileNumber;
    private double amount;
    private PaymentResponse paymentResponse;
    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adani_otp_screen);
        context = this;
        dataSource = new DataSource(this);
        Intent intent = getIntent();
        // Defaults to false when absent; this screen only carries it on to CmsSuccessScreen.
        isCustomer = intent.getBooleanExtra("IS_CUSTOMER", false);

        TextView versionTv = findViewById(R.id.tv_version);
        String version = Utils.getVersion(context);
        if (Utils.isValidString(version)) {
            versionTv.setText("Version : " + version);
        }
        // The title comes from the corporate chosen earlier; with none selected the layout's own
        // text stays.
        if (Globals.selectedCorporateModel != null) {
            ((TextView) findViewById(R.id.tv_screen_name)).setText(Globals.selectedCorporateModel.getSuperMerchantName());
        }
        otpEt = findViewById(R.id.et_otp);

        // The transaction's payer and amount, from the model of the flow that opened it.
        ScanQrInitiatePaymentModel txn = openedTransaction();
        // A matched model wins over paymentReqModel, which is used only when no model carries the
        // current transaction id.
        if (txn != null) {
            mobileNumber = txn.getMobileNumber();
            amount = txn.getDropAmount();
        } else if (Globals.paymentReqModel != null) {
            mobileNumber = Globals.paymentReqModel.getMobileNumber();
            // A missing amount becomes 0. With no model at all, mobileNumber stays null and amount
            // stays 0.
            amount = Globals.paymentReqModel.getAmount() != null ? Globals.paymentReqModel.getAmount() : 0;
        }
        if (Utils.isValidString(mobileNumber)) {
            ((TextView) findViewById(R.id.tv_mob_num)).setText(mobileNumber);
        }
        // Only a positive amount is shown, for example 1300.0; with 0 the layout's text is left as
        // it is.
        if (amount > 0) {
            ((TextView) findViewById(R.id.tv_amount)).setText(String.valueOf(amount));
        }
        if (Utils.isValidString(Globals.fingpayTransactionId)) {
            ((TextView) findViewById(R.id.tv_customer_id)).setText(Globals.fingpayTransactionId);
        }

        Button collectBtn = findViewById(R.id.btn_collect);
        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = otpEt.getText().toString().trim();
                // Only emptiness is checked here; whether the OTP is correct is left to the
                // server.
                if (!Utils.isValidString(otp)) {
                    Utils.showSimpleAlert(CmsOtpScreen.this, getString(R.string.valid_otp));
                    return;
                }
                ScanQrInitiatePaymentModel model = new ScanQrInitiatePaymentModel();
                model.setFingpayTxnId(Globals.fingpayTransactionId);
                model.setOtp(otp);
                model.setMobileNumber(mobileNumber);
                model.setDropAmount(amount);
                // The corporate id comes from Globals.selectedCorporate, not from the matched
                // model.
                model.setCorporateSuperMerchantId(Globals.selectedCorporate);
                model.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                new PostPaymentTask().execute(model);
            }
        });
    }

    /** The model whose transaction is Globals.fingpayTransactionId, among those the flows leave. */
    private ScanQrInitiatePaymentModel openedTransaction() {
        // The order sets priority: the first non-null model whose id equals
        // Globals.fingpayTransactionId is returned. If two flows left models with the same id, the
        // initiate-payment response's data is picked.
        ScanQrInitiatePaymentModel[] models = {
                Globals.initiatePaymentResponseModel != null ? Globals.initiatePaymentResponseModel.getData() : null,
                Globals.requestModel, Globals.scanQrInitiatePaymentModel, Globals.scanQrInitiatePaymentModelBajajAvenue,
                Globals.paymentModelBajajAutoFinance, Globals.paymentModelLNTMicroFinance};
        for (ScanQrInitiatePaymentModel model : models) {
            // A null current id matches nothing, so the loop falls through and the method returns
            // null.
            if (model != null && Globals.fingpayTransactionId != null
                    && Globals.fingpayTransactionId.equals(model.getFingpayTxnId())) {
                return model;
            }
        }
        return null;
    }

    /** Posts the OTP; a true status stores the answer in Globals.paymentResponse. */
    public class PostPaymentTask extends AsyncTask<ScanQrInitiatePaymentModel, Object, String> {

        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            // Reset before each post so that a message or response from an earlier attempt can't
            // decide this attempt's outcome.
            Globals.lastErrMsg = "";
            paymentResponse = null;
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(ScanQrInitiatePaymentModel... params) {
            try {
                InputStream stream = HttpRequest.postData(FingPayUtils.getPostPaymentUrl(), gson.toJson(params[0]), context);
                // A null stream sets no message and leaves paymentResponse null, so onPostExecute
                // only dismisses the progress dialog.
                if (stream != null) {
                    paymentResponse = Utils.parseResponse(stream, PaymentResponse.class);
                    if (paymentResponse == null) {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    } else if (paymentResponse.getStatusCode() == 10006L || paymentResponse.getStatusCode() == 10018L) {
                        isLogout = true;
                        Globals.lastErrMsg = paymentResponse.getMessage();
                    } else if (paymentResponse.isStatus()) {
                        // Stored only on a true status, so a failed attempt leaves
                        // Globals.paymentResponse as it was.
                        Globals.paymentResponse = paymentResponse;
                    } else {
                        Globals.lastErrMsg = paymentResponse.getMessage();
                    }
                }
            } catch (Exception e) {
                // An earlier message is kept over the exception text.
                if (!Utils.isValidString(Globals.lastErrMsg)) Globals.lastErrMsg = e.toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // A wrong OTP reaches showErrorDialog with the server's message, which returns false.
            // The screen and the typed OTP stay in place for another try.
            if (showErrorDialog() && paymentResponse != null && paymentResponse.isStatus()) {
                Utils.dismissProgressDialog();
                goNext();
            }
            super.onPostExecute(result);
        }
    }

    private void goNext() {
        Intent intent = new Intent(context, CmsSuccessScreen.class);
        // With FORWARD_RESULT the success screen's result goes to this screen's caller; finish()
        // then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("IS_CUSTOMER", isCustomer);
        startActivity(intent);
        finish();
    }

    private boolean showErrorDialog() {
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, isLogout);
            // Reset after the dialog has taken the flag, so the next attempt starts without it.
            isLogout = false;
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            return false;
        }
        // The progress dialog is dismissed on both paths, after the message has been cleared on
        // the error path.
        Utils.dismissProgressDialog();
        return true;
    }
}

/*
 * Collects the OTP for an Adani bill payment and submits it with the amount, depositor and record
 * IDs taken from earlier responses held in Globals. onCreate fills the summary fields from
 * Globals.adaniPaymentOtpResponse and Globals.adaniGasBillDetailsResponse, dereferencing both
 * directly, so they must be set before this screen starts. The collect button builds the request
 * and runs OtpTask, which posts it as JSON off the UI thread, keeps a successful reply in
 * Globals.cashDepositResponse and, when no error text is left, opens the next screen. Errors pass
 * from the background thread to the UI through Globals.lastErrMsg.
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
import com.selbetix.ubercms_bc_sdk.cmsdata.AdaniOtpRequestModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.BcCashDepositionBankResponse;
import com.selbetix.ubercms_bc_sdk.data.CashDepositResponse;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

public class AdaniOtpScreen extends Activity {
    private TextView screenTv;
    private TextView versionTv;
    private EditText otpEt;
    private TextView mobileTv, amountTv, customerIdTv, customernameTv;

    private Button collectBtn;
    private Context context;

    private DataSource dataSource;
    private CustomDialogRnfi errDlg;

    private Double latitude;
    private Double longitude;
    private Gson gson = new Gson();
    /**
     * Set when the server answers with status 10006 or 10018 so the error dialog opens in its
     * logout form; cleared once that dialog is built.
     */
    private boolean isLogout = false;


    /**
     * Sends one OTP request; doInBackground returns null on every path, so the outcome reaches the
     * UI through Globals rather than the result string.
     */
    public class OtpTask extends AsyncTask<AdaniOtpRequestModel, Object, String> {
        @Override
        public void onPreExecute() {
            // Closes a leftover progress dialog and empties the shared error text so the check in
            // onPostExecute reflects only this request.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);

            Utils.logD("1");

        }

        @Override
        public String doInBackground(AdaniOtpRequestModel... params) {
            try {
                String dataURL = FingPayUtils.getAdaniDetailsUrl();
                String data = "";
                Utils.logD("2");
                AdaniOtpRequestModel otpRequestModel = params[0];
                // No body is built when the URL or the model is missing; then nothing is posted,
                // no error is set and onPostExecute moves on to the next screen.
                if (Utils.isValidString(dataURL)) {
                    if (otpRequestModel != null) {
                        data = gson.toJson(otpRequestModel);
                    }
                }
                if (Utils.isValidString(data)) {
                    InputStream is = HttpRequest.postData(dataURL, data, context);
                    if (is != null) {
                        CashDepositResponse cashDepositResponse = Utils.parseResponse(is, CashDepositResponse.class);
                        if (cashDepositResponse != null) {


                            Utils.logD(cashDepositResponse.toString());


                            // Both 10006 and 10018 are routed to the logout dialog before the
                            // status flag is considered.
                            if (cashDepositResponse.getStatusCode() == 10006L || cashDepositResponse.getStatusCode() == 10018L) {
                                isLogout = true;
                                Globals.lastErrMsg = cashDepositResponse.getMessage();
                            } else if (cashDepositResponse.isStatus() && cashDepositResponse.getData() != null) {
                                if (cashDepositResponse.getData() != null) {
                                    Globals.cashDepositResponse = cashDepositResponse;
                                    Utils.logD("response :" + cashDepositResponse);
                                    BcCashDepositionBankResponse data1 = cashDepositResponse.getData();
                                    if (data1 != null) {

                                        Utils.logD("response data :" + data1);
                                        Utils.logD("amount :" + data1.getAmount());
                                    } else {
                                        Globals.lastErrMsg = "No data";
                                    }
                                } else {
                                    Globals.lastErrMsg = getString(R.string.response_null);
                                }
                            } else {
                                Globals.lastErrMsg = cashDepositResponse.getMessage();
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                // A message set before the exception is kept; only otherwise does the exception
                // text become the error.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {

            // Moves on to the next screen only when showErrorDialog found no pending error.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();

                goNext();
            }
            super.onPostExecute(result);
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Library resource ids are not constants, so no switch here
            if (v.getId() == R.id.btn_collect) {
                // An OTP that is empty after trimming gets an alert and no request is made.
                String otp = otpEt.getText().toString().trim();
                if (Utils.isValidString(otp)) {
                    try {

                        AdaniOtpRequestModel modelOtp = new AdaniOtpRequestModel();
                        modelOtp.setOtp(otp);


                        // Amount and depositor mobile number are copied only when non-empty, while
                        // the two record IDs are copied as they are. These lines dereference the
                        // globals directly, so if they were never filled the catch below absorbs
                        // the failure and no request is sent.
                        String amount = Globals.adaniPaymentOtpResponse.getData().getAmount();
                        Utils.logD("amount " + Globals.adaniPaymentOtpResponse.getData().getAmount());
                        if (Utils.isValidString(amount)) {

                            modelOtp.setAmount(amount);
                        }
                        String num = Globals.adaniPaymentOtpResponse.getData().getDepositorMobileNumber();
                        if (Utils.isValidString(num)) {

                            modelOtp.setDepositorMobileNumber(num);
                        }
                        Utils.logD("num :" + Globals.adaniPaymentOtpResponse.getData().getDepositorMobileNumber());
                        Utils.logD("fpid :" + Globals.adaniGasBillDetailsResponse.getFpPkId());
                        modelOtp.setFpPkId(Globals.adaniPaymentOtpResponse.getData().getFpPkId());
                        modelOtp.setBillDetailsfpPkId(Globals.adaniPaymentOtpResponse.getData().getBillDetailsfpPkId());

                        // The merchant ID in this request is the fixed string "2", sent with the
                        // coordinates received from the intent.
                        String merchant = "2";
                        modelOtp.setMerchantId(merchant);
                        Utils.logD("merchantid :" + merchant);
                        modelOtp.setLongitude(longitude);
                        modelOtp.setLatitude(latitude);


                        OtpTask otpTask = new OtpTask();
                        otpTask.execute(modelOtp);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                } else {
                    Utils.showSimpleAlert(AdaniOtpScreen.this, getString(R.string.valid_otp));
                }
            }
        }
    };

    /**
     * Opens the next screen without finishing this one, so Back returns here;
     * FLAG_ACTIVITY_FORWARD_RESULT sends that screen's result to the activity that started this
     * one.
     */
    private void goNext() {
        Utils.logD("gonextAdaniOtpScreen");
        Intent i = new Intent(context, CmsIciciTestScreen.class);
        i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
    }

    /**
     * Returns true when no error text is pending; otherwise it shows a non-cancelable dialog, in
     * logout form if isLogout was set, then clears the text and the flag so the same error is not
     * shown again.
     */
    private boolean showErrorDialog() {
        boolean isSuccess = true;
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            isSuccess = false;
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
        }

        return isSuccess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adani_otp_screen);
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            // Coordinates default to 0.0 when absent; they are later sent with the OTP request.
            latitude = intent.getDoubleExtra("LATITUDE", 0.0);
            longitude = intent.getDoubleExtra("LONGITUDE", 0.0);
        }

        screenTv = (TextView) findViewById(R.id.tv_screen_name);

        versionTv = (TextView) findViewById(R.id.tv_version);
        String version = Utils.getVersion(context);
        if (Utils.isValidString(version)) {
            versionTv.setText("Version : " + version);
        }
        otpEt = (EditText) findViewById(R.id.et_otp);
        mobileTv = (TextView) findViewById(R.id.tv_mob_num);
        amountTv = (TextView) findViewById(R.id.tv_amount);
        customerIdTv = (TextView) findViewById(R.id.tv_customer_id);
        customernameTv = (TextView) findViewById(R.id.tv_customer_name);

        collectBtn = (Button) findViewById(R.id.btn_collect);
        collectBtn.setOnClickListener(listener);
        // Each summary field is filled only when its value is non-empty; the customer ID comes
        // from the bill details response and the others from the payment OTP response's data.
        String amount = Globals.adaniPaymentOtpResponse.getData().getAmount();

        if (Utils.isValidString(amount)) {
            amountTv.setText(amount);
        }
        String cid = Globals.adaniGasBillDetailsResponse.getCustomerId();
        if (Utils.isValidString(cid)) {
            customerIdTv.setText(cid);
        }
        String cname = Globals.adaniPaymentOtpResponse.getData().getDepositorName();
        if (Utils.isValidString(cname)) {
            customernameTv.setText(cname);
        }
        String mNum = Globals.adaniPaymentOtpResponse.getData().getDepositorMobileNumber();
        if (Utils.isValidString(mNum)) {
            mobileTv.setText(mNum);
        }
    }


}

/*
 * Checks that the counts typed for each note add up to the amount to collect, then opens the
 * collection with the server and passes it on to the OTP screen. onCreate reads the merchant id,
 * employee id, mobile and location extras into fields. proceed() totals the notes, validates the
 * amount and builds the request. InitiateTask posts it and, on a true status with data, stores the
 * response in Globals.initiatePaymentResponseModel and its id in Globals.fingpayTransactionId
 * before starting EurekaForbesOTPScreen. Failures reach the user through Globals.lastErrMsg and
 * showErrorDialog, which leaves the counts in place for another try.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

/**
 * The notes an Eureka Forbes employee hands over for the demands chosen on
 * EurekaForbesMerchantDetailsScreen (AMOUNT_FROM_MERCHANT_DETAILS_SCREEN). When the notes add up to
 * that amount the collection is opened with the server (initiate payment) and EurekaForbesOTPScreen
 * closes it with the OTP. Laid out like AdaniDenominationsScreen, whose layout it shares.
 */
public class EurekaForbesDenominationScreen extends Activity {

    /**
     * Parallel to NOTE_IDS: index i pairs a note value with the field holding its count, so both
     * arrays must keep the same order and length.
     */
    private static final int[] NOTES = {500, 200, 100, 50, 20, 10, 5, 2, 1};
    private static final int[] NOTE_IDS = {R.id.et_fivehundred, R.id.et_twohundred, R.id.et_hundred,
            R.id.et_fifty, R.id.et_twenty, R.id.et_ten, R.id.et_five, R.id.et_two, R.id.et_one};

    private Context context;
    private DataSource dataSource;
    private EditText totalAmountEt;
    private TextView totalCountTv;
    private String superMerchId, employeeId, mobileNumber;
    private Double latitude, longitude;
    private double amount;
    private CustomDialogRnfi errDlg;
    private boolean isLogout = false;
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adani_denominations_screen);
        context = this;
        dataSource = new DataSource(this);
        Intent intent = getIntent();
        superMerchId = intent.getStringExtra("SUPER_MERCHANTID");
        employeeId = intent.getStringExtra("EMPLOYEED_ID");
        mobileNumber = intent.getStringExtra("MOBILE_NUMBER");
        // getDoubleExtra gives 0 when the extra is missing, so these boxed fields hold 0.0 rather
        // than null.
        latitude = intent.getDoubleExtra("LATITUDE", 0);
        longitude = intent.getDoubleExtra("LONGITUDE", 0);

        ((TextView) findViewById(R.id.tv_screen_name)).setText(R.string.Eureka_Forbes);
        String version = Utils.getVersion(context);
        if (Utils.isValidString(version)) {
            ((TextView) findViewById(R.id.tv_version)).setText("Version : " + version);
        }
        totalAmountEt = findViewById(R.id.total_amount_tv);
        totalCountTv = findViewById(R.id.tv_total_count);
        String total = intent.getStringExtra("AMOUNT_FROM_MERCHANT_DETAILS_SCREEN");
        // A supplied amount is locked. Without one the employee types it, and proceed() reads
        // whichever value is in the field.
        if (Utils.isValidString(total)) {
            totalAmountEt.setText(total);
            totalAmountEt.setEnabled(false);
        }
        findViewById(R.id.btn_proceed_denomination).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceed();
            }
        });
    }

    private void proceed() {
        try {
            // Text that isn't a number becomes 0, which then shows the amount alert.
            amount = Double.parseDouble(totalAmountEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        int notesTotal = 0;
        for (int i = 0; i < NOTES.length; i++) {
            String count = ((EditText) findViewById(NOTE_IDS[i])).getText().toString().trim();
            // A count must be one to six digits; empty or other text counts as zero. The largest
            // possible total is 999999 of every note, 999999 × 888 = 887999112, which fits in an
            // int.
            if (count.matches("\\d{1,6}")) {
                // For example, 2 five-hundreds and 3 hundreds give 2 × 500 + 3 × 100 = 1300.
                notesTotal += NOTES[i] * Integer.parseInt(count);
            }
        }
        // The total is shown before the checks, so the employee sees it even when it is refused.
        totalCountTv.setText(String.valueOf(notesTotal));
        if (amount <= 0) {
            Utils.showSimpleAlert(this, getString(R.string.valid_amount));
        } else if (notesTotal != amount) {
            Utils.showSimpleAlert(this, getString(R.string.total_mismatch));
        } else {
            InitiatePaymentRequestModel model = new InitiatePaymentRequestModel();
            model.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
            model.setBcLatitude(latitude);
            model.setBcLongitude(longitude);
            // The employee id is sent as the corporate identifier.
            model.setCorporateIdentifier(employeeId);
            // With no merchant id the request uses 1251.
            model.setCorporateSuperMerchantId(Utils.isValidString(superMerchId) ? Integer.parseInt(superMerchId) : 1251);
            model.setDropAmount(amount);
            model.setMobileNumber(mobileNumber);
            new InitiateTask().execute(model);
        }
    }

    /** Opens the collection; its transaction goes to EurekaForbesOTPScreen as the post model. */
    public class InitiateTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {

        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            // Reset before each request so that an earlier message or response can't decide this
            // one.
            Globals.lastErrMsg = "";
            initiatePaymentResponse = null;
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(InitiatePaymentRequestModel... params) {
            try {
                InputStream stream = HttpRequest.postData(FingPayUtils.getInitiatePaymentUrlTag(), gson.toJson(params[0]), context);
                if (stream != null) {
                    // A null stream sets no message and leaves the response null, so onPostExecute
                    // only dismisses the progress dialog.
                    initiatePaymentResponse = Utils.parseResponse(stream, InitialPaymentGeneralResponse.class);
                    if (initiatePaymentResponse == null) {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    } else if (initiatePaymentResponse.getStatusCode() == 10006L || initiatePaymentResponse.getStatusCode() == 10018L) {
                        isLogout = true;
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                    } else if (!initiatePaymentResponse.isStatus() || initiatePaymentResponse.getData() == null) {
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                    } else {
                        // CmsOtpScreen's search checks this response's data first when matching
                        // Globals.fingpayTransactionId.
                        Globals.initiatePaymentResponseModel = initiatePaymentResponse;
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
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
            // The status check covers the case of a false status with no message, where
            // showErrorDialog returns true.
            if (showErrorDialog() && initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                ScanQrInitiatePaymentModel postModel = new ScanQrInitiatePaymentModel();
                // The post model repeats the stored transaction id, mobile and amount for the OTP
                // screen, which receives it in the "postmodel" extra.
                postModel.setFingpayTxnId(Globals.fingpayTransactionId);
                postModel.setMobileNumber(mobileNumber);
                postModel.setDropAmount(amount);
                postModel.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                postModel.setCorporateSuperMerchantId(superMerchId);
                Intent intent = new Intent(context, EurekaForbesOTPScreen.class);
                // With FORWARD_RESULT the OTP screen's result goes to this screen's caller, and
                // finish() removes the denominations screen from the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("IS_AGENT_FLAG_SATYA", true);
                intent.putExtra("postmodel", postModel);
                intent.putExtra("type", "Eureka");
                intent.putExtra("SUPER_MERCHANTID", superMerchId);
                intent.putExtra("EMPLOYEED_ID", employeeId);
                intent.putExtra("TotalAmount", amount);
                startActivity(intent);
                finish();
            }
            super.onPostExecute(result);
        }
    }

    private boolean showErrorDialog() {
        Utils.dismissProgressDialog();
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, isLogout);
            // Reset once the dialog holds the flag, so the next request starts from false.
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

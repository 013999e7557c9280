/*
 * Builds the form in code from the Intent's extras. Next validates the three fields, builds an
 * InitiatePaymentRequestModel and runs InitiatePaymentTask off the UI thread. The task leaves its
 * outcome in Globals: either an error in lastErrMsg, or the response and its transaction id.
 * onPostExecute reads that back through showErrorDialog and then shows the error or moves on to
 * CmsOtpScreen. Subclasses give referenceLabel and may change isCustomer.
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
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

/**
 * A corporate's cash collection: the payer's reference (loan, customer or agent id), mobile number
 * and amount. Next opens the collection with the server (initiate payment) and goes on to the OTP
 * step, CmsOtpScreen, which answers whoever started CmsScreen (FORWARD_RESULT). The screens of the
 * corporates CmsScreen opens by id differ only in their name and the reference they ask for.
 * The form is built in code (the corporates' own layouts are not in this SDK's resources).
 */
abstract class CmsCollectionScreen extends Activity {

    /**
     * Set in onCreate and used by the task for the request and the progress dialog.
     */
    protected Context context;
    protected DataSource dataSource;
    protected EditText referenceEt, mobileEt, amountEt;
    /**
     * From the LATITUDE and LONGITUDE extras, 0 when missing; sent in the request and passed on to
     * CmsOtpScreen.
     */
    protected Double latitude, longitude;
    /**
     * Falls back to Globals.selectedCorporate when the SUPER_MERCHANTID extra is absent.
     */
    protected int superMerchId;
    private CustomDialogRnfi errDlg;
    /**
     * Set in the background on status 10006, then handed to the error dialog and reset there.
     */
    private boolean isLogout = false;
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    private Gson gson = new Gson();

    /** What the payer's reference is called on this corporate's screen. */
    protected abstract String referenceLabel();

    /** True when the payer is the corporate's customer (else its agent). */
    protected boolean isCustomer() {
        // Sent as 1 or 0 in the request and as IS_CUSTOMER to CmsOtpScreen.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dataSource = new DataSource(this);
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("LATITUDE", 0);
        longitude = intent.getDoubleExtra("LONGITUDE", 0);
        superMerchId = intent.getIntExtra("SUPER_MERCHANTID", Globals.selectedCorporate);
        String title = intent.getStringExtra("title");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated; at a density of 2.0 that is 32 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView screenTv = new TextView(this);
        // With no usable title extra, the screen is headed by the reference label.
        screenTv.setText(Utils.isValidString(title) ? title : referenceLabel());
        root.addView(screenTv);
        referenceEt = field(root, referenceLabel(), InputType.TYPE_CLASS_TEXT);
        mobileEt = field(root, "Mobile Number", InputType.TYPE_CLASS_PHONE);
        amountEt = field(root, "Amount", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // An AMOUNT extra prefills the amount but can still be edited.
        String amount = intent.getStringExtra("AMOUNT");
        if (Utils.isValidString(amount)) {
            amountEt.setText(amount);
        }
        Button nextBtn = new Button(this);
        nextBtn.setText("Next");
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        root.addView(nextBtn);
        setContentView(root);
    }

    /**
     * Appends in call order, so the order of calls in onCreate sets the order on screen.
     */
    private EditText field(LinearLayout root, String hint, int inputType) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setInputType(inputType);
        root.addView(et);
        return et;
    }

    private void next() {
        String reference = referenceEt.getText().toString().trim();
        String mobile = mobileEt.getText().toString().trim();
        double amount;
        try {
            amount = Double.parseDouble(amountEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or unreadable text such as "abc" becomes 0, which the amount check below
            // rejects with the same alert as a zero amount.
            amount = 0;
        }
        // Checks run in order and only the first failure is shown, so each Next press gives at
        // most one alert.
        if (!Utils.isValidString(reference)) {
            Utils.showSimpleAlert(this, "Please enter " + referenceLabel());
        } else if (!mobile.matches("[6-9]\\d{9}")) {
            Utils.showSimpleAlert(this, getString(R.string.valid_mobile));
        } else if (amount <= 0) {
            Utils.showSimpleAlert(this, getString(R.string.valid_amount));
        } else {
            InitiatePaymentRequestModel model = new InitiatePaymentRequestModel();
            model.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
            model.setBcLatitude(latitude);
            model.setBcLongitude(longitude);
            model.setCorporateIdentifier(reference);
            model.setCorporateSuperMerchantId(superMerchId);
            model.setDropAmount(amount);
            model.setIsCustomer(isCustomer() ? 1 : 0);
            model.setMobileNumber(mobile);
            // Without a selected corporate model, the partner code is left unset.
            if (Globals.selectedCorporateModel != null) {
                model.setPartnerCode(Globals.selectedCorporateModel.getPartnerCode());
            }
            new InitiatePaymentTask().execute(model);
        }
    }

    /** Opens the collection with the server; on success its transaction goes on to the OTP step. */
    public class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {

        @Override
        public void onPreExecute() {
            // Clears any earlier message so a stale one can't pass for a failure of this run.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(InitiatePaymentRequestModel... params) {
            try {
                InputStream inputStream = HttpRequest.postData(FingPayUtils.getInitiatePaymentUrlTag(),
                        gson.toJson(params[0]), context);
                if (inputStream != null) {
                    initiatePaymentResponse = Utils.parseResponse(inputStream, InitialPaymentGeneralResponse.class);
                    if (initiatePaymentResponse == null) {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    } else if (initiatePaymentResponse.getStatusCode() == 10006) {
                        isLogout = true;
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                    } else if (!initiatePaymentResponse.isStatus() || initiatePaymentResponse.getData() == null) {
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                    } else {
                        // The OTP step can get the response and transaction id only through these
                        // Globals, since goNext puts neither in its Intent.
                        Globals.initiatePaymentResponseModel = initiatePaymentResponse;
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
                    }
                }
            } catch (Exception e) {
                // Keeps an earlier message if one was already set; otherwise the exception text
                // becomes the error.
                if (!Utils.isValidString(Globals.lastErrMsg)) Globals.lastErrMsg = e.toString();
            }
            // The result is always null; onPostExecute judges the outcome from Globals instead.
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            // Goes on only when no error message is pending.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                goNext();
            }
            super.onPostExecute(s);
        }
    }

    private void goNext() {
        Intent intent = new Intent(context, CmsOtpScreen.class);
        // The result CmsOtpScreen sets goes back to whoever started this screen for a result, and
        // finish() then takes this screen off the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        intent.putExtra("IS_CUSTOMER", isCustomer());
        startActivity(intent);
        finish();
    }

    private boolean showErrorDialog() {
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, isLogout);
            // Reset once handed over, so the next dialog does not inherit the logout flag.
            isLogout = false;
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            // Cleared so the next run starts with no pending error.
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            // False stops goNext, so the form stays open for another try.
            return false;
        }
        return true;
    }
}

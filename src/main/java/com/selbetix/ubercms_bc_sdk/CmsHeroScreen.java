/*
 * Looks up a record by annexure number on a server, then lets the user confirm it and send a
 * payment request, moving to CmsOtpScreen when the payment succeeds. Tapping the go icon runs
 * EmpDetailsTask, which stores the fetched record in detailModel; choosing yes in the radio group
 * prefills amount and mobile from that record; and the next button builds a PaymentReqModel from
 * the fields, detailModel and the coordinates from the launching intent, then runs PaymentTask.
 * Both tasks report failures through the shared Globals.lastErrMsg, which showErrorDialog reads
 * and clears, while isLogout, set on status 10006, selects the dialog variant.
 */
package com.selbetix.ubercms_bc_sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.HeroReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.HeroEmpDetailModel;
import com.selbetix.ubercms_bc_sdk.data.HeroResponse;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.Date;

public class CmsHeroScreen extends Activity {

    private Context context;
    private TextView screenTv;
    private TextView versionTv;
    private EditText annexureEt;
    private TextView agencyNameTv;
    private TextView agencyEmailTv;
    private TextView agencyMobileTv;
    private TextView annexureNoTv;
    private TextView annexureAmount;
    private TextView annexureDate;

    private LinearLayout annexureLayout;
    private LinearLayout amountLayout;
    private RadioGroup radioGroup;
    private Button nextBtn;
    private EditText amountEt;
    private EditText mobileEt;

    private ImageView goIv;

    private Gson gson = new Gson();
    private CustomDialogRnfi errDlg;
    private boolean isLogout = false;
    /**
     * Amount handed in by the launching intent; when it is non-empty the amount field is filled
     * with it and locked.
     */
    private String amount;
    /**
     * Both coordinates default to 0 when the extras are absent, and stay null only when the
     * activity has no intent at all.
     */
    private Double latitude;
    private Double longitude;
    private double tradeBalance = 0;
    private TextView tradeBalTv;
    private DataSource dataSource;
    private PaymentResponse trResponse;
    /**
     * Cleared at the start of every lookup and set only when a lookup returns data, so it holds
     * the record of the latest successful lookup; the radio listener and the next button both read
     * it.
     */
    private HeroEmpDetailModel detailModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_hero_screen);
        context = this;
        dataSource = new DataSource(this);

        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("AMOUNT");
            latitude = intent.getDoubleExtra("LATITUDE", 0);
            longitude = intent.getDoubleExtra("LONGITUDE", 0);
        }
        annexureLayout = findViewById(R.id.layout_annexure);
        annexureEt = findViewById(R.id.et_annexure_no);

        screenTv = findViewById(R.id.tv_screen_name);
        screenTv.setText(getString(R.string.hero));

        versionTv = findViewById(R.id.tv_version);
        String verName = Utils.getVersion(context);
        if (Utils.isValidString(verName)) {
            versionTv.setText("Version : " + verName);
        }
        amountLayout = findViewById(R.id.layout_amount);
        nextBtn = findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);

        annexureAmount = findViewById(R.id.tv_annexure_amount);
        annexureDate = findViewById(R.id.tv_annexure_date);
        agencyMobileTv = findViewById(R.id.tv_agency_mobile);
        agencyEmailTv = findViewById(R.id.tv_agency_email);
        agencyNameTv = findViewById(R.id.tv_agency_name);
        annexureNoTv = findViewById(R.id.tv_annexure_no);

        amountEt = findViewById(R.id.et_amount);
        mobileEt = findViewById(R.id.et_mobile);
        // A caller-supplied amount is locked at half opacity so the user cannot change it;
        // otherwise the field stays editable at full opacity.
        if (Utils.isValidString(amount)) {
            amountEt.setText(amount);
            amountEt.setEnabled(false);
            amountEt.setAlpha(0.5f);
        } else {
            amountEt.setEnabled(true);
            amountEt.setAlpha(1f);
        }
        tradeBalTv = findViewById(R.id.tv_trade_bal);
        goIv = findViewById(R.id.iv_go);
        goIv.setOnClickListener(listener);

        radioGroup = findViewById(R.id.rg_annexure);
        radioGroup.setOnCheckedChangeListener(changeListener);

    }

    /**
     * One listener serves both the go icon and the next button, telling them apart by view id.
     */
    public View.OnClickListener listener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.iv_go) {
                String annexureNo = annexureEt.getText().toString().trim();
                // An empty annexure number only shows an alert and sends no request.
                if (Utils.isValidString(annexureNo)) {
                    Utils.dismissKeyboard(annexureEt);

                    HeroReqModel reqModel = new HeroReqModel();

                    // The annexure number travels as the sap code, with the same fixed merchant id
                    // 665 that the payment request uses.
                    reqModel.setSapCode(annexureNo);

                    reqModel.setCorporateSuperMerchantId(665);

                    // A new task is created per tap because an AsyncTask instance can be executed
                    // only once.
                    new EmpDetailsTask().execute(reqModel);

                } else {
                    Utils.showSimpleAlert(CmsHeroScreen.this, getString(R.string.valid_annexure));
                }
            } else if (id == R.id.btn_next) {
                String amount = amountEt.getText().toString().trim();
                String mobile = mobileEt.getText().toString().trim();
                // Only the exact text "0" is rejected here, so an entry such as "00" passes this
                // check.
                if (Utils.isValidString(amount) && !amount.equalsIgnoreCase("0")) {
                    // The mobile number must be exactly 10 characters after trimming; its
                    // characters are not checked further.
                    if (Utils.isValidString(mobile) && mobile.length() == 10) {
                        double db = Double.valueOf(amount);
                        // Any Throwable while building or starting the request, including one
                        // raised when detailModel was never filled, is only printed, and the
                        // screen stays as it is without an alert.
                        try{
                            Utils.dismissKeyboard(amountEt);
                            PaymentReqModel reqModel = new PaymentReqModel();
                            Double new_Amt = Double.valueOf(amount);
                            reqModel.setAmount(new_Amt);
                            String annexureNo = annexureEt.getText().toString().trim();
                            if (Utils.isValidString(annexureNo)) {
                                reqModel.setAgencyCode(annexureNo);
                            }
                            reqModel.setCorporateSuperMerchantId(665);
                            reqModel.setMobileNumber(mobile);

                            // The agency name sent is the employee name from the fetched record,
                            // left out when empty.
                            String agencyName = detailModel.getEmployeeName();
                            if (Utils.isValidString(agencyName)) {
                                reqModel.setAgencyName(agencyName);
                            }

                            // The login id comes from the shared preference key USERNAME_PREF and
                            // is left out when that value is empty.
                            String user = dataSource.shardPreferences.getValue("USERNAME_PREF");
                            if (Utils.isValidString(user)) {
                                reqModel.setBcLoginId(user);
                            }

                            reqModel.setBcLatitude(latitude);
                            reqModel.setBcLongitude(longitude);

                            reqModel.setDate(Utils.getDate(new Date(), "dd-MM-yyyy HH:mm:ss"));

                            // The request is kept in Globals.paymentReqModel as well as being
                            // sent.
                            Globals.paymentReqModel = reqModel;
                            new PaymentTask().execute(reqModel);
                        }catch (Throwable e){
                            e.printStackTrace();
                        }

                    } else {
                        Utils.showSimpleAlert(CmsHeroScreen.this, getString(R.string.valid_mobile));
                    }
                } else {
                    Utils.showSimpleAlert(CmsHeroScreen.this, getString(R.string.valid_amount));
                }
            }
        }
    };

    /**
     * Yes shows the amount section prefilled from the fetched record; no throws the lookup away so
     * that a new annexure number must be entered.
     */
    private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId == R.id.rb_yes) {
                amountLayout.setVisibility(View.VISIBLE);
                nextBtn.setVisibility(View.VISIBLE);
                String amount = detailModel.getAmount();
                // The record's amount is parsed as a double and shown as the whole number that
                // Utils.round returns for it.
                int intAmt = Utils.round(Double.parseDouble(amount));
                String mobile = detailModel.getMobileNumber();
                // When either the amount or the mobile number in the record is empty, the amount
                // section and the next button are hidden again.
                if (Utils.isValidString(amount) && Utils.isValidString(mobile)) {
                    amountEt.setText(String.valueOf(intAmt));
                    mobileEt.setText(mobile);
                } else {
                    amountLayout.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.GONE);
                }

            } else if (checkedId == R.id.rb_no) {
                Utils.showToast(context, getString(R.string.reenter_annexure));
                annexureEt.setText("");
                // clearCheck calls this listener again with id -1, which matches neither branch,
                // so the reset does not repeat.
                radioGroup.clearCheck();
                annexureLayout.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);

                Utils.showSimpleAlert(CmsHeroScreen.this, getString(R.string.reenter_annexure));

            }
        }
    };

    /**
     * Fetches the record for one HeroReqModel; its result value is unused, and the outcome is left
     * in detailModel and Globals.lastErrMsg instead.
     */
    public class EmpDetailsTask extends AsyncTask<HeroReqModel, Object, String> {


        @Override
        public void onPreExecute() {
            // Any earlier progress dialog is closed and the shared error cleared, so that only
            // errors from this run are shown.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);

            // Clearing the record first keeps an earlier lookup from being shown or paid against
            // when this one fails.
            detailModel = null;

        }

        @Override
        public String doInBackground(HeroReqModel... params) {
            HeroReqModel hModel = null;
            String url = null;
            String reqStr = "";

            try {
                url = FingPayUtils.getMuthootReqUrl();
                hModel = params[0];
                if (Utils.isValidString(url) && hModel != null) {
                    // When the URL is empty or no model was passed, reqStr stays empty, no request
                    // is sent and no error is set, so onPostExecute finds no error and no record
                    // and changes nothing.
                    reqStr = gson.toJson(hModel);
                }
                if (Utils.isValidString(reqStr)) {
                    Utils.logD(reqStr);
                    InputStream is = HttpRequest.postData(url, reqStr, context);
                    if (is != null) {
                        HeroResponse response = (HeroResponse) Utils.parseResponse(is, HeroResponse.class);
                        if (response != null) {
                            Utils.logD(response.toString());
                            // 10006 means the session is no longer valid and the user must log out
                            if (response.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = response.getMessage();
                            } else {
                                if (response.isStatus()) {
                                    // This local shadows the field, hence the explicit outer
                                    // assignment below.
                                    HeroEmpDetailModel detailModel = response.getData();
                                    if (detailModel != null) {
                                        CmsHeroScreen.this.detailModel = detailModel;
                                    } else {
                                        Globals.lastErrMsg = "No data";
                                    }
                                } else {
                                    Globals.lastErrMsg = response.getMessage();
                                }
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception message is used only when no server message was already recorded.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            // showErrorDialog returns true only when no error is pending; otherwise it has already
            // shown the dialog and closed the progress.
            if (showErrorDialog()) {

                Utils.dismissProgressDialog();
                if (detailModel != null) {
                    // Clearing the choice makes the user answer yes or no again for the newly
                    // loaded record.
                    radioGroup.clearCheck();

                    String code = detailModel.getSapCode();
                    String name = detailModel.getEmployeeName();
                    String mobile = detailModel.getMobileNumber();
                    String email = detailModel.getEmailId();
                    String date = detailModel.getLoanDate();
                    String amt = detailModel.getAmount();
                    // Details are shown only when all six fields are non-empty; otherwise the
                    // details section is hidden.
                    if (Utils.isValidString(code) && Utils.isValidString(mobile) && Utils.isValidString(name)
                            && Utils.isValidString(email) && Utils.isValidString(date) && Utils.isValidString(amt)) {

                        annexureNoTv.setText(code);
                        agencyNameTv.setText(name);
                        agencyMobileTv.setText(mobile);
                        agencyEmailTv.setText(email);
                        annexureDate.setText(date);
                        annexureAmount.setText(amt);

                        annexureLayout.setVisibility(View.VISIBLE);
                    } else {
                        annexureLayout.setVisibility(View.GONE);
                    }
                }
            }
            super.onPostExecute(response);
        }
    }

    /**
     * Sends the payment request and, on success, hands the returned message on as the transaction
     * id before moving to the OTP screen.
     */
    public class PaymentTask extends AsyncTask<PaymentReqModel, Object, String> {


        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);

        }

        @Override
        public String doInBackground(PaymentReqModel... params) {
            String req = "";
            String url = "";
            PaymentReqModel reqModel = null;
            try {
                url = FingPayUtils.getAmulPaymentUrl();
                reqModel = params[0];
                if (Utils.isValidString(url) && reqModel != null) {
                    req = gson.toJson(reqModel);
                }

                if (Utils.isValidString(req)) {
                    Utils.logD(req);
                    InputStream is = HttpRequest.postData(url, req, context);
                    if (is != null) {
                        // The parsed response goes into a field so onPostExecute can read it after
                        // the background work ends.
                        trResponse = (PaymentResponse) Utils.parseResponse(is, PaymentResponse.class);
                        if (trResponse != null) {
                            Utils.logD(trResponse.toString());
                            if (trResponse.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = trResponse.getMessage();
                            } else {
                                // Any response other than the logout status is published, whether
                                // its status flag is true or false.
                                Globals.paymentResponse = trResponse;
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {

                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                // Success needs a true status and a non-empty message; with a true status but an
                // empty message, only the progress dialog is closed and the screen stays.
                if (trResponse != null && trResponse.isStatus()) {
                    String tranId = trResponse.getMessage();
                    if (Utils.isValidString(tranId)) {
                        Globals.fingpayTransactionId = tranId;
                        goNext();
                    }

                } else {
                    // On failure the server's message, when there is one, becomes the error and is
                    // shown through showErrorDialog; with no message only the progress dialog is
                    // closed.
                    Globals.lastErrMsg = "";
                    if (trResponse != null && Utils.isValidString(trResponse.getMessage())) {
                        Globals.lastErrMsg = trResponse.getMessage();
                        showErrorDialog();
                    }
                }

            }
            super.onPostExecute(response);
        }
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to CmsOtpScreen, and
     * finish takes this screen off the back stack.
     */
    private void goNext() {
        Intent in = new Intent(CmsHeroScreen.this, CmsOtpScreen.class);
        in.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(in);
        finish();
    }

    /**
     * Returns true when no error message is pending. Otherwise it shows a non-cancelable
     * CustomDialogRnfi whose last flag is true only after a logout status, resets isLogout and
     * clears the message so that it is shown once, closes the progress dialog and returns false.
     */
    private boolean showErrorDialog() {
        boolean isError = false;
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(CmsHeroScreen.this, Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(CmsHeroScreen.this, Globals.lastErrMsg, false, false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            isError = false;
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
        } else {
            isError = true;
        }
        return isError;
    }
}

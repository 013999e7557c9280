/*
 * Collects a six-digit OTP for a daily deposit, verifies it through DailyDepositService, and opens
 * DailyDepositSuccessActivity with the result. On activation the result screen opens straight
 * after verification; on withdrawal a second request follows, matured or early depending on
 * ddStatus. onCreate starts the SMS retriever, binds views, reads the intent extras into fields,
 * attaches listeners, and then registers a receiver that fills the pin and presses verify itself.
 * The async callbacks read the fields set in setData (dd_id, type, ddStatus, amount, ddDetails and
 * the two flags). That is why generateID must run before setData, and setData before any request.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.dranono.pay1.AutoReadSMSBroadcastReceiver;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.utility.Utility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyDepositOTPVerificationActivity extends BaseScreenshotActivity {

    public static final String TAG = "DailyDepositOTPVerification";
    
    private ProgressDialog progressDialog;
    private Context mContext;
    /**
     * Created and registered in onCreate, and unregistered in onDestroy only when it is non-null.
     */
    AutoReadSMSBroadcastReceiver mySMSBroadcastReceiver;
    /**
     * Stays 0 until setData parses the "dd_id" extra; it is then sent to generateOtp and to both
     * withdrawal requests.
     */
    private int dd_id = 0;
    private DDDetails ddDetails;
    public TextView txtMessage, txtResend, txtResendTime, txtValidateTitle;
    private Pinview otpPinView;
    private Button btnSend;
    private ImageView imgClose;
    /**
     * withdrawFlag chooses between the withdrawal chain and the activation path once the OTP is
     * verified; activationFlag is only forwarded to the result screen.
     */
    private boolean withdrawFlag, activationFlag;
    /**
     * Read only when the withdrawFlag extra is present, otherwise 0. It goes out as "type" for
     * early withdrawal and "withdraw_type" for matured withdrawal; on the result screen the value
     * 1 selects the wallet message.
     */
    private int type;
    private String ddStatus;
    private String amount;

    /**
     * Sends the OTP with type "2" when withdrawing and "1" otherwise, and chains the next step
     * only on a "success" status.
     */
    private void callOTPVerifyAPI(String otp) {
        UIUtility.showDialog(this);
        HashMap<String, String> input = new HashMap<String, String>();
        input.put("otp", String.valueOf(otp));
        if (withdrawFlag)
            input.put("type", "2");
        else
            input.put("type", "1");
        // A non-2xx response or a null body only hides the progress dialog, so the user stays here
        // and can retry.
        DailyDepositService.setDailyDepositApi(this).verifyOtp(input).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonResponce = response.body();
                    if (jsonResponce != null) {
                        // The status is compared case-insensitively; a body without "status" falls
                        // to the else branch, which reads "desc".
                        if (jsonResponce.has("status") && jsonResponce.get("status").getAsString().equalsIgnoreCase("success")) {
                            if (withdrawFlag) {
                                // ddStatus is only set when the withdrawFlag extra exists, which
                                // is the only case that reaches this line; "matured" in any case
                                // picks maturedWithdrawal.
                                if (ddStatus.equalsIgnoreCase("Matured")) {
                                    maturedWithdrawal(dd_id, type);
                                } else {
                                    earlyWithdrawal(dd_id, type);
                                }
                            } else {
                                // Activation needs no further request: the verified OTP completes
                                // it, and this screen closes behind the result screen.
                                Intent i = new Intent(mContext, DailyDepositSuccessActivity.class);
                                i.putExtra("amount", amount);
                                i.putExtra("success", true);
                                i.putExtra("activationFlag", activationFlag);
                                startActivity(i);
                                finish();
                            }
                        } else {
                            UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonResponce.get("desc").getAsString(), "Ok", "", (dialog, which) -> dialog.dismiss(), null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failure hides the dialog without a message; the entered pin is kept for
                // another attempt.
                UIUtility.hideDialog();
            }
        });
    }

    /**
     * Asks the server to send a new OTP for this deposit; only a "success" reply shows its "desc"
     * text, and anything else is silent.
     */
    private void callRequestOTPApi(int dd_id) {
        UIUtility.showDialog(mContext);
        HashMap<String, String> input = new HashMap<>();
        input.put("dd_id", String.valueOf(dd_id));
        DailyDepositService.setDailyDepositApi(this).generateOtp(input).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonResponce = response.body();
                    if (jsonResponce != null && jsonResponce.has("status") && jsonResponce.get("status").getAsString().equalsIgnoreCase("success")) {
                        UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonResponce.get("desc").getAsString(), "Ok", "", (dialog, which) -> dialog.dismiss(), null);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }
        });
    }

    /**
     * Expects the first getPinLength() children of the Pinview to be EditTexts; it empties each
     * box and returns focus to the first one.
     */
    private void clearPinView(Pinview pinview) {

        for (int i = 0; i < pinview.getPinLength(); i++) {
            EditText mPinView = (EditText) pinview.getChildAt(i);
            mPinView.setText("");
        }
        pinview.getChildAt(0).requestFocus();


    }

    /**
     * Either status from the server opens the result screen with ddDetails and type; only the
     * non-success case adds "desc" for display.
     */
    private void earlyWithdrawal(int dd_id, int type) {

        UIUtility.showDialog(mContext);
        HashMap<String, String> input = new HashMap<>();
        input.put("dd_id", String.valueOf(dd_id));
        input.put("type", String.valueOf(type));
        DailyDepositService.setDailyDepositApi(mContext).earlyWithdrawal(input).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonResponce = response.body();
                    if (jsonResponce != null) {
                        if (jsonResponce.has("status") && jsonResponce.get("status").getAsString().equalsIgnoreCase("success")) {
                            Intent i = new Intent(mContext, DailyDepositSuccessActivity.class);
                            i.putExtra("amount", amount);
                            i.putExtra("success", true);
                            i.putExtra("ddDetails", ddDetails);
                            i.putExtra("type", type);
                            startActivity(i);
                            finish();


                        } else {
                            Intent i = new Intent(mContext, DailyDepositSuccessActivity.class);
                            i.putExtra("amount", amount);
                            i.putExtra("success", false);
                            i.putExtra("ddDetails", ddDetails);
                            i.putExtra("desc", jsonResponce.get("desc").getAsString());
                            i.putExtra("type", type);
                            startActivity(i);
                            finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }
        });
    }


    /**
     * Must run before setData and registerListener, which both dereference these views.
     */
    private void generateID() {

        txtValidateTitle = findViewById(R.id.textViewValidateTitle);
        txtMessage = findViewById(R.id.textViewMsg);
        otpPinView = findViewById(R.id.otpPinView);
        btnSend = findViewById(R.id.verifyButton);
        txtResend = findViewById(R.id.textViewResend);
        imgClose = findViewById(R.id.image_close);
        txtResendTime = findViewById(R.id.txtResendOtp);
    }

    /**
     * Like earlyWithdrawal but posts "withdraw_type"; its failure intent carries no "desc", so the
     * result screen keeps the layout's message text.
     */
    private void maturedWithdrawal(int dd_id, int type) {
        UIUtility.showDialog(mContext);
        HashMap<String, String> input = new HashMap<>();
        input.put("dd_id", String.valueOf(dd_id));
        input.put("withdraw_type", String.valueOf(type));
        DailyDepositService.setDailyDepositApi(mContext).maturedWithdrawal(input).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonResponce = response.body();
                    if (jsonResponce != null) {
                        if (jsonResponce.has("status") && jsonResponce.get("status").getAsString().equalsIgnoreCase("success")) {
                            Intent i = new Intent(mContext, DailyDepositSuccessActivity.class);
                            i.putExtra("amount", amount);
                            i.putExtra("success", true);
                            i.putExtra("ddDetails", ddDetails);
                            i.putExtra("type", type);
                            startActivity(i);
                            finish();


                        } else {
                            Intent i = new Intent(mContext, DailyDepositSuccessActivity.class);
                            i.putExtra("amount", amount);
                            i.putExtra("success", false);
                            i.putExtra("ddDetails", ddDetails);
                            i.putExtra("type", type);
                            startActivity(i);
                            finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }
        });
    }

    private void registerListener() {

        // Only exactly six characters are accepted; for example "12345" shows the error dialog and
        // sends nothing.
        btnSend.setOnClickListener(view -> {
            if (otpPinView.getValue().length() == 6) {
                EventsConstant.setSimpleEvent("di_otp_activated");
                callOTPVerifyAPI(otpPinView.getValue());
                UIUtility.hideKeyboardFrom(mContext, view);
            } else {
                UIUtility.showErrorDialgo(DailyDepositOTPVerificationActivity.this, "Error", "Please Enter a 6 digit valid otp");
            }
        });

        imgClose.setOnClickListener(view -> {
            Utility.hideKeyboard(DailyDepositOTPVerificationActivity.this);
            finish();
        });

        // Clears both the Pinview value and each box, then requests a fresh OTP for the same
        // dd_id.
        txtResend.setOnClickListener(view -> {
            otpPinView.setValue("");
            clearPinView(otpPinView);
            callRequestOTPApi(dd_id);

        });
    }

    @SuppressLint("SetTextI18n")
    private void setData() {

        // Assigned first because callRequestOTPApi below and every callback use mContext.
        mContext = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The "dd_id" extra must be a numeric string; Integer.parseInt throws on null or
        // non-numeric text.
        dd_id = Integer.parseInt(getIntent().getStringExtra("dd_id"));
        ddDetails = getIntent().getParcelableExtra("DDDetails");
        // amount stays null when absent and is forwarded as-is to the result screen.
        if(getIntent().hasExtra("amount")){
            amount = getIntent().getStringExtra("amount");
        }
        // Which title is shown depends on whether the extra is present, not on its boolean value.
        if (getIntent().hasExtra("activationFlag")) {
            activationFlag = getIntent().getBooleanExtra("activationFlag", false);
            txtValidateTitle.setText(getString(R.string.str_enter_otp));
            txtValidateTitle.setText("An OTP has been sent to your number "+ Pay1Library.getUserMobileNumber()+ " for E-sign verification");
            txtValidateTitle.setTextSize(16);

        } else {

            txtValidateTitle.setText(getString(R.string.str_enter_otp));
            txtValidateTitle.setText("An OTP has been sent to your number "+ Pay1Library.getUserMobileNumber()+ " for money Withdraw");
            txtValidateTitle.setTextSize(16);
        }

        if (getIntent().hasExtra("OtpTime")) {

            // The raw "OtpTime" extra is appended after the str_otp_valid_time string and a space.
            txtResendTime.setText(getString(R.string.str_otp_valid_time) + " " + getIntent().getStringExtra("OtpTime"));
        }


        if (getIntent().hasExtra("withdrawFlag")) {
            EventsConstant.setSimpleEvent("di_otp_screen_viewed_withdrawal");
            withdrawFlag = getIntent().getBooleanExtra("withdrawFlag", false);
            // Defaults to 1 when the withdrawFlag extra exists but "type" does not.
            type = getIntent().getIntExtra("type", 1);
            ddStatus = getIntent().getStringExtra("ddStatus");
        } else {
            EventsConstant.setSimpleEvent("di_otp_screen_viewed_confirm");
        }

        // Without this flag the caller is assumed to have triggered the OTP already, so no request
        // is made.
        if (getIntent().getBooleanExtra("sendOtpFlag", false)) {

            // the "dd_id" extra is a string, already parsed above
            callRequestOTPApi(dd_id);

        }

        otpPinView.requestFocus();
    }

    /**
     * Starts the Play services SMS Retriever, which waits for one matching message; both listeners
     * are empty, so a failure to start goes unnoticed.
     */
    private void startSMSRetrieverClient() {

        Task<Void> task = SmsRetriever.getClient(DailyDepositOTPVerificationActivity.this).startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
            // API successfully started

        });

        task.addOnFailureListener(e -> {
            // Fail to start API
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_depoist_otpverification_new);
        EventsConstant.setSimpleEvent("di_otp_screen_viewed");

        startSMSRetrieverClient();

        generateID();
        setData();
        registerListener();

        mySMSBroadcastReceiver = new AutoReadSMSBroadcastReceiver();
        // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders holding it, and the
        // receiver is exported so Play services can reach it.
        ContextCompat.registerReceiver(this, mySMSBroadcastReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        // The listener is attached after registration; a received OTP goes through btnSend so the
        // same six-digit check applies, and the retriever is restarted for any later message.
        mySMSBroadcastReceiver.init(new AutoReadSMSBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpPinView.setValue(otp);
                btnSend.performClick();
                startSMSRetrieverClient();
            }

            @Override
            public void onOTPTimeOut() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mySMSBroadcastReceiver != null)
            this.unregisterReceiver(mySMSBroadcastReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes this screen, and the item is still passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}

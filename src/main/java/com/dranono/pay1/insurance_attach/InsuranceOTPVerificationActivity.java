/*
 * OTP entry screen for an insurance purchase: onCreate binds views, fills them from the launching
 * intent's extras, then wires the buttons. Verify sends the six-digit pin with the type, mobile
 * and cp_id extras to verifyOtp, and on a "success" status returns RESULT_OK carrying the
 * launching intent and closes. Resend clears the pin boxes and asks reGenerateOtp for a new code
 * using cp_id. Dialogs get their context through getActivityContext, which reads mContext, so
 * setData must have run before any API call.
 */
package com.dranono.pay1.insurance_attach;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.goodiebag.pinview.Pinview;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.ShopInsuranceAPI;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Utility;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceOTPVerificationActivity extends BaseActivity {

    public TextView txtValidateTitle, txtMessage, txtResend;
    private Button btnSend;
    private Context mContext;
    public static final String TAG = "OTPVerification";

    public TextView txtResendTime;
    private ImageView imgClose;
    private Pinview otpPinView;
    private int type;
    private String amount,ddStatus;

    /**
     * A progress dialog opens before the request and is hidden in both callbacks; a non-2xx
     * response or empty body closes it with no message.
     */
    private void callOTPVerifyAPI(String otp) {

        UIUtility.showDialog(this);
        HashMap<String, String> params = new HashMap<>();
        // Missing extras become null map values rather than failing here.
        params.put("type", getIntent().getStringExtra("type"));
        params.put("mobile", getIntent().getStringExtra("mobile"));
        params.put("otp", String.valueOf(otp));
        params.put("cp_id", getIntent().getStringExtra("cp_id"));
        ShopInsuranceAPI.setInsuranceApi(InsuranceOTPVerificationActivity.this).verifyOtp(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        // Status is matched case-insensitively; a missing status falls to the else
                        // branch, which shows the server's description.
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            // The caller's own intent is returned as the result data, so it gets
                            // back the extras it passed in.
                            Intent transactionReport = getIntent();
                            setResult(RESULT_OK, transactionReport);
                            finish();
                        } else {
                            UIUtility.showAlertDialog(getActivityContext(InsuranceOTPVerificationActivity.this), getString(R.string.info), jsonObject.get("description").getAsString(), "Ok", "",
                                    (dialog, which) -> {
                                    }, null);

                        }
                    }
                }
            }

        });
    }

    /**
     * Sends only cp_id; success and failure both show the server's description in a dismissible
     * dialog.
     */
    private void callRequestOTPApi(String s) {
        UIUtility.showDialog(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("cp_id", String.valueOf(s));

        ShopInsuranceAPI.setInsuranceApi(InsuranceOTPVerificationActivity.this).reGenerateOtp(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            UIUtility.showAlertDialog(getActivityContext(InsuranceOTPVerificationActivity.this), getString(R.string.info), jsonObject.get("description").getAsString(), "Ok",
                                    "",
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                    }, null);
                        } else {
                            UIUtility.showAlertDialog(getActivityContext(InsuranceOTPVerificationActivity.this), getString(R.string.info), jsonObject.get("description").getAsString(), "Ok",
                                    "",
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                    }, null);

                        }
                    }
                }
            }

        });
    }

    /**
     * Assumes the pin view's first getPinLength children are EditTexts; focus returns to the first
     * box so typing restarts there.
     */
    private void clearPinView(Pinview otpPinView) {

        for (int i = 0; i < otpPinView.getPinLength(); i++) {
            EditText editText = (EditText) otpPinView.getChildAt(i);
            editText.setText("");
        }
        otpPinView.getChildAt(0).requestFocus();
    }

    /**
     * The close icon is hidden here, so the screen is left through the home button or back.
     */
    private void generateID() {
        txtValidateTitle = (TextView) findViewById(R.id.textViewValidateTitle);
        txtMessage = findViewById(R.id.textViewMsg);
        otpPinView = (Pinview) findViewById(R.id.otpPinView);
        btnSend = (Button) findViewById(R.id.verifyButton);
        txtResend = (TextView) findViewById(R.id.textViewResend);
        imgClose = (ImageView) findViewById(R.id.image_close);
        txtResendTime = (TextView) findViewById(R.id.txtResendOtp);
        imgClose.setVisibility(View.GONE);
    }

    private void registerListener() {
        btnSend.setOnClickListener(v -> {
            // Only the length is checked here; for example a 5-character entry shows the error
            // dialog and no request is made.
            if (otpPinView.getValue().length() == 6) {
                callOTPVerifyAPI(otpPinView.getValue());
                UIUtility.hideKeyboardFrom(mContext, v);
            } else {
                UIUtility.showErrorDialgo(this, "Error", "Please Enter a 6 digit valid otp");
            }
        });
        imgClose.setOnClickListener(v -> {
            Utility.hideKeyboard(this);
            finish();
        });
        txtResend.setOnClickListener(v -> {
            otpPinView.setValue("");
            clearPinView(otpPinView);
            // The same cp_id extra used for verification drives regeneration.
            callRequestOTPApi(getIntent().getStringExtra("cp_id"));// cp_id for otp regenerate api
        });

    }

    /**
     * mContext is set first because the dialogs in the API callbacks and the keyboard helper use
     * it.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("amount")) {
            amount = getIntent().getStringExtra("amount");
        }
        txtValidateTitle.setText(getString(R.string.str_enter_otp));
        // Overwrites the previous line's text, so the title ends up as the message built with the
        // mobile extra.
        txtValidateTitle.setText("An OTP has been sent to your number " + getIntent().getStringExtra("mobile") + " for purchase of Insurance");
        txtValidateTitle.setTextSize(16);
        // Only the presence of OtpTime matters; the shown text comes from a string resource, not
        // the extra's value.
        if (getIntent().hasExtra("OtpTime")) {
            txtResendTime.setText(getString(R.string.str_otp_valid_time));
        }
        otpPinView.requestFocus();
    }

    /**
     * Returns mContext, which is null until setData has run.
     */
    public static Context getActivityContext(InsuranceOTPVerificationActivity insuranceOTPVerificationActivity) {
        return insuranceOTPVerificationActivity.mContext;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // generateID must come before setData, which writes into the bound views, and
        // registerListener comes last so its handlers see a set mContext.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_depoist_otpverification);
        generateID();
        setData();
        registerListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow closes the screen without a result; super is still called afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Collects a six-digit OTP for an insurance purchase, checks it with the server, and on success
 * returns the launching Intent to the caller as RESULT_OK. onCreate binds the views, fills the
 * header from the Intent extras and attaches the listeners, in that order, because setData and
 * registerListener use the fields that generateID assigns. The extras "type", "mobile" and "cp_id"
 * are read again each time a request is built, so the caller must supply them. Both network calls
 * show a progress dialog and hide it first thing in both onFailure and onResponse.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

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
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.ShopInsuranceAPI;
import com.dranono.pay1.utility.Utility;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndoNepalOtpActivity extends BaseScreenshotActivity {

    public static final String TAG = "OTPVerification";

    public TextView txtValidateTitle, txtMessage;
    private Button btnSend;
    public TextView txtResend, txtResendTime;
    private Pinview otpPinView;
    /**
     * Set to this activity in setData; the button lambda and the response callbacks use it, so it
     * is null until setData has run.
     */
    private Context mContext;
    /**
     * Stays null when the Intent has no "amount" extra.
     */
    private String amount;
    private ImageView imgClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_otp);

        // Views must be bound before setData and registerListener touch them, or those calls would
        // hit null fields.
        generateID();
        setData();
        registerListener();
    }

    /**
     * Registers click listeners
     */
    private void registerListener() {

        btnSend.setOnClickListener(view -> {
            // Verification runs only when exactly six characters are entered; a shorter entry
            // shows an error dialog and makes no network call.
            if (otpPinView.getValue().length() == 6) {

                callOTPVerifyAPI(otpPinView.getValue());
                // The keyboard is hidden after the asynchronous request is queued, so it closes
                // while the progress dialog is up.
                UIUtility.hideKeyboardFrom(mContext, view);
            } else {
                UIUtility.showErrorDialgo(this, "Error", "Please Enter a 6 digit valid otp");
            }
        });

        imgClose.setOnClickListener(view -> {
            Utility.hideKeyboard(this);
            finish();
        });

        txtResend.setOnClickListener(view -> {
            // Both the Pinview value and each of its boxes are cleared, so no stale digit survives
            // into the next attempt.
            otpPinView.setValue("");
            clearPinView(otpPinView);
            // Resending uses the same "cp_id" extra that verification sends, so the new code
            // belongs to the same purchase.
            callRequestOTPApi(getIntent().getStringExtra("cp_id"));
        });
    }

    /**
     * Empties each of the first getPinLength children, cast to EditText, then puts focus back on
     * the first box so typing restarts at digit one.
     */
    private void clearPinView(Pinview pinView) {
        for (int i = 0; i < pinView.getPinLength(); i++) {
            EditText et = (EditText) pinView.getChildAt(i);
            et.setText("");
        }
        pinView.getChildAt(0).requestFocus();
    }

    /**
     * Binds the views from the layout
     */
    private void generateID() {
        txtValidateTitle = findViewById(R.id.textViewValidateTitle);
        txtMessage = findViewById(R.id.textViewMsg);
        otpPinView = findViewById(R.id.otpPinView);
        btnSend = findViewById(R.id.verifyButton);
        txtResend = findViewById(R.id.textViewResend);
        imgClose = findViewById(R.id.image_close);
        txtResendTime = findViewById(R.id.txtResendOtp);
        // The close icon starts hidden, so users leave through the action bar Up button handled in
        // onOptionsItemSelected.
        imgClose.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (getIntent().hasExtra("amount")) {
            amount = getIntent().getStringExtra("amount");
        }

        txtValidateTitle.setText(getString(R.string.str_enter_otp));
        // This second setText replaces the resource text set just before it; if the "mobile" extra
        // is absent, Java string concatenation makes the message read "null".
        txtValidateTitle.setText("An OTP has been sent to your number " + getIntent().getStringExtra("mobile") + " for purchase of Insurance");
        txtValidateTitle.setTextSize(16f);

        // Only the presence of "OtpTime" is checked; its value is never read, and the fixed
        // valid-time string is shown instead.
        if (getIntent().hasExtra("OtpTime"))
            txtResendTime.setText(getString(R.string.str_otp_valid_time));

        otpPinView.requestFocus();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Finishing here sets no result, so the caller receives RESULT_CANCELED.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void callOTPVerifyAPI(String otp) {

        UIUtility.showDialog(IndoNepalOtpActivity.this);
        HashMap<String, String> request = new HashMap<>();
        request.put("type", getIntent().getStringExtra("type"));
        request.put("mobile", getIntent().getStringExtra("mobile"));
        request.put("otp", String.valueOf(otp));
        request.put("cp_id", getIntent().getStringExtra("cp_id"));
        ShopInsuranceAPI.setInsuranceApi(this).verifyOtp(request)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure only closes the dialog; no message is shown, and the
                        // user can tap verify again.
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            if (jsonObject != null) {
                                // Success needs a "status" field equal to "success", ignoring
                                // case; the activity then hands back the same Intent it was
                                // started with, so the caller gets its own extras back with
                                // RESULT_OK.
                                if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {

                                    Intent res_data = getIntent();
                                    setResult(RESULT_OK, res_data);
                                    finish();
                                } else {
                                    // Any other status shows the server's "description" in a
                                    // dialog whose button does nothing extra; an HTTP error or an
                                    // empty body shows nothing at all.
                                    UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("description").getAsString(), "Ok", "", (dialog, which) -> {

                                    }, null);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Only "cp_id" is sent; String.valueOf turns a missing extra into the text "null".
     */
    private void callRequestOTPApi(String cp_ID) {

        UIUtility.showDialog(mContext);
        HashMap<String, String> responseSend = new HashMap<>();
        responseSend.put("cp_id", String.valueOf(cp_ID));
        ShopInsuranceAPI.setInsuranceApi(this).reGenerateOtp(responseSend)
                .enqueue(new Callback<JsonObject>() {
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
                                // Both branches show the server's "description" in the same kind
                                // of dialog, so the user sees a difference only through the
                                // server's wording.
                                if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {

                                    UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("description").getAsString(), "Ok", "", (dialog, which) -> {
                                        dialog.dismiss();
                                    }, null);
                                } else {
                                    UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("description").getAsString(), "Ok", "", (dialog, which) -> {
                                        dialog.dismiss();
                                    }, null);
                                }

                            }

                        }
                    }
                });

    }

}

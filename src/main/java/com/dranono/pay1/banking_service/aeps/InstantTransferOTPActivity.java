/*
 * Collects a six-digit OTP for the transfer named by the txn_id intent extra and sends it for
 * verification, with an option to request a new OTP. onCreate binds the views, reads the extra and
 * focuses the PIN field, then wires the buttons. On a successful verify the activity returns
 * RESULT_OK with its own starting intent and finishes. A resend only shows the server's
 * description.
 */
package com.dranono.pay1.banking_service.aeps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.goodiebag.pinview.Pinview;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Utility;

import java.util.HashMap;

import org.json.JSONObject;

public class InstantTransferOTPActivity extends BaseActivity {

    private String ddStatus;
    private boolean withdrawFlag;
    private boolean activationFlag;
    public TextView txtValidateTitle, txtMessage, txtResend, txtResendTime;

    private ImageView imgClose;
    private Button btnSend;
    private Context mContext;
    private int type;
    private ProgressDialog progressDialog;
    public static final String TAG = "DailyDepositOTPVerification";
    private Pinview otpPinView;

    /**
     * Filled from the intent in setData, but both request builders read txn_id again from
     * getIntent().getExtras().
     */
    private String txn_id;
    private int dd_id = 0;

    @SuppressLint("SetTextI18n")
    private void setData() {
        // mContext is set here, so setData must run before any click can use it to hide the
        // keyboard.
        mContext = this;

        if (getIntent().hasExtra("txn_id")) {
            txn_id = getIntent().getStringExtra("txn_id");
        }

        otpPinView.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void generateID() {
        txtValidateTitle = findViewById(R.id.textViewValidateTitle);
        txtMessage = findViewById(R.id.textViewMsg);
        otpPinView = findViewById(R.id.otpPinView);
        btnSend = findViewById(R.id.verifyButton);
        txtResend = findViewById(R.id.textViewResend);
        imgClose = findViewById(R.id.image_close);
        txtResendTime = findViewById(R.id.txtResendOtp);

    }

    private void registerListener() {
        btnSend.setOnClickListener(v -> {
            // Only a full six-character pin is sent; anything shorter shows an error dialog
            // instead.
            if (otpPinView.getPinLength() == 6) {
                callOTPVerifyAPI(otpPinView.getValue());
                UIUtility.hideKeyboardFrom(mContext, v);
            } else
                UIUtility.showErrorDialgo(this, "Error", "Please Enter a 6 digit valid otp");
        });

        imgClose.setOnClickListener(v -> {
            Utility.hideKeyboard(this);
            finish();
        });

        txtResend.setOnClickListener(v -> {
            // Clears the entered pin before asking for a new OTP.
            otpPinView.setValue("");
            callResendOTP();
        });
    }

    /**
     * Posts the user id, txn_id and OTP to imt/dist-update; getExtras() must be non-null, so the
     * activity has to be started with extras.
     */
    private void callOTPVerifyAPI(String otp) {
        new InstantMoneyTask(this, getString(R.string.app_name))
                .execute(new Object[]{"imt/dist-update", new HashMap<String, String>() {

                    {
                        put("user_id", Pay1Library.getUserId());
                        put("txn_id", getIntent().getExtras().getString("txn_id"));
                        put("otp", otp);
                    }
                }});
    }

    /**
     * Posts the user id and txn_id to imt/resend-otp; ResendOTPTask shows the reply.
     */
    private void callResendOTP() {

        new ResendOTPTask(this, getString(R.string.app_name))
                .execute(new Object[]{"imt/resend-otp", new HashMap<String, String>() {
                    {
                        put("user_id", Pay1Library.getUserId());
                        put("txn_id", getIntent().getExtras().getString("txn_id"));

                    }
                }});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_transfer_otp_new);
        // generateID must run first, because setData and registerListener both use the views it
        // looks up.
        generateID();
        setData();
        registerListener();
    }

    /**
     * On success, shows the response description, and pressing Ok returns RESULT_OK to the caller
     * with the starting intent and closes the screen. If description is missing, getString throws,
     * the catch shows nothing, and the screen stays open.
     */
    @SuppressLint("StaticFieldLeak")
    public class InstantMoneyTask extends SmartPayBaseTask {

        public InstantMoneyTask(Context context, String title) {
            super(context, title);
        }

        @Override
        public void successResult(JSONObject response) {

            try {
                UIUtility.showAlertDialog(InstantTransferOTPActivity.this, "Success",
                        response.getString("description"), "Ok", "", (dialog, which) -> {
                            Intent returnIntent = InstantTransferOTPActivity.this.getIntent();
                            InstantTransferOTPActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                            InstantTransferOTPActivity.this.finish();
                        }, null);
            } catch (Exception e) {

            }
        }

        @Override
        public void failureResult(String msg) {
            super.failureResult(msg);
        }
    }


    /**
     * Shows the description from the resend reply; its Ok handler is empty, so the user stays on
     * OTP entry.
     */
    @SuppressLint("StaticFieldLeak")
    public class ResendOTPTask extends SmartPayBaseTask {

        public ResendOTPTask(Context context, String title) {
            super(context, title);
        }

        @Override
        public void successResult(JSONObject response) {


            try {
                UIUtility.showAlertDialog(InstantTransferOTPActivity.this, "Success",
                        response.getString("description"), "Ok", "", (dialog, which) -> {

                        }, null);
            } catch (Exception e) {

            }

        }

        @Override
        public void failureResult(String msg) {
            super.failureResult(msg);
        }
    }
}

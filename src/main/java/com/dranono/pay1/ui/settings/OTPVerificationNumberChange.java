/*
 * Verifies a one-time password to finish changing the user's mobile number. onCreate wires the
 * submit and resend buttons to onClick. Submit checks the code's length, then posts it with the
 * current number. Resend repeats the change request using the old number, new number and password
 * from the launching intent. Both requests go through the injected merchantService asynchronously:
 * a non-cancelable progress dialog is shown first and hidden in each callback, and replies are
 * read as JSON with "status" and "description" fields.
 */
package com.dranono.pay1.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

public class OTPVerificationNumberChange extends BaseActivity implements View.OnClickListener {
    private TextInputLayout inputLayoutCurrentPin;
    private TextView textViewInfo;
    private TextView textViewMobile;
    private TextView textViewMSG;
    private LinearLayout linearLayoutClick;

    /**
     * Package-private so the generated members injector can assign it. It is set during
     * AndroidInjection.inject in onCreate, so it is only usable after that call.
     */
    @Inject
    MerchantService merchantService;

    /**
     * Looks the field up on every call instead of caching it, so it works from any callback once
     * the layout is set.
     */
    private EditText getEditTextOTP() {
        return (EditText) findViewById((R.id.editText_OTP));
    }


    /**
     * Sends the "changeMobileNumber" request again so the server issues a fresh code. The numbers
     * and password come from the intent extras; a missing extra puts null into the map.
     */
    private void resendOTP() {
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> keyValues = new HashMap<>();
        keyValues.put("method", "changeMobileNumber");
        keyValues.put("oldNumber", getIntent().getStringExtra("oldNumber"));
        keyValues.put("newNumber", getIntent().getStringExtra("newNumber"));
        keyValues.put("password", getIntent().getStringExtra("password"));
        keyValues.put("device_type", "android");
        keyValues.put("user_id", Pay1Library.getUserId());

        // enqueue runs the call off the main thread and delivers both callbacks back on it, so the
        // dialogs and startActivity below can touch the UI directly.
        merchantService.postRequest(keyValues).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a transport failure only the progress dialog is dismissed; no alert is shown.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    hideDialog();

                    // A null body throws NullPointerException here, which the second catch turns
                    // into the generic failure alert.
                    String result = response.body().toString();
                    JSONObject jsonObject = new JSONObject(result);
                    // The status is compared case-insensitively, so "SUCCESS" and "Success" both
                    // count. A reply with no "status" key throws JSONException and ends in the
                    // generic alert.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        // Starts a new instance of this screen. The new intent carries no extras,
                        // so in that instance the resend button finishes the screen instead of
                        // resending.
                        Intent intent = new Intent(OTPVerificationNumberChange.this, OTPVerificationNumberChange.class);
                        startActivity(intent);
                    } else {
                        String message = jsonObject.getString("description");
                        UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure),
                                message,
                                getString(R.string.ok), null, null, null);
                    }
                } catch (JSONException e) {
                    UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure),
                            getString(R.string.some_error_occurred),
                            getString(R.string.ok), null, null, null);

                } catch (Exception e) {
                    UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure),
                            getString(R.string.some_error_occurred),
                            getString(R.string.ok), null, null, null);
                }
            }
        });
    }

    /**
     * Submits the entered code together with the stored mobile number for verification. Any reply
     * other than success shows the server's description as a failure alert.
     */
    private void updateMobileNumberTask() {
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("method", "authenticateMobileNumberChange");
        keyValues.put("otp", getEditTextOTP().getText().toString());
        keyValues.put("mobile", Pay1Library.getUserMobileNumber());
        keyValues.put("device_type", "android");
        keyValues.put("user_id", Pay1Library.getUserId());
        keyValues.put("user_id", Pay1Library.getUserId());
        merchantService
                .postRequest(keyValues)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        try {
                            hideDialog();

                            String result = response.body().toString();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                String message = jsonObject.getString("description");
                                // After a successful change the user is logged out and sent to the login screen
                                UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.success),
                                        message,
                                        getString(R.string.ok), null, (dialog, which) ->
                                                Pay1Library.logout(OTPVerificationNumberChange.this, () -> {
                                                    // Clears the stored login data before opening the
                                                    // login screen. finish then removes this screen so
                                                    // back does not return to it.
                                                    Pay1Library.loginData(null);
                                                    Intent intent = new Intent(OTPVerificationNumberChange.this, LoginActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }), null);
                            } else {
                                String message = jsonObject.getString("description");
                                UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure),
                                        message,
                                        getString(R.string.ok), null, null, null);
                            }

                        } catch (JSONException e) {
                            UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure),
                                    getString(R.string.some_error_occurred),
                                    getString(R.string.ok), null, null, null);

                        } catch (Exception e) {
                            UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure),
                                    getString(R.string.some_error_occurred),
                                    getString(R.string.ok), null, null, null);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Resend needs the old and new numbers from the extras. Without any extras there is
        // nothing to resend, so the screen just closes.
        if (id == R.id.buttonResend) {
            if (getIntent().getExtras() != null) {
                resendOTP();
            } else {
                finish();
            }
        } else if (id == R.id.buttonSubmit) {
            // Only the length is checked, not that the characters are digits. For example, "12345"
            // shows the error and stops, while "123456" goes on to the request.
            if (getEditTextOTP().getText().toString().length() != 6) {
                UIUtility.setError(getEditTextOTP(), getString(R.string.otp_error));
                return;
            }
            updateMobileNumberTask();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification_change_number);
        // Injection runs after the layout is set but before any click can reach merchantService.
        AndroidInjection.inject(this);
        textViewInfo = (TextView) findViewById(R.id.textView_info);
        textViewMobile = (TextView) findViewById(R.id.textViewMobile);
        textViewMobile.setText(Pay1Library.getUserMobileNumber());
        textViewMSG = (TextView) findViewById(R.id.textView_MSG);
        inputLayoutCurrentPin = (TextInputLayout) findViewById(R.id.input_layout_current_pin);
        findViewById(R.id.buttonResend).setOnClickListener(this);
        linearLayoutClick = (LinearLayout) findViewById(R.id.linearLayout_Click);
        findViewById(R.id.buttonSubmit).setOnClickListener(this);
        // Show the resend button only after a delay
        findViewById(R.id.buttonResend).postDelayed(() -> {
            findViewById(R.id.buttonResend).setVisibility(View.VISIBLE);
        }, 10000);
    }


}

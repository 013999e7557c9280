/*
 * Runs the second step of a mobile number change: the user types two six-digit OTPs and submits
 * them, or asks for them to be sent again. Submit builds an authenticateMobileNumberChange request
 * from the two fields and the newNumber intent extra. Resend repeats a changeMobileNumber request
 * from the oldNumber, newNumber and password extras. Both requests run through BaseTask subclasses
 * that share progressDialog with the activity: showDialog opens it before execute, and each result
 * callback closes it with hideDialog before showing an alert. A successful authentication logs the
 * user out and opens LoginActivity.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPVerificationNumberChange extends BaseScreenshotActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and reused for every request, so showDialog and hideDialog must not
     * run before onCreate.
     */
    private ProgressDialog progressDialog;
    private TextView textViewInfo, textViewMobile, textViewMSG;
    private TextInputLayout inputLayoutCurrentPin;
    private LinearLayout linearLayoutClick;

    public void hideDialog() {
        progressDialog.dismiss();
    }

    private EditText editTextNewOTP() {
        return (EditText) findViewById(R.id.editText_new_OTP);
    }

    private EditText getEditTextOTP() {
        return (EditText) findViewById(R.id.editText_OTP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonResend) {

            // Resend needs the numbers and password carried in the launching intent; with no
            // extras at all there is nothing to resend, so the screen closes.
            if (getIntent().getExtras() != null) {
                resendOTP();
            } else {
                finish();
            }

        } else if (view.getId() == R.id.buttonSubmit) {

            // Each field must hold exactly six characters, and the first field is checked first:
            // with "12345" in it, only that field gets the error, even if the second is also
            // short. The request is sent only when both pass.
            if (getEditTextOTP().getText().toString().length() != 6) {
                UIUtility.setError(getEditTextOTP(), getString(R.string.otp_error));
            } else if (editTextNewOTP().getText().toString().length() != 6) {
                UIUtility.setError(editTextNewOTP(), getString(R.string.otp_error));
            } else {
                updateMobileNumberTask();
            }
        }
    }

    /**
     * Repeats the changeMobileNumber request with the oldNumber, newNumber and password extras as
     * received. Its reply goes to UpdateMobileNumberTask, which only reports the description and
     * leaves this screen open.
     */
    private void resendOTP() {

        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("method", "changeMobileNumber");
        hashMap.put("oldNumber", getIntent().getStringExtra("oldNumber"));
        hashMap.put("newNumber", getIntent().getStringExtra("newNumber"));
        hashMap.put("password", getIntent().getStringExtra("password"));
        hashMap.put("device_type", "android");
        hashMap.put("user_id", Pay1Library.getUserId());
        UpdateMobileNumberTask updateMobileNumberTask = new UpdateMobileNumberTask(this);
        // Both tasks in this activity are set up the same way, with background off and API version
        // v2, before execute receives the parameter map.
        updateMobileNumberTask.setBackground(false);
        updateMobileNumberTask.setApiVersion("v2");
        updateMobileNumberTask.execute(hashMap);
    }

    /**
     * Called here only with isCancelable false, so the user cannot dismiss the spinner; it stays
     * until a task callback calls hideDialog.
     */
    public void showDialog(String message, boolean isCancelable) {

        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otp_verification_change_number);

        progressDialog = new ProgressDialog(this);
        textViewInfo = (TextView) findViewById(R.id.textView_info);
        textViewMobile = (TextView) findViewById(R.id.textViewMobile);
        textViewMobile.setText(Pay1Library.getUserMobileNumber());
        textViewMSG = (TextView) findViewById(R.id.textView_MSG);
        inputLayoutCurrentPin = (TextInputLayout) findViewById(R.id.input_layout_current_pin);
        findViewById(R.id.buttonResend).setOnClickListener(this);
        linearLayoutClick = (LinearLayout) findViewById(R.id.linearLayout_Click);
        findViewById(R.id.buttonSubmit).setOnClickListener(this);

        // The resend button is shown only after 10 seconds
        findViewById(R.id.buttonResend).postDelayed(() -> findViewById(R.id.buttonResend).setVisibility(View.VISIBLE), 10000);

    }

    /**
     * Passes the base context through the locale manager before the activity uses it, so resources
     * resolve in the app's chosen language.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    /**
     * Handles the reply to a resend; both callbacks close the progress dialog first, so it is gone
     * whichever way the request ends.
     */
    public class UpdateMobileNumberTask extends BaseTask {

        public UpdateMobileNumberTask(Context mContext) {
            super(mContext);
        }

        @Override
        public void failureResult(Object exception) {

            hideDialog();
            super.failureResult(exception);

            exception.toString();
        }

        @Override
        public void successResult(JSONObject json) {

            try {
                hideDialog();
                // The status is compared ignoring case, so "SUCCESS" and "success" both take the
                // success branch. Both branches read description; a reply missing status or
                // description throws JSONException and shows the generic error instead.
                if (json.getString("status").equalsIgnoreCase("success")) {

                    String msg = json.getString("description");
                    UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.success), msg,
                            getString(R.string.ok), null, null, null);

                } else {
                    String msg = json.getString("description");
                    UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure), msg,
                            getString(R.string.ok), null, null, null);
                }

            } catch (JSONException e) {
                UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure), getString(R.string.some_error_occurred),
                        getString(R.string.ok), null, null, null);
            } catch (Exception e) {
                UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure), getString(R.string.some_error_occurred),
                        getString(R.string.ok), null, null, null);
            }


        }
    }

    /**
     * Sends both OTPs with the new number; called only after onClick has checked that each field
     * holds six characters.
     */
    private void updateMobileNumberTask() {

        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("method", "authenticateMobileNumberChange");
        hashMap.put("otp", getEditTextOTP().getText().toString());
        hashMap.put("n_otp", editTextNewOTP().getText().toString());
        // The mobile value comes from the newNumber extra; if the activity was started without it,
        // getStringExtra yields null and that null goes into the map.
        hashMap.put("mobile", getIntent().getStringExtra("newNumber"));
        hashMap.put("device_type", "android");
        hashMap.put("user_id", Pay1Library.getUserId());
        AuthenticateMobileNumberChangeTask updateMobileNumberTask = new AuthenticateMobileNumberChangeTask(this);
        updateMobileNumberTask.setBackground(false);
        updateMobileNumberTask.setApiVersion("v2");
        updateMobileNumberTask.execute(hashMap);
    }

    /**
     * Handles the reply to the OTP submission; unlike UpdateMobileNumberTask, its success path
     * ends the session.
     */
    public class AuthenticateMobileNumberChangeTask extends BaseTask {

        public AuthenticateMobileNumberChangeTask(Context mContext) {
            super(mContext);
        }

        @Override
        public void failureResult(Object exception) {

            hideDialog();
            super.failureResult(exception);

            exception.toString();
        }

        @Override
        public void successResult(JSONObject json) {

            try {
                hideDialog();
                if (json.getString("status").equalsIgnoreCase("success")) {

                    String msg = json.getString("description");
                    // After a successful number change the user is logged out and sent to the login screen
                    UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.success), msg,
                            getString(R.string.ok), null, (di, i) -> {


                                // Runs only when the user presses OK on the success alert. The
                                // callback given to logout then passes null to loginData, opens
                                // LoginActivity and finishes this screen, in that order.
                                Pay1Library.logout(OTPVerificationNumberChange.this, () -> {
                                    Pay1Library.loginData(null);
                                    Intent loginActivity = new Intent(OTPVerificationNumberChange.this, LoginActivity.class);
                                    startActivity(loginActivity);
                                    finish();
                                });
                            }, null);

                } else {
                    String msg = json.getString("description");
                    UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure), msg,
                            getString(R.string.ok), null, null, null);
                }

            } catch (JSONException e) {
                UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok),
                        null, null, null);
            } catch (Exception e) {
                UIUtility.showAlertDialog(OTPVerificationNumberChange.this, getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok),
                        null, null, null);
            }


        }
    }
}

/*
 * Validates the mobile number and PIN, sends an authenticate request through LoginTask, and routes
 * the server's answer. A success goes to onLoginSuccess, which stores the session and then either
 * finishes with RESULT_OK or opens HomeActivity in a fresh task. Failures reach failureResult:
 * code 101 starts VerifyOtpActivity for a result, and code 111 offers sign-up. Once OTP
 * verification returns RESULT_OK, onActivityResult runs login again with whatever the fields then
 * hold. The number tried last is stored before each request and fills the mobile field on the next
 * start.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityLoginBinding;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.simbinding.ForgotPasswordActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mobile number and PIN login. A new device is verified by OTP first; a successful login stores
 * the session through Pay1Library, tells the screens listening for LOGIN_SUCCESS, and opens the
 * dashboard (or returns RESULT_OK to a screen that asked for a login).
 */
public class LoginActivity extends BaseScreenshotActivity {

    /**
     * Local broadcast sent after a successful login, with the raw login response under "data".
     */
    public static final String LOGIN_SUCCESS = "login_success";

    /**
     * Request code for VerifyOtpActivity. onActivityResult retries the login only for this code.
     */
    private static final int REQUEST_VERIFY_OTP = 1001;

    private ActivityLoginBinding binding;

    /**
     * True when either the GPS or the network location provider is on. Also false when the system
     * gives no LocationManager.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context in the locale from the app's locale manager, so this screen's
        // strings follow the stored language.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.userNameEditText.setText(Pay1Library.getUserMobileNumber());

        binding.loginTextView.setOnClickListener(v -> {
            if (validate()) {
                login();
            }
        });
        binding.forgetPasswordTextView.setOnClickListener(v ->
                startActivity(new Intent(this, ForgotPasswordActivity.class)));
        binding.mBtnRegister.setOnClickListener(v -> openSignUp(binding.userNameEditText.getText().toString().trim()));
    }

    /**
     * Checks the fields in order and stops at the first problem, so only one error shows at a
     * time. Each field that passes has its error cleared. Only a lower bound is kept on the
     * number: "98765" fails with invalid_mobile, while an 11-digit number passes.
     */
    private boolean validate() {
        String mobile = binding.userNameEditText.getText().toString().trim();
        if (mobile.isEmpty()) {
            UIUtility.setError(binding.userNameEditText, getString(R.string.required));
            return false;
        } else if (mobile.length() < 10) {
            UIUtility.setError(binding.userNameEditText, getString(R.string.invalid_mobile));
            return false;
        }
        UIUtility.setError(binding.userNameEditText, null);

        if (binding.passwordEditText.getText().toString().trim().isEmpty()) {
            UIUtility.setError(binding.passwordEditText, getString(R.string.required));
            return false;
        }
        UIUtility.setError(binding.passwordEditText, null);
        return true;
    }

    private void login() {
        String mobile = binding.userNameEditText.getText().toString().trim();
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Map<String, String> params = new HashMap<>();
        params.put("method", "authenticate");
        params.put("version_code", Pay1Library.getVersionCode());
        params.put("mobile", mobile);
        params.put("app_type", Pay1Library.getAppName());
        params.put("password", binding.passwordEditText.getText().toString().trim());
        params.put("uuid", android_id);

        // Stored before the request, so the number is kept even when the login fails.
        Pay1Library.setUserMobileNumber(mobile);
        LoginTask loginTask = new LoginTask(this, mobile);
        // Failures are shown by failureResult, so BaseTask's own error alert stays off.
        loginTask.setSessionCheck(true);
        loginTask.setApiVersion("v2");
        loginTask.execute(params);
    }

    /**
     * Opens sign-up with interest 0 and the given number prefilled.
     */
    private void openSignUp(String mobile) {
        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra("interest", 0);
        intent.putExtra("mobileNumber", mobile);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The device is registered once the OTP is verified, so the same login goes through now.
        if (requestCode == REQUEST_VERIFY_OTP && resultCode == Activity.RESULT_OK) {
            login();
        }
    }

    /**
     * getString throws JSONException when token or user_id is missing. That happens before
     * anything is stored, and the exception leaves through successResult. profile_id is optional
     * and kept only when present.
     */
    private void onLoginSuccess(JSONObject object) throws JSONException {
        String token = object.getString("token");
        String user_id = object.getString("user_id");
        if (object.has("profile_id")) {
            Pay1Library.setProfileId(object.getString("profile_id"));
        }
        Pay1Library.login(user_id, token);
        Pay1Library.loginData(object.toString());
        // Sets a from_login flag in a separate preference file, then records the login time in
        // milliseconds in the application preferences.
        ApplicationPreference.with("clevertap").addBoolean("from_login", true).save();
        ApplicationPreference.with(Pay1Library.APPLICATION_PREFERENCE).addLong("login_time", Calendar.getInstance().getTimeInMillis()).save();
        Pay1Library.updateProfile(this);

        // Listeners for LOGIN_SUCCESS receive the full response as a string, including fields that
        // are not stored above.
        Intent intent = new Intent(LOGIN_SUCCESS);
        intent.putExtra("data", object.toString());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // getCallingActivity is non-null only when this screen was started for a result. That
        // caller gets RESULT_OK and keeps its own stack, while a plain start replaces the whole
        // task with the dashboard.
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK);
        } else {
            Intent home = new Intent(this, HomeActivity.class);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
        }
        finish();
    }

    /**
     * Runs the authenticate call. It keeps the mobile number it was built with, so the OTP and
     * sign-up screens get the number this request used, not whatever the field holds by then.
     */
    public class LoginTask extends BaseTask {
        private final String mobile;

        public LoginTask(Context context, String mobile) {
            super(context);
            this.mobile = mobile;
        }

        /**
         * No token or user id is sent, since this request is what creates the session.
         */
        @Override
        public String getToken() {
            return null;
        }

        @Override
        public String getUserId() {
            return null;
        }

        @Override
        public void successResult(JSONObject object) throws JSONException {
            onLoginSuccess(object);
        }

        @Override
        public void failureResult(Object object) {
            // The base handling runs first. A null object then gets the generic error alert.
            super.failureResult(object);
            if (object == null) {
                UIUtility.showAlertDialog(LoginActivity.this, getString(R.string.error),
                        getString(R.string.some_error_occurred_try_again), getString(R.string.ok), null, null, null);
                return;
            }
            // The failure body is cast to JSONObject. A missing code or description reads as an
            // empty string, so an unknown answer still falls to the last branch and gets an alert.
            JSONObject json = (JSONObject) object;
            String code = json.optString("code");
            String description = json.optString("description");
            if (code.equals("101")) {
                // New device: the server has sent an OTP.
                Intent intent = new Intent(LoginActivity.this, VerifyOtpActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("user_id", json.optString("user_id"));
                // Started for a result so that a verified OTP comes back to onActivityResult and
                // retries the login.
                startActivityForResult(intent, REQUEST_VERIFY_OTP);
            } else if (code.equals("111")) {
                // Not registered: offer the sign-up form with the number filled in.
                UIUtility.showAlertDialog(LoginActivity.this, getString(R.string.alert), description,
                        getString(R.string.ok), getString(R.string.cancel), (dialog, which) -> openSignUp(mobile), null);
            } else {
                UIUtility.showAlertDialog(LoginActivity.this, getString(R.string.alert), description,
                        getString(R.string.ok), null, null, null);
            }
        }
    }
}

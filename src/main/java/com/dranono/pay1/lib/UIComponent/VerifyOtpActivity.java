/*
 * Collects a one-time code for the "mobile" and "user_id" extras and sends it with method
 * "verifyOTPAuthenticate" plus the device's ANDROID_ID; VerifyOtpTask finishes with RESULT_OK on
 * success. onCreate starts an SMS Retriever session and registers an AutoReadSMSBroadcastReceiver
 * for its broadcasts. A code that receiver delivers is typed into the field and submitted by
 * clicking Verify in code. Resend asks whether to deliver the code by SMS or call and toasts the
 * reply's description. The receiver is unregistered in onDestroy.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.dranono.pay1.AutoReadSMSBroadcastReceiver;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpActivity extends BaseScreenshotActivity {
    private TextView verifyTextView;
    private TextView resentOtpTextView;
    private EditText otpEditText;
    /**
     * Assigned when registered in onCreate; onDestroy unregisters it only if it was set.
     */
    AutoReadSMSBroadcastReceiver mySMSBroadcastReceiver;

    /**
     * Starts a retriever session; the success and failure listeners are empty, so a failed start
     * is not reported to the user.
     */
    private void startSMSRetrieverClient() {
        Task<Void> smsRetrieverTask = SmsRetriever.getClient(this).startSmsRetriever();
        smsRetrieverTask.addOnSuccessListener((Void aVoid) -> {
        });

        smsRetrieverTask.addOnFailureListener((Exception e) -> {
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        startSMSRetrieverClient();
        verifyTextView = findViewById(R.id.verifyTextView);
        resentOtpTextView = findViewById(R.id.resentOtpTextView);
        otpEditText = findViewById(R.id.otpEditText);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.verify_otp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Captured once and reused by every verify and resend request from this screen.
        String mobileNumber = getIntent().getStringExtra("mobile");
        String userId = getIntent().getStringExtra("user_id");
        verifyTextView.setOnClickListener((v) -> {
            // Whitespace-only input is rejected first; the length check then counts the raw text,
            // so e.g. "123" gets the invalid-OTP error.
            if (otpEditText.getText().toString().trim().isEmpty()) {
                UIUtility.setError(otpEditText, "Enter OTP");
            } else if (otpEditText.getText().toString().length() < 4) {
                UIUtility.setError(otpEditText, getString(R.string.invalid_otp));
            } else {
                UIUtility.setError(otpEditText, "");
                String otp = otpEditText.getText().toString();
                // ANDROID_ID is sent to the server as "uuid".
                String android_id = Settings.Secure.getString(VerifyOtpActivity.this.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                new VerifyOtpTask(this).execute(new HashMap<String, String>() {{
                    put("method", "verifyOTPAuthenticate");
                    put("mobile", mobileNumber);
                    put("otp", otp);
                    put("uuid", android_id);
                    put("user_id", userId);
                }});
            }
        });
        resentOtpTextView.setOnClickListener((v) -> {
            // One map is shared by both dialog buttons, each adding its own "mode" before sending;
            // the dialog closes on either choice, so one tap sends one request.
            final HashMap<String, String> data = new HashMap<String, String>() {{
                put("method", "resendOTPAuthenticate");
                put("mobile", mobileNumber);
                put("user_id", userId);
            }};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.you_want_receive_otp_via));
            builder.setPositiveButton(getString(R.string.sms), (dialog, which) -> {
                data.put("mode", "sms");
                new VerifyOtpActivity.ResendOtpTask(this).execute(data);
            });
            builder.setNegativeButton(getString(R.string.call), (dialog, which) -> {
                data.put("mode", "call");
                new VerifyOtpActivity.ResendOtpTask(this).execute(data);
            });
            builder.show();
        });

        // Registered with SmsRetriever.SEND_PERMISSION, so only a sender holding that permission
        // can deliver SMS_RETRIEVED_ACTION. It is exported because that broadcast comes from
        // outside the app.
        ContextCompat.registerReceiver(this, mySMSBroadcastReceiver = new AutoReadSMSBroadcastReceiver(),
                new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
                ContextCompat.RECEIVER_EXPORTED);

        // A received code goes through Verify's click handler, so it passes the same checks as
        // typed input.
        mySMSBroadcastReceiver.init(new AutoReadSMSBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String otp) {
                otpEditText.setText(otp);
                verifyTextView.performClick();
                // Opens a new session so a later message, e.g. after a resend, can be read too.
                startSMSRetrieverClient();
            }

            @Override
            public void onOTPTimeOut() {
                Logs.d("test OTP", "Test OTP");
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mySMSBroadcastReceiver != null) {
            unregisterReceiver(mySMSBroadcastReceiver);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow finishes without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class so successResult can call the activity's setResult and finish directly.
     */
    public class VerifyOtpTask extends BaseTask {
        public VerifyOtpTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject data) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public class ResendOtpTask extends BaseTask {

        public ResendOtpTask(Context context) {
            super(context);
        }

        /**
         * Toasts the reply's "description" before handing the raw result to BaseTask; a reply that
         * is not JSON or lacks that key skips the toast but still reaches super.
         */
        @Override
        public void onPostExecute(String result) {
            try {
                JSONObject object = new JSONObject(result);
                Toast.makeText(getContext(), object.getString("description"), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

        @Override
        public void successResult(JSONObject data) {

        }
    }

}

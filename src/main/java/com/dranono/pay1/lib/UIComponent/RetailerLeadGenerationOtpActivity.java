/*
 * Takes the OTP and a PIN with its confirmation, and posts them as verifyRetDistLeadOtp with the
 * mobile number and the registration interest from the extras. The resend link posts
 * resendRetDistLeadOtp for the same number and shows the server's description in a toast. On
 * success, VerifyTask shows the description and, when OK is tapped, goes back to LoginActivity.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.RetailerLeadGenerationOtpLayoutBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Second step of signing up: the OTP sent to the new retailer's number ("MobileNumber") and the
 * PIN to log in with. Once the server takes them the user goes on to log in.
 */
public class RetailerLeadGenerationOtpActivity extends BaseScreenshotActivity {

    private RetailerLeadGenerationOtpLayoutBinding binding;
    private String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RetailerLeadGenerationOtpLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.signupToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.verify_otp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The number the lead was created with. Both requests send it, and it is null if the extra
        // is absent.
        mobile = getIntent().getStringExtra("MobileNumber");

        binding.textViewResendOtp.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("method", "resendRetDistLeadOtp");
            params.put("mobile", mobile);
            // A one-off task that handles only the success answer here. Failures go to BaseTask's
            // own handling.
            new BaseTask(this) {
                @Override
                public void successResult(JSONObject result) {
                    Toast.makeText(getContext(), result.optString("description"), Toast.LENGTH_LONG).show();
                }
            }.execute(params);
        });
        binding.buttonProceed.setOnClickListener(v -> verify());
    }

    private void verify() {
        // The || stops at the first empty field, so only one error shows. An empty OTP hides a
        // missing PIN until the OTP is filled in.
        if (UIUtility.isEmpty(binding.editOTP, true, getString(R.string.enter_otp))
                || UIUtility.isEmpty(binding.editPassword, true, getString(R.string.enter_pin))) {
            return;
        }
        // The PIN and its confirmation are compared untrimmed, while the OTP is trimmed before
        // sending.
        String pin = binding.editPassword.getText().toString();
        if (!pin.equals(binding.editConfPassword.getText().toString())) {
            UIUtility.setError(binding.editConfPassword, getString(R.string.pin_does_not_match));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "verifyRetDistLeadOtp");
        params.put("mobile", mobile);
        params.put("otp", binding.editOTP.getText().toString().trim());
        params.put("password", pin);
        // Read as a String extra. A caller that put another type gets null here.
        params.put("interest", getIntent().getStringExtra("Registration_interest"));
        new VerifyTask(this).execute(params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class VerifyTask extends BaseTask {

        public VerifyTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            UIUtility.showAlertDialog(RetailerLeadGenerationOtpActivity.this, getString(R.string.success), result.optString("description"),
                    getString(R.string.ok), null, (dialog, which) -> {
                        Intent intent = new Intent(RetailerLeadGenerationOtpActivity.this, LoginActivity.class);
                        // CLEAR_TOP closes every screen above a LoginActivity already in the task
                        // and brings that login to the front instead of stacking another.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }, null);
        }
    }
}

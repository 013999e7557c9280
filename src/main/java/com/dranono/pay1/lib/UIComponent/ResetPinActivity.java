/*
 * Checks the three PIN fields, then sends an updatePin request through UpdatePinTask. The task
 * signs it with the token and user id from the extras rather than a stored session. On success the
 * result is set before the dialog, and the screen closes when OK is tapped.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityResetPinBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Opened when login answers passflag 0: the user replaces the current PIN before using the app.
 * The session of that login ("token", "user_id") is not stored yet, so it is sent from the extras.
 * Gives RESULT_OK once the PIN is changed; the user then logs in with the new PIN.
 */
public class ResetPinActivity extends BaseScreenshotActivity {

    private ActivityResetPinBinding binding;
    /**
     * Session of the login that asked for the new PIN. Both values are null when the extra is
     * missing and are returned as they are by UpdatePinTask.
     */
    private String token;
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.reset_your_pin);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        token = getIntent().getStringExtra("token");
        userId = getIntent().getStringExtra("user_id");
        // The current PIN proves the user; no OTP is asked for.
        binding.otp.setVisibility(View.GONE);
        binding.verifyTextView.setOnClickListener(v -> resetPin());
    }

    /**
     * Checks stop at the first failure, in this order: old PIN not empty, new PIN exactly four
     * characters, new PIN differs from the old one, confirmation equal. Old "1234" with new "1234"
     * fails as the same PIN, and new "123" fails on length. The text is not trimmed, so a space
     * counts as a character.
     */
    private void resetPin() {
        String oldPin = binding.oldPassword.getText().toString();
        String newPin = binding.newPassword.getText().toString();
        if (oldPin.isEmpty()) {
            UIUtility.setError(binding.oldPassword, getString(R.string.enter_pin));
            return;
        }
        UIUtility.setError(binding.oldPassword, null);
        if (newPin.length() != 4) {
            UIUtility.setError(binding.newPassword, getString(R.string.enter_correct_pin));
            return;
        }
        UIUtility.setError(binding.newPassword, null);
        if (newPin.equals(oldPin)) {
            UIUtility.setError(binding.newPassword, getString(R.string.old_new_pins_same));
            return;
        }
        if (!newPin.equals(binding.confirmPassword.getText().toString())) {
            UIUtility.setError(binding.confirmPassword, getString(R.string.pin_does_not_match));
            return;
        }
        UIUtility.setError(binding.confirmPassword, null);

        HashMap<String, String> params = new HashMap<>();
        params.put("method", "updatePin");
        params.put("oldPin", oldPin);
        params.put("newPin", newPin);
        params.put("device_type", "android");
        new UpdatePinTask(this).execute(params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class UpdatePinTask extends BaseTask {

        public UpdatePinTask(Context context) {
            super(context);
        }

        @Override
        public String getToken() {
            return token;
        }

        @Override
        public String getUserId() {
            return userId;
        }

        @Override
        public void successResult(JSONObject result) {
            // The result is set first, so the caller gets RESULT_OK however the screen then
            // closes.
            setResult(RESULT_OK);
            UIUtility.showAlertDialog(ResetPinActivity.this, getString(R.string.success), result.optString("description"),
                    getString(R.string.ok), null, (dialog, which) -> finish(), null);
        }
    }
}

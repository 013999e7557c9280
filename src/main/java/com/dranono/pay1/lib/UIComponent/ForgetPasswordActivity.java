package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityForgetPasswordBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sets a new PIN for a mobile number with the OTP the server sends to it ("changePin"). Opened
 * after the OTP was requested (forgotten PIN on login), or with CALL_API set, in which case it
 * requests the OTP itself (PIN change from the settings). The title comes in "name".
 */
public class ForgetPasswordActivity extends BaseScreenshotActivity {

    public static final String MOBILE = "mobile";
    public static final String CALL_API = "call_api";

    private ActivityForgetPasswordBinding binding;
    private String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            String title = getIntent().getStringExtra("name");
            getSupportActionBar().setTitle(title != null ? title : getString(R.string.reset_your_pin));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mobile = getIntent().getStringExtra(MOBILE);

        if (getIntent().getBooleanExtra(CALL_API, false)) {
            sendOtp();
        }
        binding.resentOtpTextView.setOnClickListener(v -> sendOtp());
        binding.verifyTextView.setOnClickListener(v -> setPin());
    }

    private void sendOtp() {
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "changePin");
        params.put("mobile", mobile);
        new SendOtpTask(this).execute(params);
    }

    /**
     * Checks the OTP and that the new PIN has 4 digits and matches its confirmation, then sends
     * them with the mobile number.
     */
    private void setPin() {
        String otp = binding.otpEditText.getText().toString().trim();
        String pin = binding.newPinEditText.getText().toString();
        if (otp.isEmpty()) {
            UIUtility.setError(binding.otpEditText, getString(R.string.enter_otp));
            return;
        }
        UIUtility.setError(binding.otpEditText, null);
        if (pin.length() != 4) {
            UIUtility.setError(binding.newPinEditText, getString(R.string.enter_correct_pin));
            return;
        }
        UIUtility.setError(binding.newPinEditText, null);
        if (!pin.equals(binding.confPinEditText.getText().toString())) {
            UIUtility.setError(binding.confPinEditText, getString(R.string.pin_does_not_match));
            return;
        }
        UIUtility.setError(binding.confPinEditText, null);

        HashMap<String, String> params = new HashMap<>();
        params.put("method", "changePin");
        params.put("mobile", mobile);
        params.put("otp", otp);
        params.put("pin", pin);
        new SetPinTask(this).execute(params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class SendOtpTask extends BaseTask {

        public SendOtpTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            Toast.makeText(getContext(), result.optString("description"), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success the server's message is shown and the screen closes once it is confirmed.
     */
    public class SetPinTask extends BaseTask {

        public SetPinTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            UIUtility.showAlertDialog(ForgetPasswordActivity.this, getString(R.string.success), result.optString("description"),
                    getString(R.string.ok), null, (dialog, which) -> finish(), null);
        }
    }
}

/*
 * Registers a new depositor and confirms them by OTP. onCreate sends the stored biller parameters
 * at once; the server then texts the depositor a code. The verify and resend taps both build their
 * request from otpParams, which reads the customer mobile and biller id out of that same map. A
 * successful verification brings the cash collection home back to the front.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.viewmodel.AgentViewModel;
import com.melletra.pay1.noncore.cashcollection.viewmodel.BillFetchViewModel;
import com.melletra.pay1.noncore.databinding.ActivityValidateAgentBinding;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Saves a new depositor's biller (the "add_bill_fetch_params" map of AddNewCustomerActivity); the
 * server then sends the depositor an OTP, which is entered here to confirm the depositor. On
 * success the cash collection home comes back to the front.
 */
public class StoreAgentActivity extends BaseActivity {

    private ActivityValidateAgentBinding binding;
    private AgentViewModel agentViewModel;
    /**
     * Map from the launching intent. It is read again by otpParams, so it must hold
     * customer_mobile and biller_id.
     */
    private HashMap<String, String> storeParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityValidateAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textViewValidateTitle.setText("Validate Depositor");
        binding.textViewMsg.setText("Depositor will receive an OTP via SMS. Please enter it below");
        agentViewModel = ViewModelProviders.of(this).get(AgentViewModel.class);
        storeParams = (HashMap<String, String>) getIntent().getSerializableExtra("add_bill_fetch_params");

        showDialog(getString(R.string.please_wait), false);
        // The store request is sent in onCreate with no guard, so it goes out again each time the
        // activity is recreated. Only a failure is reported; on success the screen waits for the
        // OTP.
        ViewModelProviders.of(this).get(BillFetchViewModel.class).storeAgentApi(storeParams).observe(this, response -> {
            hideDialog();
            if (!CashCollectionAPIResponse.isSuccess(response)) {
                CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
            }
        });

        binding.verifyButton.setOnClickListener(v -> {
            String otp = binding.otpPinView.getValue().trim();
            // The trimmed code must be exactly four characters. Both shorter and longer input are
            // rejected before any request is sent.
            if (otp.length() != 4) {
                UIUtility.showErrorDialgo(this, "Error", "Please Enter a 4 digit valid otp");
                return;
            }
            HashMap<String, String> params = otpParams();
            params.put("otp", otp);
            showDialog(getString(R.string.please_wait), false);
            agentViewModel.getCustomerOTPVerify(params).observe(this, response -> {
                hideDialog();
                JSONObject description = CashCollectionAPIResponse.getJsonDescriptionAsObject(response.toString());
                if (CashCollectionAPIResponse.isSuccess(response)) {
                    // The success message comes from description.msg and is empty when the reply
                    // has no description object. Navigation happens only when the user taps OK.
                    UIUtility.showAlertDialog(this, "Success", description == null ? "" : description.optString("msg"), "OK", null, (dialog, which) -> {
                        Intent intent = new Intent(this, CashCollectionHomeActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses the existing home instance and removes
                        // the activities above it, rather than stacking a new home.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }, null);
                } else {
                    // A wrong code clears the PIN view, so the next attempt starts empty.
                    binding.otpPinView.setValue("");
                    CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
                }
            });
        });

        binding.textViewResend.setOnClickListener(v -> {
            // The field is cleared before the new code is requested.
            binding.otpPinView.setValue("");
            showDialog(getString(R.string.please_wait), false);
            agentViewModel.getResendOTP(otpParams()).observe(this, response -> {
                hideDialog();
                if (!CashCollectionAPIResponse.isSuccess(response)) {
                    CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
                }
            });
        });

        binding.imageClose.setOnClickListener(v -> finish());
    }

    /**
     * Builds the four shared fields used for both verify and resend; verify then adds the otp. A
     * new map is returned on each call, so adding otp does not change later resend requests.
     */
    private HashMap<String, String> otpParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("customer_mobile", storeParams.get("customer_mobile"));
        params.put("biller_id", storeParams.get("biller_id"));
        return params;
    }
}

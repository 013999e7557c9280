/*
 * Gathers a mobile number, a name and, for a new sender, an address, and sends them to register
 * the sender or to change the sender's name. nameChange is fixed in onCreate from the intent; it
 * picks the request, the verify request and the resend request, and hides and skips the address.
 * When the first reply sets otp_flag, the typed OTP goes with the same form values to the matching
 * verify call, and a failed verify offers to resend the OTP, which reopens the prompt. Each
 * success ends in done, which builds the result sender from the form and the reply's
 * sender_ref_id.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityExistingSenderNewBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Remitter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a sender for money transfer, or changes a sender's name ("name_change" "1", or
 * "valid_name" "0" when the name on record was refused). The partner confirms either with an OTP
 * sent to the sender when it asks for one. The result carries the sender under "data" and the new
 * name under "name".
 */
public class AddSenderActivity extends BaseActivity {

    protected ActivityExistingSenderNewBinding binding;
    protected boolean nameChange;
    /**
     * Passed in by the caller; when present it goes into every request, and done falls back to it
     * as the ref id.
     */
    private String senderRefId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExistingSenderNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Either extra turns on name change mode; anything else, including both extras being
        // absent, means a new sender.
        nameChange = "1".equals(getIntent().getStringExtra("name_change"))
                || "0".equals(getIntent().getStringExtra("valid_name"));
        senderRefId = getIntent().getStringExtra("sender_ref_id");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(nameChange ? "Update Sender Name" : "Add Sender");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String mobile = getIntent().getStringExtra("mobile_number");
        // A number given by the caller is locked so the requests stay for that sender; without one
        // the user types it.
        if (!TextUtils.isEmpty(mobile)) {
            binding.inputMobileNumber.setText(mobile);
            binding.inputMobileNumber.setEnabled(false);
        }
        String name = getIntent().getStringExtra("sender_name");
        // A name from the caller is only a prefill, and the user can still edit it.
        if (name != null) {
            binding.inputName.setText(name);
        }
        if (nameChange) {
            binding.inputLayoutSenderAddr.setVisibility(View.GONE);
        }
        binding.btnProceed.setOnClickListener(v -> {
            if (validate()) {
                submit();
            }
        });
    }

    private String mobile() {
        return binding.inputMobileNumber.getText().toString().trim();
    }

    private String name() {
        return binding.inputName.getText().toString().trim();
    }

    private boolean validate() {
        boolean valid = true;
        if (!Constant.isCorrectMobNummber(mobile())) {
            UIUtility.setError(binding.inputMobileNumber, getString(R.string.invalid_mobile_no));
            valid = false;
        }
        if (!Constant.isFullname(name())) {
            UIUtility.setError(binding.inputName, getString(R.string.enter_correct_name));
            valid = false;
        }
        // The address must have at least 5 characters after trimming, and only when registering,
        // since name change mode hides the field.
        if (!nameChange && binding.inputSenderAddr.getText().toString().trim().length() < 5) {
            UIUtility.setError(binding.inputSenderAddr, "Enter a valid address");
            valid = false;
        }
        return valid;
    }

    /**
     * verify and resendOtp rebuild this map from the form fields each time rather than keeping the
     * first one.
     */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile());
        params.put("name", name());
        if (!nameChange) {
            params.put("address", binding.inputSenderAddr.getText().toString().trim());
        }
        if (senderRefId != null) {
            params.put("sender_ref_id", senderRefId);
        }
        return params;
    }

    protected Call<JsonElement> addSenderCall(Map<String, String> params) {
        return getApi().addSender(params);
    }

    protected Call<JsonElement> nameChangeCall(Map<String, String> params) {
        return getApi().remitterNameChange(params);
    }

    protected Call<JsonElement> verifySenderCall(Map<String, String> params) {
        return getApi().verifySender(params);
    }

    protected Call<JsonElement> verifyNameChangeCall(Map<String, String> params) {
        return getApi().nameChangeVerify(params);
    }

    /**
     * Returns the raw body rather than JSON, so resendOtp reads it as text.
     */
    protected Call<ResponseBody> resendCall(Map<String, String> params) {
        return nameChange ? getApi().resendNameChangeOTP(params) : getApi().resendOTPSender(params);
    }

    private void submit() {
        showDialog(getString(R.string.please_wait), false);
        Map<String, String> params = params();
        (nameChange ? nameChangeCall(params) : addSenderCall(params)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (!response.isSuccessful() || !utility.isSuccess()) {
                        showError(utility.getMessage());
                    } else if (utility.getJsonObjectData().optInt("otp_flag") > 0) {
                        askOtp(utility.getMessage(), AddSenderActivity.this::verify);
                    } else {
                        done(utility);
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    private void verify(String otp) {
        Map<String, String> params = params();
        params.put("otp", otp);
        showDialog(getString(R.string.please_wait), false);
        (nameChange ? verifyNameChangeCall(params) : verifySenderCall(params)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    // A rejected OTP is not final: the alert's resend button asks for a new OTP,
                    // and cancel leaves the form open.
                    if (response.isSuccessful() && utility.isSuccess()) {
                        done(utility);
                    } else {
                        UIUtility.showAlertDialog(AddSenderActivity.this, getString(R.string.alert), utility.getMessage(),
                                getString(R.string.resend_otp), getString(R.string.cancel), (dialog, which) -> resendOtp(), null);
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    private void resendOtp() {
        showDialog(getString(R.string.please_wait), false);
        resendCall(params()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                try {
                    // An empty body becomes empty text for ResponseUtility instead of a null.
                    ResponseUtility utility = new ResponseUtility(response.body() != null ? response.body().string() : "");
                    if (response.isSuccessful() && utility.isSuccess()) {
                        // A resent OTP opens the same prompt, which feeds back into verify, so the
                        // resend and verify steps can repeat.
                        askOtp(utility.getMessage(), AddSenderActivity.this::verify);
                    } else {
                        showError(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    private void done(ResponseUtility utility) {
        Remitter sender = new Remitter();
        sender.mobile = mobile();
        sender.name = name();
        try {
            // The reply's sender_ref_id is used when present. If the key is missing, or the data
            // cannot be read, the ref id passed in is kept, which may be null.
            sender.sender_ref_id = utility.getJsonObjectData().optString("sender_ref_id", senderRefId);
        } catch (Exception e) {
            sender.sender_ref_id = senderRefId;
        }
        Intent intent = new Intent();
        // The new name is also put on its own under "name", next to the whole sender under "data".
        intent.putExtra("data", sender);
        intent.putExtra("name", sender.name);
        setResult(RESULT_OK, intent);
        finish();
    }
}

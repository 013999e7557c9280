/*
 * Checks the form, posts it as a flat string map and acts on the reply. Only an HTTP success whose
 * body reports success and carries a customer counts as registered. Every other reply, and any
 * network failure, leaves the user on the form with an error dialog.
 */
package com.dranono.pay1.insurance.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.InsuranceActivityRegisterNewInsuranceBinding;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.CustomerInfo;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a customer whose number is not registered yet (the "mobile" extra fills the number
 * in): name, date of birth and gender go to the server, and the new customer is stored under the
 * "customer" preference, as for a known one, before the insurance home opens.
 */
public class InsuranceRegisterNewCustomerActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsuranceActivityRegisterNewInsuranceBinding binding = InsuranceActivityRegisterNewInsuranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the extra is absent the field starts empty, and the user must type the number before
        // the length check passes.
        binding.mobileNumber.setText(getIntent().getStringExtra("mobile"));
        binding.submit.setOnClickListener(v -> {
            // Name is the only field required to be non-empty. The date of birth is sent as typed,
            // even if empty.
            if (TextUtils.isEmpty(binding.name.getText())) {
                binding.name.setError(getString(R.string.required));
                return;
            }
            // Only the trimmed length is checked here. For example, " 9876543210 " passes as 10
            // characters, while a 9-digit number is rejected.
            if (binding.mobileNumber.getText().toString().trim().length() != 10) {
                binding.mobileNumber.setError("Invalid Mobile Number");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", Pay1Library.getUserId());
            params.put("mobile", binding.mobileNumber.getText().toString().trim());
            params.put("name", binding.name.getText().toString().trim());
            params.put("dob", binding.dob.getText().toString().trim());
            // The gender is "female" or "others" when that radio button is checked. Otherwise it
            // is "male", which includes the case where no button is checked.
            params.put("gender", binding.genderGroup.getCheckedRadioButtonId() == binding.female.getId() ? "female"
                    : binding.genderGroup.getCheckedRadioButtonId() == binding.others.getId() ? "others" : "male");
            register(params);
        });
    }

    private void register(HashMap<String, String> params) {
        // The wait dialog cannot be cancelled, so the form stays blocked until one of the
        // callbacks hides it.
        showDialog(getString(R.string.please_wait), false);
        InsuranceService.setInsuranceApi(this).registerNewCustomer(params).enqueue(new Callback<CustomerInfo>() {
            @Override
            public void onResponse(Call<CustomerInfo> call, Response<CustomerInfo> response) {
                hideDialog();
                // The customer is stored as Gson JSON under "customer" before the home screen
                // starts. finish() then removes the form, so Back does not return to it.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getCustomer() != null) {
                    Pay1Library.setStringPreference("customer", new Gson().toJson(response.body().getCustomer()));
                    startActivity(new Intent(InsuranceRegisterNewCustomerActivity.this, InsuranceHomeActivity.class));
                    finish();
                } else if (response.body() != null && response.body().getDescription() != null) {
                    UIUtility.showErrorDialgo(InsuranceRegisterNewCustomerActivity.this, getString(R.string.application_name),
                            response.body().getDescription());
                } else {
                    UIUtility.showErrorDialgo(InsuranceRegisterNewCustomerActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CustomerInfo> call, Throwable t) {
                // A network or parsing failure gets the same generic dialog as an unexplained
                // server reply.
                hideDialog();
                UIUtility.showErrorDialgo(InsuranceRegisterNewCustomerActivity.this);
            }
        });
    }
}

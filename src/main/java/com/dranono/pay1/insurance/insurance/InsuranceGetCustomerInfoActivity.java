/*
 * Asks for a customer's mobile number, looks it up through the insurance API, and routes by the
 * result. A click on submit checks the input and calls fetchUserData, while a click on the report
 * button opens the report screen. When the lookup returns no customer, a dialog offers to open
 * registration with the typed number. When it returns one, the customer is stored as JSON in the
 * string preference "customer" and the home screen opens. Each of these routes finishes this
 * screen once the next one starts.
 */
package com.dranono.pay1.insurance.insurance;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.Customer;
import com.dranono.pay1.insurance.insurance.entity.CustomerInfo;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceGetCustomerInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Wraps the mobile field; onClick uses it to show or clear the length error.
     */
    TextInputLayout inputLayoutMobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_activity_get_customer_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Insurance Customer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        inputLayoutMobile = (TextInputLayout) findViewById(R.id.inputLayoutMobile);
        // Submit gets a gray background and the report button a primary-colored one, and both
        // route to onClick.
        findViewById(R.id.submit).setBackgroundResource(R.drawable.insurance_gray_rounded_border_solid);
        findViewById(R.id.submit).setOnClickListener(this);

        findViewById(R.id.get_report_button).setBackgroundResource(R.drawable.primary_rounded_corner);
        findViewById(R.id.get_report_button).setOnClickListener(this);

    }

    private void fetchUserData(final String mobileNumber) {
        // The dialog is shown before the request and hidden in each callback.
        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", Pay1Library.getUserId());
        param.put("mobile", mobileNumber);
        InsuranceService.setInsuranceApi(this).getCustomerInfo(param).enqueue(new Callback<CustomerInfo>() {
            @Override
            public void onFailure(Call<CustomerInfo> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(InsuranceGetCustomerInfoActivity.this);
            }

            @Override
            public void onResponse(Call<CustomerInfo> call, Response<CustomerInfo> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    // A null customer in a successful response means the number is unknown, and
                    // the two branches below split on that.
                    Customer customer = response.body().getCustomer();
                    if (customer == null) {
                        UIUtility.showAlertDialog(InsuranceGetCustomerInfoActivity.this, "Success", "Your number is not registered with Acme Wallet" +
                                        ".\nKindly register.",
                                "REGISTER NOW", "REGISTER LATER", (dialogInterface, i) -> {
                                    // Registration receives the number re-read from the field and
                                    // trimmed, under the extra "mobile", not the mobileNumber
                                    // argument.
                                    Intent intent = new Intent(InsuranceGetCustomerInfoActivity.this, InsuranceRegisterNewCustomerActivity
                                            .class);
                                    intent.putExtra("mobile", getMobileNumber().getText().toString().trim());
                                    startActivity(intent);
                                    finish();
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Declining registration closes this screen without
                                        // opening another.
                                        finish();
                                    }
                                });

                    } else {
                        // An empty negative label and a null negative listener are passed, so
                        // PROCEED is the only action supplied.
                        UIUtility.showAlertDialog(InsuranceGetCustomerInfoActivity.this, "Success", "You are already a registered customer with " +
                                "Acme Wallet.", "PROCEED", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Serializes the customer with an explicit Customer type token and
                                // saves it under the "customer" preference before the home screen
                                // starts.
                                Gson gson = new Gson();
                                Type type = new TypeToken<Customer>() {
                                }.getType();
                                Pay1Library.setStringPreference("customer", gson.toJson(customer, type));
                                Intent intent = new Intent(InsuranceGetCustomerInfoActivity.this, InsuranceHomeActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, null);
                    }

                } else {
                    hideDialog();
                    UIUtility.showErrorDialgo(InsuranceGetCustomerInfoActivity.this);
                }
            }
        });

    }

    /**
     * Looks the field up on every call instead of caching it.
     */
    private EditText getMobileNumber() {
        return (EditText) findViewById(R.id.mobileNumber);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.submit) {
            // Only the trimmed length is checked: " 9876543210 " trims to 10 characters and
            // passes, while a 9-digit entry shows the error.
            if (getMobileNumber().getText().toString().trim().length() == 10) {
                fetchUserData(getMobileNumber().getText().toString().trim());
                // Disabling the error after a valid entry removes any message left from an earlier
                // attempt.
                inputLayoutMobile.setErrorEnabled(false);
            } else {
                inputLayoutMobile.setErrorEnabled(true);
                inputLayoutMobile.setError("Invalid Mobile Number");
            }
        } else if (id == R.id.get_report_button) {
            // Opens the report screen without finishing this one, so going back returns here.
            Intent intent = new Intent(InsuranceGetCustomerInfoActivity.this, InsuranceReportActivity.class);
            startActivity(intent);
        }
    }
}

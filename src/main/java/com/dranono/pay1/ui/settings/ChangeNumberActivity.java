/*
 * Collects the current number, new number and PIN, checks them locally, and posts a
 * changeMobileNumber request through the injected MerchantService. A click reaches
 * changeMobileNumber through onClick, which stops at the first bad field, and then
 * updateMobileNumberTask, which shows a progress dialog and enqueues the call. The asynchronous
 * callback hides the dialog and either starts OTPVerificationNumberChange with the entered values
 * or shows an alert with the server description or a generic error.
 */
package com.dranono.pay1.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

public class ChangeNumberActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by AndroidInjection.inject in onCreate; ChangeNumberActivity_MembersInjector assigns
     * it directly, so it cannot be private.
     */
    @Inject
    MerchantService merchantService;

    private TextInputLayout inputLayoutCurrentMobNumber, inputLayoutNewMobNumber, inputLayoutMobPin;

    /**
     * Static wrappers expose the private field getters; the response callback uses them to read
     * the fields again when the request succeeds.
     */
    public static EditText getCurrentMobileInput(ChangeNumberActivity changeNumberActivity) {
        return changeNumberActivity.getInputCurrentMobile();
    }

    public static EditText getMobilePinInput(ChangeNumberActivity changeNumberActivity) {
        return changeNumberActivity.getInputMobilePin();
    }

    public static EditText getNewMobileInput(ChangeNumberActivity changeNumberActivity) {
        return changeNumberActivity.getInputNewMobile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_number);
        AndroidInjection.inject(this);

        inputLayoutCurrentMobNumber = (TextInputLayout) findViewById(R.id.input_layout_current_mob_number);
        inputLayoutNewMobNumber = (TextInputLayout) findViewById(R.id.input_layout_new_mob_number);
        inputLayoutMobPin = (TextInputLayout) findViewById(R.id.input_layout_mob_pin);
        findViewById(R.id.changeNumberButton).setOnClickListener(this);
    }

    /**
     * Checks fields in screen order and returns at the first bad one, so only that field gets a
     * new error. A number is rejected when it has fewer than 10 characters, e.g. 9 digits fails
     * while 10 or more pass; there is no upper bound or digit check.
     */
    private void changeMobileNumber() {
        if (getInputCurrentMobile().getText().toString().isEmpty() ||
                getInputCurrentMobile().getText().length() < 10) {
            UIUtility.setError(getInputCurrentMobile(), getString(R.string.enter_correct_mobile));
            return;
        }

        // Clears an error left from an earlier attempt once this field passes.
        UIUtility.setError(getInputCurrentMobile(), null);

        if (getInputNewMobile().getText().toString().isEmpty() ||
                getInputNewMobile().getText().length() < 10) {
            UIUtility.setError(getInputNewMobile(), getString(R.string.enter_correct_mobile));
            return;
        }

        UIUtility.setError(getInputNewMobile(), null);

        // The PIN only has to be non-empty; no length or content check is made here.
        if (getInputMobilePin().getText().toString().isEmpty()) {
            UIUtility.setError(getInputMobilePin(), getString(R.string.enter_correct_pin));
        } else {
            UIUtility.setError(getInputMobilePin(), null);
            updateMobileNumberTask();
        }
    }

    private EditText getInputCurrentMobile() {
        return (EditText) findViewById(R.id.input_current_mobile);
    }

    private EditText getInputMobilePin() {
        return (EditText) findViewById(R.id.input_mobile_pin);
    }

    private EditText getInputNewMobile() {
        return (EditText) findViewById(R.id.input_new_mobile);
    }

    private void updateMobileNumberTask() {
        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("method", "changeMobileNumber");
        map.put("oldNumber", getInputCurrentMobile().getText().toString());
        map.put("newNumber", getInputNewMobile().getText().toString());
        map.put("password", getInputMobilePin().getText().toString());
        map.put("device_type", "android");
        // The request is a flat string map: the old and new numbers and PIN go as typed, with the
        // user id from Pay1Library.
        map.put("user_id", Pay1Library.getUserId());

        merchantService.postRequest(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure only closes the dialog; no message is shown.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> responses) {
                try {
                    hideDialog();
                    // For a non-2xx reply Retrofit gives a null body, so toString throws and the
                    // generic Exception branch shows the error alert; a body without status or
                    // description raises JSONException instead.
                    String response = responses.body().toString();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        // The extras are read from the input fields at response time, not from the
                        // sent map, so the OTP screen gets whatever the fields hold when the reply
                        // arrives.
                        Intent newActivityIntent = new Intent(ChangeNumberActivity.this, OTPVerificationNumberChange.class);
                        newActivityIntent.putExtra("oldNumber", getCurrentMobileInput(ChangeNumberActivity.this).getText().toString());
                        newActivityIntent.putExtra("newNumber", getNewMobileInput(ChangeNumberActivity.this).getText().toString());
                        newActivityIntent.putExtra("password", getMobilePinInput(ChangeNumberActivity.this).getText().toString());
                        startActivity(newActivityIntent);
                    } else {
                        String description = jsonObject.getString("description");

                        UIUtility.showAlertDialog(ChangeNumberActivity.this, getString(R.string.failure), description, getString(R.string.ok), null, null, null);
                    }
                } catch (JSONException e1) {
                    UIUtility.showAlertDialog(ChangeNumberActivity.this, getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                } catch (Exception e) {
                    UIUtility.showAlertDialog(ChangeNumberActivity.this, getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changeNumberButton:
                changeMobileNumber();
                break;
        }
    }
}

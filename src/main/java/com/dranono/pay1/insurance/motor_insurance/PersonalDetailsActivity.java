/*
 * Collects a retailer's personal details for motor insurance, checks them when the button is
 * tapped and posts them to the insurance API. onCreate sets the layout and toolbar, then binds the
 * views and wires the button; that order matters because clickListener uses the button that
 * bindViews looks up. A tap runs verifiedData, which copies the field texts into the String fields
 * only when every check passes, and sendDataToServer then builds the request from those fields.
 * The mobile field is filled from the library's stored number and disabled. A success reply
 * records registration in preferences and offers to move on to the motor insurance screen.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.SignUpActivity;
import com.dranono.pay1.lib.UIUtility;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalDetailsActivity extends BaseActivity {

    private EditText edtName, edtMobile, edtEmail, edtPan, edtAadhar, edtCity, edtState, edtAddress, edtPinCode, edtMName, edtLName;
    private TextInputLayout ilName, ilEmail, ilMobile, ilDOB, ilPan, ilAadhar, ilCity, ilState, ilPinCode, ilAddress, ilMName, ilLName;
    private TextView txtError;
    private Button btnProceedPersonal;
    /**
     * Snapshot of the inputs, written only by verifiedData after all checks pass; sendDataToServer
     * reads these, so it must run only after verifiedData returns true.
     */
    private String name, address, city, mobileNo, pan, aadhar, pinCode, state, email,mname,lname;
    /**
     * Reset to false at the start of every check, so the result reflects only the latest tap.
     */
    private boolean verifyData;

    private void bindViews() {
        edtName = findViewById(R.id.edtName);
        edtLName = findViewById(R.id.edtLName);
        edtMName = findViewById(R.id.edtMName);
        edtPan = findViewById(R.id.edtPan);
        edtAadhar = findViewById(R.id.edtAadhar);
        edtEmail = findViewById(R.id.edtEmail);
        edtMobile = findViewById(R.id.edtMobile);
        // The mobile number comes from the library and cannot be edited, so the 10-character check
        // below tests that stored value.
        edtMobile.setEnabled(false);
        edtMobile.setText(Pay1Library.getUserMobileNumber());
        edtAddress = findViewById(R.id.edtAddress);
        edtPinCode = findViewById(R.id.edtPinCode);
        edtState = findViewById(R.id.edtState);
        edtCity = findViewById(R.id.edtCity);
        txtError = findViewById(R.id.txtError);
        btnProceedPersonal = findViewById(R.id.btnProceedPersonal);

        ilName = findViewById(R.id.ilName);
        ilMName = findViewById(R.id.ilMName);
        ilLName = findViewById(R.id.ilLName);
        ilPan = findViewById(R.id.ilPan);
        ilAadhar = findViewById(R.id.ilAadhar);
        ilEmail = findViewById(R.id.ilEmail);
        ilMobile = findViewById(R.id.ilMobile);
        ilDOB = findViewById(R.id.ilDOB);
        ilAddress = findViewById(R.id.ilAddress);
        ilPinCode = findViewById(R.id.ilPinCod);
        ilCity = findViewById(R.id.ilCity);
        ilState = findViewById(R.id.ilState);


    }

    private void clickListener() {
        btnProceedPersonal.setOnClickListener(view -> {
            // Nothing is sent unless every check passes; a failed check leaves an error on the
            // first bad field.
            if (verifiedData()) {
                sendDataToServer();
            }
        });
    }

    private String getTextFromView(EditText view) {
        return view.getText().toString();
    }

    private void sendDataToServer() {
        // The dialog cannot be cancelled, so it stays until hideDialog runs in one of the
        // callbacks.
        showDialog("Loading", false);

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", Pay1Library.getUserId());
        map.put("first_name", name);
        map.put("middle_name", mname);
        map.put("last_name", lname);
        map.put("mobile", mobileNo);
        map.put("email", email);
        map.put("aadhaar_number", aadhar);
        map.put("pan_number", pan);
        map.put("address", address);
        map.put("pinCode", pinCode);
        map.put("state", state);
        map.put("city", city);
        map.put("pan_number", pan);

        // The service id is read from stored prerequisite JSON at motor_insurance.service_id; any
        // JSONException, such as bad JSON or a missing key, falls back to "27".
        String prereq = Pay1Library.getStringPreference(InsuranceMobileConstants.PRE_REQUIRED_DATA_CONSTANT);
        try {
            JSONObject prereqObject = new JSONObject(prereq);
            map.put("service_id", prereqObject.getJSONObject("motor_insurance").getString("service_id"));
        } catch (JSONException e) {
            e.printStackTrace();
            map.put("service_id", "27");

        }
        // Replaces the "mobile" entry put earlier, so the request carries the library's number.
        map.put("mobile", Pay1Library.getUserMobileNumber());
        InsuranceService.setInsuranceApi(PersonalDetailsActivity.this).registerMotorAgent(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                // A network failure only closes the dialog; the form stays filled and the user can
                // tap again.
                hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                hideDialog();
                try {
                    JSONObject body = new JSONObject(response.body().toString());
                    // Any status other than "failure", compared ignoring case, counts as success,
                    // so "SUCCESS" or "pending" both take this branch.
                    if (!body.getString("status").equalsIgnoreCase("failure")) {
                        // The "motor_reg" preference is set to "1" before the dialog appears,
                        // whether or not the user taps PROCEED.
                        Pay1Library.setStringPreference("motor_reg","1");
                        UIUtility.showAlertDialog(PersonalDetailsActivity.this, "Success", body.getString("description"), "PROCEED", "", (dialogInterface, i) -> {
                            // Only the PROCEED button's listener opens the next screen; this
                            // activity is not finished and stays on the back stack.
                            Intent intent = new Intent(PersonalDetailsActivity.this, InsuranceMotorInsuranceActivity.class);
                            startActivity(intent);
                        }, null);

                    } else {
                        UIUtility.showAlertDialog(PersonalDetailsActivity.this, "Failed", body.getString("description"), "OK", "", null, null);

                    }


                } catch (JSONException e) {
                    // A missing "status" or "description" is only logged; the dialog is already
                    // hidden, so the screen just stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    private void setActionBarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Retailer Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Errors are shown only on TextInputLayout views; any other view is ignored.
     */
    private void showErrorText(String s, View view) {
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setError(s);
        }
    }

    /**
     * Checks run in a fixed order (name, email, mobile, address, PIN, state, city, PAN) and stop
     * at the first failing field, which gets the error and, except for name, the focus. Middle
     * name, last name and Aadhaar are not checked and may be sent empty.
     */
    private boolean verifiedData() {
        verifyData = false;


        if (!TextUtils.isEmpty(getTextFromView(edtName))) {
            if (!TextUtils.isEmpty(getTextFromView(edtEmail)) && SignUpActivity.isValidEmail(getTextFromView(edtEmail))) {

                // Only the length is checked: exactly 10 characters passes, whether or not they
                // are digits.
                if (!TextUtils.isEmpty(getTextFromView(edtMobile)) && getTextFromView(edtMobile).length() == 10) {

                    if (!TextUtils.isEmpty(getTextFromView(edtAddress))) {
                        if (!TextUtils.isEmpty(getTextFromView(edtPinCode))) {

                            if (!TextUtils.isEmpty(getTextFromView(edtState))) {
                                if (!TextUtils.isEmpty(getTextFromView(edtCity))) {
                                    if (!TextUtils.isEmpty(getTextFromView(edtPan))) {
                                        // Five letters, four digits, one letter: "ABCDE1234F"
                                        // matches, while "ABCD1234F" (four letters) fails with
                                        // "PAN is incorrect".
                                        if (Pattern.matches("[A-Za-z]{5}\\d{4}[A-Za-z]{1}", getTextFromView(edtPan))) {


                                            // The only place these fields are assigned, so the
                                            // request always reflects the last successful check.
                                            name = getTextFromView(edtName);
                                            lname = getTextFromView(edtLName);
                                            mname = getTextFromView(edtMName);
                                            email = getTextFromView(edtEmail);
                                            mobileNo = getTextFromView(edtMobile);
                                            address = getTextFromView(edtAddress);
                                            pinCode = getTextFromView(edtPinCode);
                                            state = getTextFromView(edtState);
                                            city = getTextFromView(edtCity);
                                            pan = getTextFromView(edtPan);
                                            aadhar = getTextFromView(edtAadhar);
                                            verifyData = true;
                                        } else {
                                            showErrorText("PAN is incorrect", ilPan);
                                            edtPan.requestFocus();
                                        }


                                    } else {
                                        showErrorText("PAN is required", ilPan);
                                        edtPan.requestFocus();

                                    }

                                } else {
                                    showErrorText("City is required", ilCity);
                                    edtCity.requestFocus();
                                }

                            } else {
                                showErrorText("State is required", ilState);
                                edtState.requestFocus();
                            }


                        } else {
                            showErrorText("PIN Code is required", ilPinCode);
                            edtPinCode.requestFocus();
                        }


                    } else {
                        edtAddress.requestFocus();
                        showErrorText("Address is required", ilAddress);
                    }


                } else {
                    edtMobile.requestFocus();
                    showErrorText("Enter a valid mobile number", ilMobile);
                }


            } else {
                edtEmail.requestFocus();
                showErrorText("Enter a valid email id", ilEmail);
            }


        } else {
            showErrorText("Name is required", ilName);
        }
        return verifyData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or every findViewById there would return null.
        setContentView(R.layout.insurance_activity_personal_details_motor);
        setSupportActionBar(findViewById(R.id.toolbar));

        setActionBarTitle();
        bindViews();
        clickListener();

    }

}

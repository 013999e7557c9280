/*
 * Lets the user move a server-reported eligible balance out by one of four modes (IMPS, NEFT,
 * wallet, distributor) to a saved bank account chosen from radio buttons. On each resume it
 * fetches bank section "21" and then, from inside that callback, section "28", and it builds the
 * radio buttons only after both are read; it also separately requests the eligible amount, which
 * bounds the typed amount. Tapping a mode sets `type`, and Proceed validates, confirms in a dialog
 * and posts the transfer through InstantMoneyTransferTask. A successful transfer resets the form
 * and either refreshes the eligible amount, shows a success dialog or opens an OTP screen. Charges
 * are read from cached commission data, and coordinates come from the fused provider or from
 * Pay1Library's stored values.
 */
package com.dranono.pay1.ui.aeps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.banking_service.aeps.InstantHistoryTransferActivity;
import com.dranono.pay1.banking_service.aeps.InstantTransferOTPActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ProfileBankDetailActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.CalculateCommission;
import com.dranono.pay1.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be a BaseActivity, because onAttach casts it without a check. The views,
 * the static progress dialog and the listeners exist only after onViewCreated has run.
 */
public class InstantTransferFragment extends Fragment {

    /**
     * Request code passed to startResolutionForResult and matched again in onActivityResult to
     * tell whether the location-settings prompt was accepted or cancelled.
     */
    private static final int REQUEST_LOCATION = 199;
    int selectedPaymentType = 0;
    /**
     * Static, so it is shared by every instance of this fragment and replaced on each
     * onViewCreated. showProgress, hideProgress, dismissDialog and showProgressDialog all
     * dereference it, so they must not run before the view is created.
     */
    public static ProgressDialog dialog;
    private BaseActivity homeScreenActivity;
    private CardView cvAllTran;
    private Button btnProceed;
    private TextInputLayout ilAmount;
    /**
     * Selected transfer mode: 0 means none chosen, and 1 to 4 map to IMPS, NEFT, wallet and
     * distributor in both the Proceed switch and sendMoney. It goes back to 0 after a wallet
     * transfer succeeds and when the request-sent dialog is acknowledged.
     */
    private int type;
    private TextView txtNEFT, txtIMPS, txtToPay1, txtRemainingBalance, txtEligibleAmount,txtToPay1Ditributor,txtAddAnotherBankDetails;
    private ConstraintLayout typeSelector;
    private EditText edtAmount;
    /**
     * Eligible amount from the last successful "imt/eligible-amount" response. It is 0 until then,
     * and the amount watcher subtracts the typed value from it.
     */
    private double amount;
    /**
     * Each field stays null until loadCharges runs, then holds the service charge as text, or ""
     * when the cached commission data can't be read. The IMPS and NEFT taps check only for null.
     */
    private String chargesImps, chargesNeft, chargesWallet, chargesDistributor;
    /**
     * Filled by the location callback in setLocation. While it is null, sendMoney sends
     * Pay1Library's stored coordinates instead.
     */
    private Location mLastLocation;
    /**
     * Display labels for the selectable accounts: the primary account first when complete, then
     * the secondary. Position i becomes radio id i + 1.
     */
    private ArrayList<String> arrlstBankDetails = new ArrayList<>();
    private RadioGroup mRgAllButtons;
    int setalmentBank = -1;
    /**
     * Starts true and is set false when section "21" is incomplete or can't be parsed. It decides
     * whether the add-account link stays visible and the "imtFlag" extra sent to the bank profile
     * screen.
     */
    private boolean isPrimaryBankAdded = true;
    /**
     * Runs only at the end of the secondary-bank callback. It adds buttons without clearing the
     * group, so the caller must remove the old views first; onResume does this before starting the
     * fetch chain.
     */
    public void addRadioButtons() {
        mRgAllButtons.setOrientation(RadioGroup.VERTICAL);
        // With no accounts listed, no button exists. getCheckedRadioButtonId then returns -1, and
        // sendMoney sends that value as "credit_bank".
        if (arrlstBankDetails.size() == 0) {
                txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
        } else {
            // Radio ids start at 1; the checked id is sent as "credit_bank"
            for (int i = 0; i < arrlstBankDetails.size(); i++) {
                RadioButton mRadio = new RadioButton(getContext());
                mRadio.setId(i + 1);
                mRadio.setText(arrlstBankDetails.get(i));
                if (i == 0) {
                    mRadio.setChecked(true);
                }
                mRgAllButtons.addView(mRadio);
            }
        }
    }

    /**
     * Starts the async chain primary → secondary → addRadioButtons. A null response ends the chain
     * silently, so no radio buttons are built on that pass.
     */
    public void getPrimaryBankInfo() {
        Pay1Library.getSectionInfo(getActivity(), "21", response -> {
            if (response != null) {

                // Cleared here because the chain runs again on every resume and after the bank
                // profile screen returns. Without this, labels would pile up across runs.
                arrlstBankDetails.clear();
                try {
                    String bankName = response.getJSONObject("section_info").getJSONObject("21").getJSONObject("bank_name").getString("description");
                    String ifscCode = response.getJSONObject("section_info").getJSONObject("21").getJSONObject("ifsc_code").getString("description");

                    // The label has three lines, for example "Bank\n A/c No 1234\n IFSC code
                    // ABCD0001". This is the exact text shown on the radio button.
                    String bankdetails = bankName + "\n A/c No "
                            + response.getJSONObject("section_info").getJSONObject("21").getJSONObject("account_no").getString("description")
                            + "\n IFSC code " + ifscCode;

                    boolean bankNameStatus = false;
                    boolean ifscCodeStatus = false;
                    boolean accNumberStatus = false;

                    // The primary account is listed only when the "status" of bank_name, ifsc_code
                    // and account_no each equals "1". Any other value, or a missing key (which
                    // throws), keeps it out of the list.
                    bankNameStatus = response.getJSONObject("section_info").getJSONObject("21").getJSONObject("bank_name").getString("status").equals("1");
                    ifscCodeStatus = response.getJSONObject("section_info").getJSONObject("21").getJSONObject("ifsc_code").getString("status").equals("1");
                    accNumberStatus = response.getJSONObject("section_info").getJSONObject("21").getJSONObject("account_no").getString("status").equals("1");

                    if (!accNumberStatus || !ifscCodeStatus || !bankNameStatus) {
                        txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                        isPrimaryBankAdded =false;
                    } else {
                        arrlstBankDetails.add(bankdetails);
                    }

                    // Chained here rather than run in parallel, so the secondary label is always
                    // added after the primary and the buttons are built once from the full list.
                    getSecondaryBankInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                    isPrimaryBankAdded =false;
                }


            }
        });
    }

    /**
     * Reads section "28" and adds the account built from its "_1" fields when every status is "1".
     * It then always calls addRadioButtons for a non-null response, whether parsing succeeds or
     * throws.
     */
    public void getSecondaryBankInfo() {
        Pay1Library.getSectionInfo(getActivity(), "28", response -> {
            if (response != null) {
                try {
                    // With org.json, JSONObject.NULL.equals(null) is true, so this catches a JSON
                    // null "section_info" as well as the usual object case.
                    if (!response.get("section_info").equals(null)) {
                        if (response.getJSONObject("section_info").has("28")) {
                            // All three "_1" keys must exist. Otherwise the secondary account is
                            // skipped and the add-account link is shown.
                            if ((response.getJSONObject("section_info").getJSONObject("28").has("bank_name_1"))
                                    && (response.getJSONObject("section_info").getJSONObject("28").has("ifsc_code_1"))
                                    && (response.getJSONObject("section_info").getJSONObject("28").has("account_no_1"))) {
                                String bankName = "";
                                String accountNo = "";
                                String ifscCode = "";
                                String bankdetails = "";

                                // Turned false when any of the three status values differs from
                                // "1". The label is still built but is not added.
                                boolean isAllFieldCompleted = true;

                                if (response.getJSONObject("section_info").getJSONObject("28").has("bank_name_1")
                                        && response.getJSONObject("section_info").getJSONObject("28").has("bank_name_1")) {
                                    bankName = response.getJSONObject("section_info").getJSONObject("28").getJSONObject("bank_name_1").getString("description");
                                    if ((response.getJSONObject("section_info").getJSONObject("28").has("ifsc_code_1")) && (
                                            !response.getJSONObject("section_info").getJSONObject("28").getJSONObject("bank_name_1").getString("status").equals("1"))) {
                                        isAllFieldCompleted = false;
                                    }
                                }

                                if (response.getJSONObject("section_info").getJSONObject("28").has("ifsc_code_1")) {
                                    ifscCode = response.getJSONObject("section_info").getJSONObject("28").getJSONObject("ifsc_code_1").getString("description");
                                    if ((response.getJSONObject("section_info").getJSONObject("28").has("account_no_1")) && (
                                            !response.getJSONObject("section_info").getJSONObject("28").getJSONObject("ifsc_code_1").getString("status").equals("1"))) {
                                        isAllFieldCompleted = false;
                                    }
                                }

                                if (response.getJSONObject("section_info").getJSONObject("28").has("account_no_1")) {
                                    accountNo = response.getJSONObject("section_info").getJSONObject("28").getJSONObject("account_no_1").getString("description");
                                    if (!response.getJSONObject("section_info").getJSONObject("28").getJSONObject("account_no_1").getString("status").equals("1")) {
                                        isAllFieldCompleted = false;

                                    }
                                }

                                bankdetails = bankName + "\n A/c No " + accountNo + "\n IFSC code " + ifscCode;

                                // Hidden first and then shown again in each case below. The net
                                // result is that the link stays hidden only when both the
                                // secondary and the primary accounts are complete.
                                txtAddAnotherBankDetails.setVisibility(View.GONE);
                                if (isAllFieldCompleted) {
                                    arrlstBankDetails.add(bankdetails);
                                    if(isPrimaryBankAdded){
                                        txtAddAnotherBankDetails.setVisibility(View.GONE);
                                    } else {
                                        txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                                }
                            } else {
                                txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                            }

                        } else {
                            txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txtAddAnotherBankDetails.setVisibility(View.VISIBLE);
                    }
                    // Called on every non-null response path, including the missing-section
                    // branches, so a complete primary account still gets its button when section
                    // "28" is absent.
                    addRadioButtons();
                } catch (JSONException e) {
                    e.printStackTrace();
                    addRadioButtons();
                }


            }
        });
    }

    /**
     * Reads the cached commission JSON keyed by the service id and user mobile number, and passes
     * it with an empty amount to CalculateCommission. It returns only "service_charge" through
     * String.valueOf(double), so 5 becomes "5.0". Any exception, such as a missing preference, bad
     * JSON or a non-numeric field, returns "".
     */
    private String calculateIMTChrages(String productId, String serviceId){
        try {
            String data = Pay1Library.getStringServicePreference("getCommissions_" + serviceId + "_" +
                    Pay1Library.getUserMobileNumber() + "_3609");
            JSONObject jsonObject = new JSONObject(data);
            String amount  = CalculateCommission.calculateCommission(jsonObject,productId,serviceId, "");
            JSONObject ob = new JSONObject(amount);
            String comm = ob.getString("commission");
            double netcomm = Double.parseDouble(comm);
            double charge = Double.parseDouble(ob.getString("service_charge"));
            return  String.valueOf(charge);
        } catch (Exception e){
        }
        return "";
    }

    private void clickListeners() {

        btnProceed.setOnClickListener(v -> {
            if (validate()) {
                // Writes the trimmed text back so the confirmation message and the amount sent
                // both use the value without surrounding spaces.
                edtAmount.setText(getTextFromView(edtAmount));
                disableError();
                // `type` comes from the last mode tap. Case 0 means no mode is chosen yet, so the
                // user only gets a prompt.
                switch (type) {
                    case 0:
                        Toast.makeText(getActivity(), getString(R.string.select_payment_mode), Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        // The charge string goes straight into the message and can be "" when the
                        // cached commission data was missing.
                        String confirmationMessageIMPS = String.format(getString(R.string.txt_imps_transfer), getTextFromView(edtAmount), (chargesImps));
                        showDataInDialog(getTextFromView(edtAmount), confirmationMessageIMPS, 1);
                        break;
                    case 2:
                        String confirmationMessageNEFT = String.format(getString(R.string.txt_neft_transfer), getTextFromView(edtAmount), (chargesNeft));
                        showDataInDialog(getTextFromView(edtAmount), confirmationMessageNEFT, 2);
                        break;
                    case 3:
                        String confirmationMessagePay1Balance = String.format(getString(R.string.txt_pay1_transfer), getTextFromView(edtAmount));
                        showDataInDialog(getTextFromView(edtAmount), confirmationMessagePay1Balance, 3);
                        break;
                    case 4:
                        String confirmationMessageToPay1Distributor = (getTextFromView(edtAmount)) +" "+"will be transferred to your Northwind Distributor";
                        showDataInDialog(getTextFromView(edtAmount), confirmationMessageToPay1Distributor, 4);
                        break;
                }
            }
        });

        // IMPS and NEFT need a loaded charge. When it is still null, the first tap only loads the
        // charges, and a second tap selects the mode because loadCharges always leaves a non-null
        // string.
        txtIMPS.setOnClickListener(v -> {
            if(validate()) {
                if (chargesImps != null) {
                    type = 1;
                    setSelected(v);
                } else {
                    loadCharges();
                }
            }
        });

        txtNEFT.setOnClickListener(v -> {
            if(validate()) {
                if (chargesNeft != null) {
                    type = 2;
                    setSelected(v);
                } else {
                    loadCharges();
                }
            }
        });

        // The wallet and distributor modes need no charge lookup. They are selected as soon as
        // validation passes.
        txtToPay1.setOnClickListener(v -> {
            if(validate()) {
                type = 3;
                setSelected(v);
            }
        });

        txtToPay1Ditributor.setOnClickListener(v -> {
            if(validate()) {
                type = 4;
                setSelected(v);
            }
        });
        // Records an analytics event and then opens the transfer history. showDataInDialog later
        // replaces this listener with one that opens the history without the event.
        cvAllTran.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("inst_settle_hist_checked");
            startActivity(new Intent(getActivity(), InstantHistoryTransferActivity.class));
        });

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Gives instant feedback while typing. For example, with an eligible amount of
                // 1000, typing 1200 gives remaining -200 and the eligible-amount error, while
                // typing 300 clears the error.
                if (s.length() == 0) {
                    ilAmount.setError(getString(R.string.amount_is_required));
                } else {
                    double amount = getInInt(s.toString());
                    double remaining = InstantTransferFragment.this.amount - amount;
                    if (remaining < 0) {
                        ilAmount.setError(getString(R.string.invalid_eligible_amount));
                    } else {
                        disableError();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows what would be left, clamped at zero, so 1000 - 1200 displays 0.00.
                // Clearing the field leaves the last shown value unchanged.
                if (s.length() > 0) {
                    double amount = getInInt(s.toString());
                    double remaining = InstantTransferFragment.this.amount - amount;
                    remaining = remaining < 0 ? 0 : remaining;
                    txtRemainingBalance.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f", remaining)));
                }
            }
        });
    }

    private void disableError() {
        ilAmount.setErrorEnabled(false);
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns a double despite its name. Null, empty or unparsable text gives 0, so "12.5" becomes
     * 12.5 and "abc" becomes 0.
     */
    private double getInInt(String value) {
        double finalValue = 0;
        if (value != null) {
            try {
                if (!value.isEmpty()) {
                    finalValue = Double.parseDouble(value);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return finalValue;
    }

    public static InstantTransferFragment getInstance() {
        return new InstantTransferFragment();
    }

    /**
     * Returns the trimmed text for an EditText or any other TextView, and "" for any other view.
     */
    private String getTextFromView(View view) {
        String data = "";
        if (view instanceof EditText) {
            data = ((EditText) view).getText().toString().trim();
        } else if (view instanceof TextView) {
            data = ((TextView) view).getText().toString().trim();
        }
        return data;
    }

    /**
     * Uses service id "32" with one product id per mode. It runs from onViewCreated and again
     * lazily when IMPS or NEFT is tapped before the charges exist.
     */
    private void loadCharges() {
        chargesImps = calculateIMTChrages("272", "32");
        chargesNeft = calculateIMTChrages("273", "32");
        chargesWallet = calculateIMTChrages("275", "32");
        chargesDistributor = calculateIMTChrages("374", "32");
    }

    /**
     * The permission request goes through the activity, so its result arrives at the activity's
     * onRequestPermissionsResult rather than at this fragment.
     */
    private void locationService() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        } else if (Utility.isLocationEnabled(getActivity())) {
            setLocation();
        } else {
            requestLocationDialog();
        }
    }

    /**
     * Does nothing when logged out. It sends Pay1Library's stored coordinates, not mLastLocation,
     * and InstantMoneyTask fills the eligible amount from the reply.
     */
    private void makeAPICall() {
        if (Pay1Library.isLoggedIn()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", Pay1Library.getUserId());
            params.put("latitude", Pay1Library.getLatitude() + "");
            params.put("longitude", Pay1Library.getLongitude() + "");
            new InstantMoneyTask(getContext(), getActivity().getString(R.string.app_name)).execute("imt/eligible-amount", params);
        }
    }

    /**
     * Checks whether the device settings can satisfy a balanced-power request; setAlwaysShow asks
     * for the enable-location dialog to be shown. On success it reads the location straight away.
     * When a resolution is required, the system prompt is started with REQUEST_LOCATION and its
     * outcome comes back through onActivityResult.
     */
    private void requestLocationDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient settingsClient = LocationServices.getSettingsClient(getActivity());
        Task<LocationSettingsResponse> taskLocationSetting = settingsClient.checkLocationSettings(builder.build());
        taskLocationSetting.addOnSuccessListener(locationSettingsResponse -> setLocation())
                .addOnFailureListener(e -> {
                    // The cast assumes the failure is an ApiException. Status codes other than the
                    // two handled here are ignored.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case CommonStatusCodes.RESOLUTION_REQUIRED:
                            ResolvableApiException rae = (ResolvableApiException) e;
                            try {
                                rae.startResolutionForResult(getActivity(), REQUEST_LOCATION);
                            } catch (IntentSender.SendIntentException sie) {
                                sie.printStackTrace();
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = getString(R.string.location_setting_fix);
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                            break;
                    }
                });
    }

    /**
     * Builds the "imt/init" parameters from the confirmed amount and mode. Flag 1 maps to "imps",
     * 2 to "neft", 3 to "pay1_wallet" and 4 to "dist_trf". Any other flag also becomes
     * "pay1_wallet".
     */
    private void sendMoney(String amount, int flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("amount", amount);
        if (mLastLocation == null) {
            params.put("longitude", Pay1Library.getLongitude() + "");
            params.put("latitude", Pay1Library.getLatitude() + "");
        } else {
            params.put("longitude", mLastLocation.getLongitude() + "");
            params.put("latitude", mLastLocation.getLatitude() + "");
        }
        if(flag == 1 ){
            params.put("txn_type","imps");
        }else if(flag == 2){
            params.put("txn_type","neft");
        }else if(flag == 3){
            params.put("txn_type","pay1_wallet");
        }else if(flag == 4){
            params.put("txn_type","dist_trf");
        }else{
            params.put("txn_type","pay1_wallet");
        }

        // Sends the checked radio id, which is 1 for the first listed account, 2 for the second,
        // and -1 when nothing is checked.
        params.put("credit_bank",mRgAllButtons.getCheckedRadioButtonId()+"");
        transferMoney(params, flag);
    }

    /**
     * Returns early without permission. Otherwise it shows the progress dialog and requests
     * updates every 1000 ms on the main looper. The first non-null location is stored, the
     * eligible amount is refreshed, and updates are removed, so the request acts once. The dialog
     * is dismissed on every result, even a null one.
     */
    @SuppressLint("MissingPermission")
    private void setLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        showProgressDialog();
        LocationServices.getFusedLocationProviderClient(getActivity()).requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                dismissDialog();
                mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    makeAPICall();
                    LocationServices.getFusedLocationProviderClient(getActivity()).removeLocationUpdates(this);
                }
            }
        }, getActivity().getMainLooper());
    }

    /**
     * The distributor option is shown only when "basic_profile_info" has a "distributor_id" other
     * than "1" (compared case-insensitively). With org.json, getJSONObject throws for a missing
     * key, so that case ends in the catch and the option is hidden.
     */
    private void setNetSysyUserCheck() {

        Pay1Library.getDocumentInfo(getActivity(), "32", false, response -> {

            try {
                JSONObject obj = new JSONObject(response.toString());
                if (obj.getJSONObject("basic_profile_info") != null) {
                    JSONObject basicInfo = obj.getJSONObject("basic_profile_info");
                    if (basicInfo.has("distributor_id")) {
                        String id = basicInfo.getString("distributor_id");
                        if (id.equalsIgnoreCase("1")) {
                            txtToPay1Ditributor.setVisibility(View.GONE);
                        } else {
                            txtToPay1Ditributor.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txtToPay1Ditributor.setVisibility(View.GONE);
                    }
                } else {
                    txtToPay1Ditributor.setVisibility(View.GONE);
                }


            } catch (JSONException e) {
                txtToPay1Ditributor.setVisibility(View.GONE);
            }
        });
    }


    private void setNetSysyUserCheck111() {
        String info = Pay1Library.getDocumentInfo();

        try {
            JSONObject obj = new JSONObject(info);
            if (obj.getJSONObject("basic_profile_info") != null) {
                JSONObject basicInfo = obj.getJSONObject("basic_profile_info");
                if (basicInfo.has("distributor_id")) {
                    String id = basicInfo.getString("distributor_id");
                    if (id.equalsIgnoreCase("1")) {
                        txtToPay1Ditributor.setVisibility(View.GONE);
                    } else {
                        txtToPay1Ditributor.setVisibility(View.VISIBLE);
                    }
                } else {
                    txtToPay1Ditributor.setVisibility(View.GONE);
                }
            } else {
                txtToPay1Ditributor.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            txtToPay1Ditributor.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the child whose id matches and resets all the others. Passing a new TextView,
     * which has no id, resets every child, and the success handler uses this to clear the
     * selection. Every child of typeSelector must be a TextView because of the cast.
     */
    private void setSelected(View selected) {
        for (int i = 0; i < typeSelector.getChildCount(); i++) {
            TextView view = (TextView) typeSelector.getChildAt(i);
            if (view.getId() == selected.getId()) {
                view.setTextColor(getResources().getColor(R.color.white));
                view.setBackgroundResource(R.drawable.border_red);
            } else {
                view.setTextColor(getResources().getColor(R.color.pay1_blue));
                view.setBackgroundResource(R.drawable.bg_select__unselect);
            }
        }
    }

    /**
     * Acknowledging the request-sent notice refreshes the eligible amount and clears the selected
     * mode.
     */
    private void showConfirmationDialog() {
        UIUtility.showAlertDialog(getActivity(), getString(R.string.txt_request_sent), getString(R.string.txt_check_balance_history), getString(R.string.ok), null, (dialog, which) -> {
            makeAPICall();
            type = 0;
            dialog.dismiss();
        }, null);
    }

    /**
     * Confirm posts the transfer with the same amount and flag. Cancel passes null, so nothing is
     * sent.
     */
    private void showDataInDialog(String sendAmount, String message, int flag) {
        UIUtility.showAlertDialog(getActivity(), getString(R.string.confirmation), message, getString(R.string.confirm), getString(R.string.cancel), (dialog, which) -> sendMoney(sendAmount, flag), null);
        cvAllTran.setOnClickListener(v -> startActivity(new Intent(getActivity(), InstantHistoryTransferActivity.class)));
    }

    /**
     * Cannot be cancelled, so only the Home button closes it, which also refreshes the eligible
     * amount. The given text is placed in the view with id txtTransactionId.
     */
    private void showPay1SuccessDialog(String amount) {

        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.alert_success_pay1_account, null);
        builder.setView(view);
        TextView txtAmount = (TextView) view.findViewById(R.id.txtTransactionId);
        Button btnHome = (Button) view.findViewById(R.id.btnHOME);
        txtAmount.setText(amount);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        btnHome.setOnClickListener(v -> {
            alertDialog.dismiss();
            makeAPICall();
        });
    }


    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sets "user_id" again to the same value sendMoney already put in. The flag is kept on the
     * task so successResult can branch on the mode.
     */
    private void transferMoney(HashMap<String, String> params, int flag) {
        params.put("user_id", Pay1Library.getUserId());

        InstantMoneyTransferTask task = new InstantMoneyTransferTask(getActivity(), getString(R.string.app_name), flag);
        task.setBackground(false);
        task.execute("imt/init", params);
    }

    private boolean validate() {
        boolean isValidate = true;
        if (TextUtils.isEmpty(getTextFromView(edtAmount))) {
            ilAmount.setError(getString(R.string.amount_is_required));
        } else {
            if (!TextUtils.isEmpty(getTextFromView(txtEligibleAmount))) {
                // Removes "₹" from both texts before comparing, so eligible text such as
                // "₹1000.00" parses as 1000. A typed 500 then passes, and a typed 1500 shows the
                // eligible-amount alert.
                if (getInInt(getTextFromView(edtAmount).replaceAll("₹", "")) <= getInInt(getTextFromView(txtEligibleAmount).replaceAll("₹", ""))) {
                    edtAmount.setText(getTextFromView(edtAmount));
                    disableError();
                } else {
                    UIUtility.showAlertDialog(getActivity(), getString(R.string.eligible_amount_alert), getString(R.string.eligible_amount_alert_message), getString(R.string.ok), null, (dialog, which) -> {
                    }, null);
                }
            } else {
                // Reached when the eligible amount hasn't been shown yet, for example before the
                // first "imt/eligible-amount" reply.
                Toast.makeText(getActivity(), getString(R.string.invalid_eligible_amount), Toast.LENGTH_SHORT).show();
            }

        }

        // Mode values above 4 raise an error alert and return false.
        if(type >4 ){
            isValidate = false;
            UIUtility.showAlertDialog(getActivity(), getString(R.string.error), "Please select payment mode", getString(R.string.ok), null, (dialog, which) -> {
                dialog.dismiss();
            }, null);
        }


        return isValidate;
    }

    public void hideProgress() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * REQUEST_LOCATION either shows a prompt (cancelled) or reads the location (OK). Any result
     * from the OTP screen (12001) finishes the host activity. An OK from the bank profile screen
     * (3333) blanks the stored section info for "21" and "28" and reloads the accounts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_LOCATION) {
            Toast.makeText(getActivity(), "Please enable location", Toast.LENGTH_LONG).show();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOCATION) {
            setLocation();
        } else if (requestCode == 12001 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        } else if (requestCode == 12001 && resultCode == Activity.RESULT_CANCELED) {
            getActivity().finish();
        } else if(requestCode == 3333 && resultCode == Activity.RESULT_OK){
            Pay1Library.setStringServicePreference("sectionInfoApi" + Pay1Library.getUserMobileNumber() + "_" + "21","");
            Pay1Library.setStringServicePreference("sectionInfoApi" + Pay1Library.getUserMobileNumber() + "_" + "28","");
            getPrimaryBankInfo();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as a BaseActivity; a host of any other type makes this cast throw a
        // ClassCastException.
        homeScreenActivity = (BaseActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_instant_transfer, container, false);
    }

    /**
     * Clears the old radio buttons before the fetch chain adds new ones, and refreshes the
     * eligible amount each time the fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRgAllButtons.removeAllViews();
        getPrimaryBankInfo();
        makeAPICall();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views must be bound before the dialog, charges and listeners below, because the
        // listeners and callbacks use these fields.
        cvAllTran = view.findViewById(R.id.cvAllTran);
        btnProceed = view.findViewById(R.id.btnProceed);
        ilAmount = view.findViewById(R.id.ilAmount);
        typeSelector = view.findViewById(R.id.typeSelector);
        txtEligibleAmount = view.findViewById(R.id.txtEligibleAmount);
        txtRemainingBalance = view.findViewById(R.id.txtRemainingBalance);
        edtAmount = view.findViewById(R.id.edtAmount);
        txtNEFT = view.findViewById(R.id.txtNEFT);
        txtIMPS = view.findViewById(R.id.txtIMPS);
        txtToPay1 = view.findViewById(R.id.txtToPay1);
        txtToPay1Ditributor = view.findViewById(R.id.txtToPay1Ditributor);
        mRgAllButtons = view.findViewById(R.id.mRgAllButtons);
        txtAddAnotherBankDetails = view.findViewById(R.id.txtAddAnotherBankDetails);

        // Created here on each view creation, which replaces the shared static instance.
        dialog = new ProgressDialog(getActivity());
        loadCharges();
        clickListeners();
        setNetSysyUserCheck();

        // Tells the profile screen, through "imtFlag", whether the primary account is complete
        // ("1") or not ("0"). The 3333 result triggers the account reload in onActivityResult.
        txtAddAnotherBankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileBankDetailActivity.class);
                if (isPrimaryBankAdded) {
                    intent.putExtra("imtFlag", "1");
                } else {
                    intent.putExtra("imtFlag", "0");
                }

                startActivityForResult(intent, 3333);
            }
        });
    }

    public void showProgress() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Inner task that handles the "imt/eligible-amount" reply. It writes to this fragment's fields
     * and views directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class InstantMoneyTask extends SmartPayBaseTask {

        public InstantMoneyTask(Context context, String busyMessage) {
            super(context, busyMessage);
        }

        /**
         * On failure both amount displays show 0.00 and the eligible text is disabled.
         */
        @Override
        public void failureResult(String message) {
            super.failureResult(message);
            txtEligibleAmount.setEnabled(false);
            txtEligibleAmount.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f", 0f)));
            txtRemainingBalance.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f", 0f)));
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            // Without "e_amount" the displays stay unchanged. With it, a value such as 2500
            // appears as 2500.00 in both views, and the remaining balance starts equal to the
            // eligible amount.
            if (jsonObject.has("e_amount")) {
                txtEligibleAmount.setEnabled(true);
                try {
                    amount = jsonObject.getDouble("e_amount");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                txtEligibleAmount.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f", amount)));
                txtRemainingBalance.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f", amount)));
            }
        }
    }

    /**
     * Handles the "imt/init" reply and branches on the mode flag it was created with.
     */
    @SuppressLint("StaticFieldLeak")
    public class InstantMoneyTransferTask extends SmartPayBaseTask {

        private int flag;

        public InstantMoneyTransferTask(Context context, String busyMessage, int flag) {
            super(context, busyMessage);
            this.flag = flag;
        }

        /**
         * Expects the failure message to be JSON with a "description", which is shown in an error
         * alert. Any other message is only logged.
         */
        @Override
        public void failureResult(String message) {
            try {
                JSONObject object = new JSONObject(message);
                String description = object.getString("description");

                UIUtility.showAlertDialog(getActivity(), getString(R.string.error), description, getString(R.string.ok), null, (dialog, which) -> {
                    dialog.dismiss();
                }, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String getUrl() {
            return "https://api.service.example/api/";
        }

        /**
         * Wallet (3): clears the selection, the amount and `type`, then shows the success dialog.
         * Distributor (4): clears the form and opens the OTP screen with "txn_id" under request
         * code 12001. Others: clear the amount and show the request-sent notice. A missing
         * "txn_id" throws into the empty catch, which skips both the OTP screen and the analytics
         * event.
         */
        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                if (flag == 3) {
                    setSelected(new TextView(getActivity()));
                    edtAmount.setText("");
                    ilAmount.setError(null);
                    type = 0;
                    showPay1SuccessDialog(getString(R.string.transferred_to_pay1_balance));
                } else if( flag == 4){
                    setSelected(new TextView(getActivity()));
                    edtAmount.setText("");
                    ilAmount.setError(null);
                    Intent intent =new Intent(getActivity(), InstantTransferOTPActivity.class);
                    String txnId = jsonObject.getString("txn_id");
                    intent.putExtra("txn_id",txnId);
                    startActivityForResult(intent, 12001);
                }else {
                    setSelected(new TextView(getActivity()));
                    edtAmount.setText("");

                    showConfirmationDialog();
                }
                // Logs "instant_settle_done" with the mode as "method". Flag 4 is reported as
                // "dist_distributor", and unknown flags fall back to "pay1_wallet".
                if(flag == 1) {
                    HashMap map = new HashMap();
                    map.put("method","imps");
                    EventsConstant.setSimpleEvent("instant_settle_done",map);
                } else if(flag == 2) {
                    HashMap map = new HashMap();
                    map.put("method","neft");
                    EventsConstant.setSimpleEvent("instant_settle_done",map);
                } else if(flag == 3) {
                    HashMap map = new HashMap();
                    map.put("method","pay1_wallet");
                    EventsConstant.setSimpleEvent("instant_settle_done",map);
                } else if(flag == 4) {
                    HashMap map = new HashMap();
                    map.put("method","dist_distributor");
                    EventsConstant.setSimpleEvent("instant_settle_done",map);
                }else {
                    HashMap map = new HashMap();
                    map.put("method","pay1_wallet");
                    EventsConstant.setSimpleEvent("instant_settle_done",map);
                }
            } catch (Exception e) {

            }
        }
    }

}

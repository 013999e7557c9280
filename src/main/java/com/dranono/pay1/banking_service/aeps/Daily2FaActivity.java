/*
 * Runs the retailer's daily biometric check before AEPS use. onCreate fills the form and sets the
 * capture options, either from intent extras or from the bank picked in chooseBank. Proceed
 * validates the Aadhaar number, then checkDevice names any USB reader to the RD service manager
 * and asks it for a capture. verifyBiometric sends that PID data to the server and, on success,
 * saves the number and moves on. The RD service manager is built with this activity and only gets
 * capture results through the forwarded onActivityResult, so that forwarding must stay.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.RDServiceManager;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service.databinding.ActivityDaily2faBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The retailer's daily Aadhaar authentication, asked for before the first AEPS transaction of the
 * day: the retailer's Aadhaar number and a fingerprint (or face) capture from the RD service, with
 * the capture options the bank gave ("ftype", "itype", "ptype", "wadh_key"). When the retailer
 * works with several banks ("multi_banks") one is picked first. Once the bank accepts it, the AEPS
 * screen the retailer was going to ("aeps_intent") opens.
 */
public class Daily2FaActivity extends BaseSplitActivity {

    private ActivityDaily2faBinding binding;
    private final RDServiceManager rdServiceManager = new RDServiceManager(this);
    /**
     * Null unless set from an extra or a bank choice; when null, no vendor_id is sent.
     */
    private String vendorId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDaily2faBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The charges line is hidden when no message was passed.
        String charges = getIntent().getStringExtra("2fa_charges_message");
        binding.txt2FaMessage.setVisibility(TextUtils.isEmpty(charges) ? View.GONE : View.VISIBLE);
        binding.txt2FaMessage.setText(charges);
        binding.txtMobileNumber.setText(Pay1Library.getUserMobileNumber());
        binding.btDeviceListContainer.setVisibility(View.GONE);
        binding.btnScanQr.setVisibility(View.GONE);

        // The number saved after the last successful check is prefilled and also shown.
        String savedAadhaar = Pay1Library.getRetailer2faAadhaarNumber();
        if (!TextUtils.isEmpty(savedAadhaar)) {
            binding.edtAadhaarNumber.setText(savedAadhaar);
            binding.savedAadhaarNumber.setVisibility(View.VISIBLE);
            binding.savedAadhaarNumber.setText(savedAadhaar);
        } else {
            binding.savedAadhaarNumber.setVisibility(View.GONE);
        }

        // The face option is shown only when the extra is 1; checking it switches the manager to
        // face capture.
        boolean faceSupported = getIntent().getIntExtra("face_auth_supported", 0) == 1;
        binding.enableFaceAuthentication.setVisibility(faceSupported ? View.VISIBLE : View.GONE);
        binding.enableFaceAuthentication.setOnCheckedChangeListener((button, checked) -> rdServiceManager.setUseFaceAuth(checked));
        binding.btnProceedButton.setOnClickListener(v -> {
            String aadhaar = binding.edtAadhaarNumber.getText().toString().trim();
            // The Verhoeff check rejects typos before any capture starts.
            if (!AadharValidadtor.validateInput(aadhaar)) {
                UIUtility.setError(binding.edtAadhaarNumber, getString(R.string.invalid_aadhaar_number));
                return;
            }
            checkDevice();
        });

        // With several banks the options come from the chosen bank; otherwise the extras apply,
        // defaulting to ftype 2, itype 0, ptype 0.
        if (getIntent().hasExtra("multi_banks")) {
            chooseBank(getIntent().getStringExtra("multi_banks"));
        } else {
            vendorId = getIntent().getStringExtra("multi_bank_vendor_id");
            rdServiceManager.setPidInfo(getIntent().getIntExtra("ftype", 2), getIntent().getIntExtra("itype", 0),
                    getIntent().getIntExtra("ptype", 0), getIntent().getStringExtra("wadh_key"));
        }
    }

    /**
     * Each bank has its own capture options; the retailer authenticates with one of them.
     */
    private void chooseBank(String banksJson) {
        try {
            JSONArray banks = new JSONArray(banksJson);
            String[] names = new String[banks.length()];
            for (int i = 0; i < banks.length(); i++) {
                // A bank without "bank_name" is listed by its vendor id, e.g. {"vendor_id":"7"}
                // shows as "7".
                names[i] = banks.getJSONObject(i).optString("bank_name", banks.getJSONObject(i).optString("vendor_id"));
            }
            // The dialog cannot be dismissed; the user either picks a bank or cancels, which
            // closes the screen.
            new AlertDialog.Builder(this)
                    .setTitle("Select bank")
                    .setCancelable(false)
                    .setItems(names, (dialog, which) -> {
                        JSONObject bank = banks.optJSONObject(which);
                        vendorId = bank.optString("vendor_id");
                        rdServiceManager.setPidInfo(bank.optInt("ftype", 2), bank.optInt("itype", 0),
                                bank.optInt("ptype", 0), bank.optString("wadh_key"));
                        boolean face = bank.optInt("face_auth_supported", 0) == 1;
                        // Face support is per bank, so a choice overrides the extra read in
                        // onCreate.
                        binding.enableFaceAuthentication.setVisibility(face ? View.VISIBLE : View.GONE);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                    .show();
        } catch (JSONException e) {
            // Bank data that does not parse closes the screen once the user confirms the error.
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.server_error), getString(R.string.ok), null, (dialog, which) -> finish(), null);
        }
    }

    /**
     * A fingerprint device on USB is named to the RD service; without one the RD service app finds
     * the device itself.
     */
    private void checkDevice() {
        // With face capture on, USB devices are skipped.
        if (!binding.enableFaceAuthentication.isChecked()) {
            UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
            // setDeviceInfo is called once for each attached USB device, in the map's order; with
            // none, no device is named.
            for (UsbDevice device : manager.getDeviceList().values()) {
                rdServiceManager.setDeviceInfo(device.getManufacturerName(), device.getProductName());
            }
        }
        rdServiceManager.requestBiometrics(this::verifyBiometric);
    }

    private void verifyBiometric(String pidData) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", binding.edtAadhaarNumber.getText().toString().trim());
        params.put("pid_data", pidData);
        params.put("auth_type", rdServiceManager.getAuthType());
        // Marks this as the daily check rather than a transaction.
        params.put("is_daily_2fa", "1");
        if (vendorId != null) {
            params.put("vendor_id", vendorId);
        }
        SmartPayBaseTask task = new SmartPayBaseTask(this, getString(R.string.aeps_error)) {
            @Override
            public void successResult(JSONObject response) {
                // A "failure" status in any letter case shows the server's description and keeps
                // the screen open for another try.
                if ("failure".equalsIgnoreCase(response.optString("status"))) {
                    UIUtility.showAlertDialog(Daily2FaActivity.this, getString(R.string.failure),
                            response.optString("description"), getString(R.string.ok), null, null, null);
                    return;
                }
                // Saved so the next day's check starts prefilled.
                Pay1Library.setRetailer2faAadhaarNumber(binding.edtAadhaarNumber.getText().toString().trim());
                Intent aepsIntent = getIntent().getParcelableExtra("aeps_intent");
                if (aepsIntent != null) {
                    startActivity(aepsIntent);
                }
                // The result is set even when no follow-up screen was passed, so a caller waiting
                // for it can continue.
                setResult(RESULT_OK);
                finish();
            }
        };
        task.setShowFailDialog(true);
        task.execute("aeps/verify-biometric", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed on, including those of activities the manager did not start.
        rdServiceManager.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Lists a sender's beneficiaries for one PPI vendor by reusing the domestic list with PPI
 * requests. Deleting, refreshing and verifying each run in two steps: requestOtp has the vendor
 * send an OTP, then a listener takes the entered OTP and sends the real request with it.
 * setUpAdapter reads the vendor from the intent into a field that vendorId and beneParams read
 * later. The same raw extra is passed on to screens this list opens.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.BeneficiaryListAdapter;
import com.dranono.pay1.banking_service.remit2.entity.PPIVendor;
import com.dranono.pay1.remit.entity.Beneficiary;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sender's beneficiaries with the chosen PPI vendor: the same list as the domestic one, where
 * the vendor asks for an OTP before a beneficiary is deleted, refreshed or (when the vendor says
 * so) verified.
 */
public class BeneficiaryListActivity extends com.dranono.pay1.banking_service.remit.ui.activity.BeneficiaryListActivity {

    /**
     * Parsed in setUpAdapter. It is null when the extra is absent or not JSON, and vendorId then
     * sends an empty id.
     */
    private PPIVendor vendor;

    @Override
    protected void setUpAdapter(BeneficiaryListAdapter adapter) {
        vendor = PPIVendor.from(getIntent().getStringExtra("ppi_selected_vendor"));
        // Puts the shared adapter into vendor mode and gives it the same vendor object this screen
        // uses.
        adapter.ppiVendorMode = true;
        adapter.ppiVendor = vendor;
    }

    private String vendorId() {
        // Returns an empty string instead of null, both when no vendor was parsed and when the
        // vendor has no platform_vendor_id. So the vendor value in maps and call arguments is
        // never null.
        return vendor == null ? "" : vendor.getRaw().optString("platform_vendor_id");
    }

    @Override
    protected Class<?> addBeneficiaryActivity() {
        return AddBeneficiaryActivity.class;
    }

    @Override
    protected void putVendor(Intent intent) {
        // Forwards the raw JSON text rather than the parsed object, so a screen such as
        // AddBeneficiaryActivity parses it with PPIVendor.from just as this one does.
        intent.putExtra("ppi_selected_vendor", getIntent().getStringExtra("ppi_selected_vendor"));
    }

    /**
     * Common parameters of the OTP and verify requests, with sender taken from the inherited
     * screen. Passing null leaves out bene_id, which the refresh OTP does.
     */
    private Map<String, String> beneParams(Beneficiary beneficiary) {
        Map<String, String> params = new HashMap<>();
        params.put("sendermobile", sender.mobile);
        params.put("sender_ref_id", sender.sender_ref_id);
        params.put("ppi_vendor_id", vendorId());
        if (beneficiary != null) {
            params.put("bene_id", String.valueOf(beneficiary.getRecipientId()));
        }
        return params;
    }

    @Override
    protected void deleteBeneficiary(Beneficiary beneficiary) {
        // The delete OTP request carries bene_id. Only the listener, given the entered OTP, sends
        // beneficiaryDelete with that OTP and then hands the beneficiary to delete.
        requestOtp(MerchantApp.getApi2().deleteotp(beneParams(beneficiary)), otp ->
                delete(MerchantApp.getApi2().beneficiaryDelete(sender.mobile, String.valueOf(beneficiary.getRecipientId()),
                        sender.sender_ref_id, vendorId(), otp), beneficiary));
    }

    @Override
    protected void syncBeneficiaries() {
        // Refreshing needs an OTP for the sender as a whole (no bene_id). The entered OTP goes to
        // syncBeneList, and that call is handed to reload.
        requestOtp(MerchantApp.getApi2().beneresendotp(beneParams(null)), otp ->
                reload(MerchantApp.getApi2().syncBeneList(sender.mobile, vendorId(), otp)));
    }

    @Override
    protected void verifyBeneficiary(Beneficiary beneficiary) {
        // Verification asks for its OTP with a different call that takes separate arguments. The
        // entered OTP is then added to a fresh beneParams map.
        requestOtp(MerchantApp.getApi2().beneficiaryResendOtp(sender.mobile, String.valueOf(beneficiary.getRecipientId()), vendorId()), otp -> {
            Map<String, String> params = beneParams(beneficiary);
            params.put("otp", otp);
            showDialog(getString(R.string.please_wait), false);
            MerchantApp.getApi2().verifyBeneficiary(params).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    hideDialog();
                    try {
                        ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                        // Both the HTTP status and the answer's own success flag must hold. On
                        // success the beneficiary is marked verified (1) locally before
                        // returnBeneficiary hands it back.
                        if (response.isSuccessful() && utility.isSuccess()) {
                            beneficiary.setIsVerified(1);
                            returnBeneficiary(beneficiary);
                        } else {
                            showError(utility.getMessage());
                        }
                    } catch (Exception e) {
                        // Any exception while reading the answer shows the generic server error
                        // instead of escaping the callback.
                        showError(getString(R.string.server_error));
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    hideDialog();
                    showError(getString(R.string.connection_error));
                }
            });
        });
    }

    @Override
    protected Map<String, String> copyParams() {
        Map<String, String> params = super.copyParams();
        // Copying a beneficiary sends the inherited parameters plus the vendor id through
        // copyBeneData.
        params.put("ppi_vendor_id", vendorId());
        return params;
    }

    @Override
    protected Call<JsonElement> copyCall(Map<String, String> params) {
        return MerchantApp.getApi2().copyBeneData(params);
    }

    /**
     * Has the vendor send an OTP, then asks for it.
     */
    private void requestOtp(Call<JsonElement> otpCall, OtpListener listener) {
        // The wait dialog is closed first in both callbacks, before an error or the OTP prompt is
        // shown.
        showDialog(getString(R.string.please_wait), false);
        otpCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        // The server's message becomes the text of the OTP prompt. The listener,
                        // which sends the follow-up request, goes with it; on any failure nothing
                        // further is sent.
                        askOtp(utility.getMessage(), listener);
                    } else {
                        showError(utility.getMessage());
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
}

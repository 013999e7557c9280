/*
 * Confirms a transfer for the chosen PPI vendor. The inherited parameters get the vendor id, and
 * the execute, validate and OTP requests go to the PPI API client. The raw vendor extra is
 * forwarded to SuccessActivity with the outcome.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.remit2.entity.PPIVendor;

import java.util.Map;

import retrofit2.Call;

/**
 * Confirms a transfer through the chosen PPI vendor; the outcome opens the PPI SuccessActivity.
 */
public class TransactionDetailActivity extends com.dranono.pay1.banking_service.remit.ui.activity.TransactionDetailActivity {

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        // Vendor text that is absent or not a JSON object leaves ppi_vendor_id out of the request.
        PPIVendor vendor = PPIVendor.from(getIntent().getStringExtra("ppi_selected_vendor"));
        if (vendor != null) {
            params.put("ppi_vendor_id", vendor.getRaw().optString("platform_vendor_id"));
        }
        return params;
    }

    @Override
    protected Call<JsonElement> executeCall(Map<String, String> params) {
        return MerchantApp.getApi2().createTransaction(params);
    }

    @Override
    protected Call<JsonElement> validateCall(Map<String, String> params) {
        return MerchantApp.getApi2().validateTransaction(params);
    }

    @Override
    protected Call<?> transactionOtpCall(Map<String, String> params) {
        return MerchantApp.getApi2().txnResendotp(params);
    }

    @Override
    protected Class<?> successActivity() {
        return SuccessActivity.class;
    }

    @Override
    protected void putResultExtras(Intent intent) {
        // The raw text is forwarded even when it did not parse, so the next screen gets exactly
        // what this one got.
        intent.putExtra("ppi_selected_vendor", getIntent().getStringExtra("ppi_selected_vendor"));
    }
}

/*
 * Adds the chosen PPI vendor's id to the inherited beneficiary parameters, and sends the bank
 * list, add and verify requests through the PPI API client.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.remit2.entity.PPIVendor;

import java.util.Map;

import retrofit2.Call;

/**
 * Adds or verifies a beneficiary of the sender with the chosen PPI vendor.
 */
public class AddBeneficiaryActivity extends com.dranono.pay1.banking_service.remit.ui.activity.AddBeneficiaryActivity {

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        // The vendor arrives as JSON text in an intent extra. If the extra is absent or
        // unparsable, ppi_vendor_id is left out, and a vendor without platform_vendor_id sends an
        // empty string.
        PPIVendor vendor = PPIVendor.from(getIntent().getStringExtra("ppi_selected_vendor"));
        if (vendor != null) {
            params.put("ppi_vendor_id", vendor.getRaw().optString("platform_vendor_id"));
        }
        return params;
    }

    @Override
    protected Call<JsonElement> banksCall() {
        return MerchantApp.getApi2().getBanks();
    }

    @Override
    protected Call<JsonElement> addCall(Map<String, String> params) {
        return MerchantApp.getApi2().addBeneficiary(params);
    }

    @Override
    protected Call<JsonElement> verifyCall(Map<String, String> params) {
        return MerchantApp.getApi2().verifyBeneficiary(params);
    }
}

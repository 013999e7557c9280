/*
 * Tags the sender registration and name-change requests with the chosen vendor's id, and sends
 * each request through the PPI API client. Each override only picks which PPI request is built
 * from the parameters it is given.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.remit2.entity.PPIVendor;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Registers a sender, or changes a sender's name, with the chosen PPI vendor.
 */
public class AddSenderActivity extends com.dranono.pay1.banking_service.remit.ui.activity.AddSenderActivity {

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        // If the vendor text is absent or not a JSON object, the request goes out without
        // ppi_vendor_id.
        PPIVendor vendor = PPIVendor.from(getIntent().getStringExtra("ppi_selected_vendor"));
        if (vendor != null) {
            params.put("ppi_vendor_id", vendor.getRaw().optString("platform_vendor_id"));
        }
        return params;
    }

    @Override
    protected Call<JsonElement> addSenderCall(Map<String, String> params) {
        return MerchantApp.getApi2().addSender(params);
    }

    @Override
    protected Call<JsonElement> nameChangeCall(Map<String, String> params) {
        return MerchantApp.getApi2().remitterNameChange(params);
    }

    @Override
    protected Call<JsonElement> verifySenderCall(Map<String, String> params) {
        return MerchantApp.getApi2().verifySender(params);
    }

    @Override
    protected Call<JsonElement> verifyNameChangeCall(Map<String, String> params) {
        return MerchantApp.getApi2().nameChangeVerify(params);
    }

    @Override
    protected Call<ResponseBody> resendCall(Map<String, String> params) {
        // The inherited nameChange flag decides which OTP is resent: the name-change OTP while a
        // name change is under way, otherwise the sender registration OTP.
        return nameChange ? MerchantApp.getApi2().resendNameChangeOTP(params)
                : MerchantApp.getApi2().resendOTPSender(params);
    }
}

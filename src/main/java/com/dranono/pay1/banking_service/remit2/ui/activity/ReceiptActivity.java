/*
 * Fetches a PPI transfer's receipt and sends its SMS through the PPI API client.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;

import java.util.Map;

import retrofit2.Call;

/**
 * The receipt of one PPI transfer.
 */
public class ReceiptActivity extends com.dranono.pay1.banking_service.remit.ui.activity.ReceiptActivity {

    @Override
    protected Call<JsonElement> transactionCall(String id, String empUserId) {
        // Without an employee user id the single-argument request is used; otherwise the id is
        // sent along.
        return empUserId == null ? MerchantApp.getApi2().getTransaction(id) : MerchantApp.getApi2().getTransaction(id, empUserId);
    }

    @Override
    protected Call<JsonElement> smsCall(Map<String, String> params) {
        return MerchantApp.getApi2().manualSmsTemplate(params);
    }
}

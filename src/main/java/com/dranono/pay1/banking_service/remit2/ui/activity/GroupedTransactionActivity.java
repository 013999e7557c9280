/*
 * Lists the transfers of one group with the PPI report adapter and validates them through the PPI
 * API client.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.remit2.ui.adapter.ReportHistoryAdapter;

import java.util.Map;

import retrofit2.Call;

/**
 * The transfers of one PPI group, listed and confirmed through the PPI partner.
 */
public class GroupedTransactionActivity extends com.dranono.pay1.banking_service.remit.ui.activity.GroupedTransactionActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Both a successful reprocess and a successful force-fail set RESULT_OK, so the opening
        // screen can tell a transfer changed. This screen itself stays open.
        return new ReportHistoryAdapter(transactions, this, this, 0, new ReportHistoryAdapter.OnReprocess() {
            @Override
            public void onReprocessSuccess() {
                setResult(RESULT_OK);
            }

            @Override
            public void onForceFailSuccess() {
                setResult(RESULT_OK);
            }
        });
    }

    @Override
    protected Call<JsonElement> validateCall(Map<String, String> params) {
        return MerchantApp.getApi2().validateTransaction(params);
    }
}

/*
 * Points a ProductBaseTask at a fixed credit-balance endpoint and ignores the JSON result on
 * success.
 */
package com.dranono.pay1.lib.network;

import android.content.Context;

import org.json.JSONObject;

public class CreditLimitTask extends ProductBaseTask {
    public CreditLimitTask(Context context, String method) {
        super(context, method);
    }

    @Override
    public String getUrl() {
        return "https://creditbalance.example/";
    }

    @Override
    public void successResult(JSONObject result) {
    }
}

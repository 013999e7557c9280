package com.dranono.pay1.banking_service_two.digi.mpos;

import android.content.Context;

import com.dranono.pay1.lib.network.SmartPayBaseTask;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Server calls shared by the card and micro-ATM screens.
 */
public class DigiUtility {

    public interface PartnerApiKeyInterface {
        void successResponse(String response);

        void failureResponse(String response);
    }

    /**
     * Fetches the partner keys of a device vendor for a service ("service_id" and "vendor_id" in
     * params). The listener gets the whole answer as text: its "data" object holds the keys the
     * vendor's SDK needs.
     */
    public static void getPartnerKey(Context context, HashMap<String, String> params, PartnerApiKeyInterface listener) {
        SmartPayBaseTask task = new SmartPayBaseTask(context, "") {
            @Override
            public void successResult(JSONObject response) {
                listener.successResponse(response.toString());
            }

            @Override
            public void failureResult(String response) {
                listener.failureResponse(response);
            }

            @Override
            public void failureResult() {
                listener.failureResponse("");
            }
        };
        task.setBackground(true);
        task.execute("getPartnerApiKey", params);
    }
}

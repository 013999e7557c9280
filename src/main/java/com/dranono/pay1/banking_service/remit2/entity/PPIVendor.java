package com.dranono.pay1.banking_service.remit2.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A PPI wallet vendor as the vendor list gives it; screens pass it on as its JSON text.
 */
public class PPIVendor {

    private final JSONObject raw;

    private PPIVendor(JSONObject raw) {
        this.raw = raw;
    }

    /**
     * Null when there is no vendor text or it is not a JSON object.
     */
    public static PPIVendor from(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new PPIVendor(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONObject getRaw() {
        return raw;
    }

    public String getName() {
        return raw.optString("vendor_name");
    }
}

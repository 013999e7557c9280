/*
 * Wraps one JSON object response, parsing it once in the constructor and keeping the raw text for
 * Gson decoding. A body that is not a JSON object makes the constructor throw JSONException. The
 * accessors walk fixed key paths and throw JSONException when a key is missing or has the wrong
 * type.
 */
package com.dranono.pay1.insurance.apiclient;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceResponseUtility {
    private JSONObject object;
    private String data;

    public InsuranceResponseUtility(String data) throws JSONException {
        this.data = data;
        this.object = new JSONObject(data);
    }

    /**
     * Reads "errorCode", a different key from the "code" and "errCode" that the interceptors
     * check.
     */
    public int getErrorCode() throws JSONException {
        return object.getInt("errorCode");
    }

    public JSONObject getJson() {
        return object;
    }

    public String getJsonString() {
        return data;
    }
    /**
     * Follows description → data → first element, so an empty data array throws.
     */
    public JSONObject getJsonData() throws JSONException {
        return object
                .getJSONObject("description")
                .getJSONArray("data")
                .getJSONObject(0);

    }

    public JSONObject getDescriptionJson() throws JSONException {
        return object.getJSONObject("description");
    }

    public String getMessage() throws JSONException {
        return object.getJSONObject("description").getString("msg");
    }

    /**
     * Both conditions must hold: status equal to "success" and a boolean "type" that is true;
     * isSuccessType checks status alone.
     */
    public boolean isSuccess() throws JSONException {
        return object.getString("status").equals("success")
                && object.getBoolean("type");
    }

    public boolean isSuccessType() throws JSONException {
        return object.getString("status").equals("success");
    }

    /**
     * A new Gson instance is created per call; this overload decodes any given string rather than
     * the wrapped one.
     */
    public <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * Decodes the raw text the constructor received into the requested class.
     */
    public <T> T fromJson(Class<T> clsz) {
        Gson gson = new Gson();
        return gson.fromJson(getJsonString(), clsz);
    }
}

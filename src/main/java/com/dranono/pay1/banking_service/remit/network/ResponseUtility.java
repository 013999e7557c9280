/*
 * Wraps one API response: the raw text is kept and parsed once into a JSONObject at construction.
 * The accessors read fixed keys (status, type, errorCode, description) and throw JSONException
 * when a key is missing or has the wrong type. fromJson(Class) hands the kept raw text to a new
 * Gson instance on each call.
 */
package com.dranono.pay1.banking_service.remit.network;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Util class that reads and helps with the response of any api call
 */

public class ResponseUtility {

    private JSONObject object;
    private String data;

    /**
     * Throws JSONException if the text is not a JSON object, so malformed input yields no
     * instance.
     */
    public ResponseUtility(String response) throws JSONException {
        data = response;
        object = new JSONObject(response);
    }

    public <T> T fromJson(Class<T> c) {
        return new Gson().fromJson(getJsonString(), c);
    }

    /**
     * Ignores the wrapped response and parses the given string, which lets callers pass a generic
     * Type.
     */
    public <T> T fromJson(String s, Type type) {
        return new Gson().fromJson(s, type);
    }

    public JSONObject getDescriptionJson() throws JSONException {
        return object.getJSONObject("description");
    }

    public int getErrorCode() throws JSONException {
        return object.getInt("errorCode");
    }

    public JSONObject getJson() {
        return object;
    }

    public JSONObject getJsonData() throws JSONException {
        // Returns only the first element of description.data and throws if that array is empty.
        return object.getJSONObject("description").getJSONArray("data").getJSONObject(0);
    }

    public JSONObject getJsonObjectData() throws JSONException {
        return object.getJSONObject("description").getJSONObject("data");
    }

    public String getJsonString() {
        return data;
    }

    public String getMessage() throws JSONException {
        String msg = "";
        // For errorCode 804 or 805, each validationErrors entry gets a trailing newline, so
        // ["a","b"] gives "a\nb\n", and any failure replaces the whole message with "error". Other
        // codes read description.msg, which throws if absent.
        if (object.getInt("errorCode") == 805 || object.getInt("errorCode") == 804) {
            try {
                JSONArray jsonArray = object.getJSONObject("description").getJSONArray("validationErrors");
                for (int i = 0; i < jsonArray.length(); i++) {
                    msg += jsonArray.getString(i) + "\n";
                }
            } catch (Exception e) {
                msg = "error";
            }
        } else {
            msg = object.getJSONObject("description").getString("msg");
        }
        return msg;
    }

    public boolean isSuccess() throws JSONException {
        // Unlike isSuccessType, this also requires the boolean "type" to be true.
        return object.getString("status").equals("success") && object.getBoolean("type");
    }

    public boolean isSuccessType() throws JSONException {
        return object.getString("status").equals("success");
    }

}

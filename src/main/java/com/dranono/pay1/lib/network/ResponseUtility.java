/*
 * Parses a reply string once and answers questions about it: status checks, error code,
 * description fields and Gson mapping. The constructor throws JSONException on invalid JSON. Each
 * getter that reads a key throws the same when the key is missing or has the wrong type.
 */
package com.dranono.pay1.lib.network;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseUtility {
    private JSONObject object;
    private String data;

    public ResponseUtility(String string) throws JSONException {
        data = string;
        object = new JSONObject(string);
    }

    public int getErrorCode() throws JSONException {
        return object.getInt("errorCode");
    }

    public JSONObject getDescriptionJson() throws JSONException {
        return object.getJSONObject("description");
    }

    public JSONObject getJson() {
        return object;
    }

    public String getJsonString() {
        return data;
    }

    public String getMessage() throws JSONException {
        return object.getJSONObject("description").getString("msg");
    }

    /**
     * Success == success && type == true
     * @return true if success else false
     * @throws JSONException
     */
    public boolean isSuccess() throws JSONException {
        // Compares the status case-sensitively, unlike the base tasks. "type" must also be true,
        // and org.json also accepts the string "true".
        return object.getString("status").equals("success") && object.getBoolean("type");
    }

    /**
     * Success == success
     * @throws JSONException
     */
    public boolean isSuccessType() throws JSONException{
        return object.getString("status").equals("success");
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return new Gson().fromJson(json, typeOfT);
    }

    /**
     * Maps the whole original reply string onto typeOfT, not just its description.
     */
    public <T> T fromJson(Class<T> typeOfT) {
        return new Gson().fromJson(getJsonString(), typeOfT);
    }

    public JSONObject getJsonData() throws JSONException {
        // Returns only the first entry of description.data; an empty array throws JSONException.
        return object.getJSONObject("description").getJSONArray("data").getJSONObject(0);
    }
}

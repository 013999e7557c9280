/*
 * Builds a header value for an API request by parsing the request JSON into a string map and then
 * calling HashingAlgorithm with the configured secure type. JSONException is thrown if apiRequest
 * is not a JSON object.
 */
package com.fentelio.plural_sdk.utli;

import com.fentelio.plural_sdk.Constants.PluralPGConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Checksum {

    public static String getXVerifyHeader(String saltKey, String apiRequest, String url) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();
        JSONObject json = new JSONObject(apiRequest);
        Iterator<String> jsonKeys = json.keys();
        while (jsonKeys.hasNext()) {
            String key = jsonKeys.next();
            String value = json.getString(key);
            map.put(key, value);
        }

        System.out.println("json : " + json);
        System.out.println("map : " + map);
        String secureTypeStr = PluralPGConfig.PaymentParamsConstants.PLURAL_SECURE_TYPE;
        // Only url is hashed, and saltKey must be a hex string because GenerateHash decodes it
        // into key bytes.
        return HashingAlgorithm.GenerateHash(saltKey, secureTypeStr, url);
    }
}

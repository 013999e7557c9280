/*
 * Contract for the three payment outcomes: cancel and error carry an int code and a message, and
 * success carries the raw JSON response.
 */
package com.fentelio.plural_sdk.Callbacks.Interface;

import org.json.JSONException;
import org.json.JSONObject;

public interface IPinePGResponseCallback {
    void onCancelTxn(int errorCode, String errorMsg);
    void onErrorOccured(int errorCode, String errMsg);
    void onTransactionResponse(JSONObject response) throws JSONException;
}

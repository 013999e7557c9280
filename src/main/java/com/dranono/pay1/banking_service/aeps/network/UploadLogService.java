/*
 * Sends the error text saved under "error" in the "error_pref" preferences to a logging endpoint,
 * with the user id and token. Each start of the service makes at most one attempt, and the saved
 * text is removed only when the server answers "success".
 */
package com.dranono.pay1.banking_service.aeps.network;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;

public class UploadLogService extends IntentService {

    public UploadLogService() {
        super("");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        HashMap<String, String> param = new HashMap<>();
        SharedPreferences errorPref = getApplicationContext().getSharedPreferences(
                "error_pref", 0);
        // The empty default means nothing is sent when no error has been saved.
        String error = errorPref.getString("error", "");
        if (!error.isEmpty()) {
            param.put("user_id", Pay1Library.getUserId());
            param.put("token", Pay1Library.getUserToken());
            param.put("response", error);
            RequestBody request = APICall.convertNameValuePairToRequestBody(param);
            if (request != null) {
                try {
                    String response = APICall.POST(UploadLogService.this, "https://api.service.example/api/logPaynearAppResponse", request);
                    // Only a body equal to "success", ignoring case, clears the preferences; any
                    // other reply or an IOException keeps the error for the next start.
                    if (response.equalsIgnoreCase("success")) {
                        // clear() removes every key in "error_pref", not just "error".
                        errorPref.edit().clear().apply();
                    }
                } catch (IOException e) {
                    CrashlyticsUtility.logException(e);
                }
            }
        }

        stopSelf();
    }
}

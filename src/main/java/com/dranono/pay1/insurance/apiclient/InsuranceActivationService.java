/*
 * Activates one insurance service for the current user by posting user_id and service_id through
 * the insurance client. A blocking progress dialog stays up until either callback runs. On success
 * the response is turned into an org.json object and handed to the commission listener. On a
 * network failure the listener receives null and an error dialog is shown.
 */
package com.dranono.pay1.insurance.apiclient;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonElement;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.GetCommissionTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceActivationService {
    public static void activateService(final GetCommissionTask.OnCommissionListener listener, final Context mContext, String serviceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("service_id", serviceId);
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Please wait...");
        // Non-cancelable so the dialog cannot be dismissed before a callback arrives; each
        // callback dismisses it first.
        progressDialog.setCancelable(false);
        progressDialog.show();
        InsuranceService.setInsuranceApi(mContext).activateService(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                progressDialog.dismiss();
                // Null tells the listener the request failed, before the error dialog is shown.
                listener.commission(null);
                UIUtility.showErrorDialgo(mContext);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // The Gson tree is serialised back to text so org.json can parse it.
                String json = response.body().toString();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    listener.commission(jsonObject);
                } catch (JSONException e) {
                    // On a parse failure only the stack trace is printed and the listener is never
                    // called.
                    e.printStackTrace();
                }
            }
        });
    }
}

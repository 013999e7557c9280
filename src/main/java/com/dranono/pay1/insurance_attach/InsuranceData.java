/*
 * Requests the insurance attach plans through ShopInsuranceAPI with the caller's params and hands
 * the result to the listener as an org.json JSONObject. A successful HTTP response body is
 * reparsed as-is, a non-2xx response becomes a built failure object, and any parse error or
 * missing body yields null. A transport failure only reads the throwable's message and does not
 * call the listener.
 */
package com.dranono.pay1.insurance_attach;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.ShopInsuranceAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceData {

    public interface OnCommissionListener {
        void commission(JSONObject jsonObject);
    }

    public static void getInsurancePlan(HashMap<String,String> params,Context context, final OnCommissionListener listener) {

        Pay1Library.getUserToken();
        String.valueOf(3609);

        ShopInsuranceAPI.setInsuranceApi(context).getInsuranceAttachPlans(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                t.getMessage();
            }

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        // Converts Gson's tree to text and reparses it; a null body throws here
                        // and the generic catch turns it into null.
                        listener.commission(new JSONObject(response.body().toString()));
                    } else {
                        JSONObject errorJSONObject = new JSONObject();
                        errorJSONObject.put("status", "failure");
                        errorJSONObject.put("description", "Something went wrong. Please try again.");
                        // A fixed string code, not the actual HTTP status of the response.
                        errorJSONObject.put("errorCode", "501");
                        listener.commission(errorJSONObject);
                    }
                } catch (JSONException e) {
                    listener.commission(null);
                } catch (Exception e) {
                    listener.commission(null);
                }
            }
        });
    }
}

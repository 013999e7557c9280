/*
 * Fetches a bill through the biller/fetch endpoint and republishes the reply as an org.json
 * JSONObject instead of a Gson element. Both the server body and the failure payload are turned
 * into text with toString and parsed again, so every branch that posts puts a JSONObject into the
 * LiveData.
 */
package com.melletra.pay1.noncore.cashcollection.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.melletra.pay1.noncore.cashcollection.network.CashCollectionService;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillFetchRepository {

    private static final String TAG = "BillFetchRepository";

    public LiveData<JSONObject> billFetchFromServer(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData billData = new MutableLiveData();
        // The returned LiveData has no value until one of the callbacks below posts.
        CashCollectionService.setCashCollectionApi(mContext).fetchBill(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                CrashlyticsUtility.log(t.getMessage());
                try {
                    // This works only if the failure payload prints as a JSON object. Otherwise
                    // JSONException is caught and printed, and nothing is posted.
                    JSONObject jsonObject = new JSONObject(CashCollectionAPIResponse.getFailedCashResponse().toString());
                    billData.postValue(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));

                if (response.isSuccessful()) {

                    try {
                        // A JsonElement's toString produces JSON text. If the body is a JSON array
                        // or a primitive, the JSONObject constructor throws, the exception is
                        // printed, and no value is posted.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        billData.postValue(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx status follows the same path as a transport failure and posts the
                    // failure payload as a JSONObject.
                    try {
                        JSONObject jsonObject = new JSONObject(CashCollectionAPIResponse.getFailedCashResponse().toString());
                        billData.postValue(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return billData;
    }

}

/*
 * Sends a payment-confirmation request through the cash-collection Retrofit API and exposes the
 * outcome as LiveData. confirmPayment creates a new MutableLiveData, queues the call
 * asynchronously and returns at once, so the value arrives later in one of the two callbacks. An
 * HTTP error status and a transport failure both post the same shared failure element from
 * CashCollectionAPIResponse, so observers receive one value per call either way.
 */
package com.melletra.pay1.noncore.cashcollection.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.melletra.pay1.noncore.cashcollection.network.CashCollectionService;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmPaymentRepository {
    private static final String TAG = "ConfirmPaymentRepositor";

    public LiveData<JsonElement> confirmPayment(HashMap<String, String> postData, Context mContext) {
        MutableLiveData<JsonElement> jsonObjectMutableLiveData = new MutableLiveData<>();
        CashCollectionService.setCashCollectionApi(mContext).confirmPayment(postData).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // postValue hands the body to the main thread, so this works whichever thread
                    // runs the callback.
                    jsonObjectMutableLiveData.postValue(response.body());
                } else {
                    jsonObjectMutableLiveData.postValue(CashCollectionAPIResponse.getFailedCashResponse());

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                jsonObjectMutableLiveData.postValue(CashCollectionAPIResponse.getFailedCashResponse());

            }
        });
        return jsonObjectMutableLiveData;
    }

}

/*
 * Runs the customer-search call of the cash-collection Retrofit API and exposes the result as
 * LiveData, which getCustomerData returns before the request completes. Values are written with
 * setValue, which Android accepts only on the main thread, so the callbacks have to be delivered
 * there.
 */
package com.melletra.pay1.noncore.cashcollection.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.melletra.pay1.noncore.cashcollection.network.CashCollectionService;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSearchRepository {
    private static final String TAG = "CustomerSearchRepositor";

    public LiveData<JsonElement> getCustomerData(HashMap<String, String> postData, Context mContext) {
        MutableLiveData<JsonElement> jsonObjectMutableLiveData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getCustomerSearch(postData).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only a successful status publishes the body. A non-successful HTTP status
                // publishes nothing, so observers get no value. A transport failure, by contrast,
                // publishes the shared failure element.
                if (response.isSuccessful()) {
                    // setValue runs active observers synchronously, so any exception from them or
                    // from the write is printed and swallowed here rather than reaching Retrofit.
                    try {
                        jsonObjectMutableLiveData.setValue(response.body());
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                jsonObjectMutableLiveData.setValue(CashCollectionAPIResponse.getFailedCashResponse());
            }
        });
        return jsonObjectMutableLiveData;
    }
}

/*
 * Loads the biller list and a single biller's details from the cash-collection API into LiveData.
 * Both methods enqueue the call and return an empty MutableLiveData at once. The Retrofit callback
 * later sets either the reply body or, after a transport failure, the shared failure payload. A
 * reply with a non-2xx status sets nothing, so observers receive no value for it.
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

public class BillerRepository {

    private static final String TAG = "BillerRepository";

    /**
     * biller_id is placed into the request path and must be non-null; hashedMap goes into the form
     * body.
     */
    public LiveData<JsonElement> getBillerDetails(HashMap<String, String> hashedMap, String biller_id, Context mContext) {

        MutableLiveData billerMutableLiveData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getBillerDetails(hashedMap, biller_id)
                .enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                new StringBuilder().append("onFailure: ").append(t.getMessage());
                // setValue is called directly because Retrofit on Android runs callbacks on the
                // main thread, and LiveData.setValue must run on that thread.
                billerMutableLiveData.setValue(CashCollectionAPIResponse.getFailedCashResponse());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));
                // Only a 2xx status reaches setValue; a 204 or 205 reply sets null.
                if (response.isSuccessful()) {
                    // The try covers only setValue, which notifies active observers synchronously.
                    // An exception thrown by an observer is therefore printed and swallowed here
                    // instead of propagating out of the callback.
                    try {
                        billerMutableLiveData.setValue(response.body());
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return billerMutableLiveData;
    }

    /**
     * Same flow as getBillerDetails against biller/list, without a path parameter.
     */
    public LiveData<JsonElement> getBillerList(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData billerMutableLiveData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getBillerList(hashedMap)
                .enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                new StringBuilder().append("onFailure: ").append(t.getMessage());
                billerMutableLiveData.setValue(CashCollectionAPIResponse.getFailedCashResponse());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));
                // A non-2xx status falls through without setting anything, unlike the failure
                // callback above.
                if (response.isSuccessful()) {
                    try {
                        billerMutableLiveData.setValue(response.body());
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return billerMutableLiveData;
    }

}

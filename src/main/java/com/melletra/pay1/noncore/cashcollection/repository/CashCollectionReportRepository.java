/*
 * Wraps three report-related calls — customer/delete, report/fetch and report/sale — and each
 * returns LiveData filled from a Retrofit callback. They differ in what they post. getReports
 * posts the failure payload for both transport errors and non-2xx replies. deleteBiller posts it
 * only for non-2xx replies. getTodayReports posts nothing unless the reply has a body.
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

public class CashCollectionReportRepository {

    private static final String TAG = "CashCollectionReportRep";

    /**
     * A transport failure only builds a message here and posts nothing, so observers get no value
     * in that case.
     */
    public LiveData<JsonElement> deleteBiller(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData jsonReports = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).deleteBiller(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response != null) {
                    new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));
                }

                // A non-2xx status posts the failure payload; a 2xx status posts the body, which
                // is null for a 204 or 205 reply.
                if (response.isSuccessful()) {
                    jsonReports.postValue(response.body());
                } else {
                    jsonReports.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                }
            }
        });
        return jsonReports;
    }

    public LiveData<JsonElement> getReports(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData jsonReports = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getReports(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Transport failures post the shared failure payload, so callers of getReports can
                // treat it as they would a non-2xx reply.
                new StringBuilder().append("onResponse: ").append(t.getMessage());
                jsonReports.postValue(CashCollectionAPIResponse.getFailedCashResponse());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The try covers the body's toString call, which throws NullPointerException when
                // a 2xx reply has no body. That exception is printed and nothing is posted.
                try {
                    if (response.isSuccessful()) {
                        new StringBuilder().append("onResponse: ").append(response.body().toString());
                        jsonReports.postValue(response.body());
                    } else {
                        jsonReports.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return jsonReports;
    }

    /**
     * Calls the report/sale endpoint. Both callbacks can end without posting, so the returned
     * LiveData may stay empty.
     */
    public LiveData<JsonElement> getTodayReports(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData jsonReports = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getTodaySale(hashedMap).enqueue(new Callback<JsonElement>() {
            // A transport failure is ignored here: nothing is logged or posted.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A null body, as with a 204 reply, ends the callback without posting anything.
                if (response != null && response.body() != null) {
                    new StringBuilder().append("onResponse: ").append(response.body().toString());
                    if (response.isSuccessful()) {
                        jsonReports.postValue(response.body());
                    } else {
                        jsonReports.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                    }
                }
            }
        });
        return jsonReports;
    }

}

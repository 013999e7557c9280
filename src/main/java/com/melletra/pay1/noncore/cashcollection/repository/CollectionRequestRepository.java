/*
 * Lists collection requests and accepts or rejects one through the cash-collection API, and each
 * method returns a typed LiveData<JsonElement> that the Retrofit callback fills later. All three
 * methods share one shape: a transport failure sets the failure payload, a 2xx reply sets the raw
 * body, and any other status sets nothing. Values are set with setValue, which depends on Retrofit
 * running callbacks on the Android main thread.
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

public class CollectionRequestRepository {

    private static final String TAG = "CustomerSearchRepositor";

    /**
     * stringMap supplies the request/list form fields. A null map or a null entry makes Retrofit
     * fail while creating the request; that failure arrives through onFailure and sets the failure
     * payload.
     */
    public LiveData<JsonElement> callCollectionRequest(HashMap<String, String> stringMap, Context mContext) {

        // Because the LiveData is typed, this line compiles only if getFailedCashResponse returns
        // a JsonElement or a subtype.
        MutableLiveData<JsonElement> jsonObjectMutableLiveData = new MutableLiveData<>();

        CashCollectionService.setCashCollectionApi(mContext).requestList(stringMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // setValue notifies active observers synchronously, before the message string on
                // the next line is built.
                jsonObjectMutableLiveData.setValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // The try covers only setValue, so an exception from an observer's onChanged
                    // during dispatch is printed and dropped. JsonIOException is caught first but
                    // gets the same handling as any other Exception.
                    try {
                        jsonObjectMutableLiveData.setValue(response.body());
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return jsonObjectMutableLiveData;
    }

    /**
     * Same flow against request/process. Each call returns its own LiveData, so a second call
     * neither reuses nor updates the first call's result.
     */
    public LiveData<JsonElement> collectionRequestAccepted(HashMap<String, String> stringMap, Context mContext) {

        MutableLiveData<JsonElement> jsonObjectMutableLiveData = new MutableLiveData<>();

        CashCollectionService.setCashCollectionApi(mContext).collectionRequestAccepted(stringMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                jsonObjectMutableLiveData.setValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        jsonObjectMutableLiveData.setValue(response.body());
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return jsonObjectMutableLiveData;
    }

    /**
     * Same flow against request/reject. A non-2xx reply leaves the returned LiveData without a
     * value, so observers cannot count on it always emitting.
     */
    public LiveData<JsonElement> collectionRequestRejected(HashMap<String, String> stringMap, Context mContext) {

        MutableLiveData<JsonElement> jsonObjectMutableLiveData = new MutableLiveData<>();

        CashCollectionService.setCashCollectionApi(mContext).collectionRequestRejected(stringMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                jsonObjectMutableLiveData.setValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        jsonObjectMutableLiveData.setValue(response.body());
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return jsonObjectMutableLiveData;
    }
}

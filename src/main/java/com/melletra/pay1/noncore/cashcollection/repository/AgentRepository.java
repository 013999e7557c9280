/*
 * Sends customer and refund OTP requests to the cash-collection API and exposes each reply as
 * LiveData. Every method follows one pattern: it builds a client through CashCollectionService,
 * enqueues the call, and at once returns an empty MutableLiveData that the callback fills later. A
 * 2xx status posts the raw body. A non-2xx status or a transport failure posts the shared failure
 * payload from CashCollectionAPIResponse, so each call gives observers one value.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgentRepository {

    private static final String TAG = "AgentRepository";

    /**
     * hashedMap supplies the customer/store form fields. A null map, key or value makes Retrofit
     * fail while creating the request; Retrofit reports that through onFailure, so the failure
     * payload is posted instead of a request being sent.
     */
    public LiveData<JsonElement> customerStore(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData billData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).customerStore(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Logs only the throwable's message before the failure payload is posted.
                CrashlyticsUtility.log(t.getMessage());

                // postValue can be called from any thread and delivers on the main thread. If
                // several posts arrive before dispatch, observers see only the last one.
                billData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));

                // isSuccessful means a status from 200 to 299. body() is null for a 204 or 205
                // reply, so null is posted in that case.
                if (response.isSuccessful()) {
                    billData.postValue(response.body());
                } else {

                    billData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                }
            }
        });
        return billData;
    }

    /**
     * Same flow as customerStore against refund/otp. The LiveData is local to the call, so each
     * call returns an independent result stream.
     */
    public LiveData<JsonElement> getAmountRefundOTP(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData refundData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getAmountRefundOTP(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                CrashlyticsUtility.log(t.getMessage());

                refundData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    refundData.postValue(response.body());
                } else {
                    refundData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                }
            }
        });
        return refundData;
    }

    /**
     * Same flow against customer/otp/verify: the 2xx body is posted, and anything else posts the
     * failure payload.
     */
    public LiveData<JsonElement> getCustomerOTPVerify(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData billData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).getCustomerOTPVerify(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                CrashlyticsUtility.log(t.getMessage());

                billData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    billData.postValue(response.body());
                } else {

                    billData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                }
            }
        });
        return billData;
    }

    /**
     * Calls the customerResendOTP endpoint, whose name differs from this method's, with the same
     * posting rules as above.
     */
    public LiveData<JsonElement> getResendOTP(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData billData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).customerResendOTP(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                CrashlyticsUtility.log(t.getMessage());

                billData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    billData.postValue(response.body());
                } else {

                    billData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                }
            }
        });
        return billData;
    }

    /**
     * Same flow against refund/verify. A caller that observes both refund methods receives two
     * separate LiveData objects.
     */
    public LiveData<JsonElement> verifyRefundOTP(HashMap<String, String> hashedMap, Context mContext) {

        MutableLiveData verifyRefundData = new MutableLiveData();
        CashCollectionService.setCashCollectionApi(mContext).verifyRefundOTP(hashedMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                CrashlyticsUtility.log(t.getMessage());

                verifyRefundData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                new StringBuilder().append("onFailure: ").append(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                new StringBuilder().append("onResponse: ").append(String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    verifyRefundData.postValue(response.body());
                } else {

                    verifyRefundData.postValue(CashCollectionAPIResponse.getFailedCashResponse());
                }
            }
        });
        return verifyRefundData;
    }

}

/*
 * Retrofit-backed source for a match's past contest history; a shared instance holds the API proxy
 * and each request is queued asynchronously with its outcome passed to the callback.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.PastMatchHistory;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.PreviousContestsDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviousContestsRemoteDataSource implements PreviousContestsDataSource {

    /**
     * Created on the first getInstance call and reused after.
     */
    private static PreviousContestsRemoteDataSource INSTANCE;
    private ApiInterface apiInterface;

    public static PreviousContestsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PreviousContestsRemoteDataSource();
        }
        return INSTANCE;
    }

    public PreviousContestsRemoteDataSource() {
        apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
    }

    @Override
    public void getPreviousContestsData(String id, @NonNull final LoadPreviousContestsCallback callback) {
        apiInterface.getPreviousContests(id).enqueue(new Callback<PastMatchHistory>() {
            @Override
            public void onResponse(Call<PastMatchHistory> call, Response<PastMatchHistory> response) {
                // An expired session fires onAuthFailure, then the same body still goes to
                // onPreviousContestsLoaded; a non-2xx status gives null.
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                callback.onPreviousContestsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<PastMatchHistory> call, Throwable t) {
                // Reached only on network or parse failures, with a possibly null message.
                callback.onError(t.getMessage());
            }
        });
    }
}

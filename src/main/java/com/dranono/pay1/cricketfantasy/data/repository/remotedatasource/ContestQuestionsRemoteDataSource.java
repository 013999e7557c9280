/*
 * Retrofit-backed source for contest questions: a shared instance builds the API proxy once, and
 * each request is queued asynchronously with its outcome translated into callback calls.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestQuestions;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.ContestQuestionsDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContestQuestionsRemoteDataSource implements ContestQuestionsDataSource {

    /**
     * Created by the first getInstance call and reused afterwards; the public constructor still
     * allows separate instances.
     */
    private static ContestQuestionsRemoteDataSource INSTANCE;
    private ApiInterface apiInterface;

    public static ContestQuestionsRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ContestQuestionsRemoteDataSource();
        }
        return INSTANCE;
    }

    public ContestQuestionsRemoteDataSource() {
        apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
    }

    @Override
    public void getContestQuestionsData(String contestId, String userId, @NonNull final LoadContestQuestionsCallback callback) {
        apiInterface.getContestQuestions(contestId, userId).enqueue(new Callback<ContestQuestions>() {
            @Override
            public void onResponse(Call<ContestQuestions> call, Response<ContestQuestions> response) {
                // A session-timeout flag triggers onAuthFailure, yet the method goes on, so
                // onContestQuestionsLoaded still follows with the same body.
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                // For a non-2xx status Retrofit leaves body() null, so the receiver gets null here
                // rather than onError.
                callback.onContestQuestionsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<ContestQuestions> call, Throwable t) {
                // Only network or parsing failures reach this point, passing the throwable's
                // message, which may be null.
                callback.onError(t.getMessage());
            }
        });
    }
}

/*
 * Retrofit-backed source that submits a contest answer and reports the server reply through a
 * callback; one shared instance holds the API proxy built in its constructor.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;
import com.dranono.pay1.cricketfantasy.data.remote.ErrorCodeResponse;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.SubmitContestQuestionDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitContestQuestionRemoteDataSource implements SubmitContestQuestionDataSource {

    /**
     * Created by the first getInstance call; later calls return it.
     */
    private static SubmitContestQuestionRemoteDataSource INSTANCE;
    private ApiInterface apiInterface;

    public static SubmitContestQuestionRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SubmitContestQuestionRemoteDataSource();
        }
        return INSTANCE;
    }

    public SubmitContestQuestionRemoteDataSource() {
        apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
    }

    @Override
    public void getSubmitContestQuestionData(ContestAnswer contestAnswer, @NonNull final LoadSubmitContestQuestionCallback callback) {
        // The answer is passed unchanged to the API, and the reply is parsed as ErrorCodeResponse.
        apiInterface.submitAnswer(contestAnswer).enqueue(new Callback<ErrorCodeResponse>() {
            @Override
            public void onResponse(Call<ErrorCodeResponse> call, Response<ErrorCodeResponse> response) {
                // An expired session fires onAuthFailure, but the body is still delivered right
                // after to onSubmitContestQuestionLoaded.
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                // Handed on as a plain Object, null when the HTTP status is not 2xx.
                callback.onSubmitContestQuestionLoaded(response.body());
            }

            @Override
            public void onFailure(Call<ErrorCodeResponse> call, Throwable t) {
                // Only network or parse failures arrive here, forwarding the throwable's message,
                // which may be null.
                callback.onError(t.getMessage());
            }
        });
    }
}

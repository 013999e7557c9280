/*
 * Retrofit-backed source that sends an edited contest answer and forwards the parsed reply to a
 * callback; one shared instance holds the API proxy built in its constructor.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;
import com.dranono.pay1.cricketfantasy.data.remote.ErrorCodeResponse;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.EditContestQuestionDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditContestQuestionRemoteDataSource implements EditContestQuestionDataSource {

    /**
     * Lazily created on the first getInstance call and returned on every later call.
     */
    private static EditContestQuestionRemoteDataSource INSTANCE;
    private ApiInterface apiInterface;

    public static EditContestQuestionRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EditContestQuestionRemoteDataSource();
        }
        return INSTANCE;
    }

    public EditContestQuestionRemoteDataSource() {
        apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
    }

    @Override
    public void getEditContestQuestionData(ContestAnswer contestAnswer, @NonNull final LoadEditContestQuestionCallback callback) {
        // The reply is parsed as ErrorCodeResponse but handed on as a plain Object, so receivers
        // cast it back.
        apiInterface.editAnswer(contestAnswer).enqueue(new Callback<ErrorCodeResponse>() {
            @Override
            public void onResponse(Call<ErrorCodeResponse> call, Response<ErrorCodeResponse> response) {
                // An expired session fires onAuthFailure first; the body is still delivered right
                // after, and is null for non-2xx statuses.
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                callback.onContestQuestionsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<ErrorCodeResponse> call, Throwable t) {
                // Only network or parsing failures arrive here, passing the throwable's message,
                // which can be null.
                callback.onError(t.getMessage());
            }
        });
    }
}

/*
 * Contract for submitting a contest answer; the callback gets the server reply as an untyped
 * Object, or learns of missing data, an error message or an expired session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;

public interface SubmitContestQuestionDataSource {

    interface LoadSubmitContestQuestionCallback extends AuthFailureCallback {
        void onSubmitContestQuestionLoaded(Object object);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getSubmitContestQuestionData(ContestAnswer answer, @NonNull LoadSubmitContestQuestionCallback callback);
}

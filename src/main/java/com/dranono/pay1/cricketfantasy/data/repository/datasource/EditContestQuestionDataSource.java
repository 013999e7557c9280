/*
 * Contract for sending an edited contest answer; the callback receives the server reply as an
 * untyped Object, or is told of missing data, an error message or an expired session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;

public interface EditContestQuestionDataSource {

    interface LoadEditContestQuestionCallback extends AuthFailureCallback {
        void onContestQuestionsLoaded(Object object);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getEditContestQuestionData(ContestAnswer contestAnswer, @NonNull LoadEditContestQuestionCallback callback);
}

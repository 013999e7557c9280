/*
 * Contract for loading the questions of one contest for one user; the result comes back
 * asynchronously through a callback that reports loaded data, no data, an error message or an
 * expired session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestQuestions;

public interface ContestQuestionsDataSource {

    interface LoadContestQuestionsCallback extends AuthFailureCallback {
        void onContestQuestionsLoaded(ContestQuestions contestQuestions);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getContestQuestionsData(String contestId, String userId, @NonNull LoadContestQuestionsCallback callback);
}

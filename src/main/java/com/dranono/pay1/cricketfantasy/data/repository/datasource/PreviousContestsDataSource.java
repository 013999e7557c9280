/*
 * Contract for loading the past contest history of a match, reported asynchronously through a
 * callback that covers loaded history, no data, an error message and an expired session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.PastMatchHistory;

public interface PreviousContestsDataSource {

    interface LoadPreviousContestsCallback extends AuthFailureCallback {
        void onPreviousContestsLoaded(PastMatchHistory pastMatchHistory);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getPreviousContestsData(String matchId, @NonNull LoadPreviousContestsCallback callback);
}

/*
 * Contract for the leaderboard screens: the global board by series and page, the weekly board by
 * series and user, the local board by series, contest, user and page, and the list of series. Each
 * request answers through its own callback type, and each of those types extends the shared
 * auth-failure hook.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.GlobalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.LocalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.SeriesList;
import com.dranono.pay1.cricketfantasy.data.remote.WeeklyLeaderBoard;

public interface LeaderBoardDataSource {

    interface LoadGlobalLeaderBoardCallback extends AuthFailureCallback {
        void onGlobalLeaderBoardLoaded(GlobalLeaderBoard globalLeaderBoard);

        void onDataNotAvailable();

        void onError(String message);
    }
    interface LoadLocalLeaderBoardCallback extends AuthFailureCallback {
        void onLocalLeaderBoardLoaded(LocalLeaderBoard globalLeaderBoard);

        void onDataNotAvailable();

        void onError(String message);
    }
    /**
     * Has no data-not-available case, so a series-list request ends only in a loaded list, an
     * error message or an auth failure.
     */
    interface LoadSeriesListCallback extends AuthFailureCallback {
        void onSeriesListLoaded(SeriesList globalLeaderBoard);

        void onError(String message);
    }

    interface LoadWeeklyLeaderBoardCallback extends AuthFailureCallback {
        /**
         * Implementers must match this exact method name when overriding it.
         */
        void ondWeeklyLeaderBoardLoaded(WeeklyLeaderBoard weeklyLeaderBoard);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getGlobalLeaderBoardData(String seriesId, int page, @NonNull LoadGlobalLeaderBoardCallback callback);

    void getWeeklyLeaderBordData(String seriesId, String userId,@NonNull LoadWeeklyLeaderBoardCallback callback);

    void getLocalLeaderBoardData(String seriesId, String contestId, String userId, int pageId,  @NonNull LoadLocalLeaderBoardCallback callback);

    void getSeriesList(@NonNull LoadSeriesListCallback callback);
}

/*
 * Retrofit-backed leaderboard source: one shared instance holds the API proxy, and each of its
 * four requests is queued asynchronously and answered on the matching callback. Every response
 * handler follows the same order: an expired-session body first fires onAuthFailure, then the
 * body, possibly null, goes to the loaded method; transport failures go to onError with the
 * throwable's message.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.GlobalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.LocalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.SeriesList;
import com.dranono.pay1.cricketfantasy.data.remote.WeeklyLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.LeaderBoardDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardRemoteDataSource implements LeaderBoardDataSource {

    /**
     * Shared instance, created by the first getInstance call; later calls return the same object.
     */
    private static LeaderBoardRemoteDataSource INSTANCE;
    /**
     * Retrofit proxy created in the constructor and used by all four requests.
     */
    private ApiInterface apiInterface;

    public static LeaderBoardRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LeaderBoardRemoteDataSource();
        }
        return INSTANCE;
    }

    public LeaderBoardRemoteDataSource() {
        apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
    }

    @Override
    public void getGlobalLeaderBoardData(String seriesId, int page, @NonNull final LoadGlobalLeaderBoardCallback callback) {
        // The series id and page are passed straight to the API; this method does no range check
        // on page.
        apiInterface.getGlobalLeaderBoard(seriesId,page).enqueue(new Callback<GlobalLeaderBoard>() {
            @Override
            public void onResponse(Call<GlobalLeaderBoard> call, Response<GlobalLeaderBoard> response) {
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                // When the session flag was set, the board is still delivered right after
                // onAuthFailure; a non-2xx status delivers null.
                callback.onGlobalLeaderBoardLoaded(response.body());
            }

            @Override
            public void onFailure(Call<GlobalLeaderBoard> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getLocalLeaderBoardData(String seriesId,String contestId, String userId, int page, @NonNull final LoadLocalLeaderBoardCallback callback) {
        apiInterface.getLocalLeaderBoard(seriesId,contestId, userId, page).enqueue(new Callback<LocalLeaderBoard>() {
            @Override
            public void onResponse(Call<LocalLeaderBoard> call, Response<LocalLeaderBoard> response) {
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                // Null reaches onLocalLeaderBoardLoaded on any non-2xx status, since no
                // isSuccessful check is made.
                callback.onLocalLeaderBoardLoaded(response.body());
            }

            @Override
            public void onFailure(Call<LocalLeaderBoard> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getSeriesList(@NonNull final LoadSeriesListCallback callback) {
        apiInterface.getSeriesList().enqueue(new Callback<SeriesList>() {
            @Override
            public void onResponse(Call<SeriesList> call, Response<SeriesList> response) {
                // The series list is checked for an expired session like the boards, even though
                // its callback has no data-not-available case.
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                callback.onSeriesListLoaded(response.body());
            }

            @Override
            public void onFailure(Call<SeriesList> call, Throwable t) {
                // Network or parse failures surface only here; the message may be null when the
                // throwable carries none.
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getWeeklyLeaderBordData(String seriesId, String userId, @NonNull final LoadWeeklyLeaderBoardCallback callback) {
        apiInterface.getWeeklyLeaderBoard(seriesId, userId).enqueue(new Callback<WeeklyLeaderBoard>() {
            @Override
            public void onResponse(Call<WeeklyLeaderBoard> call, Response<WeeklyLeaderBoard> response) {
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                // The weekly board goes to ondWeeklyLeaderBoardLoaded after any auth-failure call,
                // and is null on a non-2xx status.
                callback.ondWeeklyLeaderBoardLoaded(response.body());
            }

            @Override
            public void onFailure(Call<WeeklyLeaderBoard> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }
}

/*
 * Serves leaderboard and series-list requests by handing each call, with its arguments and
 * callback, to one injected LeaderBoardDataSource. One shared instance is created lazily with
 * double-checked locking on a volatile field; the source passed to the first getInstance call is
 * kept until destroyInstance resets it.
 */
package com.dranono.pay1.cricketfantasy.data.repository;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.repository.datasource.LeaderBoardDataSource;

public class LeaderBoardRepository implements LeaderBoardDataSource {

    private static volatile LeaderBoardRepository INSTANCE = null;

    private final LeaderBoardDataSource mLeaderBoardDataSource;

    public LeaderBoardRepository(@NonNull LeaderBoardDataSource leaderBoardDataSource){
        mLeaderBoardDataSource = leaderBoardDataSource;

    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Arguments to later calls are ignored while an instance exists, so a different data source
     * only takes effect after destroyInstance.
     */
    public static LeaderBoardRepository getInstance(LeaderBoardDataSource leaderBoardDataSource) {
        if (INSTANCE == null) {
            synchronized (LeaderBoardRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LeaderBoardRepository(leaderBoardDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getGlobalLeaderBoardData(String seriesId, int page, @NonNull final LoadGlobalLeaderBoardCallback callback) {
        mLeaderBoardDataSource.getGlobalLeaderBoardData(seriesId, page, callback);
    }

    /**
     * The page argument is forwarded as is; any paging rules, such as where counting starts,
     * belong to the data source.
     */
    @Override
    public void getLocalLeaderBoardData(String seriesId, String contestId, String userId, int page,
                                        @NonNull final LoadLocalLeaderBoardCallback callback) {
        mLeaderBoardDataSource.getLocalLeaderBoardData(seriesId, contestId, userId, page, callback);
    }

    @Override
    public void getSeriesList(@NonNull LoadSeriesListCallback callback) {
        mLeaderBoardDataSource.getSeriesList(callback);
    }

    @Override
    public void getWeeklyLeaderBordData(String seriesId, String userId, @NonNull LoadWeeklyLeaderBoardCallback callback) {
        mLeaderBoardDataSource.getWeeklyLeaderBordData(seriesId, userId, callback);
    }
}

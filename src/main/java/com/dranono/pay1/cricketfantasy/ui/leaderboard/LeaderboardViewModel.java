/*
 * Loads global, contest, weekly and series-list leaderboard data through one repository and
 * publishes each result or failure on LiveData. A single pageCount drives paging for both the
 * global and contest lists. Page 0 goes to the board's own LiveData and later pages go to the
 * shared load-more LiveData, while loadMoreLocal advances the page and repeats the last query. The
 * failure callbacks of the paged and weekly loads step pageCount back, and each failure posts
 * either a snackbar message or an auth-failure signal.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dranono.pay1.cricketfantasy.data.remote.GlobalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.LeaderboardItem;
import com.dranono.pay1.cricketfantasy.data.remote.LocalLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.remote.SeriesList;
import com.dranono.pay1.cricketfantasy.data.remote.WeeklyLeaderBoard;
import com.dranono.pay1.cricketfantasy.data.repository.LeaderBoardRepository;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.LeaderBoardDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.LeaderBoardRemoteDataSource;
import com.dranono.pay1.cricketfantasy.ui.BaseViewModel;
import com.dranono.pay1.lib.Pay1Library;

import java.util.List;

public class LeaderboardViewModel extends BaseViewModel {
    private MutableLiveData<LocalLeaderBoard> mLocalLeaderBoardData = new MutableLiveData<>();
    private MutableLiveData<GlobalLeaderBoard> mGlobalLeaderBoardData = new MutableLiveData<>();
    private MutableLiveData<List<LeaderboardItem>> mLoadMoreLeaderboard = new MutableLiveData<>();
    private MutableLiveData<WeeklyLeaderBoard> mWeeklyLeaderBoardData = new MutableLiveData<>();
    private MutableLiveData<SeriesList> mSeriesList = new MutableLiveData<>();
    private MutableLiveData<String> mSnackbarText = new MutableLiveData<>();
    private LeaderBoardRepository mLeaderBoardRepository;
    /**
     * Zero-based page of the current paged query; 0 is the first page, and anything higher is a
     * load-more request.
     */
    private int pageCount = 0;
    /**
     * Once set, loadMoreLocal stops requesting pages.
     */
    private boolean isMaxReached;
    /**
     * The last series and contest queried, which loadMoreLocal reuses to repeat the query for the
     * next page.
     */
    private String seriseId;
    private String contestId;

    public LeaderboardViewModel() {
        this.mLeaderBoardRepository = LeaderBoardRepository.getInstance(LeaderBoardRemoteDataSource.getInstance());
    }

    public LiveData<GlobalLeaderBoard> getGlobalLeaderBoardData() {
        return mGlobalLeaderBoardData;
    }

    public LiveData<List<LeaderboardItem>> getLoadMoreData() {
        return mLoadMoreLeaderboard;
    }

    public LiveData<LocalLeaderBoard> getLocalLeaderBoardData() {
        return mLocalLeaderBoardData;
    }

    public LiveData<SeriesList> getSeriesList() {
        return mSeriesList;
    }

    public LiveData<String> getSnackbarMessage() {
        return mSnackbarText;
    }

    public LiveData<WeeklyLeaderBoard> getWeeklyLeaderBoardData() {
        return mWeeklyLeaderBoardData;
    }

    /**
     * Requests page pageCount of the series' global board. The result goes to the global data when
     * pageCount is 0 and to the load-more stream otherwise.
     */
    public void loadGlobalLeaderBoard(String seriesId) {
        this.seriseId = seriesId;
        mLeaderBoardRepository.getGlobalLeaderBoardData(seriesId, pageCount, new LeaderBoardDataSource.LoadGlobalLeaderBoardCallback() {

            @Override
            public void onGlobalLeaderBoardLoaded(GlobalLeaderBoard globalLeaderBoard) {
                // A missing or empty list posts nothing, so observers see no change.
                if (globalLeaderBoard.getGlobalList() == null || globalLeaderBoard.getGlobalList().isEmpty()) {
                    return;
                }

                isMaxReached = true;

                if (pageCount == 0) {
                    mGlobalLeaderBoardData.postValue(globalLeaderBoard);
                } else {
                    mLoadMoreLeaderboard.postValue(globalLeaderBoard.getGlobalList());

                }
            }

            @Override
            public void onDataNotAvailable() {
                // Undoes the increment from loadMoreLocal so that a retry asks for the same page
                // again.
                pageCount--;
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                pageCount--;
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String errorMessage) {
                pageCount--;
                mSnackbarText.postValue(errorMessage);
            }
        });
    }

    /**
     * Uses the same paging as the global load, but for one contest and the current user. The
     * non-null contestId stored here makes loadMoreLocal repeat this query rather than the global
     * one.
     */
    public void loadLocalLeaderBoard(String seriesId, String contestId) {
        this.seriseId = seriesId;
        this.contestId = contestId;
        mLeaderBoardRepository.getLocalLeaderBoardData(seriesId, contestId, Pay1Library.getUserId(), pageCount
                , new LeaderBoardDataSource.LoadLocalLeaderBoardCallback() {
                    @Override
                    public void onLocalLeaderBoardLoaded(LocalLeaderBoard localLeaderBoard) {
                        // An empty page means no rows remain, so later loadMoreLocal calls do
                        // nothing.
                        if (localLeaderBoard.getLeaderboardList().isEmpty()) isMaxReached = true;

                        if (pageCount == 0) {
                            mLocalLeaderBoardData.setValue(localLeaderBoard);
                        } else {
                            mLoadMoreLeaderboard.postValue(localLeaderBoard.getLeaderboardList());

                        }
                    }

                    @Override
                    public void onDataNotAvailable() {
                        pageCount--;
                        mSnackbarText.postValue("No Data Available");
                    }

                    @Override
                    public void onAuthFailure() {
                        pageCount--;
                        mAuthFailure.postValue("");

                    }

                    @Override
                    public void onError(String message) {
                        pageCount--;
                        mSnackbarText.postValue(message);
                    }
                });
    }

    /**
     * Called by the fragment's scroll listener. Example: after page 0, the first call sets
     * pageCount to 1 and repeats the last query for page 1, with contestId choosing between the
     * contest board and the global board.
     */
    public void loadMoreLocal() {
        if (isMaxReached) return;
        pageCount++;
        if (contestId != null)
            loadLocalLeaderBoard(seriseId, contestId);
        else
            loadGlobalLeaderBoard(seriseId);
    }

    /**
     * Fetches the series list without paging, so its failures leave pageCount untouched.
     */
    public void loadSeriesList() {
        mLeaderBoardRepository.getSeriesList(new LeaderBoardDataSource.LoadSeriesListCallback() {

            @Override
            public void onSeriesListLoaded(SeriesList leaderBoardSerisList) {
                mSeriesList.postValue(leaderBoardSerisList);
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String errorMessage) {
                mSnackbarText.postValue(errorMessage);
            }
        });
    }

    /**
     * The weekly board is fetched whole and posted to its own LiveData; userId is passed straight
     * to the repository.
     */
    public void loadWeeklyLeaderBoard(String seriesId, String userId) {
        this.seriseId = seriesId;
        mLeaderBoardRepository.getWeeklyLeaderBordData(seriesId, userId, new LeaderBoardDataSource.LoadWeeklyLeaderBoardCallback() {
            @Override
            public void ondWeeklyLeaderBoardLoaded(WeeklyLeaderBoard weeklyLeaderBoard) {
                mWeeklyLeaderBoardData.postValue(weeklyLeaderBoard);
            }

            @Override
            public void onDataNotAvailable() {
                pageCount--;
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                pageCount--;
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String errorMessage) {
                pageCount--;
                mSnackbarText.postValue(errorMessage);
            }
        });
    }
}

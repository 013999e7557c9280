/*
 * Holds the LiveData streams for contest gameplay screens and fills them from repository callbacks
 * and one direct trivia request. Each load method passes an anonymous callback to
 * GamePlayRepository: success posts the result into its stream, missing data or errors post text
 * to the snackbar stream, and auth failure posts to the inherited mAuthFailure. Submitting or
 * editing answers chains a second request that reloads onboarding data, and both post that result
 * into the same submit stream. Callers observe a getter and call a load method; results arrive
 * later through postValue, which can be called off the main thread.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;
import com.dranono.pay1.cricketfantasy.data.remote.ContestQuestions;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.PastMatchHistory;
import com.dranono.pay1.cricketfantasy.data.remote.QueOptions;
import com.dranono.pay1.cricketfantasy.data.repository.GamePlayRepository;
import com.dranono.pay1.cricketfantasy.data.repository.OnBoardingRepository;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.ContestQuestionsDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.EditContestQuestionDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.OnBoardingDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.PreviousContestsDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.SubmitContestQuestionDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.ContestQuestionsRemoteDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.EditContestQuestionRemoteDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.OnBoardingRemoteDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.PreviousContestsRemoteDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.SubmitContestQuestionRemoteDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;
import com.dranono.pay1.cricketfantasy.ui.BaseViewModel;
import com.dranono.pay1.lib.Pay1Library;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchViewModel extends BaseViewModel {

    /**
     * Past contest history posted by loadPreviousContest; MatchHistoryFragment passes its
     * previous-contest list to its adapter.
     */
    @NonNull
    private MutableLiveData<PastMatchHistory> mPreviousContest = new MutableLiveData<>();

    @NonNull
    private MutableLiveData<ContestQuestions> mContestQuestion = new MutableLiveData<>();

    /**
     * Receives reloaded onboarding data after either a submit or an edit succeeds, so its
     * observers cannot tell which one triggered it.
     */
    @NonNull
    private MutableLiveData<OnBoarding> mSubmitContestQuestion = new MutableLiveData<>();

    @NonNull
    private MutableLiveData<Object> mEditContestQuestion = new MutableLiveData<>();

    /**
     * Messages for the user: either the fixed text No Data Available or the error message from a
     * callback, which may be null.
     */
    @NonNull
    private MutableLiveData<String> mSnackbarText = new MutableLiveData<>();
    /**
     * Filled only by getTriviaConfig, with the raw body of a successful response.
     */
    private MutableLiveData<JsonElement> mTriviaConfig = new MutableLiveData<>();

    @NonNull
    private GamePlayRepository mGamePlayRepository;
    @NonNull
    private OnBoardingRepository mOnBoardingRepository;

    /**
     * Repositories come from getInstance factories; the game play repository is given one remote
     * source for each of its four operations.
     */
    public MatchViewModel() {
        mGamePlayRepository = GamePlayRepository.getInstance(ContestQuestionsRemoteDataSource.getInstance(),
                PreviousContestsRemoteDataSource.getInstance(),
                SubmitContestQuestionRemoteDataSource.getInstance(),
                EditContestQuestionRemoteDataSource.getInstance());
        mOnBoardingRepository = OnBoardingRepository.getInstance(OnBoardingRemoteDataSource.getInstance());
    }

    public LiveData<ContestQuestions> getContestQuestionData() {
        return mContestQuestion;
    }

    public LiveData<Object> getEditContestQuestionData() {
        return mEditContestQuestion;
    }

    public LiveData<PastMatchHistory> getPreviousContestData() {
        return mPreviousContest;
    }

    public LiveData<String> getSnackbarMessage() {
        return mSnackbarText;
    }

    public LiveData<OnBoarding> getSubmitContestQuestionData() {
        return mSubmitContestQuestion;
    }

    /**
     * Each call builds the API from the Retrofit client, enqueues a new request and returns the
     * same LiveData at once. A network failure only prints the stack trace and an unsuccessful
     * HTTP status posts nothing, so observers keep the last value or none; a successful response
     * with an empty body posts null.
     */
    public LiveData<JsonElement> getTriviaConfig() {
        ApiInterface apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
        apiInterface.getTriviaConfig(Pay1Library.getUserId(), Pay1Library.getUserToken()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(@NonNull Call<JsonElement> aCall, @NonNull Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> aCall, @NonNull Response<JsonElement> aResponse) {
                if (aResponse.isSuccessful()) {
                    mTriviaConfig.postValue(aResponse.body());
                }
            }
        });
        return mTriviaConfig;
    }

    public void loadContestQuestions(@NonNull String aContestId) {
        mGamePlayRepository.getContestQuestionsData(aContestId, Pay1Library.getUserId(), new ContestQuestionsDataSource.LoadContestQuestionsCallback() {
            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            //adding top batsman and top bowlers
            @Override
            public void onContestQuestionsLoaded(ContestQuestions aContestQuestions) {
                // Extra selection rows are appended only when the contest has players: 3 players
                // gives batsman and bowlers, 5 players adds the all-rounder as a third row, and 0
                // players adds none. The third constructor arguments -1, -2 and -3 tell the three
                // rows apart.
                if (aContestQuestions.getNumberOfPlayers() != 0) {
                    aContestQuestions.addQuestionOptions(new QueOptions("Select top Batsman", "1", "-1"));
                    aContestQuestions.addQuestionOptions(new QueOptions("Select top Bowlers", "1", "-2"));
                    if (aContestQuestions.getNumberOfPlayers() == 5) {
                        aContestQuestions.addQuestionOptions(new QueOptions("Select top all Rounder", "1", "-3"));
                    }
                }
                // postValue allows posting from a background thread; if several posts land before
                // the main thread runs, observers see only the last one.
                mContestQuestion.postValue(aContestQuestions);
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onError(@Nullable String message) {
                mSnackbarText.postValue(message);
            }
        });
    }

    public void loadEditContestQuestion(@NonNull ContestAnswer aContestAnswer) {
        mGamePlayRepository.getEditContestQuestionData(aContestAnswer, new EditContestQuestionDataSource.LoadEditContestQuestionCallback() {
            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onContestQuestionsLoaded(Object aResponse) {
                // The edit response itself is dropped; success instead triggers a fresh onboarding
                // fetch whose result goes to the submit stream, and that fetch reports its
                // failures the same way the edit does.
                mOnBoardingRepository.getOnBoardingData(new OnBoardingDataSource.LoadOnBoardingCallback() {
                    @Override
                    public void onAuthFailure() {
                        mAuthFailure.postValue("");
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mSnackbarText.postValue("No Data Available");
                    }

                    @Override
                    public void onError(@Nullable String message) {
                        mSnackbarText.postValue(message);
                    }

                    @Override
                    public void onOnBoardingLoaded(@NonNull OnBoarding onBoarding) {
                        mSubmitContestQuestion.postValue(onBoarding);
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onError(@Nullable String message) {
                mSnackbarText.postValue(message);
            }
        });
    }

    public void loadPreviousContest() {
        // Fetches past contests for the current user id from Pay1Library; only the success path
        // updates mPreviousContest, so on error or missing data the previous value remains.
        mGamePlayRepository.getPreviousContestsData(Pay1Library.getUserId(), new PreviousContestsDataSource.LoadPreviousContestsCallback() {
            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onError(@Nullable String message) {
                mSnackbarText.postValue(message);
            }

            @Override
            public void onPreviousContestsLoaded(@NonNull PastMatchHistory aPastMatchHistory) {
                mPreviousContest.postValue(aPastMatchHistory);
            }
        });
    }

    /**
     * Sends the answers; nothing is posted to mSubmitContestQuestion until the follow-up
     * onboarding load succeeds.
     */
    public void loadSubmitContestQuestion(@NonNull ContestAnswer aContestAnswer) {
        mGamePlayRepository.getSubmitContestQuestionData(aContestAnswer, new SubmitContestQuestionDataSource.LoadSubmitContestQuestionCallback() {
            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onError(@Nullable String message) {
                mSnackbarText.postValue(message);
            }

            @Override
            public void onSubmitContestQuestionLoaded(Object aResponse) {
                // Same chain as an edit: the submit response is ignored, and only the reloaded
                // onboarding data is posted.
                mOnBoardingRepository.getOnBoardingData(new OnBoardingDataSource.LoadOnBoardingCallback() {
                    @Override
                    public void onAuthFailure() {
                        mAuthFailure.postValue("");
                    }

                    @Override
                    public void onDataNotAvailable() {
                        mSnackbarText.postValue("No Data Available");
                    }

                    @Override
                    public void onError(@Nullable String message) {
                        mSnackbarText.postValue(message);
                    }

                    @Override
                    public void onOnBoardingLoaded(@NonNull OnBoarding onBoarding) {
                        mSubmitContestQuestion.postValue(onBoarding);
                    }
                });
            }
        });
    }
}

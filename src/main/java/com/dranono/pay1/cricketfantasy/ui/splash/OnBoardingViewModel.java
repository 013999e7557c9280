/*
 * Backs an onboarding and token screen. Each public load or redeem method calls one
 * OnBoardingRepository operation with an anonymous callback, and that callback turns the result
 * into LiveData values the screen observes through the getters. Callbacks publish with postValue,
 * so they may run on any thread. The coupon-list loaders and the redeem methods share mTotalToken
 * and couponId, so a list must be loaded before redeeming; otherwise an empty coupon_id is sent
 * and the balance starts at zero. loadOnBoarding also writes the user card to the local database
 * on an RxJava io thread, and onCleared disposes that work.
 */
package com.dranono.pay1.cricketfantasy.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.dranono.pay1.cricketfantasy.data.local.FantacyDatabase;
import com.dranono.pay1.cricketfantasy.data.remote.AddGlobalPoint;
import com.dranono.pay1.cricketfantasy.data.remote.CouponList;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.RedeemResponse;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.cricketfantasy.data.remote.UserCard;
import com.dranono.pay1.cricketfantasy.data.remote.UserData;
import com.dranono.pay1.cricketfantasy.data.remote.UserDataResponse;
import com.dranono.pay1.cricketfantasy.data.repository.OnBoardingRepository;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.OnBoardingDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.TokenDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.OnBoardingRemoteDataSource;
import com.dranono.pay1.cricketfantasy.ui.BaseViewModel;
import com.dranono.pay1.lib.Pay1Library;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OnBoardingViewModel extends BaseViewModel {
    private MutableLiveData<OnBoarding> mOnBoardingData = new MutableLiveData<>();
    private MutableLiveData<Object> mAddGlobalPoints = new MutableLiveData<>();
    private MutableLiveData<UserDataResponse> mSubmitUserData = new MutableLiveData<>();
    private MutableLiveData<String> mSnackbarText = new MutableLiveData<>();
    private OnBoardingRepository mOnBoardingRepository;
    private MutableLiveData<Boolean> mRedeemSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> mHidePlayAgain = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAllowPlayGame = new MutableLiveData<>();
    private MutableLiveData<String> mPlayToken = new MutableLiveData<>();
    private MutableLiveData<String> mTryalToken = new MutableLiveData<>();
    private MutableLiveData<String> mTotalTokenAvalable = new MutableLiveData<>();
    /**
     * Running token balance. It is set from the coupon list's tokens string and then reduced
     * locally by each successful redeem, without reloading the list.
     */
    private int mTotalToken;
    /**
     * Coupon to redeem. It is overwritten by whichever coupon-list loader last found a non-zero
     * balance, and stays "" until then.
     */
    private String couponId = "";
    private MutableLiveData<JsonElement> mOnConfigData = new MutableLiveData<>();
    /**
     * Collects the database-write subscriptions so that onCleared can cancel any that are still
     * pending.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public OnBoardingViewModel() {
        // Obtains the repository through its getInstance factory, giving it the remote data source
        // as its backend.
        mOnBoardingRepository = OnBoardingRepository.getInstance(OnBoardingRemoteDataSource.getInstance());
    }

    public LiveData<OnBoarding> getOnBoardinData() {
        return mOnBoardingData;
    }

    /**
     * Returns the latest onboarding result synchronously; it is null until the first loaded value
     * has been dispatched.
     */
    public OnBoarding getOnBoarding() {
        return mOnBoardingData.getValue();
    }

    public LiveData<Object> getAddGlobalPointsData() {
        return mAddGlobalPoints;
    }

    public LiveData<String> getSnackbarMessage() {
        return mSnackbarText;
    }

    public LiveData<Boolean> getRedeemResponse() {
        return mRedeemSuccess;
    }

    public LiveData<String> getPlayAgainToken() {
        return mPlayToken;
    }

    public LiveData<String> getTryalToken() {
        return mTryalToken;
    }

    public LiveData<String> getTotalToken() {
        return mTotalTokenAvalable;
    }

    public LiveData<Boolean> isAllowGamePlay() {
        return mAllowPlayGame;
    }

    public LiveData<Boolean> hidePlayAgain() {
        return mHidePlayAgain;
    }

    public LiveData<JsonElement> getConfigData() {
        return mOnConfigData;
    }

    public void loadOnBoarding() {
        mOnBoardingRepository.getOnBoardingData(new OnBoardingDataSource.LoadOnBoardingCallback() {
            @Override
            public void onOnBoardingLoaded(OnBoarding onBoarding) {
                try {
                    // The card is stamped with the id from Pay1Library before it is stored, so the
                    // saved record carries the current user. Any exception in this block, such as
                    // a null card, is caught below and nothing is posted.
                    UserCard userCard = onBoarding.getUserCard();
                    userCard.setUserId(Pay1Library.getUserId());
                    // Store the user card in the local database off the main thread
                    disposable.add(Observable.just(FantacyDatabase.getInstance())
                            .subscribeOn(Schedulers.io())
                            .subscribe(fantacyDatabase -> {
                                fantacyDatabase.getUserCardModel().addUserCard(userCard);
                            }));
                    // Posted right after the write is scheduled, so observers may see the data
                    // before the database insert finishes.
                    mOnBoardingData.postValue(onBoarding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDataNotAvailable() {
                // An empty result reaches the user only as this fixed snackbar text.
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                // Auth failures go to the inherited mAuthFailure with an empty string, so
                // observers react to the event rather than to its text.
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Posts the raw JSON config without parsing it; interpreting it is left to observers of
     * getConfigData.
     */
    public void loadConfig() {

        mOnBoardingRepository.getConfigData(new OnBoardingDataSource.LoadConfigCallback() {
            @Override
            public void onConfigLoaded(JsonElement response) {
                mOnConfigData.postValue(response);
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void loadSubmitUserData(UserData userData) {
        mOnBoardingRepository.getSubmitUserData(userData, new OnBoardingDataSource.LoadSubmitUserDataCallback() {
            @Override
            public void onSubmitUserDataLoaded(UserDataResponse userDataResponse) {
                mSubmitUserData.postValue(userDataResponse);
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Loads the coupon list for the play-again coupon. Example: tokens "5" with a play-again cost
     * of 10 posts "5" as the total and "10" as the play token, stores the coupon id, and hides
     * play-again because 5 < 10.
     */
    public void loadTokenList() {
        mOnBoardingRepository.getCouponList(new TokenDataSource.CouponCallback() {
            @Override
            public void onCouponListReceived(CouponList couponList) {
                // A list without a play-again coupon id changes nothing, so earlier values stay as
                // they were.
                if (couponList != null && couponList.getPlayAgainCouponId() != null) {
                    mTotalToken = Integer.valueOf(couponList.getTokens());
                    mTotalTokenAvalable.postValue(mTotalToken + "");
                    // With "0" tokens only the hide flag is posted; mPlayToken and couponId keep
                    // their earlier values.
                    if (couponList.getTokens().equals("0"))
                        mHidePlayAgain.postValue(true);
                    else {
                        mPlayToken.postValue(couponList.getPlayAgainCouponToken().toString());
                        couponId = couponList.getPlayAgainCouponId();
                        if (Integer.valueOf(couponList.getTokens()) < couponList.getPlayAgainCouponToken()) {
                            mHidePlayAgain.postValue(true);
                        }
                    }
                }

            }

            @Override
            public void onDataNotAvailable() {
                // With no list there is nothing to redeem, so play-again is hidden.
                mHidePlayAgain.postValue(true);
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Follows the same flow as loadTokenList but for the contest coupon: it posts the coupon's
     * cost to mTryalToken and also decides mAllowPlayGame. Example: tokens "20" with cost 10 posts
     * allow true; tokens "8" posts hide and allow false.
     */
    public void loadTryalTokenList() {
        mOnBoardingRepository.getCouponList(new TokenDataSource.CouponCallback() {
            @Override
            public void onCouponListReceived(CouponList couponList) {
                if (couponList != null && couponList.getContextCouponId() != null) {
                    mTotalToken = Integer.valueOf(couponList.getTokens());
                    mTotalTokenAvalable.postValue(mTotalToken + "");
                    // The zero case posts no mAllowPlayGame value, so observers keep whatever it
                    // held before.
                    if (couponList.getTokens().equals("0"))
                        mHidePlayAgain.postValue(true);
                    else {
                        mTryalToken.postValue(couponList.getContextCouponToken().toString());
                        couponId = couponList.getContextCouponId();
                        if (Integer.valueOf(couponList.getTokens()) < couponList.getContextCouponToken()) {
                            mHidePlayAgain.postValue(true);
                            mAllowPlayGame.postValue(false);
                        } else {
                            mAllowPlayGame.postValue(true);
                        }
                    }
                }

            }

            @Override
            public void onDataNotAvailable() {
                // Only play-again is hidden here; mAllowPlayGame is left as it was.
                mHidePlayAgain.postValue(true);
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing cancels any pending database writes started by loadOnBoarding, and the
        // composite accepts no new subscriptions afterwards.
        disposable.dispose();
    }

    /**
     * Redeems the coupon chosen by the last coupon-list load and subtracts the play-again cost
     * locally. Example: with a balance of 25 and a cost of 10 the balance becomes 15 and
     * play-again stays; a second redeem leaves 5, which is under 10, so play-again is hidden.
     */
    public void redeemToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("coupon_id", couponId);
        mOnBoardingRepository.redeemCoupons(new TokenDataSource.RedeemCouponCallback() {
            @Override
            public void onCouponRedeemed(RedeemResponse redeem) {
                // Only the status "success" counts; any other status shows the server's
                // description in the snackbar.
                if (redeem.getStatus().equals("success")) {
                    mRedeemSuccess.postValue(true);
                    // The cost is taken from the current value of mPlayToken, which loadTokenList
                    // sets.
                    int tokens = Integer.parseInt(mPlayToken.getValue());
                    mTotalToken -= tokens;
                    // Play-again is hidden once the remaining balance cannot pay for another
                    // redeem at the same cost.
                    if (mTotalToken < tokens) {
                        mHidePlayAgain.postValue(true);
                    }
                } else {
                    mSnackbarText.postValue(redeem.getDescription());
                }
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        }, map);
    }

    /**
     * Redeems the contest coupon for a chosen match. Along with coupon_id it sends the match id,
     * the formatted date and a "TeamOne vs TeamTwo" label. The balance update mirrors redeemToken
     * but uses the mTryalToken cost; for example, 30 - 10 = 20 keeps play-again shown.
     */
    public void redeemTryalToken(TodayMatches mSelectedMatches) {
        HashMap map = new HashMap<>();
        map.put("coupon_id", couponId);
        map.put("match_date", mSelectedMatches.getFormatedDate());
        map.put("match_id", mSelectedMatches.getId());
        map.put("match", mSelectedMatches.getTeamOne() + " vs " + mSelectedMatches.getTeamTwo());

        mOnBoardingRepository.redeemCoupons(new TokenDataSource.RedeemCouponCallback() {
            @Override
            public void onCouponRedeemed(RedeemResponse redeem) {
                // A null response or a non-success status is ignored, with no snackbar shown.
                if (redeem != null && redeem.getStatus().equals("success")) {
                    mRedeemSuccess.postValue(true);
                    // The cost comes from mTryalToken, which loadTryalTokenList sets, so that
                    // loader must run first.
                    int tokens = Integer.parseInt(mTryalToken.getValue());
                    mTotalToken -= tokens;
                    if (mTotalToken < tokens) {
                        mHidePlayAgain.postValue(true);
                    }
                }
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        }, map);
    }

    /**
     * Passes the points request through and posts the untyped response object unchanged.
     */
    public void loadAddGlobalPoints(AddGlobalPoint addGlobalPoint) {
        mOnBoardingRepository.getAddGlobalPointsData(addGlobalPoint, new OnBoardingDataSource.LoadAddGlobalPointsCallback() {
            @Override
            public void onAddGlobalPointsLoaded(Object object) {
                mAddGlobalPoints.postValue(object);
            }

            @Override
            public void onDataNotAvailable() {
                mSnackbarText.postValue("No Data Available");
            }

            @Override
            public void onAuthFailure() {
                mAuthFailure.postValue("");
            }

            @Override
            public void onError(String message) {

            }
        });

    }

}

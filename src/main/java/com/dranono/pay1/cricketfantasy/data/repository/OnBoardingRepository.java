/*
 * Serves onboarding requests and coupon operations behind one object by splitting calls between
 * two sources. Config, onboarding, global-point and user-submission calls go to the injected
 * OnBoardingDataSource. Coupon listing and redeeming go to the shared TokenRemoteDataSource
 * instance. The private constructor means instances only come from getInstance, which builds one
 * lazily with double-checked locking and keeps it until destroyInstance.
 */
package com.dranono.pay1.cricketfantasy.data.repository;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.AddGlobalPoint;
import com.dranono.pay1.cricketfantasy.data.remote.UserData;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.OnBoardingDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.TokenDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.remotedatasource.TokenRemoteDataSource;

import java.util.HashMap;

public class OnBoardingRepository implements OnBoardingDataSource, TokenDataSource {

    private static volatile OnBoardingRepository INSTANCE = null;

    private final OnBoardingDataSource mOnBoardingDataSource;
    private final TokenDataSource mTokenDataSource;

    /**
     * Only the onboarding source is injected; the token source is always TokenRemoteDataSource's
     * own singleton and cannot be replaced from here.
     */
    private OnBoardingRepository(@NonNull OnBoardingDataSource onBoardingDataSource){
        mOnBoardingDataSource = onBoardingDataSource;
        mTokenDataSource = TokenRemoteDataSource.getInstance();
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The first caller's data source is kept; later calls get the same object whatever they pass,
     * until destroyInstance sets it back to null.
     */
    public static OnBoardingRepository getInstance(OnBoardingDataSource onBoardingDataSource) {
        if (INSTANCE == null) {
            synchronized (OnBoardingRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OnBoardingRepository(onBoardingDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getAddGlobalPointsData(AddGlobalPoint addGlobalPoint, @NonNull final LoadAddGlobalPointsCallback callback) {
        mOnBoardingDataSource.getAddGlobalPointsData(addGlobalPoint, callback);
    }

    @Override
    public void getConfigData(@NonNull final LoadConfigCallback callback) {
        mOnBoardingDataSource.getConfigData(callback);
    }

    @Override
    public void getCouponList(CouponCallback callback) {
        mTokenDataSource.getCouponList(callback);
    }

    @Override
    public void getOnBoardingData(@NonNull final LoadOnBoardingCallback callback) {
        mOnBoardingDataSource.getOnBoardingData(callback);
    }

    @Override
    public void getSubmitUserData(UserData userData, @NonNull LoadSubmitUserDataCallback callback) {
        mOnBoardingDataSource.getSubmitUserData(userData, callback);
    }

    /**
     * Forwards to the token source with the same argument order, callback first and the coupon map
     * second.
     */
    @Override
    public void redeemCoupons(RedeemCouponCallback callback, HashMap<String, String> couponList) {
        mTokenDataSource.redeemCoupons(callback, couponList);
    }
}

/*
 * Fetches the user's coupon list and redeems coupons through the token API, and reports the
 * results to caller-supplied callbacks. One lazily created instance holds an ApiInterface built
 * from Client.getTokenRetrofit(). Each method reads the user id, and for the coupon list the
 * token, from Pay1Library when it is called, then enqueues a Retrofit call. Network failures reach
 * onError with the throwable's message, and responses are handed on through the data callbacks.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import com.dranono.pay1.cricketfantasy.data.remote.CouponList;
import com.dranono.pay1.cricketfantasy.data.remote.RedeemResponse;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.TokenDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;
import com.dranono.pay1.lib.Pay1Library;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenRemoteDataSource implements TokenDataSource {


    /**
     * Built once per data source, because getTokenRetrofit() creates a new Retrofit and OkHttp
     * client on every call.
     */
    private ApiInterface apiInterface = Client.getTokenRetrofit().create(ApiInterface.class);
    private static TokenRemoteDataSource INSTANCE = null;

    /**
     * Created on the first call and returned unchanged on later calls.
     */
    public static TokenRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TokenRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getCouponList(CouponCallback callback) {
        apiInterface.couponsList(Pay1Library.getUserToken(), Pay1Library.getUserId()).enqueue(new Callback<CouponList>() {
            @Override
            public void onFailure(Call<CouponList> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<CouponList> call, Response<CouponList> response) {
                // A session time-out calls onAuthFailure but does not return, so
                // onCouponListReceived still runs with the same body and the callback receives
                // both notifications.
                if (response.body().isSessionTimeOut())
                    callback.onAuthFailure();
                callback.onCouponListReceived(response.body());
            }
        });
    }

    @Override
    public void redeemCoupons(RedeemCouponCallback callback, HashMap<String, String> couponId) {
        // The caller's map entries become extra query parameters next to user_id.
        apiInterface.redeemCoupon(Pay1Library.getUserId(), couponId).enqueue(new Callback<RedeemResponse>() {
            @Override
            public void onFailure(Call<RedeemResponse> call, Throwable t) {
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<RedeemResponse> call, Response<RedeemResponse> response) {
                // The response body is passed on as is, without checking the HTTP status.
                callback.onCouponRedeemed(response.body());
            }
        });
    }
}

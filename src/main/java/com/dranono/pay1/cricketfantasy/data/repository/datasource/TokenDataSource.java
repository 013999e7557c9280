/*
 * Contract for coupon work: fetching the coupon list and redeeming coupons from a map of string
 * request fields, each reported through its own callback that can also signal missing data, an
 * error or an expired session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import com.dranono.pay1.cricketfantasy.data.remote.CouponList;
import com.dranono.pay1.cricketfantasy.data.remote.RedeemResponse;

import java.util.HashMap;

public interface TokenDataSource {

    interface CouponCallback extends AuthFailureCallback {
        void onCouponListReceived(CouponList couponList);

        void onDataNotAvailable();

        void onError(String message);
    }

    interface RedeemCouponCallback extends AuthFailureCallback {
        void onCouponRedeemed(RedeemResponse redeemResponse);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getCouponList(CouponCallback callback);

    void redeemCoupons(RedeemCouponCallback callback, HashMap<String, String> map);
}

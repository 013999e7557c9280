/*
 * Gson target for a coupon-history response: a status string, a token count kept as a string, and
 * the list of CouponHistory entries under "coupons".
 */
package com.dranono.pay1.lib.token.model.historycouponmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponHistoryModel {
    @SerializedName("coupons")
    private List<CouponHistory> mCoupons;
    @SerializedName("status")
    private String mStatus;
    /**
     * Held as a String here, while each CouponHistory maps its own "tokens" key to a Long.
     */
    @SerializedName("tokens")
    private String mTokens;

    public List<CouponHistory> getCoupons() {
        return mCoupons;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTokens() {
        return mTokens;
    }

    public void setCoupons(List<CouponHistory> coupons) {
        mCoupons = coupons;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTokens(String tokens) {
        mTokens = tokens;
    }

}

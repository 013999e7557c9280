package com.dranono.pay1.lib.token.model.retailercouponearningmodel;

import com.google.gson.annotations.SerializedName;

/** The answer of the retailer coupon earnings request: its status and the earnings data. */
public class RetailerCouponEarningModel {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("data")
    private Data mData;

    public String getStatus() {
        return mStatus;
    }

    public Data getData() {
        return mData;
    }
}

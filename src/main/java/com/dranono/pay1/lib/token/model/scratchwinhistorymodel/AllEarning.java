/*
 * Holds one dated earning row from the history response, nested in Data's all_earnings list and
 * filled by Gson from the date and total_earning keys. Both values stay strings with no parsing.
 */
package com.dranono.pay1.lib.token.model.scratchwinhistorymodel;

import com.google.gson.annotations.SerializedName;

public class AllEarning {

    @SerializedName("date")
    private String mDate;
    @SerializedName("total_earning")
    private String mTotalEarning;

    public String getDate() {
        return mDate;
    }

    public String getTotalEarning() {
        return mTotalEarning;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setTotalEarning(String totalEarning) {
        mTotalEarning = totalEarning;
    }

}

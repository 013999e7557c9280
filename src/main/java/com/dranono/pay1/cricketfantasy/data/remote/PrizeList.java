/*
 * Plain Gson holder for one prize row: the prize text and its position, both kept as strings.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

public class PrizeList {

    @SerializedName("prize")
    private String prize;

    @SerializedName("position")
    private String position;

    public String getPosition() {
        return position;
    }

    public String getPrize() {
        return prize;
    }
}

/*
 * Gson response holding a flag and the list of previous contests from "prev_contest". It inherits
 * the error fields from ErrorCodeResponse and has no Parcel support.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PastMatchHistory extends ErrorCodeResponse {

    @SerializedName("flag")
    private String flag;

    @SerializedName("prev_contest")
    private List<PrevContest> previousContest;

    public String getFlag() {
        return flag;
    }

    public List<PrevContest> getPreviousContest() {
        return previousContest;
    }
}

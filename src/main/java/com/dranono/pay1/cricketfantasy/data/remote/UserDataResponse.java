/*
 * Extends the shared error-code response with a series id and a flag string returned after user
 * data is sent.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

public class UserDataResponse extends ErrorCodeResponse {
    @SerializedName("series_id")
    private String seriesId;
    @SerializedName("flag")
    private String flag;

    public String getFlag() {
        return flag;
    }

    public String getSeriesId() {
        return seriesId;
    }
}

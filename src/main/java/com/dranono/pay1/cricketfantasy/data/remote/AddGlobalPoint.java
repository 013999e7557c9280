/*
 * Holds a user's global points for a series, set once by the constructor and written by Gson under
 * the keys user_id, series_id and g_points.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

public class AddGlobalPoint {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("series_id")
    private String seriesId;

    @SerializedName("g_points")
    private String globalPoints;

    public AddGlobalPoint(String userId, String seriesId, String globalPoints) {
        this.userId = userId;
        this.seriesId = seriesId;
        this.globalPoints = globalPoints;
    }
}

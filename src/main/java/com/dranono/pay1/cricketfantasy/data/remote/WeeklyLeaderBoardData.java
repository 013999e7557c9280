/*
 * Gson fills the fields by the keys shown, so the JSON "name" and "user_img" reach getUserName and
 * getUserPhotoUrl. Rank and points are kept as the text received, and there are no setters.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

/** One row of the weekly leader board. */
public class WeeklyLeaderBoardData {

    @SerializedName("rank")
    private String rank;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String userName;
    @SerializedName("user_img")
    private String userPhotoUrl;
    @SerializedName("points")
    private String points;

    public String getRank() {
        return rank;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public String getPoints() {
        return points;
    }
}

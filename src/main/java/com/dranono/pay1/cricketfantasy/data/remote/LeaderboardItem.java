/*
 * One leaderboard row as Gson reads it: rank, name, points, image and user id, all strings.
 * Equality depends only on the user id, so an item built from just an id matches the full row for
 * that user.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

public class LeaderboardItem {

    @SerializedName("rank")
    private String rank;
    @SerializedName("name")
    private String userName;
    @SerializedName("points")
    private String points;
    @SerializedName("user_img")
    private String userImage;
    @SerializedName("user_id")
    private String userId;

    public LeaderboardItem(String id){
        userId = id;
    }

    /**
     * Rank, name and points take no part in the check, so two rows for one user are equal even if
     * their points differ.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof LeaderboardItem) {
            return (((LeaderboardItem)obj).userId).equals(this.userId);
        }else {
            return false;
        }
    }

    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }
}

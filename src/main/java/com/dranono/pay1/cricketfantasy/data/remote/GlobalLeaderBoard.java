/*
 * Holds a series-wide leaderboard response read by Gson: the user's totals, the prize list and its
 * image link, the user's own entry and the global list of entries. After parsing, only myPoints
 * can be changed, through setMyPoints. The inherited err_code tells whether the session expired.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalLeaderBoard extends ErrorCodeResponse {

    @SerializedName("series")
    private String series;
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("flag")
    private String flag;
    @SerializedName("total_match_played")
    private int matchPlayed;
    @SerializedName("best_score")
    private int bestScore;
    @SerializedName("total_points_earned")
    private int points;
    @SerializedName("prize_img_url")
    private String prizeLink;
    @SerializedName("prize_list")
    private List<PrizeList> prizeList;
    /**
     * The user's own entry. LeaderboardItem equality by user id allows it to be found in
     * globalList.
     */
    @SerializedName("my_points")
    private LeaderboardItem myPoints;
    @SerializedName("global_list")
    private List<LeaderboardItem> globalList;

    public int getBestScore() {
        return bestScore;
    }

    public String getFlag() {
        return flag;
    }

    public List<LeaderboardItem> getGlobalList() {
        return globalList;
    }

    public int getMatchPlayed() {
        return matchPlayed;
    }

    public LeaderboardItem getMyPoints() {
        return myPoints;
    }

    public int getPoints() {
        return points;
    }

    public String getPrizeLink() {
        return prizeLink;
    }

    public List<PrizeList> getPrizeList() {
        return prizeList;
    }

    public String getSeries() {
        return series;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Replaces the user's entry outright; passing null clears it.
     */
    public void setMyPoints(LeaderboardItem item) {
        myPoints = item;
    }
}

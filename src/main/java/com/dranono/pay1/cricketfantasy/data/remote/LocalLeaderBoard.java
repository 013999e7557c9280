/*
 * Holds one contest's leaderboard response from Gson: the contest name, the count, the user's rank
 * and points, a prize list with its image link, and the rows of the board. Every value is
 * read-only after parsing, and counts, ranks and points stay strings as sent. Session expiry is
 * checked through the inherited err_code.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalLeaderBoard extends ErrorCodeResponse {
    @SerializedName("contest_name")
    private String contestName;
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("user_points")
    private String userPoints;
    @SerializedName("user_rank")
    private String userRank;
    @SerializedName("flag")
    private String flag;
    @SerializedName("prize_img_url")
    private String prizeLink;
    @SerializedName("prize_list")
    private List<PrizeList> prizeList;
    /**
     * Rows come in the order the JSON lists them; nothing here sorts them by rank.
     */
    @SerializedName("leaderboard_list")
    private List<LeaderboardItem> leaderboardList;

    public String getContestName() {
        return contestName;
    }

    public String getFlag() {
        return flag;
    }

    public List<LeaderboardItem> getLeaderboardList() {
        return leaderboardList;
    }

    public String getPrizeLink() {
        return  prizeLink;
    }

    public List<PrizeList> getPrizeList() {
        return prizeList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public String getUserRank() {
        return userRank;
    }
}

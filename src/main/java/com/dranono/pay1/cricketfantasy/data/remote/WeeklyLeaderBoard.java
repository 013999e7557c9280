/*
 * Parses a weekly leaderboard reply: on top of the error-code fields it carries a prize banner
 * URL, a list of entries under "leaders" and a single entry under "self".
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyLeaderBoard extends ErrorCodeResponse {
    @SerializedName("prize_banner_url")
    private String prize_banner_url;

    @SerializedName("leaders")
    private List<WeeklyLeaderBoardData> leaders;

    /**
     * A single entry held apart from the list; it can be null when the JSON has no "self" key.
     */
    @SerializedName("self")
    private WeeklyLeaderBoardData self;

    public List<WeeklyLeaderBoardData> getLeaders() {
        return leaders;
    }

    public String getPrize_banner_url() {
        return prize_banner_url;
    }

    public WeeklyLeaderBoardData getSelf() {
        return self;
    }

    public void setLeaders(List<WeeklyLeaderBoardData> leaders) {
        this.leaders = leaders;
    }

    public void setPrize_banner_url(String prize_banner_url) {
        this.prize_banner_url = prize_banner_url;
    }

    public void setSelf(WeeklyLeaderBoardData self) {
        this.self = self;
    }
}

/*
 * One past contest entry, filled by Gson from a "prev_contest" element, that travels in parcels
 * and acts as a Contest whose getType reports the fixed code 102. The getters expose the raw
 * strings, and only seriesId can be changed after construction. The Parcel constructor reads
 * strings in exactly the order writeToParcel writes them, predictedTeam through rank, so adding a
 * field means changing both methods together.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.cricketfantasy.data.local.Contest;

public class PrevContest implements Parcelable, Contest {
    @SerializedName("predicted_team")
    private String predictedTeam;

    @SerializedName("match_date")
    private String matchDate;

    @SerializedName("earned_points")
    private String earnedPoints;

    @SerializedName("match_status")
    private String matchStatus;

    @SerializedName("flag_img")
    private String flagImage;

    @SerializedName("contest_id")
    private String contestId;

    @SerializedName("series_id")
    private String seriesId;

    @SerializedName("background_img")
    private String backgroundImage;

    @SerializedName("con_status")
    private String conStatus;

    @SerializedName("rank")
    private String rank;

    /**
     * Reads the nine strings in writeToParcel's order; readString gives back null wherever null
     * was written. A read placed out of order would shift every later value into the wrong field,
     * because all of them are plain strings.
     */
    public PrevContest(Parcel in) {
        predictedTeam = in.readString();
        matchDate = in.readString();
        earnedPoints = in.readString();
        matchStatus = in.readString();
        flagImage = in.readString();
        contestId = in.readString();
        seriesId = in.readString();
        backgroundImage = in.readString();
        rank = in.readString();
    }

    public static final Creator<PrevContest> CREATOR = new Creator<PrevContest>() {
        @Override
        public PrevContest createFromParcel(Parcel in) {
            return new PrevContest(in);
        }

        @Override
        public PrevContest[] newArray(int size) {
            return new PrevContest[size];
        }
    };

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getConStatus() {
        return conStatus;
    }

    public String getContestId() {
        return contestId;
    }

    public String getEarnedPoints() {
        return earnedPoints;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getPredictedTeam() {
        return predictedTeam;
    }

    public String getRank() {
        return rank;
    }

    public String getSeriesId() {
        return seriesId;
    }

    /**
     * Overwrites the decoded series id; the new value is what writeToParcel sends afterwards.
     */
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(predictedTeam);
        dest.writeString(matchDate);
        dest.writeString(earnedPoints);
        dest.writeString(matchStatus);
        dest.writeString(flagImage);
        dest.writeString(contestId);
        dest.writeString(seriesId);
        dest.writeString(backgroundImage);
        dest.writeString(rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the constant 102 for every instance regardless of field values, unlike TodayMatches,
     * whose code depends on its registration state.
     */
    @Override
    public int getType() {
        return 102;
    }
}

/*
 * Models a user's series profile card that serves as both a Room row in the "user_card" table and
 * a Gson-parsed JSON object. It also travels between Android components through Parcel. It holds
 * plain string fields with getters and setters. The Parcel write order and the read order in the
 * Parcel constructor must stay the same.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user_card")
public class UserCard implements Parcelable {
    /**
     * Primary key of the table, so Room rejects a null value here; with no SerializedName it is
     * matched to a JSON key named "userId" by Gson's default field naming.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * Counts, scores and ranks are all kept as strings, so callers must parse them before doing
     * arithmetic or sorting.
     */
    @ColumnInfo(name = "total_match_played")
    @SerializedName("total_match_played")
    private String totalMatchPlayed;

    @ColumnInfo(name = "best_score")
    @SerializedName("best_score")
    private String bestScore;

    @ColumnInfo(name = "user_name")
    @SerializedName("user_name")
    private String userName;

    @ColumnInfo(name = "rank_in_series")
    @SerializedName("rank_in_series")
    private String rankInSeries;

    @ColumnInfo(name = "total_points_earned")
    @SerializedName("total_points_earned")
    private String totalPointsEarned;

    @ColumnInfo(name = "user_city")
    @SerializedName("user_city")
    private String userCity;

    @ColumnInfo(name = "user_img")
    @SerializedName("user_img")
    private String userImage;

    @ColumnInfo(name = "series_id")
    @SerializedName("series_id")
    private String seriesId;

    /**
     * No-argument constructor used when an object is filled field by field, as Gson does when
     * parsing.
     */
    public UserCard(){}

    public String getBestScore() {
        return bestScore;
    }

    public String getRankInSeries() {
        return rankInSeries;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getTotalMatchPlayed() {
        return totalMatchPlayed;
    }

    public String getTotalPointsEarned() {
        return totalPointsEarned;
    }

    public String getUserCity() {
        return userCity;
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

    public void setBestScore(String bestScore) {
        this.bestScore = bestScore;
    }

    public void setRankInSeries(String rankInSeries) {
        this.rankInSeries = rankInSeries;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setTotalMatchPlayed(String totalMatchPlayed) {
        this.totalMatchPlayed = totalMatchPlayed;
    }

    public void setTotalPointsEarned(String totalPointsEarned) {
        this.totalPointsEarned = totalPointsEarned;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All nine fields are written as strings in this order; the Parcel constructor reads them back
     * in exactly the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.totalMatchPlayed);
        dest.writeString(this.bestScore);
        dest.writeString(this.userName);
        dest.writeString(this.rankInSeries);
        dest.writeString(this.totalPointsEarned);
        dest.writeString(this.userCity);
        dest.writeString(this.userImage);
        dest.writeString(this.seriesId);
    }

    /**
     * Rebuilds a card by reading the nine strings in the order writeToParcel wrote them, from
     * userId to seriesId; a field added on one side only would shift every later value.
     */
    public UserCard(Parcel in) {
        this.userId = in.readString();
        this.totalMatchPlayed = in.readString();
        this.bestScore = in.readString();
        this.userName = in.readString();
        this.rankInSeries = in.readString();
        this.totalPointsEarned = in.readString();
        this.userCity = in.readString();
        this.userImage = in.readString();
        this.seriesId = in.readString();
    }

    /**
     * Lets Android recreate UserCard objects and arrays from a Parcel, which any Parcelable passed
     * in a Bundle or Intent needs.
     */
    public static final Parcelable.Creator<UserCard> CREATOR = new Parcelable.Creator<UserCard>() {
        @Override
        public UserCard createFromParcel(Parcel source) {
            return new UserCard(source);
        }

        @Override
        public UserCard[] newArray(int size) {
            return new UserCard[size];
        }
    };
}

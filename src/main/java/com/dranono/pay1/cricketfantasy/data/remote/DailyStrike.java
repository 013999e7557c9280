/*
 * Carries a user's daily strike state in a series, as read by Gson: the tokens needed to play
 * again, the times played, and whether to show it. There are no setters, so values come only from
 * JSON or from a Parcel. writeToParcel and the Parcel constructor handle the five fields in one
 * shared order, with the boolean sent as a byte.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DailyStrike implements Parcelable {

    /**
     * Kept as the string that was sent, so a caller must parse it before doing arithmetic with it.
     */
    @SerializedName("token_required_to_play_again")
    private String tokenRequiredToPlayAgain;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("no_of_time_played")
    private String noOfTimePlayed;
    @SerializedName("series_id")
    private String seriesId;
    @SerializedName("show_daily_strike")
    private boolean showDailyStrike;

    public DailyStrike() {
    }

    public String getNoOfTimePlayed() {
        return noOfTimePlayed;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getTokenRequiredToPlayAgain() {
        return tokenRequiredToPlayAgain;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isShowDailyStrike() {
        return showDailyStrike;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenRequiredToPlayAgain);
        dest.writeString(userId);
        dest.writeString(noOfTimePlayed);
        dest.writeString(seriesId);
        dest.writeByte(showDailyStrike ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcel values carry no field names, so any change to the order of these reads must also be
     * made in writeToParcel.
     */
    public DailyStrike(Parcel in) {
        this.tokenRequiredToPlayAgain = in.readString();
        this.userId = in.readString();
        this.noOfTimePlayed = in.readString();
        this.seriesId = in.readString();
        this.showDailyStrike = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DailyStrike> CREATOR = new Parcelable.Creator<DailyStrike>() {
        @Override
        public DailyStrike createFromParcel(Parcel source) {
            return new DailyStrike(source);
        }

        @Override
        public DailyStrike[] newArray(int size) {
            return new DailyStrike[size];
        }
    };
}

/*
 * One series entry with a game, a name and a numeric id, decoded by Gson and passed in parcels as
 * two strings followed by an int.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Series implements Parcelable {

    @SerializedName("game")
    private String game;

    @SerializedName("series_name")
    private String seriesName;

    /**
     * Kept as an int, so a missing id stays 0; getSeriesId is the only place that turns it into
     * text.
     */
    @SerializedName("series_id")
    private int seriesId;

    public Series() {
    }

    public String getGame() {
        return game;
    }

    /**
     * Concatenating with an empty string turns 42 into "42", and an unset id into "0". The result
     * is never null and matches the String seriesId kept by PrevContest and TodayMatches.
     */
    public String getSeriesId() {
        return seriesId + "";
    }

    public String getSeriesName() {
        return seriesName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(game);
        parcel.writeString(seriesName);
        parcel.writeInt(seriesId);
    }

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel parcel) {
            return new Series(parcel);
        }

        @Override
        public Series[] newArray(int i) {
            return new Series[i];
        }
    };


    public Series(Parcel parcel) {
        game = parcel.readString();
        seriesName = parcel.readString();
        seriesId = parcel.readInt();
    }
}

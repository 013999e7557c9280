/*
 * Sums up the last match for display: points earned, the match name and whether a match is
 * available. It is parsed by Gson and passed around as a Parcelable. The name getter gives a fixed
 * name when none was sent, while the parcel keeps the raw null.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LastMatchCard implements Parcelable {

    @SerializedName("points_earned")
    private String pointsEarned;
    @SerializedName("match_name")
    private String matchName;
    @SerializedName("is_match_available")
    private boolean isMatchAvailable;

    public LastMatchCard() {
    }

    public boolean getIsMatchAvailable() {

        return isMatchAvailable;
    }

    /**
     * Falls back only when the name is null; an empty string from the JSON is returned as it is.
     */
    public String getMatchName() {
        if (matchName == null){
            return "India VS Srilanka";
        }
        return matchName;
    }

    public String getPointsEarned() {
        return pointsEarned;
    }

    /**
     * Writes the raw matchName, so a null name is still null after unparcelling and the getter
     * falls back again; the byte order matches the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pointsEarned);
        dest.writeString(this.matchName);
        dest.writeByte((byte) (this.isMatchAvailable ? 1 : 0));
    }

    public LastMatchCard(Parcel in) {
        this.pointsEarned = in.readString();
        this.matchName = in.readString();
        this.isMatchAvailable = in.readByte() != 0;
    }

    public static final Creator<LastMatchCard> CREATOR = new Creator<LastMatchCard>() {
        @Override
        public LastMatchCard createFromParcel(Parcel source) {
            return new LastMatchCard(source);
        }

        @Override
        public LastMatchCard[] newArray(int size) {
            return new LastMatchCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds the list of today's match entries that Gson decodes from the "today_matches_list" key, and
 * carries it across Android parcels. writeToParcel sends the list with writeTypedList, and the
 * Parcel constructor rebuilds it through TodayMatches.CREATOR, so both sides depend on that
 * element type.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Matches implements Parcelable {

    @SerializedName("today_matches_list")
    public List<TodayMatches> todayMatches;



    public Matches(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so todayMatches can
        // still be null after a round trip.
        todayMatches = in.createTypedArrayList(TodayMatches.CREATOR);
    }

    public List<TodayMatches> getTodayMatches() {
        return todayMatches;
    }

    public static final Creator<Matches> CREATOR = new Creator<Matches>() {
        @Override
        public Matches createFromParcel(Parcel in) {
            return new Matches(in);
        }

        @Override
        public Matches[] newArray(int size) {
            return new Matches[size];
        }
    };

    public Matches() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(todayMatches);
    }
}

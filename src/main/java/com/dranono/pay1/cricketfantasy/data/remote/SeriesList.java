/*
 * Response listing the available series together with a flag, extending ErrorCodeResponse. Gson
 * fills the list from "series_list", and parcels carry the flag first and then the typed list.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesList extends ErrorCodeResponse implements Parcelable {

    @SerializedName("flag")
    private String flag;

    @SerializedName("series_list")
    private List<Series> seriesList;

    public SeriesList() {

    }

    public String getFlag() {
        return flag;
    }

    public List<Series> getSeriesList() {
        return seriesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(flag);
        parcel.writeTypedList(seriesList);
    }

    public static final Creator<SeriesList> CREATOR = new Creator<SeriesList>() {
        @Override
        public SeriesList createFromParcel(Parcel parcel) {
            return new SeriesList(parcel);
        }

        @Override
        public SeriesList[] newArray(int i) {
            return new SeriesList[i];
        }
    };


    public SeriesList(Parcel parcel) {
        flag = parcel.readString();
        // Reads the list back through Series.CREATOR, so each element is rebuilt by Series' Parcel
        // constructor. A null list written by writeTypedList comes back as null.
        seriesList = parcel.createTypedArrayList(Series.CREATOR);
    }
}

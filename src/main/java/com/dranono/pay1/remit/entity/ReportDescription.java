/*
 * Wraps a message and a list of Report rows and parcels both, writing the list with writeTypedList
 * and rebuilding it element by element through Report.CREATOR.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportDescription implements Parcelable {
    public String msg;
    public List<Report> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // A null list is written as length -1 and comes back as null from createTypedArrayList, so
        // the null survives the round trip.
        dest.writeTypedList(this.data);
    }

    public ReportDescription() {
    }

    public ReportDescription(Parcel in) {
        this.msg = in.readString();
        this.data = in.createTypedArrayList(Report.CREATOR);
    }

    public static final Parcelable.Creator<ReportDescription> CREATOR = new Parcelable.Creator<ReportDescription>() {
        @Override
        public ReportDescription createFromParcel(Parcel source) {
            return new ReportDescription(source);
        }

        @Override
        public ReportDescription[] newArray(int size) {
            return new ReportDescription[size];
        }
    };
}

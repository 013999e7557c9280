/*
 * Extends SimpleResponse with a ReportDescription payload; its Parcel layout is the base status
 * fields followed by the nested description.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportList extends SimpleResponse {
    public ReportDescription description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, to match the super(in) call the Parcel constructor makes before it
        // reads description.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.description, flags);
    }

    public ReportList() {
    }

    public ReportList(Parcel in) {
        super(in);
        // The class loader lets the Parcel resolve the ReportDescription class name that
        // writeParcelable stored.
        this.description = in.readParcelable(ReportDescription.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReportList> CREATOR = new Parcelable.Creator<ReportList>() {
        @Override
        public ReportList createFromParcel(Parcel source) {
            return new ReportList(source);
        }

        @Override
        public ReportList[] newArray(int size) {
            return new ReportList[size];
        }
    };
}

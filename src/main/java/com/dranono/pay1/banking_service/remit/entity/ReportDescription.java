/*
 * Wraps a message and a list of Report rows. It parcels them by writing msg and then the list
 * through writeTypedList, and the Parcel constructor reverses this with Report.CREATOR.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportDescription implements Parcelable {
    public String msg;
    public List<Report> data;

    public ReportDescription() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
    }

    /**
     * A list written as null comes back as null, because writeTypedList records a negative length
     * and createTypedArrayList returns null for it.
     */
    public ReportDescription(Parcel in) {
        this.msg = in.readString();
        this.data = in.createTypedArrayList(Report.CREATOR);
    }

    public static final Creator<ReportDescription> CREATOR = new Creator<ReportDescription>() {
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

/*
 * Extends SimpleResponse with a ReportDescription, so one object carries the status fields plus
 * the report rows.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;

public class ReportList extends SimpleResponse {
    public ReportDescription description;

    public ReportList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent fields go first and the nested description after them. The Parcel constructor
     * calls super(in) before it reads description, which keeps the two sides aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.description, flags);
    }

    public ReportList(Parcel in) {
        super(in);
        // The class loader of ReportDescription lets the nested object's class be found when the
        // parcel is read. A description written as null reads back as null.
        this.description = in.readParcelable(ReportDescription.class.getClassLoader());
    }

    public static final Creator<ReportList> CREATOR = new Creator<ReportList>() {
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

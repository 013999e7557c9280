/*
 * Carries the common status, type flag and error code of a response and parcels them for
 * subclasses such as ReportList and TransactionList, which append their own payload after these
 * three values.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleResponse implements Parcelable {
    public String status;
    public boolean type;
    public int errorCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeInt(this.errorCode);
        // The order is status, errorCode, type, not declaration order. The boolean travels as byte
        // 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.type ? (byte) 1 : (byte) 0);
    }

    public SimpleResponse() {
    }

    public SimpleResponse(Parcel in) {
        this.status = in.readString();
        this.errorCode = in.readInt();
        this.type = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SimpleResponse> CREATOR = new Parcelable.Creator<SimpleResponse>() {
        @Override
        public SimpleResponse createFromParcel(Parcel source) {
            return new SimpleResponse(source);
        }

        @Override
        public SimpleResponse[] newArray(int size) {
            return new SimpleResponse[size];
        }
    };
}

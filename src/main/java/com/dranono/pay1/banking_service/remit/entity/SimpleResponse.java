/*
 * Holds the status text, a boolean type flag and an error code that the list responses extending
 * it share. It parcels these three so subclasses can append their own fields after them.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SimpleResponse is data model to represents holder of simple response.
 */
public class SimpleResponse implements Parcelable {
    public String status;
    public boolean type;
    public int errorCode;

    public SimpleResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, then errorCode, then type as one byte, 1 for true and 0 for false. Subclasses
     * call this first and write their own fields afterwards.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeInt(this.errorCode);
        dest.writeByte(this.type ? (byte) 1 : (byte) 0);
    }

    public SimpleResponse(Parcel in) {
        this.status = in.readString();
        this.errorCode = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.type = in.readByte() != 0;
    }

    public static final Creator<SimpleResponse> CREATOR = new Creator<SimpleResponse>() {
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

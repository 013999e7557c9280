/*
 * Bank list reply mapped by Gson through the @SerializedName keys data, message, status and
 * statusCode. It is made Parcelable so the FingPayBank list and the status fields can travel
 * between screens.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankListResponse implements Parcelable {
    @SerializedName("data")
    private List<FingPayBank> data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * The empty constructor gives Gson an instance to fill field by field from the reply.
     */
    public BankListResponse() {
    }

    public BankListResponse(Parcel in) {
        // The list is rebuilt through FingPayBank.CREATOR and must stay first, matching the
        // writeTypedList call in writeToParcel.
        data = in.createTypedArrayList(FingPayBank.CREATOR);
        message = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, mirroring the write side.
        status = in.readByte() != 0;
        statusCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(message);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeInt(statusCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankListResponse> CREATOR = new Creator<BankListResponse>() {
        @Override
        public BankListResponse createFromParcel(Parcel in) {
            return new BankListResponse(in);
        }

        @Override
        public BankListResponse[] newArray(int size) {
            return new BankListResponse[size];
        }
    };

    public List<FingPayBank> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}

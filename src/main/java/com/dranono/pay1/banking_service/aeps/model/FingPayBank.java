/*
 * Holds one bank record that Gson decodes from the JSON keys named in the SerializedName
 * annotations. The record is read-only through its getters and travels between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the seven fields in one fixed
 * order that mixes strings and ints, so the two must be changed together. Android uses CREATOR to
 * rebuild single instances and arrays from a parcel.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FingPayBank implements Parcelable {

    @SerializedName("iinno")
    private String iinno;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("details")
    private String details;

    @SerializedName("id")
    private int id;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("activeFlag")
    private int activeFlag;

    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Gives Gson a no-argument constructor to create instances with; strings start null and ints
     * start 0 until deserialization fills them.
     */
    public FingPayBank() {
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getIinno() {
        return iinno;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(iinno);
        parcel.writeString(bankName);
        parcel.writeString(details);
        parcel.writeInt(id);
        parcel.writeString(remarks);
        parcel.writeInt(activeFlag);
        parcel.writeString(timestamp);
    }

    public static final Creator<FingPayBank> CREATOR = new Creator<FingPayBank>() {
        @Override
        public FingPayBank createFromParcel(Parcel parcel) {
            return new FingPayBank(parcel);
        }

        @Override
        public FingPayBank[] newArray(int i) {
            return new FingPayBank[i];
        }
    };

    /**
     * Each read must match writeToParcel in position and type; a readInt where a string was
     * written would misalign every later field.
     */
    public FingPayBank(Parcel parcel) {
        this.iinno = parcel.readString();
        this.bankName = parcel.readString();
        this.details = parcel.readString();
        this.id = parcel.readInt();
        this.remarks = parcel.readString();
        this.activeFlag = parcel.readInt();
        this.timestamp = parcel.readString();
    }
}

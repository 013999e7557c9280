/*
 * Carries one bank branch record (a numeric bank id, a code, the bank name and location text) in
 * public fields, and lets it be passed between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must list the eight fields in the same order.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IFSCCode implements Parcelable {
    /**
     * A primitive long, so it is 0 when never set. It is parcelled with writeLong and readLong and
     * needs no null marker, unlike the String fields.
     */
    public long bank_id;

    public String ifsc;

    public String bank_name;

    public String city;

    public String district;

    public String address;

    public String state;

    public String branch;

    public IFSCCode(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bank_id);
        dest.writeString(this.ifsc);
        dest.writeString(this.bank_name);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.state);
        dest.writeString(this.branch);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public IFSCCode(Parcel in) {
        this.bank_id = in.readLong();
        this.ifsc = in.readString();
        this.bank_name = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.state = in.readString();
        this.branch = in.readString();
    }

    public static final Parcelable.Creator<IFSCCode> CREATOR = new Parcelable.Creator<IFSCCode>() {
        @Override
        public IFSCCode createFromParcel(Parcel source) {
            return new IFSCCode(source);
        }

        @Override
        public IFSCCode[] newArray(int size) {
            return new IFSCCode[size];
        }
    };
}

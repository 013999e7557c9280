/*
 * Holds one bank branch record in public fields and lets Android pass it between components as a
 * Parcel. writeToParcel writes bank_id as a long and then seven strings. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so changing the order or count in
 * one without the other shifts every later field.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IFSCCode implements Parcelable {
    /**
     * Primitive, so a record built with the no-argument constructor and never assigned carries 0
     * here, while the string fields stay null.
     */
    public long bank_id;
    public String ifsc;
    public String bank_name;
    public String city;
    public String district;
    public String address;
    public String state;
    public String branch;

    public static final Parcelable.Creator<IFSCCode> CREATOR
            = new Parcelable.Creator<IFSCCode>() {
        public IFSCCode createFromParcel(Parcel in) {
            return new IFSCCode(in);
        }

        public IFSCCode[] newArray(int size) {
            return new IFSCCode[size];
        }
    };

    public IFSCCode() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bank_id);
        dest.writeString(ifsc);
        dest.writeString(bank_name);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(state);
        dest.writeString(branch);
    }
}

/*
 * Holds a bank account record (holder name, account number, ifcs, bank name and a path string) and
 * passes it between Android components as a Parcelable.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankDetail implements Parcelable {
    public String name;
    public String acNumber;
    public String ifcs;
    public String bankName;
    public String path;

    public BankDetail(String name, String acNumber, String ifcs, String bankName, String path) {
        this.name = name;
        this.acNumber = acNumber;
        this.ifcs = ifcs;
        this.bankName = bankName;
        this.path = path;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; reordering either
     * side shifts every field into the wrong slot.
     */
    public BankDetail(Parcel in) {
        name = in.readString();
        acNumber = in.readString();
        ifcs = in.readString();
        bankName = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(acNumber);
        dest.writeString(ifcs);
        dest.writeString(bankName);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BankDetail> CREATOR = new Creator<BankDetail>() {
        @Override
        public BankDetail createFromParcel(Parcel in) {
            return new BankDetail(in);
        }

        @Override
        public BankDetail[] newArray(int size) {
            return new BankDetail[size];
        }
    };
}

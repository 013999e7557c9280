/*
 * Parcelable bank record with id, name, short code, transaction type and master IFSC, carried
 * between Android components through the Parcel constructor and writeToParcel.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Bank implements Parcelable {
    private long id;
    private String bank_name;
    private String shortcode;
    private int transaction_type;
    private String master_ifsc;

    public Bank() {
    }

    public Bank(long id) {
        this.id = id;
    }

    public Bank(Parcel in) {
        this.id = in.readLong();
        this.bank_name = in.readString();
        this.shortcode = in.readString();
        this.transaction_type = in.readInt();
        this.master_ifsc=in.readString();
    }

    /**
     * Equality uses only the id, so two Bank objects with different names but the same id count as
     * equal, for example in List.contains or indexOf.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Bank)
            return ((Bank) obj).getId() == id;
        else
            return false;
    }

    public String getBankName() {
        return bank_name;
    }

    public long getId() {
        return id;
    }

    public String getShortcode() {
        return shortcode;
    }

    /**
     * No setter exists for transaction_type; within this class only the Parcel constructor assigns
     * it, and otherwise it stays 0.
     */
    public int getTransaction_type() {
        return transaction_type;
    }

    public String getMaster_ifsc() {
        return master_ifsc;
    }

    public void setBankName(String bankName) {
        this.bank_name = bankName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaster_ifsc(String master_ifsc) {
        this.master_ifsc = master_ifsc;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    /**
     * Returns the bank name alone, which is null when it was never set, so any text built from
     * toString shows just the name.
     */
    @Override
    public String toString() {
        return bank_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of id, name, shortcode, type and IFSC must mirror the Parcel
        // constructor's read order exactly.
        dest.writeLong(this.id);
        dest.writeString(this.bank_name);
        dest.writeString(this.shortcode);
        dest.writeInt(this.transaction_type);
        dest.writeString(this.master_ifsc);
    }

    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel source) {
            return new Bank(source);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };
}

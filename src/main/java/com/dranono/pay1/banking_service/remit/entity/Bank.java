/*
 * Represents a bank with id, name, short code, transaction type and master IFSC, and is parcelable
 * so it can move between Android components. Its identity rests on id alone.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Bank implements Parcelable {
    private long id;
    private String bank_name;
    private String shortcode;
    private int transaction_type;
    private String master_ifsc;

    /**
     * Builds a bank known only by its id, which is enough for equals comparisons against a full
     * record.
     */
    public Bank(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        // Two banks are equal when their ids match, whatever their names or codes. Anything that
        // is not a Bank, including null, is unequal.
        if (object instanceof Bank) {
            return ((Bank) object).getId() == this.id;
        } else {
            return false;
        }
    }

    public Bank() {
    }

    /**
     * Field order here must mirror writeToParcel exactly: id, name, short code, transaction type,
     * master IFSC.
     */
    public Bank(Parcel in) {
        this.id = in.readLong();
        this.bank_name = in.readString();
        this.shortcode = in.readString();
        this.transaction_type = in.readInt();
        this.master_ifsc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    public String getBankName() {
        return bank_name;
    }

    public long getId() {
        return id;
    }

    public String getMaster_ifsc() {
        return master_ifsc;
    }

    public String getShortcode() {
        return shortcode;
    }

    public int getTransaction_type() {
        return transaction_type;
    }

    public void setBankName(String bank_name) {
        this.bank_name = bank_name;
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
     * Returns only bank_name, which may be null. Anything that renders items through toString,
     * such as an ArrayAdapter, therefore shows the bank name.
     */
    @Override
    public String toString() {
        return this.bank_name;
    }
}

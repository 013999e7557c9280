/*
 * Describes a beneficiary bank account that Gson fills from JSON, with its bank held as a nested
 * Bank object, and lets both be written to and rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor share one field order, and the nested bank travels with writeParcelable and
 * readParcelable so its own class does its part of the work. Fields are public and are set
 * straight from JSON or by callers, with no checks.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RblBene implements Parcelable {

    @SerializedName("ifsc_code")
    public String ifscCode;
    @SerializedName("account_number")
    public String accountNumber;
    @SerializedName("bank")
    public Bank bank;
    /**
     * Primitive ints default to 0 when the JSON has no bank_id or id key, so a 0 here can mean
     * absent.
     */
    @SerializedName("bank_id")
    public int bankId;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("id")
    public int id;

    public RblBene() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ifscCode);
        dest.writeString(this.accountNumber);
        // writeParcelable records the Bank's class name before its contents, which readParcelable
        // needs to find Bank's CREATOR; a null bank is written as null and read back as null.
        dest.writeParcelable(this.bank, flags);
        dest.writeInt(this.bankId);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.id);
    }

    /**
     * Reads in the order writeToParcel writes; the bank must be read with a class loader that can
     * see Bank, hence Bank.class.getClassLoader().
     */
    public RblBene(Parcel in) {
        this.ifscCode = in.readString();
        this.accountNumber = in.readString();
        this.bank = in.readParcelable(Bank.class.getClassLoader());
        this.bankId = in.readInt();
        this.name = in.readString();
        this.mobile = in.readString();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<RblBene> CREATOR = new Parcelable.Creator<RblBene>() {
        @Override
        public RblBene createFromParcel(Parcel source) {
            return new RblBene(source);
        }

        @Override
        public RblBene[] newArray(int size) {
            return new RblBene[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bank details nested inside a beneficiary's JSON, with their own parcel order: shortform,
     * bank name, order, id, shortname and master IFSC.
     */
    public static class Bank implements Parcelable {
        @SerializedName("shortform")
        public String shortform;
        @SerializedName("bank_name")
        public String bankName;
        @SerializedName("bankorder")
        public int bankorder;
        @SerializedName("id")
        public int id;
        @SerializedName("shortname")
        public String shortname;
        @SerializedName("master_ifsc")
        public String masterIfsc;

        public Bank() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shortform);
            dest.writeString(this.bankName);
            dest.writeInt(this.bankorder);
            dest.writeInt(this.id);
            dest.writeString(this.shortname);
            dest.writeString(this.masterIfsc);
        }

        /**
         * Mirrors Bank.writeToParcel field by field; the two ints sit between the first two and
         * last two strings, so a swap would misread every value after it.
         */
        public Bank(Parcel in) {
            this.shortform = in.readString();
            this.bankName = in.readString();
            this.bankorder = in.readInt();
            this.id = in.readInt();
            this.shortname = in.readString();
            this.masterIfsc = in.readString();
        }

        public static final Parcelable.Creator<Bank> CREATOR = new Parcelable.Creator<Bank>() {
            @Override
            public Bank createFromParcel(Parcel source) {
                return new Bank(source);
            }

            @Override
            public Bank[] newArray(int size) {
                return new Bank[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}

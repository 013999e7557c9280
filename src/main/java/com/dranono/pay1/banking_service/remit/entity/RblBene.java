/*
 * Models a beneficiary record decoded by Gson, with name, mobile, account and IFSC fields and a
 * nested Bank object, and parcels it for passing between Android components. Each class writes and
 * reads its fields in one fixed order in writeToParcel and in the Parcel constructor, so a change
 * on one side must be made on the other. Bank is written with writeParcelable, which stores its
 * class name before its fields.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RblBene implements Parcelable {
    @SerializedName("ifsc_code")
    public String ifscCode;
    @SerializedName("account_number")
    public String accountNumber;
    /**
     * Filled from the nested bank object. It can be null when the JSON has no bank key, and
     * writeParcelable with readParcelable carries that null through a round trip.
     */
    @SerializedName("bank")
    public Bank bank;
    /**
     * Held apart from the nested bank.id; nothing here keeps the two equal.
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

    public RblBene(Parcel in) {
        ifscCode = in.readString();
        accountNumber = in.readString();
        // Uses Bank's class loader so that the class name stored by writeParcelable can be
        // resolved to Bank.CREATOR.
        bank = in.readParcelable(Bank.class.getClassLoader());
        bankId = in.readInt();
        name = in.readString();
        mobile = in.readString();
        id = in.readInt();
    }

    public static final Creator<RblBene> CREATOR = new Creator<RblBene>() {
        @Override
        public RblBene createFromParcel(Parcel in) {
            return new RblBene(in);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ifscCode);
        dest.writeString(accountNumber);
        dest.writeParcelable(bank, flags);
        dest.writeInt(bankId);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(id);
    }

    /**
     * Bank details nested inside a beneficiary. Its int fields stay 0 when Gson finds no matching
     * key.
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

        public Bank(Parcel in) {
            shortform = in.readString();
            bankName = in.readString();
            bankorder = in.readInt();
            id = in.readInt();
            shortname = in.readString();
            masterIfsc = in.readString();
        }

        public static final Creator<Bank> CREATOR = new Creator<Bank>() {
            @Override
            public Bank createFromParcel(Parcel in) {
                return new Bank(in);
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as Bank(Parcel): shortform, bankName, bankorder, id, shortname,
            // masterIfsc.
            dest.writeString(shortform);
            dest.writeString(bankName);
            dest.writeInt(bankorder);
            dest.writeInt(id);
            dest.writeString(shortname);
            dest.writeString(masterIfsc);
        }
    }

}

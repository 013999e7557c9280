/*
 * Holds one remitter's account details that Gson fills from JSON through the SerializedName keys,
 * and lets an instance be written to and rebuilt from an Android Parcel. All seven fields are
 * Strings, so writeToParcel and the Parcel constructor only write and read strings, but they must
 * do so in the same fixed order. Getters and setters read or replace single fields with no checks.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndoNepalSender implements Parcelable {

    /**
     * Every value, balance and transaction count included, arrives as a String, so callers parse
     * any number they need; a key missing from the JSON leaves its field null.
     */
    @SerializedName("remitter_id")
    private String mRemitterId;

    @SerializedName("balance")
    private String mBalance;

    @SerializedName("is_verified")
    private String mIsVerified;

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("name")
    private String mName;

    @SerializedName("transaction_count")
    private String mTransactionCount;


    @SerializedName("status")
    private String mStatus;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; moving one line on
     * either side shifts every later field, so a name would land in the mobile field.
     */
    public IndoNepalSender(Parcel in) {
        mRemitterId = in.readString();
        mBalance = in.readString();
        mIsVerified = in.readString();
        mMobile = in.readString();
        mName = in.readString();
        mTransactionCount = in.readString();
        mStatus = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * gives typed arrays of the requested size.
     */
    public static final Creator<IndoNepalSender> CREATOR = new Creator<IndoNepalSender>() {
        @Override
        public IndoNepalSender createFromParcel(Parcel in) {
            return new IndoNepalSender(in);
        }

        @Override
        public IndoNepalSender[] newArray(int size) {
            return new IndoNepalSender[size];
        }
    };

    public String getBalance() {
        return mBalance;
    }

    public String getIsVerified() {
        return mIsVerified;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getRemitterId() {
        return mRemitterId;
    }

    public String getTransactionCount() {
        return mTransactionCount;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setBalance(String balance) {
        mBalance = balance;
    }

    public void setIsVerified(String isVerified) {
        mIsVerified = isVerified;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRemitterId(String mRemitterId) {
        this.mRemitterId = mRemitterId;
    }

    public void setTransactionCount(String transactionCount) {
        mTransactionCount = transactionCount;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null, and the constructor reads it back as null, so unset
        // fields survive the round trip.
        parcel.writeString(mRemitterId);
        parcel.writeString(mBalance);
        parcel.writeString(mIsVerified);
        parcel.writeString(mMobile);
        parcel.writeString(mName);
        parcel.writeString(mTransactionCount);
        parcel.writeString(mStatus);
    }
}

/*
 * Represents a remitter account that Gson fills from the annotated JSON keys and that Android
 * passes between components as a Parcel. All seven fields are strings, including balance, the
 * verification flag and the transaction count, so the Parcel code writes and reads plain strings
 * with no presence bytes. writeToParcel and the Parcel constructor both start with remitter_id and
 * then follow the remaining fields in declaration order. The two must keep matching, because the
 * order in which fields are written matters, not the order in which they are declared.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndoNepalSender implements Parcelable {

    @SerializedName("balance")
    private String mBalance;
    @SerializedName("is_verified")
    private String mIsVerified;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("remitter_id")
    private String mRemitterId;
    @SerializedName("transaction_count")
    private String mTransactionCount;
    @SerializedName("status")
    private String mStatus;

    /**
     * The only declared constructor takes a Parcel; there is no no-argument constructor for
     * building a sender by hand.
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

    /**
     * The getter and setter for mStatus keep the m in their names, unlike the other accessors, so
     * callers must use getmStatus and setmStatus.
     */
    public String getmStatus() {
        return mStatus;
    }

    public void setBalance(String mBalance) {
        this.mBalance = mBalance;
    }

    public void setIsVerified(String mIsVerified) {
        this.mIsVerified = mIsVerified;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setRemitterId(String mRemitterId) {
        this.mRemitterId = mRemitterId;
    }

    public void setTransactionCount(String mTransactionCount) {
        this.mTransactionCount = mTransactionCount;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRemitterId);
        dest.writeString(mBalance);
        dest.writeString(mIsVerified);
        dest.writeString(mMobile);
        dest.writeString(mName);
        dest.writeString(mTransactionCount);
        dest.writeString(mStatus);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<IndoNepalSender> CREATOR = new Parcelable.Creator<IndoNepalSender>() {
        @Override
        public IndoNepalSender createFromParcel(Parcel in) {
            return new IndoNepalSender(in);
        }

        @Override
        public IndoNepalSender[] newArray(int size) {
            return new IndoNepalSender[size];
        }
    };
}

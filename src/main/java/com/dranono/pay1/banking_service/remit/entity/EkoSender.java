/*
 * Holds a sender's mobile number and name as Gson reads them from the mobile and name JSON keys,
 * and passes them between Android components as a Parcelable.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EkoSender implements Parcelable {

    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Gson can create instances through this no-argument constructor before it sets the two
     * fields.
     */
    public EkoSender() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMobile);
        dest.writeString(mName);
    }

    /**
     * Reads mobile then name, matching writeToParcel. Either may be null, since writeString and
     * readString carry null through.
     */
    public EkoSender(Parcel in) {
        this.mMobile = in.readString();
        this.mName = in.readString();
    }

    public static final Parcelable.Creator<EkoSender> CREATOR = new Parcelable.Creator<EkoSender>() {
        @Override
        public EkoSender createFromParcel(Parcel source) {
            return new EkoSender(source);
        }

        @Override
        public EkoSender[] newArray(int size) {
            return new EkoSender[size];
        }
    };
}

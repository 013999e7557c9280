/*
 * Holds a sender's mobile and name, which Gson fills from the mobile and name JSON keys, and which
 * can be passed between Android components as a Parcel.
 */
package com.dranono.pay1.remit.entity;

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
        this.mMobile = mobile;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes mobile and then name, and the Parcel constructor reads them in the same order.
     * writeString keeps a null value as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mMobile);
        dest.writeString(this.mName);
    }

    public EkoSender() {
    }

    public EkoSender(Parcel in) {
        this.mMobile = in.readString();
        this.mName = in.readString();
    }

    /**
     * Android finds this field by its exact name to recreate EkoSender from a Parcel.
     */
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

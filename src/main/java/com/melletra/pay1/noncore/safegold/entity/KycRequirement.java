/*
 * Holds two int flags from JSON, pan_required and identity_required, and reduces them to one
 * boolean through isVerified. It is Parcelable and travels nested inside GoldUser's parcel.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KycRequirement implements Parcelable {
    @SerializedName("pan_required")
    private int panRequired;
    @SerializedName("identity_required")
    private int identityRequired;

    public int getIdentityRequired() {
        return identityRequired;
    }

    public int getPanRequired() {
        return panRequired;
    }

    /**
     * True when either value is above zero: 1 and 0 give true, 0 and 0 give false, and negative
     * values count the same as 0.
     */
    public boolean isVerified()
    {
        return panRequired>0||identityRequired>0;
    }

    @Override
    public String toString() {
        return "KycRequirement{" +
                "pan_required = '" + panRequired + '\'' +
                ",identity_required = '" + identityRequired + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes panRequired and then identityRequired; the Parcel constructor reads them in that
        // same order.
        dest.writeInt(this.panRequired);
        dest.writeInt(this.identityRequired);
    }

    public KycRequirement(Parcel in) {
        this.panRequired = in.readInt();
        this.identityRequired = in.readInt();
    }

    public static final Creator<KycRequirement> CREATOR = new Creator<KycRequirement>() {
        @Override
        public KycRequirement createFromParcel(Parcel source) {
            return new KycRequirement(source);
        }

        @Override
        public KycRequirement[] newArray(int size) {
            return new KycRequirement[size];
        }
    };
}

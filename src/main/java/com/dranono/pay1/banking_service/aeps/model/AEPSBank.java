/*
 * Holds one bank read from JSON by Gson, where each field maps by its own name except
 * faceAuthSupported. It also writes itself to and reads itself from a Parcel, so it can travel in
 * intents and bundles.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A bank of the RBL AEPS bank list ("banks" of getAEPSBankList); passed between screens as a
 * Parcelable.
 */
public class AEPSBank implements Parcelable {

    public String id;

    public String name;

    public String code;

    public String url;

    @SerializedName("face_auth_supported")
    public String faceAuthSupported;

    public AEPSBank() {
    }

    protected AEPSBank(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them; a change to one order must be
        // made in the other.
        id = parcel.readString();
        name = parcel.readString();
        code = parcel.readString();
        url = parcel.readString();
        faceAuthSupported = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order as AEPSBank(Parcel)
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(code);
        parcel.writeString(url);
        parcel.writeString(faceAuthSupported);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<AEPSBank> CREATOR = new Creator<AEPSBank>() {
        @Override
        public AEPSBank createFromParcel(Parcel parcel) {
            return new AEPSBank(parcel);
        }

        @Override
        public AEPSBank[] newArray(int size) {
            return new AEPSBank[size];
        }
    };
}

/*
 * Holds one preferred bank as Gson reads it: bank_id and bank_name map to bankId and name, and the
 * other fields map by their own names. Like AEPSBank, it parcels all five strings so it can be
 * passed between screens.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A bank of the retailer's or customer's preferred AEPS banks ("retailer_pref_bank",
 * "customer_pref_bank"). avl_type lists the request types the bank allows, e.g. "1,3,4".
 */
public class Pay1BankAEPS implements Parcelable {

    @SerializedName("bank_id")
    public String bankId;

    @SerializedName("bank_name")
    public String name;

    public String url;

    @SerializedName("face_auth_supported")
    public String faceAuthSupported;

    public String avl_type;

    public Pay1BankAEPS() {
    }

    protected Pay1BankAEPS(Parcel parcel) {
        // The read order must match writeToParcel exactly, since a Parcel holds no field names.
        bankId = parcel.readString();
        name = parcel.readString();
        url = parcel.readString();
        faceAuthSupported = parcel.readString();
        avl_type = parcel.readString();
    }

    public String getAvl_type() {
        // Returns the raw text unsplit; it is null when the JSON had no avl_type.
        return avl_type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order as Pay1BankAEPS(Parcel)
        parcel.writeString(bankId);
        parcel.writeString(name);
        parcel.writeString(url);
        parcel.writeString(faceAuthSupported);
        parcel.writeString(avl_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; newArray only allocates, and its slots start null.
     */
    public static final Creator<Pay1BankAEPS> CREATOR = new Creator<Pay1BankAEPS>() {
        @Override
        public Pay1BankAEPS createFromParcel(Parcel parcel) {
            return new Pay1BankAEPS(parcel);
        }

        @Override
        public Pay1BankAEPS[] newArray(int size) {
            return new Pay1BankAEPS[size];
        }
    };
}

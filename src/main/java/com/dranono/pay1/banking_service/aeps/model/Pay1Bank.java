/*
 * Bank entry that Gson decodes and that travels between Android components as a Parcelable, with
 * public fields read and written directly. The id and url fields carry no annotation, so Gson
 * matches them to JSON keys with the same names. writeToParcel and the Parcel constructor handle
 * all seven strings in one fixed order, which must stay in step.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Pay1Bank implements Parcelable {

    @SerializedName("bank_id")
    public String bankId;

    public String id;

    @SerializedName("bank_name")
    public String name;

    public String url;

    @SerializedName("shortcode")
    public String code;
    
    @SerializedName("iin_value")
    public String iin;

    @SerializedName("msg")
    public String msg;

    /**
     * Lets Gson create an empty instance, leaving every field null until decoding fills it.
     */
    public Pay1Bank() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bankId);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(url);
        parcel.writeString(code);
        parcel.writeString(iin);
        parcel.writeString(msg);
    }

    public static final Creator<Pay1Bank> CREATOR = new Creator<Pay1Bank>() {
        @Override
        public Pay1Bank createFromParcel(Parcel parcel) {
            return new Pay1Bank(parcel);
        }

        @Override
        public Pay1Bank[] newArray(int i) {
            return new Pay1Bank[i];
        }
    };

    /**
     * Reads strings in writeToParcel order: bankId, id, name, url, code, iin, msg.
     */
    public Pay1Bank(Parcel parcel) {
        this.bankId = parcel.readString();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.url = parcel.readString();
        this.code = parcel.readString();
        this.iin = parcel.readString();
        this.msg = parcel.readString();
    }
}

/*
 * Parcelable holder for one service logo address, read by Gson from the "iconImage" key and passed
 * between screens in a Parcel.
 */
package com.dranono.pay1.lib.UIComponent.complaint.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "icon" object of a complaint record: the address of the service's logo.
 */
public class Icon implements Parcelable {

    @SerializedName("iconImage")
    private String iconImage;

    public Icon() {
    }

    /**
     * Reads the single string back in the order writeToParcel wrote it; any field added must be
     * written and read in the same order.
     */
    protected Icon(Parcel in) {
        iconImage = in.readString();
    }

    public static final Creator<Icon> CREATOR = new Creator<Icon>() {
        @Override
        public Icon createFromParcel(Parcel in) {
            return new Icon(in);
        }

        @Override
        public Icon[] newArray(int size) {
            return new Icon[size];
        }
    };

    public String getIconImage() {
        return iconImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconImage);
    }
}

/*
 * Carries one alert text with an integer priority and lets it pass between Android components as a
 * Parcelable.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertMessage implements Parcelable {

    public String message;
    public int priority;

    public AlertMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.priority);
    }

    /**
     * Reads message then priority, the order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    public AlertMessage(Parcel in) {
        this.message = in.readString();
        this.priority = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AlertMessage> CREATOR = new Parcelable.Creator<AlertMessage>() {
        @Override
        public AlertMessage createFromParcel(Parcel source) {
            return new AlertMessage(source);
        }

        @Override
        public AlertMessage[] newArray(int size) {
            return new AlertMessage[size];
        }
    };
}

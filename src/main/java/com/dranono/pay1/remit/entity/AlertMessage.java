/*
 * Parcelable alert text with an integer priority, so alert messages can be passed between Android
 * components.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertMessage implements Parcelable {
    public String message;
    public int priority;

    public AlertMessage(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, message string first and then priority, or
        // every value read back shifts.
        dest.writeString(message);
        dest.writeInt(priority);
    }

    public AlertMessage(Parcel in) {
        this.message = in.readString();
        this.priority = in.readInt();
    }

    public static final Creator<AlertMessage> CREATOR = new Creator<AlertMessage>() {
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

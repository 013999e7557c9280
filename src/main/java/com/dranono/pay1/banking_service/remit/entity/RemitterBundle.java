/*
 * Carries a remitter's id, mobile, name and sender_ref_id between Android components by flattening
 * them into a Parcel and rebuilding them through CREATOR. All four fields are public, so the
 * no-argument constructor leaves them to be assigned directly.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RemitterBundle implements Parcelable {
    public int id;
    public String mobile;
    public String name;
    public String sender_ref_id;

    public RemitterBundle() {
    }

    public int getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int id first and then the three strings, and the Parcel constructor below must
     * read them back in exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.sender_ref_id);
    }

    public RemitterBundle(Parcel in) {
        this.id = in.readInt();
        this.mobile = in.readString();
        this.name = in.readString();
        this.sender_ref_id = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<RemitterBundle> CREATOR = new Parcelable.Creator<RemitterBundle>() {
        public RemitterBundle createFromParcel(Parcel source) {
            return new RemitterBundle(source);
        }

        public RemitterBundle[] newArray(int size) {
            return new RemitterBundle[size];
        }
    };
}

/*
 * Pairs a beneficiary id with a remitter id and parcels them as two ints, beneficiary first; the
 * Parcel constructor reads them back in the same order.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Pivot implements Parcelable {
    public int beneficiary_id;
    public int remitter_id;

    public static final Parcelable.Creator<Pivot> CREATOR = new Parcelable.Creator<Pivot>() {

        @Override
        public Pivot createFromParcel(Parcel source) {
            return new Pivot(source);
        }

        @Override
        public Pivot[] newArray(int size) {
            return new Pivot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.beneficiary_id);
        dest.writeInt(this.remitter_id);
    }

    public Pivot(Parcel in) {
        this.beneficiary_id = in.readInt();
        this.remitter_id = in.readInt();
    }

    /**
     * Leaves both ids at 0 until the public fields are assigned directly.
     */
    public Pivot() {
    }
}

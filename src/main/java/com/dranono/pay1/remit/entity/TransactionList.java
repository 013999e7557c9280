/*
 * Extends SimpleResponse with a TransactionDescription payload placed after the base status fields
 * in the Parcel.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionList extends SimpleResponse {
    public TransactionDescription description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, to match super(in) in the Parcel constructor; writeParcelable also
        // stores the class name, or a null marker when description is null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.description, flags);
    }

    public TransactionList() {
    }

    public TransactionList(Parcel in) {
        super(in);
        // Uses TransactionDescription's class loader to resolve the class name that
        // writeParcelable stored.
        this.description = in.readParcelable(TransactionDescription.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransactionList> CREATOR = new Parcelable.Creator<TransactionList>() {
        @Override
        public TransactionList createFromParcel(Parcel source) {
            return new TransactionList(source);
        }

        @Override
        public TransactionList[] newArray(int size) {
            return new TransactionList[size];
        }
    };
}

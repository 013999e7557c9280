/*
 * Pairs a message with a list of Transaction records and parcels both, writing the list with
 * writeTypedList and rebuilding it through Transaction.CREATOR.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransactionDescription implements Parcelable {
    public String msg;
    public List<Transaction> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        // A null list travels as length -1 and is read back as null; otherwise each element is
        // written with its own writeToParcel, in list order.
        dest.writeTypedList(this.data);
    }

    public TransactionDescription() {
    }

    public TransactionDescription(Parcel in) {
        this.msg = in.readString();
        this.data = in.createTypedArrayList(Transaction.CREATOR);
    }

    public static final Parcelable.Creator<TransactionDescription> CREATOR = new Parcelable.Creator<TransactionDescription>() {
        @Override
        public TransactionDescription createFromParcel(Parcel source) {
            return new TransactionDescription(source);
        }

        @Override
        public TransactionDescription[] newArray(int size) {
            return new TransactionDescription[size];
        }
    };
}

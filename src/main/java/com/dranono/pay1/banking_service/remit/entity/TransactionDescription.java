/*
 * Pairs a message with a list of Transaction objects. It parcels them as msg followed by the typed
 * list, and reads the list back with Transaction.CREATOR.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransactionDescription implements Parcelable {
    public String msg;
    public List<Transaction> data;

    public TransactionDescription() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
    }

    /**
     * Reads msg before the list to match writeToParcel. A list written as null reads back as null,
     * and an empty list comes back as an empty ArrayList.
     */
    public TransactionDescription(Parcel in) {
        this.msg = in.readString();
        this.data = in.createTypedArrayList(Transaction.CREATOR);
    }

    public static final Creator<TransactionDescription> CREATOR = new Creator<TransactionDescription>() {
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

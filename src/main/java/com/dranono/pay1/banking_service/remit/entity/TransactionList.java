/*
 * Adds a TransactionDescription to the status, error code and type flag it inherits from
 * SimpleResponse.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;

public class TransactionList extends SimpleResponse {
    public TransactionDescription description;

    public TransactionList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent fields are written first, and the constructor reads them first through super(in),
     * before the nested description. Changing the order on only one side would misread every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.description, flags);
    }

    public TransactionList(Parcel in) {
        super(in);
        // Uses TransactionDescription's class loader to find its CREATOR. A description written as
        // null reads back as null.
        this.description = in.readParcelable(TransactionDescription.class.getClassLoader());
    }

    public static final Creator<TransactionList> CREATOR = new Creator<TransactionList>() {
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

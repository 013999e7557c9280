/*
 * One card-payment report entry holding a date, sales, charges and its Report2 rows. It exposes
 * these through the ReportDetails getters and is parcelled field by field so it can be handed
 * between screens.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CardPayment implements ReportDetails {
    public String date;
    public String sales;
    public String charges;
    public ArrayList<Report2> transactions;

    /**
     * The read order mirrors writeToParcel: three strings, then the typed list rebuilt with
     * Report2.CREATOR.
     */
    public CardPayment(Parcel in) {
        date = in.readString();
        sales = in.readString();
        charges = in.readString();
        transactions = in.createTypedArrayList(Report2.CREATOR);
    }

    /**
     * Leaves every field null, including transactions, until they are assigned directly.
     */
    public CardPayment() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(sales);
        dest.writeString(charges);
        dest.writeTypedList(transactions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardPayment> CREATOR = new Parcelable.Creator<CardPayment>() {
        @Override
        public CardPayment createFromParcel(Parcel in) {
            return new CardPayment(in);
        }

        @Override
        public CardPayment[] newArray(int size) {
            return new CardPayment[size];
        }
    };

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getSales() {
        return sales;
    }

    /**
     * For this type the ReportDetails difference value is the charges field, where CashWithdrawal
     * supplies earnings instead.
     */
    @Override
    public String getDifference() {
        return charges;
    }

    @Override
    public ArrayList<Report2> getReportList() {
        return transactions;
    }
}

/*
 * Holds one sales entry as date, sales and earnings text plus a list of Report2 transactions, and
 * implements ReportDetails. CREATOR and the Parcel constructor rebuild it from a Parcel.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Sales implements ReportDetails {

    public String date;

    public String sales;

    public String earnings;

    public ArrayList<Report2> transactions;

    public Sales() {
    }

    @Override
    public String getDate() {
        return null;
    }

    @Override
    public String getDifference() {
        return null;
    }

    @Override
    public String getSales() {
        return null;
    }

    @Override
    public ArrayList<Report2> getReportList() {
        return null;
    }

    /**
     * Reads three strings and then a typed Report2 list. Whatever wrote the Parcel must use the
     * same order: date, sales, earnings, transactions.
     */
    public Sales(Parcel in) {
        date = in.readString();
        sales = in.readString();
        earnings = in.readString();
        transactions = in.createTypedArrayList(Report2.CREATOR);
    }

    public static final Creator<Sales> CREATOR = new Creator<Sales>() {
        @Override
        public Sales createFromParcel(Parcel in) {
            return new Sales(in);
        }

        @Override
        public Sales[] newArray(int size) {
            return new Sales[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}

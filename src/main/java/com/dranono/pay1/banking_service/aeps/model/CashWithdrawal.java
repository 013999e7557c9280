/*
 * One cash-withdrawal report entry holding a date, sales, earnings and its Report2 rows. It is
 * read through the shared ReportDetails getters, so screens can treat it like CardPayment, and it
 * is parcelled field by field.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CashWithdrawal implements ReportDetails {
    public String date;
    public String sales;
    public String earnings;
    public ArrayList<Report2> transactions;

    /**
     * Reads date, sales and earnings, then the Report2 list, in the same order writeToParcel
     * writes them; any mismatch shifts the values.
     */
    public CashWithdrawal(Parcel in) {
        date = in.readString();
        sales = in.readString();
        earnings = in.readString();
        transactions = in.createTypedArrayList(Report2.CREATOR);
    }

    /**
     * Leaves every field null, including transactions, until they are assigned directly.
     */
    public CashWithdrawal() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(sales);
        dest.writeString(earnings);
        dest.writeTypedList(transactions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CashWithdrawal> CREATOR = new Parcelable.Creator<CashWithdrawal>() {
        @Override
        public CashWithdrawal createFromParcel(Parcel in) {
            return new CashWithdrawal(in);
        }

        @Override
        public CashWithdrawal[] newArray(int size) {
            return new CashWithdrawal[size];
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
     * For withdrawals the ReportDetails difference value is earnings, which lets the shared report
     * code show it where CardPayment shows charges.
     */
    @Override
    public String getDifference() {
        return earnings;
    }

    @Override
    public ArrayList<Report2> getReportList() {
        return transactions;
    }
}

/*
 * Groups four report lists: cash withdrawals, card payments, cash deposits (which reuse the
 * CashWithdrawal type) and sales. Parcelling covers the withdrawal, card payment and deposit
 * lists, which writeToParcel writes and the Parcel constructor reads back through CREATOR.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReportData implements Parcelable {
    public ArrayList<CashWithdrawal> cash_withdrawal;


    public ArrayList<CardPayment> card_payment;


    public ArrayList<CashWithdrawal> cash_deposit;


    public ArrayList<Sales> sales;

    /**
     * Reads the lists in the same order writeToParcel writes them. cash_deposit uses
     * CashWithdrawal.CREATOR because its elements are CashWithdrawal objects.
     */
    public ReportData(Parcel in) {
        cash_withdrawal = in.createTypedArrayList(CashWithdrawal.CREATOR);
        card_payment = in.createTypedArrayList(CardPayment.CREATOR);
        cash_deposit = in.createTypedArrayList(CashWithdrawal.CREATOR);
    }

    public static final Creator<ReportData> CREATOR = new Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel in) {
            return new ReportData(in);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(cash_withdrawal);
        parcel.writeTypedList(card_payment);
        parcel.writeTypedList(cash_deposit);
    }
}

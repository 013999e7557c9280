/*
 * Transaction entry holding a description, timestamp, opening and closing balances, a credit or
 * debit amount and a shop transaction id, all as public fields. It formats the timestamp as a
 * 12-hour time and renders the amount with a coloured Dr or Cr suffix. It shows -- when the id is
 * missing. It is Parcelable, and the write order in writeToParcel must match the read order in the
 * Parcel constructor field for field.
 */
package com.dranono.pay1.lib.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.dranono.pay1.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TransactionInfo implements Parcelable {

    public String description;
    public String timestamp;
    public String opening;
    public String closing;
    public String opening_comb;
    public String closing_comb;

    public String getClosing_comb() {
        return closing_comb;
    }

    public String getOpening_comb() {
        return opening_comb;
    }

    public void setClosing_comb(String closing_comb) {
        this.closing_comb = closing_comb;
    }

    public void setOpening_comb(String opening_comb) {
        this.opening_comb = opening_comb;
    }

    public Double credit;
    public Double debit;
    public String shop_transaction_id;

    /**
     * Parses yyyy-MM-dd HH:mm:ss and keeps only the time, so hour 14 and minute 05 come out as
     * 02:05 PM, with the AM/PM marker from the default locale. A null, empty or unparseable
     * timestamp gives an empty string.
     */
    public String getTime() {
        if(timestamp == null || timestamp.isEmpty()){
            return "";
        }
        SimpleDateFormat originalSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat targetSdf = new SimpleDateFormat("hh:mm a");
        try {
            return targetSdf.format(originalSdf.parse(timestamp));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.timestamp);
        dest.writeString(this.opening);
        dest.writeString(this.closing);
        // writeValue accepts null, so a missing credit or debit comes back as null after the round
        // trip.
        dest.writeValue(this.credit);
        dest.writeValue(this.debit);
        dest.writeString(this.shop_transaction_id);
        // closing_comb is written before opening_comb, the reverse of the field order, and the
        // constructor reads them the same way.
        dest.writeString(this.closing_comb);
        dest.writeString(this.opening_comb);

    }

    public TransactionInfo() {
    }

    /**
     * Debit wins when both amounts are non-zero. The two-character suffix is coloured by spanning
     * the last two positions: debit 250.0 gives "250.0 Dr", length 8, so the span covers positions
     * 6 to 8. When both amounts are null or zero, the result is an empty span.
     */
    public Spannable getTransactionAmount(Context context) {
        if (debit!=null && debit != 0){
            String text = debit + " Dr";
            int spannableStart = text.length();
            Spannable spannable = new SpannableString(text);
            int redColor = context.getResources().getColor(R.color.pay1Red);
            spannable.setSpan(new ForegroundColorSpan(redColor),spannableStart-2,spannableStart,0);
            return spannable;
        } else if(credit!=null && credit != 0){
            String text = credit + " Cr";
            int spannableStart = text.length();
            Spannable spannable = new SpannableString(text);
            int redColor = context.getResources().getColor(R.color.pay1_green);
            spannable.setSpan(new ForegroundColorSpan(redColor),spannableStart-2,spannableStart,0);
            return spannable;
        }
        return new SpannableString("");
    }

    /**
     * A null or empty id shows as -- so the display never gets a blank value.
     */
    public String getTransactionID(){
        if(shop_transaction_id == null || shop_transaction_id.isEmpty()){
            return "--";
        }
        return shop_transaction_id;
    }

    public TransactionInfo(Parcel in) {
        this.description = in.readString();
        this.timestamp = in.readString();
        this.opening = in.readString();
        this.closing = in.readString();
        // readValue returns the boxed Double as written, or null when null was written.
        this.credit = (Double) in.readValue(Double.class.getClassLoader());
        this.debit = (Double) in.readValue(Double.class.getClassLoader());
        this.shop_transaction_id = in.readString();
        // same order as writeToParcel
        this.closing_comb = in.readString();
        this.opening_comb = in.readString();
    }

    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            return new TransactionInfo(source);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

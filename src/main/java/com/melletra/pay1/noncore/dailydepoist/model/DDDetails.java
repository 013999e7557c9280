/*
 * Holds one daily deposit record (amounts, dates, day counts, status texts and withdrawal details)
 * and lets Android pass it between components as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must be changed together. Several
 * fields are public and can be set directly as well as through the setters.
 */
package com.melletra.pay1.noncore.dailydepoist.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

public class DDDetails implements Parcelable {
    private int dd_id;
    /**
     * Amounts, dates and rates are kept as strings exactly as supplied; this class never parses or
     * formats them.
     */
    private String daily_amount;
    private String start_date;
    private String end_date;
    private String total_deposit;
    private int total_days;
    private String total_interest;
    private String dd_status;
    private String expected_returns;
    private int paid_days;
    private String interest_rate;
    private int unpaid_days;
    /**
     * Fields from here on are public, so code elsewhere can write them without going through the
     * setters.
     */
    public boolean allow_withdraw;
    public String withdraw_fail_msg;
    public String withdraw_date;
    public String label;
    public boolean isSelected;
    /**
     * withdraw_amount, status, product_id and locking_period are not written to the parcel, so an
     * instance rebuilt from a parcel has null or 0 in them.
     */
    public String  withdraw_amount;
    public String status;
    public int   product_id;
    public int locking_period;
    public String early_withdraw_warning;
    private String dd_show_status;

    /**
     * Reads values in the same order writeToParcel wrote them; adding or moving a field on only
     * one side shifts every later read onto the wrong value.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public DDDetails(Parcel in) {
        dd_id = in.readInt();
        daily_amount = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        total_deposit = in.readString();
        total_days = in.readInt();
        total_interest = in.readString();
        dd_status = in.readString();
        expected_returns = in.readString();
        paid_days = in.readInt();
        interest_rate = in.readString();
        unpaid_days = in.readInt();
        // Booleans travel as one byte: writeToParcel stores 1 or 0, and any non-zero byte reads
        // back as true.
        allow_withdraw = in.readByte() != 0;
        withdraw_fail_msg = in.readString();
        withdraw_date = in.readString();
        label = in.readString();
        isSelected = in.readByte() != 0;
        early_withdraw_warning = in.readString();
        dd_show_status = in.readString();
    }

    /**
     * Leaves every field at its default (0, false or null) so it can be filled through setters or
     * the public fields.
     */
    public DDDetails() {
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel; newArray only
     * allocates an array of null slots of the requested size.
     */
    public static final Creator<DDDetails> CREATOR = new Creator<DDDetails>() {
        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public DDDetails createFromParcel(Parcel in) {
            return new DDDetails(in);
        }

        @Override
        public DDDetails[] newArray(int size) {
            return new DDDetails[size];
        }
    };

    /**
     * Returns the same static CREATOR instance used by the Parcelable machinery.
     */
    public static Creator<DDDetails> getCREATOR() {
        return CREATOR;
    }

    public String getDaily_amount() {
        return daily_amount;
    }

    public int getDd_id() {
        return dd_id;
    }

    public String getDd_show_status() {
        return dd_show_status;
    }

    public String getDd_status() {
        return dd_status;
    }

    public String getEarly_withdraw_warning() {
        return early_withdraw_warning;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getExpected_returns() {
        return expected_returns;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public String getLabel() {
        return label;
    }

    public int getLocking_period() {
        return locking_period;
    }

    public int getPaid_days() {
        return paid_days;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal_days() {
        return total_days;
    }

    public String getTotal_deposit() {
        return total_deposit;
    }

    public String getTotal_interest() {
        return total_interest;
    }

    public int getUnpaid_days() {
        return unpaid_days;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public String getWithdraw_date() {
        return withdraw_date;
    }

    public String getWithdraw_fail_msg() {
        return withdraw_fail_msg;
    }

    public boolean isAllow_withdraw() {
        return allow_withdraw;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAllow_withdraw(boolean allow_withdraw) {
        this.allow_withdraw = allow_withdraw;
    }

    public void setDaily_amount(String daily_amount) {
        this.daily_amount = daily_amount;
    }

    public void setDd_id(int dd_id) {
        this.dd_id = dd_id;
    }

    public void setDd_show_status(String dd_show_status) {
        this.dd_show_status = dd_show_status;
    }

    public void setDd_status(String dd_status) {
        this.dd_status = dd_status;
    }

    public void setEarly_withdraw_warning(String early_withdraw_warning) {
        this.early_withdraw_warning = early_withdraw_warning;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExpected_returns(String expected_returns) {
        this.expected_returns = expected_returns;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocking_period(int locking_period) {
        this.locking_period = locking_period;
    }

    public void setPaid_days(int paid_days) {
        this.paid_days = paid_days;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    public void setTotal_deposit(String total_deposit) {
        this.total_deposit = total_deposit;
    }

    public void setTotal_interest(String total_interest) {
        this.total_interest = total_interest;
    }

    public void setUnpaid_days(int unpaid_days) {
        this.unpaid_days = unpaid_days;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public void setWithdraw_date(String withdraw_date) {
        this.withdraw_date = withdraw_date;
    }

    public void setWithdraw_fail_msg(String withdraw_fail_msg) {
        this.withdraw_fail_msg = withdraw_fail_msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dd_id);
        dest.writeString(daily_amount);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(total_deposit);
        dest.writeInt(total_days);
        dest.writeString(total_interest);
        dest.writeString(dd_status);
        dest.writeString(expected_returns);
        dest.writeInt(paid_days);
        dest.writeString(interest_rate);
        dest.writeInt(unpaid_days);
        dest.writeByte((byte) (allow_withdraw ? 1 : 0));
        dest.writeString(withdraw_fail_msg);
        dest.writeString(withdraw_date);
        dest.writeString(label);
        // isSelected is parcelled, so a selection mark made on one screen survives when the object
        // is passed on.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(early_withdraw_warning);
        dest.writeString(dd_show_status);
    }
}

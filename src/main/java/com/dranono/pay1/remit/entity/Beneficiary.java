/*
 * Beneficiary record for money transfers, mapped from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. Getters add defaults and derived flags
 * over the raw fields: a display name that prefers the nickname, integer flags read as booleans,
 * and account-type tests for bank or UPI. writeToParcel and the Parcel constructor handle all
 * seventeen fields in the same order.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Beneficiary implements Parcelable {
    /**
     * Each SerializedName gives the JSON key Gson reads and writes, so renaming a Java field keeps
     * the mapping but changing an annotation string breaks it.
     */
    @SerializedName("bene_id")
    private int recipientId;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("bene_mobile")
    private String recipientMobile;
    @SerializedName("sender_mobile")
    private String senderMobile;
    @SerializedName("real_name")
    private String recipientName;
    @SerializedName("bank")
    private String bank;
    @SerializedName("ifsc")
    private String ifsc;
    @SerializedName("acc_no")
    private String account;
    @SerializedName("channel")
    private String channel;
    @SerializedName("is_verified")
    private int isVerified;
    @SerializedName("is_deletable")
    private int isDeletable;
    @SerializedName("bene_ref_id")
    private String beneRefId;
    @SerializedName("is_bank_up")
    private String is_bank_up;
    @SerializedName("bank_down_flag")
    private int bank_down_flag;
    @SerializedName("account_type")
    private String account_type;
    @SerializedName("is_valid")
    private String isValid;

    /**
     * The only public field, read and written directly rather than through accessors.
     */
    @SerializedName("bank_down_toprocess")
    public int bank_down_toprocess;


    /**
     * An empty constructor Gson can use; every field keeps its Java default until assigned.
     */
    public Beneficiary() {

    }

    /**
     * Two beneficiaries are equal when their bene_id matches, whatever their other fields, so list
     * lookups treat a refreshed copy as the same entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Beneficiary) {
            return ((Beneficiary) obj).getRecipientId() == recipientId;
        } else
            return false;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {

        return account_type;
    }

    public String getBank() {
        return bank;
    }

    public int getBank_down_flag() {
        return bank_down_flag;
    }

    public String getBeneRefId() {
        return beneRefId;
    }

    public String getChannel() {
        return channel;
    }

    public String getIfsc() {
        return ifsc;
    }

    /**
     * Turns the integer flag into a boolean: only 1 means deletable, so 0, 2 or an absent key all
     * give false.
     */
    public boolean getIsDeletable() {
        return isDeletable == 1;
    }

    /**
     * A missing is_valid value reads as "0" instead of null, so callers can compare the string
     * without a null check.
     */
    public String getIsValid() {
        return isValid == null ? "0" : isValid;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public String getIs_bank_up() {
        return is_bank_up;
    }

    /**
     * Prefers a non-empty nickname and falls back to the real name, which can itself be null:
     * nick_name "Home" returns "Home", while an empty nick_name returns real_name.
     */
    public String getName() {
        if (nickName != null && !nickName.isEmpty()) {
            return nickName;
        } else {
            return recipientName;
        }
    }

    public int getRecipientId() {
        return recipientId;
    }

    /**
     * A null mobile number comes back as an empty string.
     */
    public String getRecipientMobile() {
        return recipientMobile != null ? recipientMobile : "";
    }

    public String getRecipientName() {
        return recipientName;
    }

    /**
     * Both tests compare account_type ignoring case, so "bank" and "BANK" both count as Bank; a
     * null account_type throws NullPointerException here.
     */
    public boolean isBank() {
        return getAccountType().equalsIgnoreCase("Bank");
    }

    public boolean isUpi() {
        return getAccountType().equalsIgnoreCase("UPI");
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_down_flag(int bank_down_flag) {
        this.bank_down_flag = bank_down_flag;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setIs_bank_up(String is_bank_up) {
        this.is_bank_up = is_bank_up;
    }

    public void setRecipientId(int recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seventeen values are written in this order, and the Parcel constructor must read the
        // same types in the same order, so adding a field means changing both places together.
        dest.writeInt(this.recipientId);
        dest.writeString(this.nickName);
        dest.writeString(this.recipientMobile);
        dest.writeString(this.senderMobile);
        dest.writeString(this.recipientName);
        dest.writeString(this.bank);
        dest.writeString(this.ifsc);
        dest.writeString(this.account);
        dest.writeString(this.channel);
        dest.writeInt(this.isVerified);
        dest.writeInt(this.isDeletable);
        dest.writeString(this.beneRefId);
        dest.writeString(this.is_bank_up);
        dest.writeInt(this.bank_down_flag);
        dest.writeString(this.account_type);
        dest.writeString(this.isValid);
        dest.writeInt(this.bank_down_toprocess);
    }

    public Beneficiary(Parcel in) {
        this.recipientId = in.readInt();
        this.nickName = in.readString();
        this.recipientMobile = in.readString();
        this.senderMobile = in.readString();
        this.recipientName = in.readString();
        this.bank = in.readString();
        this.ifsc = in.readString();
        this.account = in.readString();
        this.channel = in.readString();
        this.isVerified = in.readInt();
        this.isDeletable = in.readInt();
        this.beneRefId = in.readString();
        this.is_bank_up = in.readString();
        this.bank_down_flag = in.readInt();
        this.account_type = in.readString();
        this.isValid = in.readString();
        this.bank_down_toprocess=in.readInt();
    }

    public static final Creator<Beneficiary> CREATOR = new Creator<Beneficiary>() {
        @Override
        public Beneficiary createFromParcel(Parcel source) {
            return new Beneficiary(source);
        }

        @Override
        public Beneficiary[] newArray(int size) {
            return new Beneficiary[size];
        }
    };
}

/*
 * Holds one beneficiary record as Gson reads it from JSON and lets it travel between Android
 * components as a Parcelable. Some getters adjust raw values: the display name falls back from
 * nickname to real name, a missing mobile becomes empty text, and the deletable flag becomes a
 * boolean. Equality depends only on the beneficiary id.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryBundle implements Parcelable {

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
    /**
     * is_verified and is_deletable arrive as integers, and only is_deletable is turned into a
     * boolean by its getter, true just for 1.
     */
    @SerializedName("is_verified")
    private int isVerified;
    @SerializedName("is_deletable")
    private int isDeletable;
    @SerializedName("bene_ref_id")
    private String beneRefId;

    /**
     * is_bank_up is stored as a String and passed through unchanged by its getter and setter.
     */
    @SerializedName("is_bank_up")
    private String is_bank_up;

    public BeneficiaryBundle() {
    }

    /**
     * Compares beneficiaries by recipientId only, so two records with the same bene_id are equal
     * even when other fields differ.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof BeneficiaryBundle) {
            return ((BeneficiaryBundle) object).getRecipientId() == this.recipientId;
        } else {
            return false;
        }
    }

    public String getAccount() {
        return this.account;
    }

    public String getBank() {
        return this.bank;
    }

    public String getBeneRefId() {
        return this.beneRefId;
    }

    public boolean getIsDeletable() {
        return this.isDeletable == 1;
    }

    public int getIsVerified() {
        return this.isVerified;
    }

    public String getIs_bank_up() {
        return this.is_bank_up;
    }

    /**
     * Prefers the nickname and falls back to the real name when the nickname is null or empty. If
     * both are missing, it returns null.
     */
    public String getName() {
        return (this.nickName == null || this.nickName.isEmpty()) ? this.recipientName : this.nickName;
    }

    public int getRecipientId() {
        return this.recipientId;
    }

    /**
     * Never returns null: an absent bene_mobile yields an empty string.
     */
    public String getRecipientMobile() {
        String mobile = this.recipientMobile;
        return mobile != null ? mobile : "";
    }

    public String getRecipientName() {
        return this.recipientName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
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
        dest.writeInt(this.recipientId);
        dest.writeString(this.nickName);
        dest.writeString(this.recipientMobile);
        dest.writeString(this.senderMobile);
        dest.writeString(this.recipientName);
        dest.writeString(this.bank);
        dest.writeString(this.ifsc);
        dest.writeString(this.account);
        dest.writeInt(this.isVerified);
        dest.writeInt(this.isDeletable);
        dest.writeString(this.beneRefId);
        dest.writeString(this.is_bank_up);
    }

    /**
     * Reads the twelve fields in the exact order writeToParcel writes them. A new field has to go
     * in at the same position in both methods.
     */
    public BeneficiaryBundle(Parcel in) {
        this.recipientId = in.readInt();
        this.nickName = in.readString();
        this.recipientMobile = in.readString();
        this.senderMobile = in.readString();
        this.recipientName = in.readString();
        this.bank = in.readString();
        this.ifsc = in.readString();
        this.account = in.readString();
        this.isVerified = in.readInt();
        this.isDeletable = in.readInt();
        this.beneRefId = in.readString();
        this.is_bank_up = in.readString();
    }

    public static final Parcelable.Creator<BeneficiaryBundle> CREATOR = new Parcelable.Creator<BeneficiaryBundle>() {
        @Override
        public BeneficiaryBundle createFromParcel(Parcel source) {
            return new BeneficiaryBundle(source);
        }

        @Override
        public BeneficiaryBundle[] newArray(int size) {
            return new BeneficiaryBundle[size];
        }
    };
}

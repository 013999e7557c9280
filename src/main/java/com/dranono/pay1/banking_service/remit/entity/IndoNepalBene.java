/*
 * Models a beneficiary record that Gson fills from the JSON keys given in the SerializedName
 * annotations, and that Android can carry across components as a Parcel. The Parcel constructor
 * and writeToParcel walk the fields in one fixed order. Strings are written directly, and each
 * nullable Long is framed by a presence byte. CREATOR routes createFromParcel back to that
 * constructor. Both sides must stay in step: adding, removing or reordering a field in only one of
 * them corrupts every field read after it.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndoNepalBene implements Parcelable {

    @SerializedName("acc_no")
    private String mAccNo;
    @SerializedName("bank_branch_id")
    private String mBankBranchId;
    @SerializedName("bank_name")
    private String mBankName;
    @SerializedName("bene_address")
    private String mBeneAddress;
    @SerializedName("bene_gender")
    private String mBeneGender;
    /**
     * Boxed Long rather than long, so a missing or null JSON value stays null instead of becoming
     * 0. The same holds for the other Long fields, which is why the Parcel code needs a presence
     * byte for each.
     */
    @SerializedName("bene_id")
    private Long mBeneId;
    @SerializedName("bene_mobile")
    private Long mBeneMobile;
    @SerializedName("bene_name")
    private String mBeneName;
    @SerializedName("bene_ref_id")
    private String mBeneRefId;
    @SerializedName("branch_name")
    private String mBranchName;
    @SerializedName("is_deletable")
    private Long mIsDeletable;
    @SerializedName("is_verified")
    private Long mIsVerified;
    @SerializedName("payment_mode")
    private Long mPaymentMode;
    @SerializedName("payment_mode_textual")
    private String mPaymentModeTextual;
    @SerializedName("relationship")
    private String mRelationship;

    /**
     * No-argument constructor used when fields are filled through the setters or by a reflective
     * builder such as Gson.
     */
    public IndoNepalBene() {
    }

    public IndoNepalBene(Parcel in) {
        mAccNo = in.readString();
        mBankBranchId = in.readString();
        mBankName = in.readString();
        mBeneAddress = in.readString();
        mBeneGender = in.readString();
        // A zero byte means the writer saw null and wrote no long after it; any other value means
        // a long follows. For example, an mBeneId of 42 is written as byte 1 then 42 and read back
        // as 42. A null mBeneId is a lone byte 0, and the next read moves on to mBeneMobile.
        if (in.readByte() == 0) {
            mBeneId = null;
        } else {
            mBeneId = in.readLong();
        }
        if (in.readByte() == 0) {
            mBeneMobile = null;
        } else {
            mBeneMobile = in.readLong();
        }
        // Strings need no presence byte because Parcel.readString returns null for a string that
        // was written as null.
        mBeneName = in.readString();
        mBeneRefId = in.readString();
        mBranchName = in.readString();
        if (in.readByte() == 0) {
            mIsDeletable = null;
        } else {
            mIsDeletable = in.readLong();
        }
        if (in.readByte() == 0) {
            mIsVerified = null;
        } else {
            mIsVerified = in.readLong();
        }
        if (in.readByte() == 0) {
            mPaymentMode = null;
        } else {
            mPaymentMode = in.readLong();
        }
        mPaymentModeTextual = in.readString();
        mRelationship = in.readString();
    }

    public String getAccNo() {
        return mAccNo;
    }

    public String getBankBranchId() {
        return mBankBranchId;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getBeneAddress() {
        return mBeneAddress;
    }

    public String getBeneGender() {
        return mBeneGender;
    }

    public Long getBeneId() {
        return mBeneId;
    }

    public Long getBeneMobile() {
        return mBeneMobile;
    }

    public String getBeneName() {
        return mBeneName;
    }

    public String getBeneRefId() {
        return mBeneRefId;
    }

    public String getBranchName() {
        return mBranchName;
    }

    public Long getIsDeletable() {
        return mIsDeletable;
    }

    public Long getIsVerified() {
        return mIsVerified;
    }

    public Long getPaymentMode() {
        return mPaymentMode;
    }

    public String getPaymentModeTextual() {
        return mPaymentModeTextual;
    }

    public String getRelationship() {
        return mRelationship;
    }

    public void setAccNo(String mAccNo) {
        this.mAccNo = mAccNo;
    }

    public void setBankBranchId(String mBankBranchId) {
        this.mBankBranchId = mBankBranchId;
    }

    public void setBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setBeneAddress(String mBeneAddress) {
        this.mBeneAddress = mBeneAddress;
    }

    public void setBeneGender(String mBeneGender) {
        this.mBeneGender = mBeneGender;
    }

    public void setBeneId(Long mBeneId) {
        this.mBeneId = mBeneId;
    }

    public void setBeneMobile(Long mBeneMobile) {
        this.mBeneMobile = mBeneMobile;
    }

    public void setBeneName(String mBeneName) {
        this.mBeneName = mBeneName;
    }

    public void setBeneRefId(String mBeneRefId) {
        this.mBeneRefId = mBeneRefId;
    }

    public void setBranchName(String mBranchName) {
        this.mBranchName = mBranchName;
    }

    public void setIsDeletable(Long mIsDeletable) {
        this.mIsDeletable = mIsDeletable;
    }

    public void setIsVerified(Long mIsVerified) {
        this.mIsVerified = mIsVerified;
    }

    public void setPaymentMode(Long mPaymentMode) {
        this.mPaymentMode = mPaymentMode;
    }

    public void setPaymentModeTextual(String mPaymentModeTextual) {
        this.mPaymentModeTextual = mPaymentModeTextual;
    }

    public void setRelationship(String mRelationship) {
        this.mRelationship = mRelationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAccNo);
        dest.writeString(mBankBranchId);
        dest.writeString(mBankName);
        dest.writeString(mBeneAddress);
        dest.writeString(mBeneGender);
        // Byte 0 alone marks null, and byte 1 followed by the long marks a value. Writing the long
        // without its byte, or the byte without its long, throws the reader out of step for every
        // later field.
        if (mBeneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mBeneId);
        }
        if (mBeneMobile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mBeneMobile);
        }
        dest.writeString(mBeneName);
        dest.writeString(mBeneRefId);
        dest.writeString(mBranchName);
        // The three trailing Long fields use the same framing, one presence byte before each
        // value.
        if (mIsDeletable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mIsDeletable);
        }
        if (mIsVerified == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mIsVerified);
        }
        if (mPaymentMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mPaymentMode);
        }
        dest.writeString(mPaymentModeTextual);
        dest.writeString(mRelationship);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<IndoNepalBene> CREATOR = new Parcelable.Creator<IndoNepalBene>() {
        @Override
        public IndoNepalBene createFromParcel(Parcel in) {
            return new IndoNepalBene(in);
        }

        @Override
        public IndoNepalBene[] newArray(int size) {
            return new IndoNepalBene[size];
        }
    };
}

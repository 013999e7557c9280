/*
 * Models a beneficiary record that Gson maps from JSON keys and that can be passed between Android
 * components as a Parcel. Unlike EkoBene, its nullable Long fields are parcelled by hand: each is
 * written as a presence byte, 0 for null or 1 for a value, and a 1 is followed by the long itself.
 * writeToParcel and the Parcel constructor must walk all fifteen fields in the same order with the
 * same encoding per field, or every later field is read from the wrong position.
 */
package com.dranono.pay1.remit.entity;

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
     * Boxed Long so that a missing bene_id stays null; writeToParcel encodes that null with a
     * presence byte.
     */
    @SerializedName("bene_id")
    private Long mBeneId;
    /**
     * Stored as a Long, so it is a plain number, and any formatting in the source, such as a
     * leading zero or a separator, is not kept.
     */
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
    /**
     * payment_mode is a numeric code and payment_mode_textual is separate text. Nothing in this
     * class keeps the two consistent, so setting one does not update the other.
     */
    @SerializedName("payment_mode")
    private Long mPaymentMode;
    @SerializedName("payment_mode_textual")
    private String mPaymentModeTextual;
    @SerializedName("relationship")
    private String mRelationship;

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

    public void setAccNo(String accNo) {
        mAccNo = accNo;
    }

    public void setBankBranchId(String bankBranchId) {
        mBankBranchId = bankBranchId;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setBeneAddress(String beneAddress) {
        mBeneAddress = beneAddress;
    }

    public void setBeneGender(String beneGender) {
        mBeneGender = beneGender;
    }

    public void setBeneId(Long beneId) {
        mBeneId = beneId;
    }

    public void setBeneMobile(Long beneMobile) {
        mBeneMobile = beneMobile;
    }

    public void setBeneName(String beneName) {
        mBeneName = beneName;
    }

    public void setBeneRefId(String beneRefId) {
        mBeneRefId = beneRefId;
    }

    public void setBranchName(String branchName) {
        mBranchName = branchName;
    }

    public void setIsDeletable(Long isDeletable) {
        mIsDeletable = isDeletable;
    }

    public void setIsVerified(Long isVerified) {
        mIsVerified = isVerified;
    }

    public void setPaymentMode(Long paymentMode) {
        mPaymentMode = paymentMode;
    }

    public void setPaymentModeTextual(String paymentModeTextual) {
        mPaymentModeTextual = paymentModeTextual;
    }

    public void setRelationship(String relationship) {
        mRelationship = relationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, which handles null itself. Each Long is written as a flag
     * byte plus a value, because writeLong takes a primitive and unboxing a null Long would throw
     * a NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAccNo);
        dest.writeString(this.mBankBranchId);
        dest.writeString(this.mBankName);
        dest.writeString(this.mBeneAddress);
        dest.writeString(this.mBeneGender);
        // Example: mBeneId = 42 writes byte 1 and then long 42, while mBeneId = null writes only
        // byte 0. The reader must therefore check the byte before deciding whether a long follows.
        if (this.mBeneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mBeneId);
        }
        if (this.mBeneMobile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mBeneMobile);
        }
        dest.writeString(this.mBeneName);
        dest.writeString(this.mBeneRefId);
        dest.writeString(this.mBranchName);
        if (this.mIsDeletable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mIsDeletable);
        }
        if (this.mIsVerified == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mIsVerified);
        }
        if (this.mPaymentMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mPaymentMode);
        }
        dest.writeString(this.mPaymentModeTextual);
        dest.writeString(this.mRelationship);
    }

    /**
     * No-argument constructor that Gson can use and that callers use before setting fields.
     */
    public IndoNepalBene() {
    }

    /**
     * Mirrors writeToParcel step for step. Strings are read with readString, and each Long is read
     * as a flag byte followed by a long only when that byte is not 0.
     */
    public IndoNepalBene(Parcel in) {
        this.mAccNo = in.readString();
        this.mBankBranchId = in.readString();
        this.mBankName = in.readString();
        this.mBeneAddress = in.readString();
        this.mBeneGender = in.readString();
        // A 0 byte means null was written and no long follows; any other value means a long comes
        // next. Reading a long unconditionally here would shift every later field.
        if (in.readByte() == 0) {
            this.mBeneId = null;
        } else {
            this.mBeneId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.mBeneMobile = null;
        } else {
            this.mBeneMobile = in.readLong();
        }
        this.mBeneName = in.readString();
        this.mBeneRefId = in.readString();
        this.mBranchName = in.readString();
        if (in.readByte() == 0) {
            this.mIsDeletable = null;
        } else {
            this.mIsDeletable = in.readLong();
        }
        if (in.readByte() == 0) {
            this.mIsVerified = null;
        } else {
            this.mIsVerified = in.readLong();
        }
        if (in.readByte() == 0) {
            this.mPaymentMode = null;
        } else {
            this.mPaymentMode = in.readLong();
        }
        this.mPaymentModeTextual = in.readString();
        this.mRelationship = in.readString();
    }

    /**
     * Android finds this field by its exact name to rebuild IndoNepalBene from a Parcel; newArray
     * returns an array of null slots for parcelled arrays.
     */
    public static final Parcelable.Creator<IndoNepalBene> CREATOR = new Parcelable.Creator<IndoNepalBene>() {
        @Override
        public IndoNepalBene createFromParcel(Parcel source) {
            return new IndoNepalBene(source);
        }

        @Override
        public IndoNepalBene[] newArray(int size) {
            return new IndoNepalBene[size];
        }
    };
}

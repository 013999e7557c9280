/*
 * Models one remittance transaction as Gson decodes it from JSON and flattens it to an Android
 * Parcel. Text fields are Strings, and numeric ones are boxed Double or Long so a missing JSON key
 * stays null instead of becoming zero. Because Parcel has no null form for primitives, every boxed
 * field is written as a presence byte followed by the value only when it is non-null, and the
 * Parcel constructor reads the same sequence back. The writer and the reader walk the 24 fields in
 * one shared order, so any field added or moved has to change in both places.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndoNepalTransaction implements Parcelable {

    /**
     * Each SerializedName key must match the server response exactly; Gson leaves a field null
     * when its key is absent, and the boxed types keep that null apart from a real zero.
     */
    @SerializedName("acc_no")
    private String mAccNo;

    @SerializedName("amount")
    private Double mAmount;

    @SerializedName("bank_name")
    private String mBankName;

    /**
     * Both mobile numbers are held as Long, so they go through the presence-byte path and take
     * eight bytes in the parcel when present.
     */
    @SerializedName("bene_mobile")
    private Long mBeneMobile;

    @SerializedName("bene_name")
    private String mBeneName;

    @SerializedName("branch_name")
    private String mBranchName;

    @SerializedName("commission")
    private Double mCommission;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("gross_amount")
    private Double mGrossAmount;

    /**
     * The charge is a String but the status is a Long, so only the status gets a presence byte
     * when parcelled.
     */
    @SerializedName("pay1_charge")
    private String mPay1Charge;

    @SerializedName("pay1_status")
    private Long mPay1Status;

    @SerializedName("pin_no")
    private String mPinNo;

    @SerializedName("reason")
    private String mReason;

    @SerializedName("remarks")
    private String mRemarks;

    @SerializedName("remittance_reason")
    private String mRemittanceReason;

    @SerializedName("remitter_mobile")
    private Long mRemitterMobile;

    @SerializedName("remitter_name")
    private String mRemitterName;

    @SerializedName("status_text")
    private String mStatusText;

    @SerializedName("transaction_date")
    private String mTransactionDate;

    @SerializedName("transaction_type")
    private String mTransactionType;

    @SerializedName("txn_id")
    private Long mTxnId;

    @SerializedName("vendor_exchange_rate")
    private String mVendorExchangeRate;

    @SerializedName("vendor_payout_amount")
    private Double mVendorPayoutAmount;


    /**
     * Rebuilds the object by reading values in the exact order writeToParcel wrote them, so each
     * read consumes what the matching write produced.
     */
    public IndoNepalTransaction(Parcel in) {
        mAccNo = in.readString();
        // A byte of 0 means the writer had null and nothing follows; anything else means a double
        // follows. For example, an amount of 1500.0 was written as 1 then 1500.0, so this reads 1
        // and then 1500.0, and the next read is the bank name.
        if (in.readByte() == 0) {
            mAmount = null;
        } else {
            mAmount = in.readDouble();
        }
        mBankName = in.readString();
        // Same presence-byte scheme for a Long: a 0 skips the readLong, so no bytes are consumed
        // for a null mobile.
        if (in.readByte() == 0) {
            mBeneMobile = null;
        } else {
            mBeneMobile = in.readLong();
        }
        mBeneName = in.readString();
        mBranchName = in.readString();
        if (in.readByte() == 0) {
            mCommission = null;
        } else {
            mCommission = in.readDouble();
        }
        mCreatedAt = in.readString();
        if (in.readByte() == 0) {
            mGrossAmount = null;
        } else {
            mGrossAmount = in.readDouble();
        }
        // Pay1 charge is a plain string and is read with no presence byte, unlike the pay1 status
        // Long that follows it.
        mPay1Charge = in.readString();
        if (in.readByte() == 0) {
            mPay1Status = null;
        } else {
            mPay1Status = in.readLong();
        }
        mPinNo = in.readString();
        mReason = in.readString();
        mRemarks = in.readString();
        mRemittanceReason = in.readString();
        if (in.readByte() == 0) {
            mRemitterMobile = null;
        } else {
            mRemitterMobile = in.readLong();
        }
        mRemitterName = in.readString();
        mStatusText = in.readString();
        mTransactionDate = in.readString();
        mTransactionType = in.readString();
        // The transaction id takes the same null-or-value path as the other Long fields, so a
        // transaction parcelled before its id was known comes back with a null id.
        if (in.readByte() == 0) {
            mTxnId = null;
        } else {
            mTxnId = in.readLong();
        }
        mVendorExchangeRate = in.readString();
        // Last field read; the parcel must have been written by writeToParcel with the same field
        // list, or this reads past or short of the data.
        if (in.readByte() == 0) {
            mVendorPayoutAmount = null;
        } else {
            mVendorPayoutAmount = in.readDouble();
        }
    }

    /**
     * Android finds this static field by name when unparcelling; both methods only forward to the
     * Parcel constructor or allocate an array.
     */
    public static final Creator<IndoNepalTransaction> CREATOR = new Creator<IndoNepalTransaction>() {
        @Override
        public IndoNepalTransaction createFromParcel(Parcel in) {
            return new IndoNepalTransaction(in);
        }

        @Override
        public IndoNepalTransaction[] newArray(int size) {
            return new IndoNepalTransaction[size];
        }
    };

    public String getAccNo() {
        return mAccNo;
    }

    /**
     * Numeric getters return the boxed value, which may be null; assigning it straight to a
     * primitive double or long throws NullPointerException when the field was absent.
     */
    public Double getAmount() {
        return mAmount;
    }

    public String getBankName() {
        return mBankName;
    }

    public Long getBeneMobile() {
        return mBeneMobile;
    }

    public String getBeneName() {
        return mBeneName;
    }

    public String getBranchName() {
        return mBranchName;
    }

    public Double getCommission() {
        return mCommission;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Double getGrossAmount() {
        return mGrossAmount;
    }

    public String getPay1Charge() {
        return mPay1Charge;
    }

    public Long getPay1Status() {
        return mPay1Status;
    }

    public String getPinNo() {
        return mPinNo;
    }

    public String getReason() {
        return mReason;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public String getRemittanceReason() {
        return mRemittanceReason;
    }

    public Long getRemitterMobile() {
        return mRemitterMobile;
    }

    public String getRemitterName() {
        return mRemitterName;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public String getTransactionDate() {
        return mTransactionDate;
    }

    public String getTransactionType() {
        return mTransactionType;
    }

    public Long getTxnId() {
        return mTxnId;
    }

    public String getVendorExchangeRate() {
        return mVendorExchangeRate;
    }

    public Double getVendorPayoutAmount() {
        return mVendorPayoutAmount;
    }

    /**
     * Setters store the value as given, null included; writeToParcel then encodes a null numeric
     * field as a single 0 byte.
     */
    public void setAccNo(String accNo) {
        mAccNo = accNo;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setBeneMobile(Long beneMobile) {
        mBeneMobile = beneMobile;
    }

    public void setBeneName(String beneName) {
        mBeneName = beneName;
    }

    public void setBranchName(String branchName) {
        mBranchName = branchName;
    }

    public void setCommission(Double commission) {
        mCommission = commission;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setGrossAmount(Double grossAmount) {
        mGrossAmount = grossAmount;
    }

    public void setPay1Charge(String pay1Charge) {
        mPay1Charge = pay1Charge;
    }

    public void setPay1Status(Long pay1Status) {
        mPay1Status = pay1Status;
    }

    public void setPinNo(String pinNo) {
        mPinNo = pinNo;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public void setRemittanceReason(String remittanceReason) {
        mRemittanceReason = remittanceReason;
    }

    public void setRemitterMobile(Long remitterMobile) {
        mRemitterMobile = remitterMobile;
    }

    public void setRemitterName(String remitterName) {
        mRemitterName = remitterName;
    }

    public void setStatusText(String statusText) {
        mStatusText = statusText;
    }

    public void setTransactionDate(String transactionDate) {
        mTransactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        mTransactionType = transactionType;
    }

    public void setTxnId(Long txnId) {
        mTxnId = txnId;
    }

    public void setVendorExchangeRate(String vendorExchangeRate) {
        mVendorExchangeRate = vendorExchangeRate;
    }

    public void setVendorPayoutAmount(Double vendorPayoutAmount) {
        mVendorPayoutAmount = vendorPayoutAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the order the Parcel constructor reads them, with a presence byte in
     * front of every boxed numeric field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mAccNo);
        // For a null amount only the byte 0 is written, so the next thing in the parcel is the
        // bank name string; for 1500.0 it writes 1 then the double.
        if (mAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(mAmount);
        }
        parcel.writeString(mBankName);
        if (mBeneMobile == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(mBeneMobile);
        }
        parcel.writeString(mBeneName);
        parcel.writeString(mBranchName);
        if (mCommission == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(mCommission);
        }
        parcel.writeString(mCreatedAt);
        if (mGrossAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(mGrossAmount);
        }
        parcel.writeString(mPay1Charge);
        // The status Long follows the charge string and is guarded the same way, so a null status
        // costs one byte.
        if (mPay1Status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(mPay1Status);
        }
        parcel.writeString(mPinNo);
        parcel.writeString(mReason);
        parcel.writeString(mRemarks);
        parcel.writeString(mRemittanceReason);
        if (mRemitterMobile == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(mRemitterMobile);
        }
        parcel.writeString(mRemitterName);
        parcel.writeString(mStatusText);
        parcel.writeString(mTransactionDate);
        parcel.writeString(mTransactionType);
        if (mTxnId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(mTxnId);
        }
        parcel.writeString(mVendorExchangeRate);
        // The vendor payout amount closes the sequence; its byte and value must stay last to match
        // the final read in the constructor.
        if (mVendorPayoutAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(mVendorPayoutAmount);
        }
    }
}

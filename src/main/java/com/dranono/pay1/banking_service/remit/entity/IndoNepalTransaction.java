/*
 * Holds one transaction record with amounts, remitter and beneficiary details, bank, status and
 * date fields. Gson fills the private fields from the JSON keys named in @SerializedName, and
 * callers read and change them through plain getters and setters. The object also travels between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * field order, which is alphabetical by accessor name rather than declaration order, so they must
 * be changed together. String fields go into the parcel as they are, while each boxed Double or
 * Long field is preceded by a presence byte so that null survives the round trip.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IndoNepalTransaction implements Parcelable {
    /**
     * Numeric fields are boxed, so a key missing from the JSON leaves the field null rather than
     * 0. The presence bytes in the parcel code keep that difference.
     */
    @SerializedName("amount")
    private Double mAmount;
    @SerializedName("status_text")
    private String mStatusText;
    @SerializedName("reason")
    private String mReason;
    @SerializedName("remittance_reason")
    private String mRemittanceReason;
    @SerializedName("txn_id")
    private Long mTxnId;
    @SerializedName("commission")
    private Double mCommission;
    @SerializedName("pay1_status")
    private Long mPay1Status;
    @SerializedName("bene_name")
    private String mBeneName;
    @SerializedName("acc_no")
    private String mAccNo;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("bene_mobile")
    private Long mBeneMobile;
    @SerializedName("transaction_date")
    private String mTransactionDate;
    @SerializedName("gross_amount")
    private Double mGrossAmount;
    @SerializedName("remitter_name")
    private String mRemitterName;
    /**
     * Held as a String, unlike the Double amount and commission fields, so it is written with
     * writeString and needs no presence byte.
     */
    @SerializedName("pay1_charge")
    private String mPay1Charge;
    @SerializedName("pin_no")
    private String mPinNo;
    @SerializedName("branch_name")
    private String mBranchName;
    @SerializedName("vendor_payout_amount")
    private Double mVendorPayoutAmount;
    @SerializedName("remarks")
    private String mRemarks;
    @SerializedName("bank_name")
    private String mBankName;
    @SerializedName("remitter_mobile")
    private Long mRemitterMobile;
    @SerializedName("vendor_exchange_rate")
    private String mVendorExchangeRate;
    @SerializedName("transaction_type")
    private String mTransactionType;

    /**
     * The getters and setters below do no conversion or checking. A getter returns null for any
     * field that the JSON or the parcel left unset.
     */
    public String getAccNo() {
        return mAccNo;
    }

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

    public void setAccNo(String mAccNo) {
        this.mAccNo = mAccNo;
    }

    public void setAmount(Double mAmount) {
        this.mAmount = mAmount;
    }

    public void setBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setBeneMobile(Long mBeneMobile) {
        this.mBeneMobile = mBeneMobile;
    }

    public void setBeneName(String mBeneName) {
        this.mBeneName = mBeneName;
    }

    public void setBranchName(String mBranchName) {
        this.mBranchName = mBranchName;
    }

    public void setCommission(Double mCommission) {
        this.mCommission = mCommission;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setGrossAmount(Double mGrossAmount) {
        this.mGrossAmount = mGrossAmount;
    }

    public void setPay1Charge(String mPay1Charge) {
        this.mPay1Charge = mPay1Charge;
    }

    public void setPay1Status(Long mPay1Status) {
        this.mPay1Status = mPay1Status;
    }

    public void setPinNo(String mPinNo) {
        this.mPinNo = mPinNo;
    }

    public void setReason(String mReason) {
        this.mReason = mReason;
    }

    public void setRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setRemittanceReason(String mRemittanceReason) {
        this.mRemittanceReason = mRemittanceReason;
    }

    public void setRemitterMobile(Long mRemitterMobile) {
        this.mRemitterMobile = mRemitterMobile;
    }

    public void setRemitterName(String mRemitterName) {
        this.mRemitterName = mRemitterName;
    }

    public void setStatusText(String mStatusText) {
        this.mStatusText = mStatusText;
    }

    public void setTransactionDate(String mTransactionDate) {
        this.mTransactionDate = mTransactionDate;
    }

    public void setTransactionType(String mTransactionType) {
        this.mTransactionType = mTransactionType;
    }

    public void setTxnId(Long mTxnId) {
        this.mTxnId = mTxnId;
    }

    public void setVendorExchangeRate(String mVendorExchangeRate) {
        this.mVendorExchangeRate = mVendorExchangeRate;
    }

    public void setVendorPayoutAmount(Double mVendorPayoutAmount) {
        this.mVendorPayoutAmount = mVendorPayoutAmount;
    }


    /**
     * Returns 0 because no field holds a file descriptor; Android reads this value as a bitmask of
     * special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns it again, so String fields need no
        // presence byte.
        parcel.writeString(mAccNo);
        // Presence byte: 0 means null and nothing follows; 1 means the value follows. For example,
        // mAmount = 250.0 writes byte 1 and then the double 250.0, while null writes only byte 0.
        if (mAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(mAmount);
        }
        parcel.writeString(mBankName);
        // The same flag scheme applies to Long fields: byte 1 is followed by writeLong, and byte 0
        // stands alone.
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
        // mTxnId sits near the end of the sequence, after the four transaction strings, not in
        // declaration order.
        if (mTxnId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(mTxnId);
        }
        parcel.writeString(mVendorExchangeRate);
        // Last entry. A new field has to be added here and at the matching point in the
        // constructor, with the same flag handling.
        if (mVendorPayoutAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(mVendorPayoutAmount);
        }

    }

    /**
     * Rebuilds the object by reading in exactly the order that writeToParcel wrote. Skipping a
     * flag, or reading a flag where a string was written, shifts every later read and leaves later
     * fields with wrong values.
     */
    public IndoNepalTransaction(Parcel in) {
        this.mAccNo = in.readString();
        // A 0 flag means null was written and no double follows, so the value read is skipped. For
        // example, the bytes 1 then 250.0 give mAmount = 250.0, and a lone 0 gives null.
        if (in.readByte() == 0) {
            this.mAmount = null;
        } else {
            this.mAmount = in.readDouble();
        }
        this.mBankName = in.readString();
        if (in.readByte() == 0) {
            this.mBeneMobile = null;
        } else {
            this.mBeneMobile = in.readLong();
        }
        this.mBeneName = in.readString();
        this.mBranchName = in.readString();
        if (in.readByte() == 0) {
            this.mCommission = null;
        } else {
            this.mCommission = in.readDouble();
        }
        this.mCreatedAt = in.readString();
        if (in.readByte() == 0) {
            this.mGrossAmount = null;
        } else {
            this.mGrossAmount = in.readDouble();
        }
        this.mPay1Charge = in.readString();
        if (in.readByte() == 0) {
            this.mPay1Status = null;
        } else {
            this.mPay1Status = in.readLong();
        }
        this.mPinNo = in.readString();
        this.mReason = in.readString();
        this.mRemarks = in.readString();
        this.mRemittanceReason = in.readString();
        if (in.readByte() == 0) {
            this.mRemitterMobile = null;
        } else {
            this.mRemitterMobile = in.readLong();
        }
        this.mRemitterName = in.readString();
        this.mStatusText = in.readString();
        this.mTransactionDate = in.readString();
        this.mTransactionType = in.readString();
        if (in.readByte() == 0) {
            this.mTxnId = null;
        } else {
            this.mTxnId = in.readLong();
        }
        this.mVendorExchangeRate = in.readString();
        // Final read, matching the last write in writeToParcel.
        if (in.readByte() == 0) {
            this.mVendorPayoutAmount = null;
        } else {
            this.mVendorPayoutAmount = in.readDouble();
        }

    }

    /**
     * Android looks up this static field by name to unparcel the class. createFromParcel hands the
     * parcel to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<IndoNepalTransaction> CREATOR
            = new Creator<IndoNepalTransaction>() {
        @Override
        public IndoNepalTransaction createFromParcel(Parcel parcel) {
            return new IndoNepalTransaction(parcel);
        }

        @Override
        public IndoNepalTransaction[] newArray(int i) {
            return new IndoNepalTransaction[i];
        }
    };

}

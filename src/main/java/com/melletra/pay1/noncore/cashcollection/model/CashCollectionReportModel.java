/*
 * Holds one row of a cash-collection report: amount, biller, customer, agent, status and
 * transaction identifiers, filled by Gson from the JSON keys given in @SerializedName. The same
 * object can be sent between Android components as a Parcelable. writeToParcel and the public
 * Parcel constructor walk the fields in one fixed sequence, and CREATOR builds instances and
 * arrays from a Parcel.
 */
package com.melletra.pay1.noncore.cashcollection.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CashCollectionReportModel implements Parcelable {

    /**
     * A boxed Float, so a missing amount stays null instead of becoming 0.
     */
    @SerializedName("amount")
    private Float mAmount;
    @SerializedName("biller_name")
    private String mBillerName;
    /**
     * Both created_at and transaction_date are kept as the text the JSON supplies; no parsing
     * happens in this class.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * The JSON key cc_agent_id maps to this field; its getter and setter are named getmAgentId and
     * setmAgentId.
     */
    @SerializedName("cc_agent_id")
    private String mAgentId;
    @SerializedName("customer_mobile")
    private String mCustomerMobile;
    @SerializedName("customer_name")
    private String mCustomerName;
    @SerializedName("image_url")
    private String mImageUrl;
    /**
     * A boxed Long, so an absent status stays null rather than 0.
     */
    @SerializedName("pay1_status")
    private Long mPay1Status;
    @SerializedName("remarks")
    private String mRemarks;
    @SerializedName("status_text")
    private String mStatusText;
    @SerializedName("transaction_date")
    private String mTransactionDate;
    @SerializedName("transaction_id")
    private String mTransactionId;
    @SerializedName("unique_ref_id")
    private String mUniqueRefId;

    @SerializedName("show_txn_id")
    private String mShowTxnId;

    @SerializedName("show_order_id")
    private Long mShowOrderId;

    public CashCollectionReportModel() {
    }

    public Float getAmount() {
        return mAmount;
    }

    public void setAmount(Float amount) {
        mAmount = amount;
    }

    public String getBillerName() {
        return mBillerName;
    }

    public void setBillerName(String billerName) {
        mBillerName = billerName;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getCustomerMobile() {
        return mCustomerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        mCustomerMobile = customerMobile;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public Long getPay1Status() {
        return mPay1Status;
    }

    public void setPay1Status(Long pay1Status) {
        mPay1Status = pay1Status;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public void setStatusText(String statusText) {
        mStatusText = statusText;
    }

    public String getTransactionDate() {
        return mTransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        mTransactionDate = transactionDate;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    public String getUniqueRefId() {
        return mUniqueRefId;
    }

    public void setUniqueRefId(String uniqueRefId) {
        mUniqueRefId = uniqueRefId;
    }

    public String getmShowTxnId() {
        return mShowTxnId;
    }

    public void setmShowTxnId(String mShowTxnId) {
        this.mShowTxnId = mShowTxnId;
    }

    public Long getmShowOrderId() {
        return mShowOrderId;
    }

    public void setmShowOrderId(Long mShowOrderId) {
        this.mShowOrderId = mShowOrderId;
    }

    public String getmAgentId() {
        return mAgentId;
    }

    public void setmAgentId(String mAgentId) {
        this.mAgentId = mAgentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable numbers get a leading presence byte, 0 for null and 1 when the value follows,
        // because writeFloat and writeLong cannot carry null. Strings need no byte because
        // writeString accepts null.
        if (mAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(mAmount);
        }
        dest.writeString(mBillerName);
        dest.writeString(mCreatedAt);
        dest.writeString(mAgentId);
        dest.writeString(mCustomerMobile);
        dest.writeString(mCustomerName);
        dest.writeString(mImageUrl);
        // The second flagged value sits between the image URL and the remarks. Moving it in one
        // method but not the other would shift every later read.
        if (mPay1Status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(mPay1Status);
        }
        dest.writeString(mRemarks);
        dest.writeString(mStatusText);
        dest.writeString(mTransactionDate);
        dest.writeString(mTransactionId);
        dest.writeString(mUniqueRefId);
    }

    /**
     * Reads a flagged Float, six strings, a flagged Long and five strings, mirroring
     * writeToParcel. Unlike Biller's Parcel constructor, this one is public.
     */
    public CashCollectionReportModel(Parcel in) {
        // A zero byte means writeToParcel found mAmount null, so no float follows and the next
        // read is the biller name string.
        if (in.readByte() == 0) {
            mAmount = null;
        } else {
            mAmount = in.readFloat();
        }
        mBillerName = in.readString();
        mCreatedAt = in.readString();
        mAgentId = in.readString();
        mCustomerMobile = in.readString();
        mCustomerName = in.readString();
        mImageUrl = in.readString();
        if (in.readByte() == 0) {
            mPay1Status = null;
        } else {
            mPay1Status = in.readLong();
        }
        mRemarks = in.readString();
        mStatusText = in.readString();
        mTransactionDate = in.readString();
        mTransactionId = in.readString();
        mUniqueRefId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. newArray only allocates an array of the given size,
     * with every slot null.
     */
    public static final Parcelable.Creator<CashCollectionReportModel> CREATOR = new Parcelable.Creator<CashCollectionReportModel>() {
        @Override
        public CashCollectionReportModel createFromParcel(Parcel in) {
            return new CashCollectionReportModel(in);
        }

        @Override
        public CashCollectionReportModel[] newArray(int size) {
            return new CashCollectionReportModel[size];
        }
    };

}

/*
 * Carries one biller linked to a customer. Gson fills it from JSON through the @SerializedName
 * keys, and Android passes it between components through Parcelable. writeToParcel and the private
 * Parcel constructor must handle fields in the same order, and outside the class only CREATOR can
 * rebuild one from a Parcel.
 */
package com.melletra.pay1.noncore.cashcollection.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Biller implements Parcelable {

    @SerializedName("biller_id")
    private Long mBillerId;
    @SerializedName("customer_id")
    private Long mCustomerId;
    @SerializedName("customer_name")
    private String mCustomerName;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @SerializedName("fetch_bill_params")
    private String mFetchBillParams;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("name")
    private String mCompanyName;
    @SerializedName("unique_ref_id")
    private String mUniqueRefId;

    public Biller() {}

    public Long getBillerId() {
        return mBillerId;
    }

    public void setBillerId(Long billerId) {
        mBillerId = billerId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public Long getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(Long customerId) {
        mCustomerId = customerId;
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

    public String getFetchBillParams() {
        return mFetchBillParams;
    }

    public void setFetchBillParams(String fetchBillParams) {
        this.mFetchBillParams = fetchBillParams;
    }

    public String getmUniqueRefId() {
        return mUniqueRefId;
    }

    public void setmUniqueRefId(String mUniqueRefId) {
        this.mUniqueRefId = mUniqueRefId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Long is preceded by a presence byte because writeLong cannot carry null: 0
        // means null, and 1 means a long follows.
        if (mBillerId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(mBillerId);
        }
        if (mCustomerId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(mCustomerId);
        }
        // writeString accepts null itself, so the string fields need no flag.
        dest.writeString(mCustomerName);
        dest.writeString(mFetchBillParams);
        dest.writeString(mImageUrl);
        dest.writeString(mCompanyName);
        dest.writeString(mUniqueRefId);
    }

    /**
     * Reads in exactly the order writeToParcel writes: two flagged Longs, then five strings. A new
     * field has to be added at the same position in both methods.
     */
    private Biller(Parcel in) {
        if (in.readByte() == 0) {
            mBillerId = null;
        } else {
            mBillerId = in.readLong();
        }
        if (in.readByte() == 0) {
            mCustomerId = null;
        } else {
            mCustomerId = in.readLong();
        }
        mCustomerName = in.readString();
        mFetchBillParams = in.readString();
        mImageUrl = in.readString();
        mCompanyName = in.readString();
        mUniqueRefId = in.readString();
    }

    /**
     * Customer passes this CREATOR to createTypedArrayList to rebuild its list of billers.
     */
    public static final Creator<Biller> CREATOR = new Creator<Biller>() {
        @Override
        public Biller createFromParcel(Parcel in) {
            return new Biller(in);
        }

        @Override
        public Biller[] newArray(int size) {
            return new Biller[size];
        }
    };

}

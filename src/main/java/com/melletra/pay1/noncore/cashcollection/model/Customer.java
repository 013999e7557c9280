/*
 * Holds a customer's id, mobile number and list of Biller objects. Gson fills it from JSON, and it
 * is passed between Android components as a Parcelable whose write and read steps follow the same
 * order.
 */
package com.melletra.pay1.noncore.cashcollection.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Customer implements Parcelable {

    @SerializedName("billers")
    private List<Biller> mBillers;
    @SerializedName("customer_id")
    private Long mCustomerId;
    @SerializedName("mobile")
    private String mMobile;

    public Customer() {
    }

    public List<Biller> getBillers() {
        return mBillers;
    }

    public void setBillers(List<Biller> billers) {
        mBillers = billers;
    }

    public Long getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(Long customerId) {
        mCustomerId = customerId;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each Biller through its own writeToParcel. A null list is recorded
        // as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(mBillers);
        // Uses the same presence-byte scheme as Biller: 0 for a null id, or 1 followed by the
        // long.
        if (mCustomerId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(mCustomerId);
        }
        dest.writeString(mMobile);
    }

    public Customer(Parcel in) {
        // The list is read first because it was written first; Biller.CREATOR rebuilds each
        // element.
        mBillers = in.createTypedArrayList(Biller.CREATOR);
        if (in.readByte() == 0) {
            mCustomerId = null;
        } else {
            mCustomerId = in.readLong();
        }
        mMobile = in.readString();
    }

    public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

}

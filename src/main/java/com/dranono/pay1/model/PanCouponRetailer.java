/*
 * Retailer record holding coupons, name, mobile, shop name, position and a currentRetailer value,
 * mapped from JSON keys by Gson and able to be written to and rebuilt from an Android Parcel. The
 * Parcel constructor and writeToParcel share one field order, which both must keep.
 */
package com.dranono.pay1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PanCouponRetailer implements Parcelable {

    /**
     * Empty instance for Gson or callers to fill through the setters.
     */
    public PanCouponRetailer() {
    }

    /**
     * Android rebuilds instances from a Parcel through this static field, which must be named
     * CREATOR; it delegates to the Parcel constructor and sizes arrays for batches.
     */
    public static final Creator<PanCouponRetailer> CREATOR = new Creator<PanCouponRetailer>() {
        @Override
        public PanCouponRetailer createFromParcel(Parcel source) {
            return new PanCouponRetailer(source);
        }

        @Override
        public PanCouponRetailer[] newArray(int size) {
            return new PanCouponRetailer[size];
        }
    };
    @SerializedName("coupons")
    private String coupons;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("position")
    private int position;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("current_retailer")
    private int currentRetailer;

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getCurrentRetailer() {
        return currentRetailer;
    }

    public void setCurrentRetailer(int currentRetailer) {
        this.currentRetailer = currentRetailer;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order, strings and ints interleaved: coupons, name, mobile,
     * position, shopName, currentRetailer. Parcels carry no field names, so the Parcel constructor
     * must read in exactly this order, and a new field must be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coupons);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.position);
        dest.writeString(this.shopName);
        dest.writeInt(this.currentRetailer);
    }

    /**
     * Reads back in the order writeToParcel wrote; any mismatch would put values in the wrong
     * fields or read string data as ints.
     */
    public PanCouponRetailer(Parcel in) {
        this.coupons = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.position = in.readInt();
        this.shopName = in.readString();
        this.currentRetailer = in.readInt();
    }
}

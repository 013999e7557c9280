/*
 * Holds one redeemed coupon as Gson maps it from JSON keys such as "c_id", "voucher_code" and
 * "tokens", and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order, because a Parcel is read back
 * positionally. Each Long field is written as a presence byte followed by the value only when
 * non-null, so nulls survive the round trip. CREATOR is what Android uses to rebuild instances and
 * arrays from a Parcel.
 */
package com.dranono.pay1.lib.token.model.historycouponmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponHistory implements Parcelable {

    @SerializedName("c_id")
    private Long mCId;
    @SerializedName("color")
    private String mColor;
    @SerializedName("coupon")
    private String mCoupon;
    @SerializedName("coupon_expiry_time")
    private String mCouponExpiryTime;
    @SerializedName("ct_id")
    private Long mCtId;
    @SerializedName("date")
    private String mDate;
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("flat")
    private String flat;
    @SerializedName("id")
    private Long mId;
    @SerializedName("image_bg_url")
    private String mImageBgUrl;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("sub_title")
    private String mSubTitle;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("tokens")
    private Long mTokens;
    @SerializedName("type")
    private String mType;
    @SerializedName("voucher_code")
    private String mVoucherCode;

    /**
     * Reads fields in the same sequence writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read onto the wrong data.
     */
    public CouponHistory(Parcel in) {
        // A flag byte of 0 means the Long was null and no long follows, so nothing further is read
        // for this field; any other value means a long comes next.
        if (in.readByte() == 0) {
            mCId = null;
        } else {
            mCId = in.readLong();
        }
        mColor = in.readString();
        mCoupon = in.readString();
        mCouponExpiryTime = in.readString();
        if (in.readByte() == 0) {
            mCtId = null;
        } else {
            mCtId = in.readLong();
        }
        mDate = in.readString();
        mDesc = in.readString();
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        mImageBgUrl = in.readString();
        mImageUrl = in.readString();
        mSubTitle = in.readString();
        mTitle = in.readString();
        if (in.readByte() == 0) {
            mTokens = null;
        } else {
            mTokens = in.readLong();
        }
        mType = in.readString();
        mVoucherCode = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object from a Parcel, and calls newArray to
     * allocate a typed array of the requested size, with all entries null.
     */
    public static final Creator<CouponHistory> CREATOR = new Creator<CouponHistory>() {
        @Override
        public CouponHistory createFromParcel(Parcel in) {
            return new CouponHistory(in);
        }

        @Override
        public CouponHistory[] newArray(int size) {
            return new CouponHistory[size];
        }
    };

    public Long getCId() {
        return mCId;
    }

    public String getColor() {
        return mColor;
    }

    public String getCoupon() {
        return mCoupon;
    }

    public String getCouponExpiryTime() {
        return mCouponExpiryTime;
    }

    public Long getCtId() {
        return mCtId;
    }

    public String getDate() {
        return mDate;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getFlat() {
        return flat;
    }

    public Long getId() {
        return mId;
    }

    public String getImageBgUrl() {
        return mImageBgUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public Long getTokens() {
        return mTokens;
    }

    public String getType() {
        return mType;
    }

    public String getVoucherCode() {
        return mVoucherCode;
    }

    public void setCId(Long cId) {
        mCId = cId;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public void setCoupon(String coupon) {
        mCoupon = coupon;
    }

    public void setCouponExpiryTime(String couponExpiryTime) {
        mCouponExpiryTime = couponExpiryTime;
    }

    public void setCtId(Long ctId) {
        mCtId = ctId;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setImageBgUrl(String imageBgUrl) {
        mImageBgUrl = imageBgUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTokens(Long tokens) {
        mTokens = tokens;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setVoucherCode(String voucherCode) {
        mVoucherCode = voucherCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: mCId = 42 writes byte 1 then long 42; a null mCId writes only byte 0, which the
        // constructor turns back into null. Strings go through writeString, which also accepts
        // null.
        if (mCId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mCId);
        }
        dest.writeString(mColor);
        dest.writeString(mCoupon);
        dest.writeString(mCouponExpiryTime);
        if (mCtId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mCtId);
        }
        dest.writeString(mDate);
        dest.writeString(mDesc);
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeString(mImageBgUrl);
        dest.writeString(mImageUrl);
        dest.writeString(mSubTitle);
        dest.writeString(mTitle);
        if (mTokens == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mTokens);
        }
        dest.writeString(mType);
        dest.writeString(mVoucherCode);
    }
}

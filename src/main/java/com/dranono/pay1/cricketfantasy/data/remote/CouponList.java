/*
 * Wraps a coupon response: token and status strings, an error code string and the list of coupons.
 * Four lookups find one of two coupons by its exact coupon text. Each scans the list in order and
 * returns the first match's id as a string or its token count, or null when the list is null or
 * nothing matches. Only status and the coupon list go through a Parcel, so tokens and errCode are
 * null on the copy.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponList extends ErrorCodeResponse implements Parcelable {

    private String tokens;
    private String status;
    /**
     * Kept apart from the inherited err_code int that isSessionTimeOut reads; the getter and
     * setter here touch only this string.
     */
    private String errCode;
    private List<Coupon> coupons;

    public final static Parcelable.Creator<CouponList> CREATOR = new Creator<CouponList>() {


        public CouponList createFromParcel(Parcel in) {
            return new CouponList(in);
        }

        public CouponList[] newArray(int size) {
            return (new CouponList[size]);
        }

    };

    public CouponList() {
    }

    /**
     * Looks for the coupon whose text is exactly "After Free Trails". The match is case-sensitive
     * and the first match wins.
     */
    public String getContextCouponId() {
        if(coupons != null)
        {
            for(Coupon coupon:coupons)
            {
                if(coupon.getCoupon().equals("After Free Trails"))
                {
                    return coupon.getCId().toString();
                }

            }
        }
        return null;
    }

    /**
     * Runs the same search as getContextCouponId but returns the token count, which is itself null
     * if the entry has no tokens value.
     */
    public Integer getContextCouponToken() {
        if(coupons != null)
        {
            for(Coupon coupon:coupons)
            {
                if(coupon.getCoupon().equals("After Free Trails"))
                {
                    return coupon.getTokens();
                }

            }
        }
        return null;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public String getErrCode() {
        return errCode;
    }

    /**
     * Runs the same scan for the text "Play Again". The id and token lookups are separate loops,
     * and both return values from the same first matching entry.
     */
    public String getPlayAgainCouponId() {
        if(coupons != null)
        {
            for(Coupon coupon:coupons)
            {
                if(coupon.getCoupon().equals("Play Again"))
                {
                    return coupon.getCId().toString();
                }

            }
        }
        return null;
    }

    public Integer getPlayAgainCouponToken() {
        if(coupons != null)
        {
            for(Coupon coupon:coupons)
            {
                if(coupon.getCoupon().equals("Play Again"))
                {
                    return coupon.getTokens();
                }

            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

    public String getTokens() {
        return tokens;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokens(String tokens) {
        this.tokens = tokens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status and then coupons; the Parcel constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(coupons);
    }

    public CouponList(Parcel in) {
        this.status = in.readString();
        this.coupons = in.createTypedArrayList(Coupon.CREATOR);
    }
}

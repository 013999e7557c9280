/*
 * Holds one coupon entry: its ids, type, code text, data and token count, mapped from the
 * annotated JSON keys. Expose marks every field for a Gson instance that handles only exposed
 * fields. The Parcel constructor and writeToParcel move the six fields with readValue and
 * writeValue in the same order, which keeps null Integer and String values intact. CouponList
 * finds coupons by their coupon text and reads the id and tokens of the match.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon implements Parcelable {

    @SerializedName("c_id")
    @Expose
    private Integer cId;
    @SerializedName("ct_id")
    @Expose
    private Integer ctId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coupon")
    @Expose
    private String coupon;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("tokens")
    @Expose
    private Integer tokens;

    public final static Parcelable.Creator<Coupon> CREATOR = new Creator<Coupon>() {


        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        public Coupon[] newArray(int size) {
            return (new Coupon[size]);
        }

    };

    /**
     * Casts each readValue result back to its field's type. The order must match writeToParcel, or
     * values would land in the wrong fields and the casts could fail.
     */
    public Coupon(Parcel in) {
        this.cId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.ctId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.coupon = ((String) in.readValue((String.class.getClassLoader())));
        this.data = ((String) in.readValue((String.class.getClassLoader())));
        this.tokens = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public Coupon() {
    }

    public Integer getCId() {
        return cId;
    }

    public String getCoupon() {
        return coupon;
    }

    public Integer getCtId() {
        return ctId;
    }

    public String getData() {
        return data;
    }

    public Integer getTokens() {
        return tokens;
    }

    public String getType() {
        return type;
    }

    public void setCId(Integer cId) {
        this.cId = cId;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCtId(Integer ctId) {
        this.ctId = ctId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTokens(Integer tokens) {
        this.tokens = tokens;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so the Integer fields can be null without a
     * separate presence flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cId);
        dest.writeValue(ctId);
        dest.writeValue(type);
        dest.writeValue(coupon);
        dest.writeValue(data);
        dest.writeValue(tokens);
    }
}

/*
 * Holds one sell quote parsed from JSON: a rate id, a validity string and currentPrice. It
 * converts between an amount and grams by dividing or multiplying by that price. It is Parcelable,
 * and writeToParcel and the Parcel constructor handle the three fields in the same order.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoldSell implements Parcelable {
    @SerializedName("rate_validity")
    private String rateValidity;
    @SerializedName("rate_id")
    private int rateId;
    @SerializedName("current_price")
    private double currentPrice;

    public double getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Divides by currentPrice; for example, 1000 at a price of 5000 gives 0.2. A price of 0, as
     * when the JSON had no price, gives Infinity, or NaN for an amount of 0, rather than throwing.
     */
    public double getGramsFromPrice(double amount)
    {
        return amount/currentPrice;
    }

    public double getPriceFromGrams(double grams)
    {
        // The inverse of getGramsFromPrice: 0.2 at 5000 gives 1000.0. Double rounding can make a
        // round trip differ in its last digits.
        return grams*currentPrice;
    }

    public int getRateId() {
        return rateId;
    }

    public String getRateValidity() {
        return rateValidity;
    }

    @Override
    public String toString() {
        return "Sell{" +
                "rate_validity = '" + rateValidity + '\'' +
                ",rate_id = '" + rateId + '\'' +
                ",current_price = '" + currentPrice + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string, int, then double; the Parcel constructor must read the same types in
        // the same order.
        dest.writeString(this.rateValidity);
        dest.writeInt(this.rateId);
        dest.writeDouble(this.currentPrice);
    }

    public GoldSell() {
    }

    public GoldSell(Parcel in) {
        this.rateValidity = in.readString();
        this.rateId = in.readInt();
        this.currentPrice = in.readDouble();
    }

    public static final Creator<GoldSell> CREATOR = new Creator<GoldSell>() {
        @Override
        public GoldSell createFromParcel(Parcel source) {
            return new GoldSell(source);
        }

        @Override
        public GoldSell[] newArray(int size) {
            return new GoldSell[size];
        }
    };
}

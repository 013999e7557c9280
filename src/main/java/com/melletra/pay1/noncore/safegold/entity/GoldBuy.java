/*
 * Holds a buy quote (rate id, validity text, a pre-tax price per gram and a tax percentage) and
 * converts between grams and tax-inclusive money amounts. All three conversions apply the same
 * factor, (applicableTax + 100) / 100, to currentPrice or to the amount. The four fields are
 * parcelled in declaration order.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoldBuy implements Parcelable {

  @SerializedName("rate_validity") private String rateValidity;

  @SerializedName("rate_id") private int rateId;

  @SerializedName("applicable_tax") private double applicableTax;

  @SerializedName("current_price") private double currentPrice;

  public String getRateValidity() {
    return rateValidity;
  }

  public int getRateId() {
    return rateId;
  }

  public double getApplicableTax() {
    return applicableTax;
  }

  public double getCurrentPrice() {
    return currentPrice;
  }

  public GoldBuy(Parcel new_data) {
    this.rateValidity = new_data.readString();
    this.rateId = new_data.readInt();
    this.applicableTax = new_data.readDouble();
    this.currentPrice = new_data.readDouble();
  }

  @Override public String toString() {
    return "GoldBuy{" + "rate_validity = '" + rateValidity + '\'' + ",rate_id = '" + rateId + '\''
        + ",applicable_tax = '" + applicableTax + '\'' + ",current_price = '" + currentPrice + '\''
        + "}";
  }

  /**
   * For example, 2 grams at a currentPrice of 5000 with an applicableTax of 3 gives 2 * 5000 *
   * 1.03 = 10300.
   */
  public double getPriceFromGramsWithTax(double grams) {
    /**
     * return of grams into price
     * current price is without Tax
     */
    return grams * currentPrice * ((applicableTax + 100) / 100);
  }

  /**
   * This is the inverse of getPriceFromGramsWithTax: 10300 at the same rate gives 10300 / 5150 = 2
   * grams. A currentPrice of 0 makes the divisor 0, so the double result is infinite or NaN.
   */
  public double getGramsFromPriceWithTax(double amount) {
    /**
     * return of price into grams
     * current price is without Tax
     */
    return amount / (currentPrice * ((applicableTax + 100) / 100));
  }

  /**
   * Treats the amount as tax-inclusive and subtracts its pre-tax share: 10300 with a tax of 3
   * gives 10300 - 10000 = 300.
   */
  public double getGstAmount(double amount) {
    /**
     * return the tax amount from the price
     */
    return amount - (amount * 100 / (applicableTax + 100));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.rateValidity);
    dest.writeInt(this.rateId);
    dest.writeDouble(this.applicableTax);
    dest.writeDouble(this.currentPrice);
  }

  public static final Creator<GoldBuy> CREATOR = new Creator<GoldBuy>() {
    @Override
    public GoldBuy createFromParcel(Parcel source) {
      return new GoldBuy(source);
    }

    @Override
    public GoldBuy[] newArray(int size) {
      return new GoldBuy[size];
    }
  };
}

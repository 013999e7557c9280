/*
 * Groups the buy quote, the sell quote and the user basics returned for the dashboard, under the
 * JSON keys buy, sell and basic. It parcels them as three nested Parcelables, which the Parcel
 * constructor reads back in the same order, each with its own class loader.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoldDashboard implements Parcelable {
  public GoldDashboard() {
  }

  public GoldBuy getGoldBuy() {
    return this.goldBuy;
  }

  public GoldSell getGoldSell() {
    return this.goldSell;
  }

  public GoldUser getGoldUser() {
    return this.goldUser;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("GoldDashboard{goldBuy = '");
    sb.append(this.goldBuy);
    sb.append('\'');
    sb.append(",sell = '");
    sb.append(this.goldSell);
    sb.append('\'');
    sb.append(",basic = '");
    sb.append(this.goldUser);
    sb.append('\'');
    sb.append('}');
    return sb.toString();
  }

  /**
   * Each nested object is written with its class name, so null members survive the round trip; the
   * constructor must read buy, sell and user in this same order.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.goldBuy, flags);
    dest.writeParcelable(this.goldSell, flags);
    dest.writeParcelable(this.goldUser, flags);
  }

  public GoldDashboard(Parcel in) {
    this.goldBuy = in.readParcelable(GoldBuy.class.getClassLoader());
    this.goldSell = in.readParcelable(GoldSell.class.getClassLoader());
    this.goldUser = in.readParcelable(GoldUser.class.getClassLoader());
  }

  /**
   * The Java names differ from the JSON keys: goldSell maps to sell and goldUser maps to basic.
   */
  @SerializedName("buy") private GoldBuy goldBuy;

  @SerializedName("sell") private GoldSell goldSell;

  @SerializedName("basic") private GoldUser goldUser;

  public int describeContents() {
    return 0;
  }

  public static final Creator<GoldDashboard> CREATOR = new Creator<GoldDashboard>() {
    public GoldDashboard createFromParcel(Parcel source) {
      return new GoldDashboard(source);
    }

    public GoldDashboard[] newArray(int size) {
      return new GoldDashboard[size];
    }
  };
}

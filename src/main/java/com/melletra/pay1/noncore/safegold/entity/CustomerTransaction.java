/*
 * Represents one gold transaction record parsed by Gson, with prices, rate and gold quantity kept
 * as strings and only the GST amount as a double. It implements Parcelable directly, without a
 * base class, so writeToParcel and the Parcel constructor between them define the whole parcel
 * layout: nine values in a fixed order. CREATOR rebuilds instances from that layout.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerTransaction implements Parcelable {

  /**
   * This is the only amount held as a number; rate, both prices and the gold amount stay as the
   * strings the JSON delivers, so callers must parse them before doing arithmetic.
   */
  @SerializedName("gst_amount") private double gstAmount;

  @SerializedName("rate") private String rate;

  @SerializedName("user_id") private int userId;

  @SerializedName("pre_gst_buy_price") private String preGstBuyPrice;

  @SerializedName("buy_price") private String buyPrice;

  @SerializedName("tx_date") private String txDate;

  @SerializedName("type") private String type;

  @SerializedName("tx_id") private int txId;

  @SerializedName("gold_amount") private String goldAmount;

  public double getGstAmount() {
    return gstAmount;
  }

  public String getRate() {
    return rate;
  }

  public int getUserId() {
    return userId;
  }

  public String getPreGstBuyPrice() {
    return preGstBuyPrice;
  }

  public String getBuyPrice() {
    return buyPrice;
  }

  public String getTxDate() {
    return txDate;
  }

  public String getType() {
    return type;
  }

  public int getTxId() {
    return txId;
  }

  public String getGoldAmount() {
    return goldAmount;
  }

  @Override
  public String toString() {
    return "CustomerTransaction{"
        + "gst_amount = '"
        + gstAmount
        + '\''
        + ",rate = '"
        + rate
        + '\''
        + ",user_id = '"
        + userId
        + '\''
        + ",pre_gst_buy_price = '"
        + preGstBuyPrice
        + '\''
        + ",buy_price = '"
        + buyPrice
        + '\''
        + ",tx_date = '"
        + txDate
        + '\''
        + ",type = '"
        + type
        + '\''
        + ",tx_id = '"
        + txId
        + '\''
        + ",gold_amount = '"
        + goldAmount
        + '\''
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The order here is the contract for the Parcel constructor: a double, a string, an int, four
    // strings, an int, then a string.
    parcel.writeDouble(this.gstAmount);
    parcel.writeString(this.rate);
    parcel.writeInt(this.userId);
    parcel.writeString(this.preGstBuyPrice);
    parcel.writeString(this.buyPrice);
    parcel.writeString(this.txDate);
    parcel.writeString(this.type);
    parcel.writeInt(this.txId);
    parcel.writeString(this.goldAmount);
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; reading one field out of turn
   * would misassign every field after it.
   */
  public CustomerTransaction(Parcel parcel) {
    this.gstAmount = parcel.readDouble();
    this.rate = parcel.readString();
    this.userId = parcel.readInt();
    this.preGstBuyPrice = parcel.readString();
    this.buyPrice = parcel.readString();
    this.txDate = parcel.readString();
    this.type = parcel.readString();
    this.txId = parcel.readInt();
    this.goldAmount = parcel.readString();
  }

  public static final Creator<CustomerTransaction> CREATOR = new Creator<CustomerTransaction>() {
    @Override
    public CustomerTransaction createFromParcel(Parcel parcel) {
      return new CustomerTransaction(parcel);
    }

    @Override
    public CustomerTransaction[] newArray(int i) {
      return new CustomerTransaction[i];
    }
  };

  /**
   * Leaves every field at its default, with null strings and zero numbers.
   */
  public CustomerTransaction() {
  }
}

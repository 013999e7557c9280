package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Invoice returned after a buy.
 */
public class GoldInvoice implements Parcelable {

  @SerializedName("invoice_id") private String invoiceId;

  @SerializedName("invoice_url") private String invoiceUrl;

  @SerializedName("tx_id") private String transactionId;
  @SerializedName("gold_bal") private String goldBalance;

  public String getGoldBalance() {
    return goldBalance;
  }

  public String getInvoiceId() {
    return invoiceId;
  }

  public String getInvoiceUrl() {
    return invoiceUrl;
  }

  public String getTransactionId() {
    return transactionId;
  }

  @Override public String toString() {
    return "GoldInvoice{"
        + "invoice_id = '"
        + invoiceId
        + '\''
        + ",invoice_url = '"
        + invoiceUrl
        + '\''
        + "}";
  }

  // Method is used to pack the data into the parcel.
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // goldBalance is neither written here nor read back, so it is null after the object passes
    // through a Parcel.
    out.writeString(invoiceId);
    out.writeString(invoiceUrl);
    out.writeString(transactionId);
  }

  // Constructor is used to create the object and read data from the parcel.
  public GoldInvoice(Parcel in) {
    // Reads the same three strings in the same order as writeToParcel.
    invoiceId = in.readString();
    invoiceUrl = in.readString();
    transactionId = in.readString();
  }

  public GoldInvoice() {
  }

  // Creator is also required to be declared.
  public static final Creator<GoldInvoice> CREATOR = new Creator<GoldInvoice>() {

    // We just need to read values and return the object instance.
    @Override
    public GoldInvoice createFromParcel(Parcel in) {
      return new GoldInvoice(in);
    }

    @Override
    public GoldInvoice[] newArray(int size) {
      return new GoldInvoice[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}

/*
 * Wraps a GoldInvoice parsed from the JSON key "data", on top of the status fields of
 * GoldBaseResponse.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

public class BuyResponseGold extends GoldBaseResponse {
  @SerializedName("data") private GoldInvoice data;

  public GoldInvoice getData() {
    return data;
  }
}

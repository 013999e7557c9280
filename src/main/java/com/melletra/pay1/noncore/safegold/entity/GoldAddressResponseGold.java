/*
 * Gson response whose "data" array becomes a list of GoldAddress items, plus the status fields of
 * GoldBaseResponse.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldAddressResponseGold extends GoldBaseResponse {

  @SerializedName("data") private List<GoldAddress> data;

  public List<GoldAddress> getData() {
    return data;
  }
}

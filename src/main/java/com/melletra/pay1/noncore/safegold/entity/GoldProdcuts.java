/*
 * Gson response whose "data" array becomes a list of GoldProduct items; toString prints that list,
 * which stays null if the key is absent.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldProdcuts extends GoldBaseResponse {

  @SerializedName("data") private List<GoldProduct> data;

  public List<GoldProduct> getData() {
    return data;
  }

  @Override public String toString() {
    return "GoldProdcuts{" + "data = '" + data + '\'' + "}";
  }
}

package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper whose "data" is parsed as a single CustomerRegister.
 */
public class CustomerRegisterResponseGold extends GoldBaseResponse {
  @SerializedName("data") private CustomerRegister data;

  public CustomerRegister getData() {
    return data;
  }
}

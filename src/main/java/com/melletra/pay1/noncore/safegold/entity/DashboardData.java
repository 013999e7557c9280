/*
 * Gson response whose "data" object becomes a GoldDashboard, alongside the status fields of
 * GoldBaseResponse.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

public class DashboardData extends GoldBaseResponse {
  @SerializedName("data") private GoldDashboard data;

  public GoldDashboard getData() {
    return data;
  }
}

/*
 * Immutable row describing one earning, with date, description, amount and earning all held as
 * strings and set only through the constructor. It has no Gson annotations and is not Parcelable.
 */
package com.melletra.pay1.noncore.safegold.entity;

public class GoldEarning {

  private String date;

  private String description;

  private String amount;

  private String earning;

  public GoldEarning(String date, String description, String amount, String earning) {
    this.date = date;
    this.description = description;
    this.amount = amount;
    this.earning = earning;
  }

  public String getDate() {
    return this.date;
  }

  public String getDescription() {
    return this.description;
  }

  public String getAmount() {
    return this.amount;
  }

  public String getEarning() {
    return this.earning;
  }
}

/*
 * Describes one transaction row, either parsed by Gson from JSON or built with the constructor.
 * Amount, grams and date stay as the strings received, and int constants for the status and type
 * codes sit beside the fields.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

public class GoldTransaction {
    @SerializedName("commission")
    private String commission;
    @SerializedName("amount")
    private String amount;
    /**
     * The field name differs from the JSON key gold_grams, and only this annotation binds them.
     * The same applies to vendor_txn_id, txn_date and pay1_status_code below.
     */
    @SerializedName("gold_grams")
    private String grams;
    @SerializedName("name")
    private String name;
    @SerializedName("vendor_txn_id")
    private String transactionID;
    @SerializedName("txn_date")
    private String date;
    @SerializedName("pay1_status_code")
    private int status;
    @SerializedName("type")
    private int type;

    /**
     * Codes 0 to 3 are named next to the status field; BUY and SELL below name values next to
     * type.
     */
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;
    public static final int PENDING = 2;
    public static final int DELIVERY = 3;

    public static final int BUY = 1;
    public static final int SELL = 2;

    /**
     * commission is not a parameter and has no setter, so an instance built here returns null from
     * getCommission.
     */
    public GoldTransaction(String amount, String grams, String name, String transactionID, String date, int status, int type) {
        this.amount = amount;
        this.grams = grams;
        this.name = name;
        this.transactionID = transactionID;
        this.date = date;
        this.status = status;
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCommission() {
        return commission;
    }

    public String getDate() {
        return date;
    }

    public String getGrams() {
        return grams;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public int getType() {
        return type;
    }
}

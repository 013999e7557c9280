package com.dranono.pay1.onewallet;

import com.google.gson.annotations.SerializedName;

/** A top-up request the distributor has not acted on yet: its amount, date and time. */
public class PendingTopupRequest {

    @SerializedName("amount")
    private String amount;
    @SerializedName("date")
    private String date;
    @SerializedName("timestamp")
    private String timestamp;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getTimestamp() {
        return timestamp;
    }
}

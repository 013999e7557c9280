package com.melletra.pay1.noncore.cashcollection.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's request that the retailer collect cash for a bill, as the request list gives it;
 * it can be accepted or rejected until it expires ("yyyy-MM-dd HH:mm:ss", IST).
 */
@Keep
public class CollectionRequest {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("biller_name")
    private String biller_name;

    @SerializedName("biller_image")
    private String biller_image;

    @SerializedName("bill_id")
    private String bill_id;

    @SerializedName("unique_ref_id")
    private String unique_ref_id;

    @SerializedName("amount")
    private String amount;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("expiry")
    private String expiry;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBiller_name() {
        return biller_name;
    }

    public String getBiller_image() {
        return biller_image;
    }

    public String getBill_id() {
        return bill_id;
    }

    public String getUnique_ref_id() {
        return unique_ref_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getExpiry() {
        return expiry;
    }
}

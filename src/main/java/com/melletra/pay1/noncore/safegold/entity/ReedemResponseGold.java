/*
 * Extends GoldBaseResponse with a single GoldInvoice parsed from the JSON key data and returned by
 * getData.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

public class ReedemResponseGold extends GoldBaseResponse {
    @SerializedName("data")
    private GoldInvoice data;

    public GoldInvoice getData() {
        return data;
    }
}

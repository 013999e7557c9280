/*
 * Extends GoldBaseResponse with one GoldInvoice read from the JSON key data and exposed through
 * getData.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

public class SellResponseGold extends GoldBaseResponse {
    @SerializedName("data")
    private GoldInvoice data;

    public GoldInvoice getData() {
        return data;
    }
}

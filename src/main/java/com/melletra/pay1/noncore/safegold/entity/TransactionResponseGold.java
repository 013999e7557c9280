/*
 * Extends GoldBaseResponse with a list of GoldTransaction entries under the JSON key data, which
 * getData returns as parsed.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionResponseGold extends GoldBaseResponse {
    @SerializedName("data")
    private List<GoldTransaction> data;

    public List<GoldTransaction> getData() {
        return data;
    }
}

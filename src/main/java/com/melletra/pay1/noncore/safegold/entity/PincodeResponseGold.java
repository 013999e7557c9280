/*
 * Extends GoldBaseResponse with a data list of GoldPincode rows read from the JSON key data,
 * exposed read-only.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PincodeResponseGold extends GoldBaseResponse {
    @SerializedName("data")
    private List<GoldPincode> data;

    public List<GoldPincode> getData() {
        return data;
    }
}

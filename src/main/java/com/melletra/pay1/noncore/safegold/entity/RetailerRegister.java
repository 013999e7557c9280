/*
 * Extends GoldBaseResponse with four string fields read from JSON: lang_preference, merchant_id,
 * mobile_no and pincode. The class has no setters, so the values come from parsing and are read
 * through getters.
 */
package com.melletra.pay1.noncore.safegold.entity;

import com.google.gson.annotations.SerializedName;

public class RetailerRegister extends GoldBaseResponse {
    @SerializedName("lang_preference")
    private String langPreference;
    @SerializedName("merchant_id")
    private String merchantId;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("pincode")
    private String pincode;

    public String getLangPreference() {
        return langPreference;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPincode() {
        return pincode;
    }
}

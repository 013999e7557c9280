/*
 * Pairs a merchant name with a mobile number, both plain strings set and read unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class PayByCashGetMerchantEkycDataInfoModel {
    private String merchantName;
    /**
     * Kept as a String, so leading zeros or a prefix survive as given.
     */
    private String mobileNumber;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

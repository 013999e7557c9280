/*
 * A request body that pairs a mobile number and a partner code with a list of PayworldAttribute
 * key/value inputs.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class PayworldCustomerDataRequestModel {
    private String mobileNumber;
    private String partnerCode;
    /**
     * Shares its element type with LAndTMicroFinanceDemandData.inputs, so one list can be passed
     * to both. The setter keeps the reference, so later changes to it show in each holder.
     */
    private List<PayworldAttribute> payworldAttributeDataList;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public List<PayworldAttribute> getPayworldAttributeDataList() {
        return payworldAttributeDataList;
    }

    public void setPayworldAttributeDataList(List<PayworldAttribute> payworldAttributeDataList) {
        this.payworldAttributeDataList = payworldAttributeDataList;
    }
}

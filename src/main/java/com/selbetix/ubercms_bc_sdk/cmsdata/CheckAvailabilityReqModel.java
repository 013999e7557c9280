/*
 * Pairs an agreement number with a payment type, both strings with plain accessors; neither is
 * validated here, so an empty or null value passes through unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class CheckAvailabilityReqModel {
    private String agreementNumber;
    private String paymentType;

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}

/*
 * Pairs a mobile number with a list of key/value inputs (PayworldAttribute).
 * InitiatePaymentRequestModel and Globals each hold one.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class LAndTMicroFinanceDemandData {
    /**
     * Null until set. The setter stores the caller's list itself, so later changes to that list
     * show through here.
     */
    private List<PayworldAttribute> inputs;
    private String mobileNumber;

    public List<PayworldAttribute> getInputs() {
        return inputs;
    }

    public void setInputs(List<PayworldAttribute> inputs) {
        this.inputs = inputs;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

/*
 * Holds a customer name and an amount range as a plain bean with one getter and setter per field.
 * InitiatePaymentRequestModel carries it as its bajajAgentResponse.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class BbpsFetchBillResModelM {
    private String customerName;
    /**
     * Both limits are typed Object, so nothing here fixes a number type, and a caller must check
     * what each holds before comparing it with an amount.
     */
    private Object maxAmount;
    private Object minAmount;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Object getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Object maxAmount) {
        this.maxAmount = maxAmount;
    }

    public Object getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(Object minAmount) {
        this.minAmount = minAmount;
    }
}

/*
 * Holds three strings, employee code, lastSO and payment type, with plain accessors; nothing here
 * validates them or fills defaults, so unset fields stay null.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class EurekaForbesDemandFetchRequestModel {
    private String empCode;
    private String lastSO;
    private String paymentType;

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getLastSO() {
        return lastSO;
    }

    public void setLastSO(String lastSO) {
        this.lastSO = lastSO;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}

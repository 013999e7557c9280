/*
 * Holds an amount as a double with baCode, custCode and josNo strings. The amount is primitive, so
 * it defaults to 0.0 when unset and carries binary rounding; for example 0.1 plus 0.2 is not
 * exactly 0.3.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class EurekaForbesDemandReqModel {
    private double amount;
    private String baCode;
    private String custCode;
    private String josNo;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBaCode() {
        return baCode;
    }

    public void setBaCode(String baCode) {
        this.baCode = baCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getJosNo() {
        return josNo;
    }

    public void setJosNo(String josNo) {
        this.josNo = josNo;
    }
}

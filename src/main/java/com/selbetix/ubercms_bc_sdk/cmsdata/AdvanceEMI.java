/*
 * Pairs two text values, emi and paymonth, with plain getters and setters; this class parses
 * neither into a number or month.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class AdvanceEMI {
    private String emi;
    private String paymonth;

    public String getEmi() {
        return emi;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public String getPaymonth() {
        return paymonth;
    }

    public void setPaymonth(String paymonth) {
        this.paymonth = paymonth;
    }
}

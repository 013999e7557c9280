/*
 * Read-only holder of the earnings and policies_sold strings; the getter exposes policies_sold
 * under a camel-case name.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class Total {

    private String earnings,policies_sold;

    public String getEarnings() {
        return earnings;
    }

    public String getPoliciesSold() {
        return policies_sold;
    }
}

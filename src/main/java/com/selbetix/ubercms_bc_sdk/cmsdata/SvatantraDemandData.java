/*
 * One customer's entry: id, user name, amount paid and total demand, each stored and read
 * unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraDemandData {
    /**
     * Both amounts are primitive doubles that read 0.0 until set. Nothing checks that paidAmount
     * is at most totalDemandAmount, so a balance taken as 500.0 - 200.0 = 300.0 can come out
     * negative if the caller sets them so.
     */
    private double paidAmount;
    /**
     * Boxed, so it stays null until set.
     */
    private Integer primaryId;
    private double totalDemandAmount;
    private String userName;

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Integer getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Integer primaryId) {
        this.primaryId = primaryId;
    }

    public double getTotalDemandAmount() {
        return totalDemandAmount;
    }

    public void setTotalDemandAmount(double totalDemandAmount) {
        this.totalDemandAmount = totalDemandAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

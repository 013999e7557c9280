/*
 * Holds an agent's user id and name with an amount.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraAgentRespModel {
    /**
     * Primitive double, so an unset amount reads 0.0; as a binary double, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before showing money.
     */
    private double amount;
    private String userId;
    private String userName;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Describes an agent's cash drop: agent and BC login ids, total amount, position, merchant id,
 * date, transaction id, mobile and token, plus a list of per-customer demand entries from this
 * package. Each entry has its own paid amount, and nothing here checks that amount equals their
 * sum, so the caller keeps them consistent. The same type is also the payload of the agent payment
 * response in this package.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraAgentDropReqModel {
    private String agentLoginId;
    /**
     * Primitive double, while the position fields are boxed, so an unset amount reads 0.0, not
     * null.
     */
    private double amount;
    private Double bcLatitude;
    private String bcLoginId;
    private Double bcLongitude;
    private int corporateSuperMerchantId;
    /**
     * The setter stores the caller's list and the getter returns that same list, so adding to the
     * returned list changes this object; an unset list is null, not empty.
     */
    private List<SvatantraDemandData> customerLoanDataList;
    /**
     * Plain text, not parsed here.
     */
    private String date;
    private String fingpayTransactionId;
    private String mobileNumber;
    private String tokenNumber;

    public String getAgentLoginId() {
        return agentLoginId;
    }

    public void setAgentLoginId(String agentLoginId) {
        this.agentLoginId = agentLoginId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Double getBcLatitude() {
        return bcLatitude;
    }

    public void setBcLatitude(Double bcLatitude) {
        this.bcLatitude = bcLatitude;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public Double getBcLongitude() {
        return bcLongitude;
    }

    public void setBcLongitude(Double bcLongitude) {
        this.bcLongitude = bcLongitude;
    }

    public int getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public List<SvatantraDemandData> getCustomerLoanDataList() {
        return customerLoanDataList;
    }

    public void setCustomerLoanDataList(List<SvatantraDemandData> customerLoanDataList) {
        this.customerLoanDataList = customerLoanDataList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFingpayTransactionId() {
        return fingpayTransactionId;
    }

    public void setFingpayTransactionId(String fingpayTransactionId) {
        this.fingpayTransactionId = fingpayTransactionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getTokenNumber() {
        return tokenNumber;
    }

    public void setTokenNumber(String tokenNumber) {
        this.tokenNumber = tokenNumber;
    }
}

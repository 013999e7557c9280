/*
 * Gathers one agreement's details behind plain getters and setters: customer id and name, EMI,
 * overdue and paid amounts, max value, flexi flag, a transaction id and a list of AdvanceEMI
 * entries. Every scalar, amounts included, is kept as a String, so arithmetic or comparison needs
 * parsing first, and an unset field is null.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class CheckAvailabilityDecryptedResponse {
    /**
     * The setter keeps the list reference it is given; the list may be null or empty, so check
     * before iterating.
     */
    private List<AdvanceEMI> advanceEMIDetails;
    private String agreementNumber;
    private String customerID;
    private String customerName;
    /**
     * Field named eMI, reached through getEMI and setEMI; the field's lower-case e differs from
     * the accessor names.
     */
    private String eMI;
    private String fingpayTxnId;
    private String flexiFlag;
    private String maxValue;
    private String paidAmount;
    private String totalOverdue;

    public List<AdvanceEMI> getAdvanceEMIDetails() {
        return advanceEMIDetails;
    }

    public void setAdvanceEMIDetails(List<AdvanceEMI> advanceEMIDetails) {
        this.advanceEMIDetails = advanceEMIDetails;
    }

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEMI() {
        return eMI;
    }

    public void setEMI(String eMI) {
        this.eMI = eMI;
    }

    public String getFingpayTxnId() {
        return fingpayTxnId;
    }

    public void setFingpayTxnId(String fingpayTxnId) {
        this.fingpayTxnId = fingpayTxnId;
    }

    public String getFlexiFlag() {
        return flexiFlag;
    }

    public void setFlexiFlag(String flexiFlag) {
        this.flexiFlag = flexiFlag;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Text like the other amounts; comparing it with paidAmount needs both parsed, e.g. "1200" and
     * "300" to 1200 and 300.
     */
    public String getTotalOverdue() {
        return totalOverdue;
    }

    public void setTotalOverdue(String totalOverdue) {
        this.totalOverdue = totalOverdue;
    }
}

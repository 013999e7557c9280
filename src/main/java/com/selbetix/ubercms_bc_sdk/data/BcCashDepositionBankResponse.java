/*
 * Carries one deposit record as strings: an amount, the customer and depositor details, and two
 * keys, fpPkId and billDetailsfpPkId. CashDepositResponse wraps it as its data, and Globals keeps
 * one as adaniGasBillDetailsResponse so that a later screen can read the same record.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class BcCashDepositionBankResponse {
    /**
     * Held as text, so it must be parsed before any sum or comparison. A null or non-numeric value
     * is not checked here and fails only where it is parsed.
     */
    private String amount;
    private String billDetailsfpPkId;
    private String customerId;
    private String depositorMobileNumber;
    private String depositorName;
    private String fpPkId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillDetailsfpPkId() {
        return billDetailsfpPkId;
    }

    public void setBillDetailsfpPkId(String billDetailsfpPkId) {
        this.billDetailsfpPkId = billDetailsfpPkId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDepositorMobileNumber() {
        return depositorMobileNumber;
    }

    public void setDepositorMobileNumber(String depositorMobileNumber) {
        this.depositorMobileNumber = depositorMobileNumber;
    }

    public String getDepositorName() {
        return depositorName;
    }

    public void setDepositorName(String depositorName) {
        this.depositorName = depositorName;
    }

    public String getFpPkId() {
        return fpPkId;
    }

    public void setFpPkId(String fpPkId) {
        this.fpPkId = fpPkId;
    }
}

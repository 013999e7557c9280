/*
 * The host's answer to a transaction. It adds two reference numbers, a status string, the amount
 * and a signature flag to the base code, message and time. ICCTransactionResponse and
 * TransactionStatusResponse extend it.
 */
package com.raltevan.sdk.vo.response;

/** Host response to a transaction. */
public class TransactionResponse extends Response {
    private String referenceNumber;
    /**
     * Kept beside referenceNumber as a second, separate string; neither is derived from the other.
     */
    private String rrn;
    private String transactionStatus;
    private double amount;
    /**
     * False unless the response sets it, so an unset flag reads as no signature needed.
     */
    private boolean signatureRequired;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isSignatureRequired() {
        return signatureRequired;
    }

    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }
}

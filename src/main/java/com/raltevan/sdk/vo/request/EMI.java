/*
 * A serializable holder for one EMI offer, which EMITransaction carries in its emi field. Amounts,
 * rate and tenure are primitives, so unset ones read as 0. The two ids are Long and read as null
 * when unset.
 */
package com.raltevan.sdk.vo.request;

import java.io.Serializable;

/** An EMI offer: acquirer, bank, tenure in months, monthly amount and interest rate. */
public class EMI implements Serializable {
    /**
     * Fixed at 1; keep it in step with field changes, or older serialized forms may fail to load.
     */
    private static final long serialVersionUID = 1L;

    private Long acquirerId;
    /**
     * A second id held beside acquirerId; nothing here links or checks the two.
     */
    private Long acquirerEmiMappingId;
    private String bankName;
    private double minBankAmount;
    /**
     * Months, per the class comment; an int, so 0 when never set.
     */
    private int tenure;
    private double emiAmount;
    private double emiPercentage;

    public Long getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(Long acquirerId) {
        this.acquirerId = acquirerId;
    }

    public Long getAcquirerEmiMappingId() {
        return acquirerEmiMappingId;
    }

    public void setAcquirerEmiMappingId(Long acquirerEmiMappingId) {
        this.acquirerEmiMappingId = acquirerEmiMappingId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public double getMinBankAmount() {
        return minBankAmount;
    }

    public void setMinBankAmount(double minBankAmount) {
        this.minBankAmount = minBankAmount;
    }

    public int getTenure() {
        return tenure;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public double getEmiAmount() {
        return emiAmount;
    }

    public void setEmiAmount(double emiAmount) {
        this.emiAmount = emiAmount;
    }

    public double getEmiPercentage() {
        return emiPercentage;
    }

    public void setEmiPercentage(double emiPercentage) {
        this.emiPercentage = emiPercentage;
    }
}

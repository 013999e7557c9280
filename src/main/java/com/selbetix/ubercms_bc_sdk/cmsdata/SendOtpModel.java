/*
 * Gathers the values for an OTP request: agency code, amount, agent id, merchant id, a customer
 * flag, date, loan id and mobile number. Each is stored and returned unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class SendOtpModel {
    private String agencyCode;
    /**
     * Boxed, so it stays null until set; unboxing a null amount throws NullPointerException.
     */
    private Double amount;
    /**
     * A String here, while IciciQrPostModel holds bcId as an Integer, so values copied between
     * them need converting.
     */
    private String bcId;
    private Integer corporateSuperMerchantId;
    /**
     * A boolean here, whereas MahindraReqModel keeps customerFlag as an int; unset reads false.
     */
    private boolean customerFlag;
    /**
     * Plain text; no format is checked here.
     */
    private String date;
    private String loanId;
    private String mobileNumber;

    public String getAgencyCode() {
        return agencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBcId() {
        return bcId;
    }

    public void setBcId(String bcId) {
        this.bcId = bcId;
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public boolean getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(boolean customerFlag) {
        this.customerFlag = customerFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

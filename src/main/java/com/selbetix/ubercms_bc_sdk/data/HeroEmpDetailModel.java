/*
 * One employee's loan record as strings: a name, an email, a mobile number, an amount, a loan date
 * and sapCode. HeroResponse wraps it, and Globals keeps one as muthootEmpDetailModel.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class HeroEmpDetailModel {
    /**
     * Stored as text, so it must be parsed before arithmetic.
     */
    private String amount;
    private String emailId;
    private String employeeName;
    /**
     * A plain string with no format enforced here, so any date parsing depends on the text
     * actually received.
     */
    private String loanDate;
    private String mobileNumber;
    private String sapCode;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }
}

/*
 * Declares the same seventeen fields, with the same types and accessors, as IciciQrInfo. Neither
 * class offers a copy or conversion method, so moving values between them takes each setter in
 * turn. Every getter and setter is plain, and totalAmount is stored as given, never summed from
 * the denomination fields.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class IciciQrInfoPostModel {
    private String accountNumber;
    private String bank;
    private String custCode;
    /**
     * Primitive ints that read 0 when unset. They are declared in text order (10, 100, 20, 200,
     * 2000, 50, 500), not by value, so a setter call matching the wrong name fills the wrong field
     * without any error.
     */
    private int denominations10;
    private int denominations100;
    private int denominations20;
    private int denominations200;
    private int denominations2000;
    private int denominations50;
    private int denominations500;
    /**
     * One int for all coins, apart from the numbered fields; no coin-by-coin breakdown is kept.
     */
    private int denominationsCoins;
    /**
     * Starts null like the other string codes; an empty or missing slip number is not rejected
     * here.
     */
    private String depositSlipNumber;
    private String divisionCode;
    private String hierarchyCode;
    private String stopID;
    private String subCustCode;
    /**
     * Whole amounts only, defaulting to 0; if it must equal the denomination fields, whoever fills
     * this object has to ensure it.
     */
    private int totalAmount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public int getDenominations10() {
        return denominations10;
    }

    public void setDenominations10(int denominations10) {
        this.denominations10 = denominations10;
    }

    public int getDenominations100() {
        return denominations100;
    }

    public void setDenominations100(int denominations100) {
        this.denominations100 = denominations100;
    }

    public int getDenominations20() {
        return denominations20;
    }

    public void setDenominations20(int denominations20) {
        this.denominations20 = denominations20;
    }

    public int getDenominations200() {
        return denominations200;
    }

    public void setDenominations200(int denominations200) {
        this.denominations200 = denominations200;
    }

    public int getDenominations2000() {
        return denominations2000;
    }

    public void setDenominations2000(int denominations2000) {
        this.denominations2000 = denominations2000;
    }

    public int getDenominations50() {
        return denominations50;
    }

    public void setDenominations50(int denominations50) {
        this.denominations50 = denominations50;
    }

    public int getDenominations500() {
        return denominations500;
    }

    public void setDenominations500(int denominations500) {
        this.denominations500 = denominations500;
    }

    public int getDenominationsCoins() {
        return denominationsCoins;
    }

    public void setDenominationsCoins(int denominationsCoins) {
        this.denominationsCoins = denominationsCoins;
    }

    public String getDepositSlipNumber() {
        return depositSlipNumber;
    }

    public void setDepositSlipNumber(String depositSlipNumber) {
        this.depositSlipNumber = depositSlipNumber;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getHierarchyCode() {
        return hierarchyCode;
    }

    public void setHierarchyCode(String hierarchyCode) {
        this.hierarchyCode = hierarchyCode;
    }

    public String getStopID() {
        return stopID;
    }

    public void setStopID(String stopID) {
        this.stopID = stopID;
    }

    public String getSubCustCode() {
        return subCustCode;
    }

    public void setSubCustCode(String subCustCode) {
        this.subCustCode = subCustCode;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}

/*
 * Gson-mapped shop settings: account name, number and IFSC code, bank name, contact person and
 * mobiles, settlement flag and options, and shop name and type. Every field carries @Expose, so
 * all stay included when Gson is built to handle only exposed fields.
 */
package com.dranono.pay1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("acc_name")
    @Expose
    private String accName;
    /**
     * The account number is held as a String, so leading zeros survive parsing.
     */
    @SerializedName("acc_no")
    @Expose
    private String accNo;
    @Expose
    @SerializedName("alt_mobile")
    private String altMobile;
    @Expose
    @SerializedName("bank_name")
    private String bankName;
    @Expose
    @SerializedName("contact_person_name")
    private String contactPersonName;
    @Expose
    @SerializedName("ifsc_code")
    private String ifscCode;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * Int fields keep 0 when their key is missing from the JSON.
     */
    @Expose
    @SerializedName("settlement_flag")
    private int settlementFlag;
    /**
     * settlementOptions has a getter and no setter, so after parsing it can only be read.
     */
    @Expose
    @SerializedName("settlement_options")
    private int settlementOptions;
    @Expose
    @SerializedName("shop_name")
    private String shopName;
    @Expose
    @SerializedName("shop_type")
    private String shopType;

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getAltMobile() {
        return altMobile;
    }

    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSettlementFlag() {
        return settlementFlag;
    }

    public void setSettlementFlag(int settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public int getSettlementOptions() {
        return settlementOptions;
    }
}

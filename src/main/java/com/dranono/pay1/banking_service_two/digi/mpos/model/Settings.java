/*
 * Gson model of a settings object: shop, contact, mobile and bank account fields plus two int
 * settlement values, each mapped to a snake_case JSON key by @SerializedName. Every field carries
 * @Expose, so it parses the same whether or not Gson is set to require that annotation. User nests
 * one of these under its "settings" key, and the same keys also appear at User's top level, so the
 * two copies can hold different values.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    /**
     * String fields stay null when their key is absent or null in the JSON.
     */
    @SerializedName("acc_name")
    @Expose
    private String accName;
    @SerializedName("acc_no")
    @Expose
    private String accNo;
    @SerializedName("alt_mobile")
    @Expose
    private String altMobile;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * As an int this reads 0 when the key is absent, unlike User's nullable Long for the same key.
     */
    @SerializedName("settlement_flag")
    @Expose
    private int settlementFlag;
    /**
     * Also 0 when absent; only a getter is declared for it.
     */
    @SerializedName("settlement_options")
    @Expose
    private int settlementOptions;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("shop_type")
    @Expose
    private String shopType;

    public String getAccName() {
        return accName;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAltMobile() {
        return altMobile;
    }

    public String getBankName() {
        return bankName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSettlementFlag() {
        return settlementFlag;
    }

    public int getSettlementOptions() {
        return settlementOptions;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSettlementFlag(int settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}

/*
 * Holds contact, shop, bank account and settlement values as Gson maps them. Every field is bound
 * to a snake_case JSON key by @SerializedName and marked @Expose, so it is still included when
 * Gson is built to exclude fields without that annotation. The accessors only read or replace the
 * stored field.
 */
package com.dranono.pay1.banking_service.aeps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    /**
     * The Java names differ from the JSON keys, for example altMobile reads and writes alt_mobile.
     * A field can be renamed freely, but changing the annotation string breaks the mapping to
     * existing JSON.
     */
    @SerializedName("alt_mobile")
    @Expose
    private String altMobile;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("shop_type")
    @Expose
    private String shopType;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("acc_name")
    @Expose
    private String accName;
    @SerializedName("ifsc_code")
    @Expose
    private String ifscCode;
    @SerializedName("acc_no")
    @Expose
    private String accNo;
    /**
     * settlementFlag and settlementOptions are ints, so a key that is missing from the JSON leaves
     * 0 after Gson fills a new instance.
     */
    @SerializedName("settlement_flag")
    @Expose
    private int settlementFlag;
    @SerializedName("settlement_options")
    @Expose
    private int settlementOptions;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getAltMobile() {
        return altMobile;
    }

    public void setAltMobile(String altMobile) {
        this.altMobile = altMobile;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public int getSettlementFlag() {
        return settlementFlag;
    }

    public void setSettlementFlag(int settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    /**
     * settlementOptions has a getter but no setter, so outside this class only Gson sets it,
     * through reflection.
     */
    public int getSettlementOptions() {
        return settlementOptions;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}

/*
 * Holds a merchant's settlement and shop details as Gson reads them from or writes them to JSON,
 * with each field mapped to a snake_case key by @SerializedName. Every field carries @Expose, so
 * all of them are kept even by a Gson instance that excludes unannotated fields.
 */
package com.dranono.pay1.banking_service_two.digi.upi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User nests an instance under its settings key, next to its own top-level copies of the same
 * keys.
 */
public class Settings {
    @Expose
    @SerializedName(value = "acc_name")
    private String accName;
    @Expose
    @SerializedName(value = "acc_no")
    private String accNo;
    @Expose
    @SerializedName(value = "alt_mobile")
    private String altMobile;
    @Expose
    @SerializedName(value = "bank_name")
    private String bankName;
    @Expose
    @SerializedName(value = "contact_person_name")
    private String contactPersonName;
    @Expose
    @SerializedName(value = "ifsc_code")
    private String ifscCode;
    @Expose
    @SerializedName(value = "mobile")
    private String mobile;
    /**
     * Primitive ints read as 0 when the key is absent, so a missing value can't be told apart from
     * an explicit 0.
     */
    @Expose
    @SerializedName(value = "settlement_flag")
    private int settlementFlag;
    /**
     * No setter exists for this field, so outside this class it gets a value only from
     * deserialization.
     */
    @Expose
    @SerializedName(value = "settlement_options")
    private int settlementOptions;
    @Expose
    @SerializedName(value = "shop_name")
    private String shopName;
    @Expose
    @SerializedName(value = "shop_type")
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

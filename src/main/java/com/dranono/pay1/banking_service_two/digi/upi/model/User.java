/*
 * Models the user record that Gson builds from JSON, mapping snake_case keys onto m-prefixed
 * fields. The account and shop keys appear both at top level and inside the nested Settings
 * object, so callers may read either copy. Only settings and status carry @Expose. A Gson instance
 * built with excludeFieldsWithoutExposeAnnotation would fill just those two and leave the rest
 * null, while a default Gson fills every field.
 */
package com.dranono.pay1.banking_service_two.digi.upi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("acc_name")
    private String mAccName;
    @SerializedName("acc_no")
    private String mAccNo;
    @SerializedName("alt_mobile")
    private String mAltMobile;
    @SerializedName("bank_name")
    private String mBankName;
    @SerializedName("contact_person_name")
    private String mContactPersonName;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null.
     */
    @SerializedName("fcm_id")
    private Object mFcmId;
    @SerializedName("ifsc_code")
    private String mIfscCode;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    /**
     * The flags and options use boxed Long, unlike the int fields in Settings, so an absent or
     * null key stays null instead of reading as 0. Unboxing such a value into a long would then
     * throw NullPointerException.
     */
    @SerializedName("pay1swipeagreement_flag")
    private Long mPay1swipeagreementFlag;
    @SerializedName("retailer_mobile")
    private String mRetailerMobile;
    /**
     * Nested object under the settings key, deserialized as a Settings; it is null when the key is
     * absent.
     */
    @Expose
    @SerializedName(value = "settings")
    private Settings settings;
    @SerializedName("settlement_flag")
    private Long mSettlementFlag;
    @SerializedName("settlement_options")
    private Long mSettlementOptions;
    @SerializedName("shop_name")
    private String mShopName;
    @SerializedName("shop_type")
    private String mShopType;
    @Expose
    @SerializedName(value = "status")
    private String status;
    @SerializedName("third_party_agreement")
    private Long mThirdPartyAgreement;
    /**
     * No setter exists for this field, so it is filled only by deserialization.
     */
    @SerializedName("upi_id")
    private String mUpiId;

    public String getAccName() {
        return mAccName;
    }

    public String getAccNo() {
        return mAccNo;
    }

    public String getAltMobile() {
        return mAltMobile;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getContactPersonName() {
        return mContactPersonName;
    }

    public Object getFcmId() {
        return mFcmId;
    }

    public String getIfscCode() {
        return mIfscCode;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public Long getPay1swipeagreementFlag() {
        return mPay1swipeagreementFlag;
    }

    public String getRetailerMobile() {
        return mRetailerMobile;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * Reads the top-level settlement_flag, not the one inside getSettings(); this one may be null,
     * while that one defaults to 0.
     */
    public Long getSettlementFlag() {
        return mSettlementFlag;
    }

    public Long getSettlementOptions() {
        return mSettlementOptions;
    }

    public String getShopName() {
        return mShopName;
    }

    public String getShopType() {
        return mShopType;
    }

    public String getStatus() {
        return status;
    }

    public Long getThirdPartyAgreement() {
        return mThirdPartyAgreement;
    }

    public String getUpiId() {
        return mUpiId;
    }

    public void setAccName(String accName) {
        mAccName = accName;
    }

    public void setAccNo(String accNo) {
        mAccNo = accNo;
    }

    public void setAltMobile(String altMobile) {
        mAltMobile = altMobile;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setContactPersonName(String contactPersonName) {
        mContactPersonName = contactPersonName;
    }

    public void setFcmId(Object fcmId) {
        mFcmId = fcmId;
    }

    public void setIfscCode(String ifscCode) {
        mIfscCode = ifscCode;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPay1swipeagreementFlag(Long pay1swipeagreementFlag) {
        mPay1swipeagreementFlag = pay1swipeagreementFlag;
    }

    public void setRetailerMobile(String retailerMobile) {
        mRetailerMobile = retailerMobile;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setSettlementFlag(Long settlementFlag) {
        mSettlementFlag = settlementFlag;
    }

    public void setSettlementOptions(Long settlementOptions) {
        mSettlementOptions = settlementOptions;
    }

    public void setShopName(String shopName) {
        mShopName = shopName;
    }

    public void setShopType(String shopType) {
        mShopType = shopType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThirdPartyAgreement(Long thirdPartyAgreement) {
        mThirdPartyAgreement = thirdPartyAgreement;
    }


}

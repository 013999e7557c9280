/*
 * Gson model of the "user" object: profile, shop, bank account and agreement fields plus a nested
 * Settings and a status string. Numeric flags are boxed Long, so a missing or null key leaves them
 * null rather than 0, and callers must check before unboxing. Only settings and status carry
 * @Expose; a default Gson reads every field by its @SerializedName, but a Gson built to skip
 * fields without @Expose would fill just those two.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.model;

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
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map, an array a list, and JSON null stays null.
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
     * Boxed; unboxing getPay1swipeagreementFlag() for a comparison throws NullPointerException
     * when the key was absent.
     */
    @SerializedName("pay1swipeagreement_flag")
    private Long mPay1swipeagreementFlag;
    @SerializedName("retailer_mobile")
    private String mRetailerMobile;
    /**
     * Same key as Settings.settlementFlag but typed Long here, so a missing value reads as null
     * here and 0 there.
     */
    @SerializedName("settlement_flag")
    private Long mSettlementFlag;
    @SerializedName("settlement_options")
    private Long mSettlementOptions;
    @SerializedName("shop_name")
    private String mShopName;
    @SerializedName("shop_type")
    private String mShopType;
    @SerializedName("third_party_agreement")
    private Long mThirdPartyAgreement;
    /**
     * Only a getter is declared for this field.
     */
    @SerializedName("upi_id")
    private String mUpiId;
    /**
     * Parsed as a Settings from the "settings" key; null when that key is absent.
     */
    @Expose
    @SerializedName("settings")
    private Settings settings;
    /**
     * Separate from UserData's own "status" key one level up.
     */
    @Expose
    @SerializedName("status")
    private String status;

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

    /**
     * Callers must check the runtime type before casting the result.
     */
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

    public void setAccName(String mAccName) {
        this.mAccName = mAccName;
    }

    public void setAccNo(String mAccNo) {
        this.mAccNo = mAccNo;
    }

    public void setAltMobile(String mAltMobile) {
        this.mAltMobile = mAltMobile;
    }

    public void setBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setContactPersonName(String mContactPersonName) {
        this.mContactPersonName = mContactPersonName;
    }

    public void setFcmId(Object mFcmId) {
        this.mFcmId = mFcmId;
    }

    public void setIfscCode(String mIfscCode) {
        this.mIfscCode = mIfscCode;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPay1swipeagreementFlag(Long mPay1swipeagreementFlag) {
        this.mPay1swipeagreementFlag = mPay1swipeagreementFlag;
    }

    public void setRetailerMobile(String mRetailerMobile) {
        this.mRetailerMobile = mRetailerMobile;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setSettlementFlag(Long mSettlementFlag) {
        this.mSettlementFlag = mSettlementFlag;
    }

    public void setSettlementOptions(Long mSettlementOptions) {
        this.mSettlementOptions = mSettlementOptions;
    }

    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
    }

    public void setShopType(String mShopType) {
        this.mShopType = mShopType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThirdPartyAgreement(Long mThirdPartyAgreement) {
        this.mThirdPartyAgreement = mThirdPartyAgreement;
    }

}

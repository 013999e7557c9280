/*
 * Holds one remittance receipt as Gson builds it from a JSON response, each field bound to the key
 * in its SerializedName annotation, with one getter and one setter per field and no other logic.
 * Unlike the beneficiary and sender classes, it does not implement Parcelable, so it cannot be
 * placed in an Intent or Bundle as a Parcel value. Amounts, charges, rates and times are kept as
 * strings exactly as received. Nothing here parses, validates or formats them, so any arithmetic
 * or date handling falls to the caller.
 */
package com.dranono.pay1.banking_service.remit.entity;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Java supplies the public no-argument one that Gson or a
 * caller uses before filling the fields.
 */
public class IndoNepalReceipt {

    @SerializedName("acc_no")
    private String mAccNo;
    /**
     * Amount fields such as this one, gross_amount, commission and the vendor payout amount are
     * strings. A caller comparing or summing them must parse them first and handle null when the
     * key is absent.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("bank_name")
    private String mBankName;
    @SerializedName("bene_address")
    private String mBeneAddress;
    @SerializedName("bene_district")
    private String mBeneDistrict;
    /**
     * Mobile numbers and the transaction id are boxed Longs, so an absent key leaves null, and
     * unboxing into a long without a check throws NullPointerException.
     */
    @SerializedName("bene_mobile")
    private Long mBeneMobile;
    @SerializedName("bene_name")
    private String mBeneName;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String for a JSON string,
     * a Double for a number, a Boolean, a List for an array, a map for an object, or null. Callers
     * must check the runtime type before casting.
     */
    @SerializedName("bene_state")
    private Object mBeneState;
    @SerializedName("branch_name")
    private String mBranchName;
    @SerializedName("commission")
    private String mCommission;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("gross_amount")
    private String mGrossAmount;
    /**
     * Local time and transaction date are raw strings in whatever format the response uses; no
     * parsing or time zone handling happens here.
     */
    @SerializedName("local_time")
    private String mLocalTime;
    @SerializedName("pay1_charge")
    private String mPay1Charge;
    /**
     * A numeric status code, held apart from the status_text string.
     */
    @SerializedName("pay1_status")
    private Long mPay1Status;
    @SerializedName("payout_agent")
    private String mPayoutAgent;
    @SerializedName("pin_no")
    private String mPinNo;
    @SerializedName("reason")
    private String mReason;
    @SerializedName("remarks")
    private String mRemarks;
    @SerializedName("remittance_reason")
    private String mRemittanceReason;
    @SerializedName("remitter_address")
    private String mRemitterAddress;
    /**
     * ID type and ID number arrive as two separate strings; nothing here checks that they belong
     * together or that either one is present.
     */
    @SerializedName("remitter_id_number")
    private String mRemitterIdNumber;
    @SerializedName("remitter_id_type")
    private String mRemitterIdType;
    @SerializedName("remitter_mobile")
    private Long mRemitterMobile;
    @SerializedName("remitter_name")
    private String mRemitterName;
    @SerializedName("remitter_nationality")
    private String mRemitterNationality;
    @SerializedName("status_text")
    private String mStatusText;
    @SerializedName("transaction_date")
    private String mTransactionDate;
    @SerializedName("transaction_type")
    private String mTransactionType;
    @SerializedName("txn_id")
    private Long mTxnId;
    /**
     * The exchange rate is a string too, so converting between the sent amount and the vendor
     * payout amount is left to the caller.
     */
    @SerializedName("vendor_exchange_rate")
    private String mVendorExchangeRate;
    @SerializedName("vendor_payout_amount")
    private String mVendorPayoutAmount;

    public String getAccNo() {
        return mAccNo;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getBeneAddress() {
        return mBeneAddress;
    }

    public String getBeneDistrict() {
        return mBeneDistrict;
    }

    public Long getBeneMobile() {
        return mBeneMobile;
    }

    public String getBeneName() {
        return mBeneName;
    }

    /**
     * Returns the raw Object that Gson produced for bene_state; see the field for the possible
     * runtime types.
     */
    public Object getBeneState() {
        return mBeneState;
    }

    public String getBranchName() {
        return mBranchName;
    }

    public String getCommission() {
        return mCommission;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getGrossAmount() {
        return mGrossAmount;
    }

    public String getLocalTime() {
        return mLocalTime;
    }

    public String getPay1Charge() {
        return mPay1Charge;
    }

    public Long getPay1Status() {
        return mPay1Status;
    }

    public String getPayoutAgent() {
        return mPayoutAgent;
    }

    public String getPinNo() {
        return mPinNo;
    }

    public String getReason() {
        return mReason;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public String getRemittanceReason() {
        return mRemittanceReason;
    }

    public String getRemitterAddress() {
        return mRemitterAddress;
    }

    public String getRemitterIdNumber() {
        return mRemitterIdNumber;
    }

    public String getRemitterIdType() {
        return mRemitterIdType;
    }

    public Long getRemitterMobile() {
        return mRemitterMobile;
    }

    public String getRemitterName() {
        return mRemitterName;
    }

    public String getRemitterNationality() {
        return mRemitterNationality;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public String getTransactionDate() {
        return mTransactionDate;
    }

    public String getTransactionType() {
        return mTransactionType;
    }

    public Long getTxnId() {
        return mTxnId;
    }

    public String getVendorExchangeRate() {
        return mVendorExchangeRate;
    }

    public String getVendorPayoutAmount() {
        return mVendorPayoutAmount;
    }

    /**
     * Setters do plain assignment with no checks, so null or empty values pass straight through
     * and overwrite whatever Gson filled in.
     */
    public void setAccNo(String mAccNo) {
        this.mAccNo = mAccNo;
    }

    public void setAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    public void setBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setBeneAddress(String mBeneAddress) {
        this.mBeneAddress = mBeneAddress;
    }

    public void setBeneDistrict(String mBeneDistrict) {
        this.mBeneDistrict = mBeneDistrict;
    }

    public void setBeneMobile(Long mBeneMobile) {
        this.mBeneMobile = mBeneMobile;
    }

    public void setBeneName(String mBeneName) {
        this.mBeneName = mBeneName;
    }

    /**
     * Accepts any Object, so the value given here need not match the types Gson would produce for
     * this field.
     */
    public void setBeneState(Object mBeneState) {
        this.mBeneState = mBeneState;
    }

    public void setBranchName(String mBranchName) {
        this.mBranchName = mBranchName;
    }

    public void setCommission(String mCommission) {
        this.mCommission = mCommission;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public void setGrossAmount(String mGrossAmount) {
        this.mGrossAmount = mGrossAmount;
    }

    public void setLocalTime(String mLocalTime) {
        this.mLocalTime = mLocalTime;
    }

    public void setPay1Charge(String mPay1Charge) {
        this.mPay1Charge = mPay1Charge;
    }

    public void setPay1Status(Long mPay1Status) {
        this.mPay1Status = mPay1Status;
    }

    public void setPayoutAgent(String mPayoutAgent) {
        this.mPayoutAgent = mPayoutAgent;
    }

    public void setPinNo(String mPinNo) {
        this.mPinNo = mPinNo;
    }

    public void setReason(String mReason) {
        this.mReason = mReason;
    }

    public void setRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setRemittanceReason(String mRemittanceReason) {
        this.mRemittanceReason = mRemittanceReason;
    }

    public void setRemitterAddress(String mRemitterAddress) {
        this.mRemitterAddress = mRemitterAddress;
    }

    public void setRemitterIdNumber(String mRemitterIdNumber) {
        this.mRemitterIdNumber = mRemitterIdNumber;
    }

    public void setRemitterIdType(String mRemitterIdType) {
        this.mRemitterIdType = mRemitterIdType;
    }

    public void setRemitterMobile(Long mRemitterMobile) {
        this.mRemitterMobile = mRemitterMobile;
    }

    public void setRemitterName(String mRemitterName) {
        this.mRemitterName = mRemitterName;
    }

    public void setRemitterNationality(String mRemitterNationality) {
        this.mRemitterNationality = mRemitterNationality;
    }

    public void setStatusText(String mStatusText) {
        this.mStatusText = mStatusText;
    }

    public void setTransactionDate(String mTransactionDate) {
        this.mTransactionDate = mTransactionDate;
    }

    public void setTransactionType(String mTransactionType) {
        this.mTransactionType = mTransactionType;
    }

    public void setTxnId(Long mTxnId) {
        this.mTxnId = mTxnId;
    }

    public void setVendorExchangeRate(String mVendorExchangeRate) {
        this.mVendorExchangeRate = mVendorExchangeRate;
    }

    public void setVendorPayoutAmount(String mVendorPayoutAmount) {
        this.mVendorPayoutAmount = mVendorPayoutAmount;
    }
}

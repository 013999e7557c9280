/*
 * Holds one remittance receipt as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName and a plain getter and setter per field. It does not implement Parcelable, so it
 * cannot be put into an Intent or Bundle as it is. Amounts, charges, rates and dates arrive and
 * stay as Strings, so callers that compute or sort must parse them. The mobile numbers,
 * pay1_status and txn_id are boxed Long values that stay null when their key is absent.
 */
package com.dranono.pay1.remit.entity;

import com.google.gson.annotations.SerializedName;

public class IndoNepalReceipt {
    @SerializedName("acc_no")
    private String mAccNo;
    /**
     * Kept as the raw String from JSON, so no rounding or number formatting happens here.
     * Arithmetic requires parsing first; BigDecimal, for instance, keeps a value such as 1000.50
     * exact.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("bank_name")
    private String mBankName;
    @SerializedName("bene_address")
    private String mBeneAddress;
    @SerializedName("bene_district")
    private String mBeneDistrict;
    @SerializedName("bene_mobile")
    private Long mBeneMobile;
    @SerializedName("bene_name")
    private String mBeneName;
    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives: a String, a Double for a
     * number, a Boolean, a List for an array, a Map for an object, or null. Code reading it must
     * check the runtime type before casting.
     */
    @SerializedName("bene_state")
    private Object mBeneState;
    @SerializedName("branch_name")
    private String mBranchName;
    /**
     * commission, gross_amount and pay1_charge are separate Strings from the JSON. This class
     * derives none from the others, so gross_amount is whatever the JSON held, not a sum computed
     * here.
     */
    @SerializedName("commission")
    private String mCommission;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("gross_amount")
    private String mGrossAmount;
    /**
     * local_time and transaction_date are unparsed Strings in whatever format the JSON carries.
     * Comparing them as text orders them correctly only if that format sorts as text.
     */
    @SerializedName("local_time")
    private String mLocalTime;
    @SerializedName("pay1_charge")
    private String mPay1Charge;
    /**
     * A numeric status code held as a Long; status_text is a separate String, and this class does
     * not tie the two together.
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
    @SerializedName("remitter_id_number")
    private String mRemitterIdNumber;
    @SerializedName("remitter_id_type")
    private String mRemitterIdType;
    /**
     * A Long like bene_mobile, so it holds only digits and is null when the key is missing.
     */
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
    /**
     * txn_id is a boxed Long, so two ids must be compared with equals. Using == compares
     * references and matches reliably only for small cached values.
     */
    @SerializedName("txn_id")
    private Long mTxnId;
    /**
     * The exchange rate and payout amount are kept as Strings. This class never multiplies one by
     * the other, so a payout is not recomputed from amount and rate here.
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
     * Returns the object Gson created, without conversion, so it may be a String, Double, Boolean,
     * List, Map or null.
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
     * Setters assign without checks; no field is validated, trimmed or converted.
     */
    public void setAccNo(String accNo) {
        mAccNo = accNo;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setBeneAddress(String beneAddress) {
        mBeneAddress = beneAddress;
    }

    public void setBeneDistrict(String beneDistrict) {
        mBeneDistrict = beneDistrict;
    }

    public void setBeneMobile(Long beneMobile) {
        mBeneMobile = beneMobile;
    }

    public void setBeneName(String beneName) {
        mBeneName = beneName;
    }

    /**
     * Accepts any object; if the receipt is serialized again, Gson writes this field according to
     * its runtime type.
     */
    public void setBeneState(Object beneState) {
        mBeneState = beneState;
    }

    public void setBranchName(String branchName) {
        mBranchName = branchName;
    }

    public void setCommission(String commission) {
        mCommission = commission;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setGrossAmount(String grossAmount) {
        mGrossAmount = grossAmount;
    }

    public void setLocalTime(String localTime) {
        mLocalTime = localTime;
    }

    public void setPay1Charge(String pay1Charge) {
        mPay1Charge = pay1Charge;
    }

    public void setPay1Status(Long pay1Status) {
        mPay1Status = pay1Status;
    }

    public void setPayoutAgent(String payoutAgent) {
        mPayoutAgent = payoutAgent;
    }

    public void setPinNo(String pinNo) {
        mPinNo = pinNo;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public void setRemittanceReason(String remittanceReason) {
        mRemittanceReason = remittanceReason;
    }

    public void setRemitterAddress(String remitterAddress) {
        mRemitterAddress = remitterAddress;
    }

    public void setRemitterIdNumber(String remitterIdNumber) {
        mRemitterIdNumber = remitterIdNumber;
    }

    public void setRemitterIdType(String remitterIdType) {
        mRemitterIdType = remitterIdType;
    }

    public void setRemitterMobile(Long remitterMobile) {
        mRemitterMobile = remitterMobile;
    }

    public void setRemitterName(String remitterName) {
        mRemitterName = remitterName;
    }

    public void setRemitterNationality(String remitterNationality) {
        mRemitterNationality = remitterNationality;
    }

    public void setStatusText(String statusText) {
        mStatusText = statusText;
    }

    public void setTransactionDate(String transactionDate) {
        mTransactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        mTransactionType = transactionType;
    }

    public void setTxnId(Long txnId) {
        mTxnId = txnId;
    }

    public void setVendorExchangeRate(String vendorExchangeRate) {
        mVendorExchangeRate = vendorExchangeRate;
    }

    public void setVendorPayoutAmount(String vendorPayoutAmount) {
        mVendorPayoutAmount = vendorPayoutAmount;
    }
}

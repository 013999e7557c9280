/*
 * The body of a payment-initiation request, as a plain bean. It gathers the operator's login and
 * position, the chosen corporate and its super-merchant id, the amount, the payer's mobile number,
 * and earlier answers carried back as nested objects: a BbpsFetchBillResModelM, a
 * BajajAgentResponseDataModel, a CheckAvailabilityDecryptedResponse and a
 * LAndTMicroFinanceDemandData. Several of these match fields that Globals holds, so a caller can
 * copy them in from there. The fields have no defaults beyond Java's own, and nothing checks which
 * ones must be set.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentResponseDataModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityDecryptedResponse;

/**
 * JSON data of the collection server's calls.
 */
public class InitiatePaymentRequestModel {
    /**
     * Two similarly named fields with different types: this one is a BbpsFetchBillResModelM, and
     * bajajAgentResponseModel below is a BajajAgentResponseDataModel.
     */
    private BbpsFetchBillResModelM bajajAgentResponse;
    private BajajAgentResponseDataModel bajajAgentResponseModel;
    /**
     * Typed Object, as are billerName below, so their shape depends on what was stored and must be
     * checked before any cast.
     */
    private Object bajajAutofinanceResponse;
    /**
     * bcLatitude and bcLongitude are boxed Double, so an unknown position can stay null. The
     * primitive int and double fields, by contrast, default to 0 and cannot show that they were
     * never set.
     */
    private Double bcLatitude;
    private String bcLoginId;
    private Double bcLongitude;
    private Object billerName;
    private CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse;
    /**
     * An int flag whose values are not defined in this class. It reads as 0 when never set.
     */
    private int cmsPartnerFlag;
    private String corporateIdentifier;
    /**
     * An int, so it compares directly with int constants such as Globals.BAJAJ_AGENT_SUPERMERCH_ID
     * (1230). ScanQrInitiatePaymentModel declares the same field as Object.
     */
    private int corporateSuperMerchantId;
    /**
     * A primitive double, so a request built without calling setDropAmount carries 0.0 rather than
     * null.
     */
    private double dropAmount;
    private int isCustomer;
    private String mobileNumber;
    private String partnerCode;
    private String reductionType;
    private String source;

    public BbpsFetchBillResModelM getBajajAgentResponse() {
        return bajajAgentResponse;
    }

    public void setBajajAgentResponse(BbpsFetchBillResModelM bajajAgentResponse) {
        this.bajajAgentResponse = bajajAgentResponse;
    }

    public BajajAgentResponseDataModel getBajajAgentResponseModel() {
        return bajajAgentResponseModel;
    }

    public void setBajajAgentResponseModel(BajajAgentResponseDataModel bajajAgentResponseModel) {
        this.bajajAgentResponseModel = bajajAgentResponseModel;
    }

    public Object getBajajAutofinanceResponse() {
        return bajajAutofinanceResponse;
    }

    public void setBajajAutofinanceResponse(Object bajajAutofinanceResponse) {
        this.bajajAutofinanceResponse = bajajAutofinanceResponse;
    }

    public Double getBcLatitude() {
        return bcLatitude;
    }

    public void setBcLatitude(Double bcLatitude) {
        this.bcLatitude = bcLatitude;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public Double getBcLongitude() {
        return bcLongitude;
    }

    public void setBcLongitude(Double bcLongitude) {
        this.bcLongitude = bcLongitude;
    }

    public Object getBillerName() {
        return billerName;
    }

    public void setBillerName(Object billerName) {
        this.billerName = billerName;
    }

    public CheckAvailabilityDecryptedResponse getCheckAvailabilityDecryptedResponse() {
        return checkAvailabilityDecryptedResponse;
    }

    public void setCheckAvailabilityDecryptedResponse(CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse) {
        this.checkAvailabilityDecryptedResponse = checkAvailabilityDecryptedResponse;
    }

    public int getCmsPartnerFlag() {
        return cmsPartnerFlag;
    }

    public void setCmsPartnerFlag(int cmsPartnerFlag) {
        this.cmsPartnerFlag = cmsPartnerFlag;
    }

    public String getCorporateIdentifier() {
        return corporateIdentifier;
    }

    public void setCorporateIdentifier(String corporateIdentifier) {
        this.corporateIdentifier = corporateIdentifier;
    }

    public int getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public double getDropAmount() {
        return dropAmount;
    }

    public void setDropAmount(double dropAmount) {
        this.dropAmount = dropAmount;
    }

    public int getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(int isCustomer) {
        this.isCustomer = isCustomer;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getReductionType() {
        return reductionType;
    }

    public void setReductionType(String reductionType) {
        this.reductionType = reductionType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Declared after the accessors. It holds the same type that Globals keeps as
     * lAndTMicroFinanceDemandData, and its setter stores the reference with no copy.
     */
    private LAndTMicroFinanceDemandData lAndtTMicroFinance;

    public void setlAndtTMicroFinance(LAndTMicroFinanceDemandData lAndtTMicroFinance) {
        this.lAndtTMicroFinance = lAndtTMicroFinance;
    }
}

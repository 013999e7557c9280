/*
 * A payment-initiation request body with eight of InitiatePaymentRequestModel's fields, each with
 * the same name and type, plus a GenericQrDenominations. Values can therefore be copied field by
 * field between the two models without conversion.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class TataInitiatePaymentRequestModel {
    /**
     * bcLatitude and bcLongitude are boxed Double, so an unknown position stays null, while the
     * int and double fields default to 0.
     */
    private Double bcLatitude;
    private String bcLoginId;
    private Double bcLongitude;
    private String corporateIdentifier;
    private int corporateSuperMerchantId;
    /**
     * Set apart from genericQrDenominations, so nothing here makes it equal to that object's
     * totalAmount. For example, dropAmount 500.0 beside a totalAmount of 450.0 would be kept
     * unchanged.
     */
    private double dropAmount;
    /**
     * Null until set. It is the only field here with no counterpart in
     * InitiatePaymentRequestModel.
     */
    private GenericQrDenominations genericQrDenominations;
    private int isCustomer;
    private String mobileNumber;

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

    public GenericQrDenominations getGenericQrDenominations() {
        return genericQrDenominations;
    }

    public void setGenericQrDenominations(GenericQrDenominations genericQrDenominations) {
        this.genericQrDenominations = genericQrDenominations;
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
}

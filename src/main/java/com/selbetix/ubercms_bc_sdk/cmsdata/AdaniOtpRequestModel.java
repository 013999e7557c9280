/*
 * Carries eight values (amount, two fp ids, depositor mobile, merchant id, otp and a position) as
 * mutable fields, each with a getter and setter that store or return the value unchanged. Nothing
 * is checked, converted or derived, so amount stays text and any format rule sits with whoever
 * fills it.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class AdaniOtpRequestModel {
    private String amount;
    private String billDetailsfpPkId;
    private String depositorMobileNumber;
    private String fpPkId;
    /**
     * Boxed Double rather than double, so latitude and longitude are null when never set instead
     * of 0.
     */
    private Double latitude;
    private Double longitude;
    private String merchantId;
    private String otp;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillDetailsfpPkId() {
        return billDetailsfpPkId;
    }

    public void setBillDetailsfpPkId(String billDetailsfpPkId) {
        this.billDetailsfpPkId = billDetailsfpPkId;
    }

    public String getDepositorMobileNumber() {
        return depositorMobileNumber;
    }

    public void setDepositorMobileNumber(String depositorMobileNumber) {
        this.depositorMobileNumber = depositorMobileNumber;
    }

    public String getFpPkId() {
        return fpPkId;
    }

    public void setFpPkId(String fpPkId) {
        this.fpPkId = fpPkId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

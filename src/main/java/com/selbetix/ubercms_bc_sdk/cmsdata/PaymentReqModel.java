/*
 * Describes one payment to post: agency code and name, amount, agent login and position, merchant
 * id, date text, group code and mobile number. Each field is set and read unchanged, with no
 * checks.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class PaymentReqModel {
    private String agencyCode;
    private String agencyName;
    /**
     * Boxed, so an unset amount is null; unboxing it, as in double d = getAmount(), throws
     * NullPointerException.
     */
    private Double amount;
    /**
     * Boxed Doubles, so a missing position can be left null instead of reading 0.0.
     */
    private Double bcLatitude;
    private String bcLoginId;
    private Double bcLongitude;
    /**
     * Primitive int, so it reads 0 when not set, whereas the boxed amount and position read null.
     */
    private int corporateSuperMerchantId;
    /**
     * Kept as a String; no date format is parsed or checked here, so it holds whatever text the
     * caller sets.
     */
    private String date;
    private String groupCode;
    private String mobileNumber;

    public String getAgencyCode() {
        return agencyCode;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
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

    public int getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

/*
 * Holds one QR collection posting: the agent's id, login and position, a device id, the corporate,
 * a transaction id, a nested QR info object and a status. Every member is a plain getter or setter
 * with no checks. The fields are independent, so setters can run in any order, and each value is
 * stored and read back unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class IciciQrPostModel {
    /**
     * Boxed like the position and corporate fields, so an unset id stays null and can be told
     * apart from 0.
     */
    private Integer bcId;
    private Double bcLatitude;
    private String bcLoginId;
    private Double bcLongitude;
    private Integer corporateId;
    private String fingPayTransactionId;
    private String imei;
    /**
     * Held by reference: the setter stores the object passed and the getter returns that same
     * object, so later changes to it show here.
     */
    private IciciQrInfoPostModel qrInfo;
    /**
     * Primitive, unlike the boxed ids, so it reads 0 until set and a missing status can't be told
     * from a status of 0.
     */
    private int statusId;

    public Integer getBcId() {
        return bcId;
    }

    public void setBcId(Integer bcId) {
        this.bcId = bcId;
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

    public Integer getCorporateId() {
        return corporateId;
    }

    public void setCorporateId(Integer corporateId) {
        this.corporateId = corporateId;
    }

    public String getFingPayTransactionId() {
        return fingPayTransactionId;
    }

    public void setFingPayTransactionId(String fingPayTransactionId) {
        this.fingPayTransactionId = fingPayTransactionId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public IciciQrInfoPostModel getQrInfo() {
        return qrInfo;
    }

    public void setQrInfo(IciciQrInfoPostModel qrInfo) {
        this.qrInfo = qrInfo;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }
}

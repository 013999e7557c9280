/*
 * Builds a payment request from the device: agent login and position, a merchant id, a drop flag,
 * date, drop amount, group code, mobile number and the list of requested customer entries. All
 * members are plain accessors, so the fields are independent and nothing ties dropAmount to the
 * listed customers.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraPaymentRequestFromDeviceDataModel {
    private Double bcLatitude;
    private String bcLoginId;
    private Double bcLongitude;
    /**
     * Typed as Object, so any value fits, such as an Integer, a String or null. The getter returns
     * Object, so a caller must check the runtime type before casting, since a wrong cast throws
     * ClassCastException.
     */
    private Object corporateSuperMerchantId;
    /**
     * An int flag that reads 0 until set; nothing here limits it to particular values.
     */
    private int cutsomerDropFlag;
    private String date;
    /**
     * Primitive double, 0.0 until set, while the position fields are boxed and read null.
     */
    private double dropAmount;
    private String groupCode;
    private String mobileNumber;
    /**
     * The same list reference passes in and out, so edits through the getter change this request;
     * an unset list is null.
     */
    private List<SvatantraDemandFetchResponseModel> requestedCustomersData;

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

    public Object getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(Object corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public int getCutsomerDropFlag() {
        return cutsomerDropFlag;
    }

    public void setCutsomerDropFlag(int cutsomerDropFlag) {
        this.cutsomerDropFlag = cutsomerDropFlag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getDropAmount() {
        return dropAmount;
    }

    public void setDropAmount(double dropAmount) {
        this.dropAmount = dropAmount;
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

    public List<SvatantraDemandFetchResponseModel> getRequestedCustomersData() {
        return requestedCustomersData;
    }

    public void setRequestedCustomersData(List<SvatantraDemandFetchResponseModel> requestedCustomersData) {
        this.requestedCustomersData = requestedCustomersData;
    }
}

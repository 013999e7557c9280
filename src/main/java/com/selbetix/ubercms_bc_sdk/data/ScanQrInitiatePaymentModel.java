/*
 * A payment request around a QR or OTP step. It holds the operator login, a super-merchant id, an
 * amount, a transaction id, the payer's mobile number, an OTP and a reference number. It
 * implements Serializable, so it can be written with Java serialization. Globals keeps five
 * separate fields of this type, and TataCapitalAgentResponse carries one as its data.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class ScanQrInitiatePaymentModel implements java.io.Serializable {
    private String bcLoginId;
    /**
     * Typed Object here but int in the other request models, so a value copied from them arrives
     * boxed, and reading it back needs a type check.
     */
    private Object corporateSuperMerchantId;
    private double dropAmount;
    private String fingpayTxnId;
    private String mobileNumber;
    /**
     * Held as a plain String field, so it is part of what Java serialization writes for this
     * object.
     */
    private String otp;
    /**
     * Typed Object, so its runtime type depends on what was stored.
     */
    private Object txnRefNum;

    public String getBcLoginId() {
        return bcLoginId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public Object getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(Object corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public double getDropAmount() {
        return dropAmount;
    }

    public void setDropAmount(double dropAmount) {
        this.dropAmount = dropAmount;
    }

    public String getFingpayTxnId() {
        return fingpayTxnId;
    }

    public void setFingpayTxnId(String fingpayTxnId) {
        this.fingpayTxnId = fingpayTxnId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public Object getTxnRefNum() {
        return txnRefNum;
    }

    public void setTxnRefNum(Object txnRefNum) {
        this.txnRefNum = txnRefNum;
    }
}

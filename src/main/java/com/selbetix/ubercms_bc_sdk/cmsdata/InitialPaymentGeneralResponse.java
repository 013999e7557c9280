/*
 * Carries a reply whose payload is the QR initiate-payment model from the data package, next to
 * the common status flag, numeric code and message.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;

/**
 * JSON data of the collection server's calls.
 */
public class InitialPaymentGeneralResponse {
    /**
     * Stays null until set, while status reads false and statusCode 0, so an untouched instance
     * looks like a failed reply with no payload.
     */
    private ScanQrInitiatePaymentModel data;
    private String message;
    private boolean status;
    private long statusCode;

    public ScanQrInitiatePaymentModel getData() {
        return data;
    }

    public void setData(ScanQrInitiatePaymentModel data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }
}

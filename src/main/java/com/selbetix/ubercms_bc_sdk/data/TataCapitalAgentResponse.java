/*
 * An envelope whose data is a ScanQrInitiatePaymentModel, with a message and a success flag.
 * Unlike CashDepositResponse and HeroResponse, it has no status code.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class TataCapitalAgentResponse {
    /**
     * Null until setData is called, and stored by reference, so it is the same object a caller
     * passed in.
     */
    private ScanQrInitiatePaymentModel data;
    private String message;
    private boolean status;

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
}

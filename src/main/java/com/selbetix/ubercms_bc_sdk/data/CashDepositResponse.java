/*
 * Wraps one BcCashDepositionBankResponse with a message, a success flag and a long status code.
 * Globals keeps two of these, cashDepositResponse and adaniPaymentOtpResponse.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class CashDepositResponse {
    private BcCashDepositionBankResponse data;
    private String message;
    /**
     * Defaults to false, so an envelope whose status was never set reads as a failure.
     */
    private boolean status;
    private long statusCode;

    public BcCashDepositionBankResponse getData() {
        return data;
    }

    public void setData(BcCashDepositionBankResponse data) {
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

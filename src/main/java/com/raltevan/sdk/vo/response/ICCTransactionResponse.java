package com.raltevan.sdk.vo.response;

/** Host response to a chip transaction, with the issuer data for the card. */
public class ICCTransactionResponse extends TransactionResponse {
    private byte[] iccdata;

    public byte[] getIccdata() {
        return iccdata;
    }

    public void setIccdata(byte[] iccdata) {
        this.iccdata = iccdata;
    }
}

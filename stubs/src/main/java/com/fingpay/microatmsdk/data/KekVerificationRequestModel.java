// Stand-in for a request model of the FingPay micro-ATM SDK (com.fingpay.microatmsdk, which no
// registry serves): the result of loading a key-encryption key into the reader.
package com.fingpay.microatmsdk.data;

public class KekVerificationRequestModel {
    private String kekHistoryId;
    private String userId;
    private String status;

    public void setKekHistoryId(String kekHistoryId) {
        this.kekHistoryId = kekHistoryId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

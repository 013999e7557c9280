/*
 * Wraps a server reply: a success flag, a numeric status code, a message and a nested Data object
 * with the recorded transaction id and status. The flag and code are primitives, so absent values
 * read as false and 0.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class IciciQrResponse {
    private Data data;
    private String message;
    private boolean status;
    private long statusCode;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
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

    /** The collection the server recorded for the posted QR. */
    public static class Data {
        private String fingPayTransactionId;
        private int statusId;

        public String getFingPayTransactionId() {
            return fingPayTransactionId;
        }

        public int getStatusId() {
            return statusId;
        }
    }
}

/*
 * Pairs a success flag with a one-byte status code; they default to false and 0, and the class
 * does not link one to the other.
 */
package com.dorvafen.request;

public class StatusFlag {
    private boolean success;
    private byte statusCode;

    public boolean isSuccess() {
        return success;
    }

    public byte getStatusCode() {
        return statusCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setStatusCode(byte statusCode) {
        this.statusCode = statusCode;
    }
}

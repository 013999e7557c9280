/*
 * Wraps one CheckAvailabilityDecryptedResponse in data alongside a message and a primitive status
 * flag; status reads false until set, and data may stay null, so check it before reading agreement
 * fields.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class CheckAvailabilityGeneralResponse {
    private CheckAvailabilityDecryptedResponse data;
    private String message;
    private boolean status;

    public CheckAvailabilityDecryptedResponse getData() {
        return data;
    }

    public void setData(CheckAvailabilityDecryptedResponse data) {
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

/*
 * Wraps an AmulDetailsModel in data with a message and a status flag. status is a primitive
 * boolean, so it reads false unless set, and data stays null when none is assigned.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class AmulResponse {
    private AmulDetailsModel data;
    private String message;
    private boolean status;

    public AmulDetailsModel getData() {
        return data;
    }

    public void setData(AmulDetailsModel data) {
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

/*
 * An envelope that pairs one HeroEmpDetailModel with a message, a success flag and a long status
 * code.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class HeroResponse {
    /**
     * Stays null until setData is called, so a reader should check both isStatus and null before
     * using it.
     */
    private HeroEmpDetailModel data;
    private String message;
    private boolean status;
    private long statusCode;

    public HeroEmpDetailModel getData() {
        return data;
    }

    public void setData(HeroEmpDetailModel data) {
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

package com.raltevan.sdk.vo.request;

/** Asks the host whether a card needs a PIN. */
public class PinCheck {
    private String pan;
    private String serviceCode;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}

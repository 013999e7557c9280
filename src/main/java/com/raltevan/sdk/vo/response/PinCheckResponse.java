package com.raltevan.sdk.vo.response;

/** Host answer to a PIN check. */
public class PinCheckResponse extends Response {
    private boolean pinRequired;

    public boolean isPinRequired() {
        return pinRequired;
    }

    public void setPinRequired(boolean pinRequired) {
        this.pinRequired = pinRequired;
    }
}

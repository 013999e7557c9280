package com.dorvafen.data;

/** PIN entry for a card: card number and seconds to wait. */
public class PinInputRequest {
    private String pan;
    private int timeout;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}

package com.dorvafen.data;

/** Card wait: amount in minor units (decimal text) and seconds to wait (0 keeps the default). */
public class WaitingCardRequest {
    private String amount;
    private int timeout;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}

package com.raltevan.sdk.vo.request;

/** A transaction retried as magnetic-stripe fallback after a chip failure. */
public class FallbackTransaction extends Transaction {
    private boolean fallbackTransaction;

    public boolean isFallbackTransaction() {
        return fallbackTransaction;
    }

    public void setFallbackTransaction(boolean fallbackTransaction) {
        this.fallbackTransaction = fallbackTransaction;
    }
}

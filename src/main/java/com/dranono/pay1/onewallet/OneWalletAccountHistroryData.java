/*
 * Plain holder for one account history entry: a key, a history string and two integer counts,
 * incoming and outgoing. They can be read through the public fields or the matching getters and
 * setters, with no checks or defaults.
 */
package com.dranono.pay1.onewallet;

public class OneWalletAccountHistroryData {
    public String key;
    public String history;
    public int incoming;
    public int outgoing;

    public String getHistory() {
        return history;
    }

    public int getIncoming() {
        return incoming;
    }

    public String getKey() {
        return key;
    }

    public int getOutgoing() {
        return outgoing;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setIncoming(int incoming) {
        this.incoming = incoming;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOutgoing(int outgoing) {
        this.outgoing = outgoing;
    }
}

package com.mf.mpos.lefu;

/** Card data after the host answer was handed to the card. */
public class OnlineDataProcessResult {
    private byte[] icCardData;

    public byte[] getICCardData() {
        return icCardData;
    }

    public void setICCardData(byte[] data) {
        icCardData = data;
    }
}

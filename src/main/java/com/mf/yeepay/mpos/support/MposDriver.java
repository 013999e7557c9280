package com.mf.yeepay.mpos.support;

/** Finds and connects terminals. */
public interface MposDriver {
    boolean initDriver();

    void connectionDevice(String mac, MposDeviceEventListener listener);

    /** Connects the terminal on the audio jack. */
    void connectionDeviceByAudio(MposDeviceEventListener listener);

    MposDevice getCurrentDevice();
}

package com.mf.yeepay.mpos.support;

/** Events of a terminal connection. */
public interface MposDeviceEventListener {
    void success(MposDevice device);

    void fail(String reason);

    void closed();
}

package com.mf.mpos.lefu;

/** Terminals found by a search, then its end. */
public interface DeviceSearchListener {
    void discoverOneDevice(DeviceInfo device);

    void discoverComplete();
}

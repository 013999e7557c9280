package com.dorvafen.listener;

import com.dorvafen.data.DeviceConnectInfo;

/** Terminals found by a search, then the end of the search. */
public interface DeviceSearchListener {
    void onDeviceFound(DeviceConnectInfo device);

    void onSearchFinished();
}

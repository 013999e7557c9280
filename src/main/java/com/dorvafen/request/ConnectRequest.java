/*
 * Mutable holder for the name, address and ConnectionType of the device to connect to; all three
 * start null and no setter validates them.
 */
package com.dorvafen.request;

import com.dorvafen.param.ConnectionType;

/**
 * app传递过来的数据用于打开设备
 */
public class ConnectRequest {
    private String deviceName;
    private String deviceAddress;
    /**
     * Selects the transport that deviceAddress is meant for; null until setConnectionType is
     * called.
     */
    private ConnectionType connectionType;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }
}

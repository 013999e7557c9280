package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class AgentDeviceInfo {
    private String mac;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

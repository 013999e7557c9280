package com.dorvafen.data;

import com.dorvafen.enums.CommunicationMode;

/** A terminal found by a search, and how to reach it. */
public class DeviceConnectInfo {
    private String name;
    private String address;
    private CommunicationMode commMode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CommunicationMode getCommMode() {
        return commMode;
    }

    public void setCommMode(CommunicationMode commMode) {
        this.commMode = commMode;
    }
}

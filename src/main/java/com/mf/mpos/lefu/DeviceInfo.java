/*
 * Plain holder for one terminal found by a device search: its display name, its identifier string
 * and the CONNECTMODE it was found over. Setters store values unchecked, and each getter returns
 * its field unchanged.
 */
package com.mf.mpos.lefu;

import com.mf.mpos.pub.CommEnum;

/** A terminal found by a search. */
public class DeviceInfo {
    private String name;
    private String identifier;
    /**
     * The link the identifier belongs to, either BLUETOOTH or BLE.
     */
    private CommEnum.CONNECTMODE devChannel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Bluetooth address. */
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public CommEnum.CONNECTMODE getDevChannel() {
        return devChannel;
    }

    public void setDevChannel(CommEnum.CONNECTMODE devChannel) {
        this.devChannel = devChannel;
    }
}

// Stand-in for the FastBle library (com.clj.fastble), which no registry serves. No Bluetooth LE
// terminal is ever there: scans find nothing, and connect, notify, write and MTU requests fail
// through the given callbacks.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/** A Bluetooth LE device. */
public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }
}

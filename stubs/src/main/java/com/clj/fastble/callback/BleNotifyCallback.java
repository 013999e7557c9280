// Stand-in for the FastBle library (com.clj.fastble), which no registry serves. No Bluetooth LE
// terminal is ever there: scans find nothing, and connect, notify, write and MTU requests fail
// through the given callbacks.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Notification set-up on a characteristic, then each changed value. */
public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}

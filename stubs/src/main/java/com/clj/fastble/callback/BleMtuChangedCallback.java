// Stand-in for the FastBle library (com.clj.fastble), which no registry serves. No Bluetooth LE
// terminal is ever there: scans find nothing, and connect, notify, write and MTU requests fail
// through the given callbacks.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Outcome of an MTU request. */
public abstract class BleMtuChangedCallback {
    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}

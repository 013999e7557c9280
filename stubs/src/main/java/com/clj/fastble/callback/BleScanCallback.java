// Stand-in for the FastBle library (com.clj.fastble), which no registry serves. No Bluetooth LE
// terminal is ever there: scans find nothing, and connect, notify, write and MTU requests fail
// through the given callbacks.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/** Progress of a scan. */
public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}

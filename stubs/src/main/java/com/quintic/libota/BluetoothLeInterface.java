// Stand-in for the Quintic OTA library (com.quintic.libota), which no registry serves, under the
// names the code uses. No terminal with the OTA service is ever connected, so no update runs.
package com.quintic.libota;

import android.bluetooth.BluetoothGatt;

/** The GATT connection the OTA manager writes through. */
public class BluetoothLeInterface {
    protected BluetoothGatt gatt;

    /** Keeps the connection; false when there is none. */
    public boolean bleInterfaceInit(BluetoothGatt gatt) {
        this.gatt = gatt;
        return gatt != null;
    }
}

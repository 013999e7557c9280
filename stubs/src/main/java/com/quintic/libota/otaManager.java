// Stand-in for the Quintic OTA library (com.quintic.libota), which no registry serves, under the
// names the code uses. No terminal with the OTA service is ever connected, so no update runs.
package com.quintic.libota;

/** Runs a firmware update over Bluetooth LE; with no terminal every update fails to start. */
public class otaManager {

    public bleGlobalVariables.b otaStart(String filePath, BluetoothLeInterface ble) {
        return bleGlobalVariables.b.OTA_RESULT_FAIL;
    }

    public void otaStop() {
    }

    /** Progress of the update: percent, bytes sent, total bytes. No update runs, so it fails. */
    public bleGlobalVariables.b otaGetProcess(int[] process) {
        return bleGlobalVariables.b.OTA_RESULT_FAIL;
    }

    /** Hands a terminal reply to the update. */
    public void otaGetResult(byte[] result) {
    }

    /** Tells the update that the last write finished. */
    public void notifyWriteDataCompleted() {
    }
}

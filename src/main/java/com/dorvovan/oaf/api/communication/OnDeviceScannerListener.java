package com.dorvovan.oaf.api.communication;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描设备的回调
 */
public interface OnDeviceScannerListener {
    /**
     * 扫描结果
     */
    void onScannerResult(BluetoothDevice bluetoothDevice);

    /**
     * 扫描失败
     * @param error
     */
    void onScanFailed(ScanFailEnum error);
}

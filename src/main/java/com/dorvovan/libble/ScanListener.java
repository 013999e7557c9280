/*
 * Turns scan callbacks into EventBus events. Each reported device, whether bonded or found by the
 * scan, becomes a BackScanResult. A scan that fails to start becomes ScanFailed with code -1. The
 * finished list is only logged, so subscribers rely on the per-device events.
 */
package com.dorvovan.libble;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.dorvovan.common.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.Event;

public class ScanListener extends BleScanCallback {
    public final BleConnectMain mainOwner;

    public ScanListener(BleConnectMain mainOwner) {
        this.mainOwner = mainOwner;
    }

    @Override
    public void onScanStarted(boolean success) {
        LogUtils.debug("onScanStarted success:{}", success);
        if (!success) {
            // A successful start posts nothing.
            EventBus.getDefault().post(new Event.ScanFailed(-1));
        }
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        LogUtils.debug("onScanning name:{} mac:{}", bleDevice.getName(), bleDevice.getMac());
        Event.BackScanResult scanResultMsg = new Event.BackScanResult(bleDevice.getDevice());
        EventBus.getDefault().post(scanResultMsg);
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        LogUtils.debug("onScanFinished list.size:{}", scanResultList.size());
    }
}

/*
 * Handles the notify subscription opened by startOpenNotify and the data it delivers. Success
 * marks notifications open, requests the large MTU and, 200 ms later on the main handler, posts
 * the BLEInit event. Failure marks notifications closed and, while fewer than two reconnects have
 * run, disconnects and schedules ReconnectTask after 300 ms. Each received notification is posted
 * unchanged as an L0ReadDone event.
 */
package com.dorvovan.libble;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventRead;

public class NotifyListener extends BleNotifyCallback {
    public final BleMPosManager manager;

    public NotifyListener(BleMPosManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNotifySuccess() {
        BleMPosManager.setNotifyOpen(manager, true);
        LogUtils.error("onNotifySuccess notify success");
        BluetoothGatt gatt = BleMPosManager.getBleManager(manager).getBluetoothGatt(BleMPosManager.getDevice(manager));
        BleMPosManager.requestMtu(manager);
        BleMPosManager.getHandler(manager).postDelayed(new PostBleInitTask(this, gatt), 200);
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        BleMPosManager.setNotifyOpen(manager, false);
        LogUtils.error("onNotifyFailure exception = {}", exception.toString());
        if (BleMPosManager.getReconnectCount() < 2) {
            // Set before disconnecting, so ConnectListener does not report the planned drop.
            BleMPosManager.setReconnecting(manager, true);
            manager.disconnectAllDevice();
            BleMPosManager.getHandler(manager).postDelayed(new ReconnectTask(this), 300);
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        LogUtils.debug("ble received data:{}", ByteUtils.byteArray2HexString(data));
        EventBus.getDefault().post(new EventRead.L0ReadDone(data));
    }
}

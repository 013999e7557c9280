/*
 * Receives the connection callbacks for the manager's shared gattCallback. A success stores the
 * connected device and starts service setup. Failures and disconnects post Disconnected events,
 * unless a planned reconnect is under way.
 */
package com.dorvovan.libble;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.Event;

public class ConnectListener extends BleGattCallback {
    public final BleMPosManager manager;

    public ConnectListener(BleMPosManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStartConnect() {
        LogUtils.debug("onStartConnect");
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtils.debug("onConnectFail bleDevice:{}", bleDevice.getName());
        // The library's exception is not passed on, so subscribers only see ConnectInvokeFail.
        EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.debug("onConnectSuccess bleDevice:{}", bleDevice.getName());
        // Stores the device the library connected before setupServices reads its gatt.
        BleMPosManager.setDevice(manager, bleDevice);
        BleMPosManager.setupServices(manager);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        LogUtils.debug("onDisConnected isActiveDisConnected:{} status:{}", isActiveDisConnected, status);
        // NotifyListener sets reconnecting before disconnecting, so the planned drop stays quiet
        // here until reConnect clears the flag.
        if (BleMPosManager.isReconnecting(manager)) {
            LogUtils.error("Need reconnect, no report disconnect");
            return;
        }
        EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
    }

}

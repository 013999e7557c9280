/*
 * Runs on the main handler 200 ms after notifications open and posts a BLEInit event. The event
 * holds the connected device, its gatt, the write characteristic and the default write type,
 * telling subscribers that the link is ready.
 */
package com.dorvovan.libble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.Event;

public class PostBleInitTask implements Runnable {
    public final NotifyListener listener;
    public final BluetoothGatt gatt;

    public PostBleInitTask(NotifyListener listener, BluetoothGatt gatt) {
        this.listener = listener;
        this.gatt = gatt;
    }

    @Override
    public void run() {
        Event.BLEInit initInfo = new Event.BLEInit(
                BleMPosManager.getDevice(listener.manager).getDevice(),
                gatt,
                BleMPosManager.getWriteCharacteristic(listener.manager),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        EventBus.getDefault().post(initInfo);
    }
}

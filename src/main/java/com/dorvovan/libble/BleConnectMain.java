/*
 * Bridges EventBus commands to the BLE manager singleton. init registers the shared instance on
 * the default bus and initializes the manager, and uninit reverses both steps. While registered,
 * scanner, connect and disconnect events arrive on the main thread and are forwarded to the
 * manager. Connect and disconnect events are acted on only when their type is BLE, so other
 * transports can share the same event classes.
 */
package com.dorvovan.libble;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;

public class BleConnectMain {
    public static BleConnectMain instance = new BleConnectMain();

    public static BleConnectMain getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The isRegistered check means repeated init calls register the instance only once.
        if (!EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().register(instance);
        }
        BleMPosManager.getInstance().init(context);
    }

    public void uninit() {
        if (EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().unregister(instance);
        }
        BleMPosManager.getInstance().release();
    }


    public boolean writeData(byte[] data) {
        return BleMPosManager.getInstance().writeData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.StartScanner msg) {
        // A new ScanListener is made for each scan request, and it posts the results back as
        // EventBus events.
        BleMPosManager.getInstance().scan(new ScanListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.StopScanner msg) {
        BleMPosManager.getInstance().cancelScan();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.Connect msg) {
        if (msg.getType() == Event.ConnectType.BLE) {
            BleMPosManager.getInstance().connect(msg.getMac());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.DisConnect msg) {
        if (msg.getType() == Event.ConnectType.BLE) {
            BleMPosManager.getInstance().disconnectAllDevice();
        }
    }

}

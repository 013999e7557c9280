// Stand-in for the FastBle library (com.clj.fastble), which no registry serves. No Bluetooth LE
// terminal is ever there: scans find nothing, and connect, notify, write and MTU requests fail
// through the given callbacks.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.List;

/** Entry point for scanning, connecting and talking to Bluetooth LE devices. */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final String NOT_CONNECTED = "This device is not connected!";

    private Application context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * These five setters ignore their arguments and only return this for chaining; FastBle keeps
     * the log switch, reconnect count and interval, split packet size, connect timeout and
     * operation timeout, and applies them to later operations.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public BleManager setConnectOverTime(long millis) {
        return this;
    }

    public BleManager setOperateTimeout(int millis) {
        return this;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings("MissingPermission")
    public void enableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    @SuppressWarnings("MissingPermission")
    public void disableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device);
    }

    /** Starts a scan that finds no device; the callback hears the start and an empty result. */
    public void scan(final BleScanCallback callback) {
        final boolean started = isBlueEnable();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanStarted(started);
                if (started) {
                    callback.onScanFinished(new ArrayList<BleDevice>());
                }
            }
        });
    }

    /**
     * This does nothing, since scan here never leaves a scan running; FastBle stops the scan in
     * progress.
     */
    public void cancelScan() {
    }

    /** The connection attempt fails: onStartConnect, then onConnectFail. Returns no GATT. */
    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConnect();
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Connect fail: no device"));
            }
        });
        return null;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return false;
    }

    public boolean isConnected(String mac) {
        return false;
    }

    public List<BleDevice> getAllConnectedDevice() {
        return new ArrayList<>();
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        return null;
    }

    public void disconnect(BleDevice bleDevice) {
    }

    public void disconnectAllDevice() {
    }

    public void destroy() {
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, NOT_CONNECTED));
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, NOT_CONNECTED));
    }

    public boolean stopNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid) {
        return false;
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, NOT_CONNECTED));
    }
}

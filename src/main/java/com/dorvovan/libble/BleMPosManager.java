/*
 * Drives one BLE device through the library's BleManager: scanning, connecting, finding the
 * service with its write and notify characteristics, opening notifications, sizing writes by MTU,
 * and sending data with a blocking wait. Control moves through callbacks. A successful connect
 * makes ConnectListener call setupServices, which opens notifications. NotifyListener then
 * requests the MTU and announces readiness, or on failure disconnects and schedules reConnect. The
 * device, characteristics, notifyOpen, reconnecting and writeSuccess state lives in this singleton
 * and is shared with the listeners through the static accessors. writeData sends only once the
 * device is connected and notifyOpen is true.
 */
package com.dorvovan.libble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.dorvovan.common.LogUtils;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.Event;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleMPosManager {

    /**
     * Index 0 is the service matched in setupServices and used by stopNotify, index 1 is the write
     * characteristic and index 2 is the notify characteristic.
     */
    public static final UUID[] uuids = {
            UUID.fromString("0000fee9-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("d44bc439-abfd-45a2-b575-925416129600"),
            UUID.fromString("d44bc439-abfd-45a2-b575-925416129601"),
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    };

    public Context context;
    public BluetoothGattService service;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public boolean serviceFound = false;
    /**
     * Becomes true only when NotifyListener reports success; stopNotify and a notify failure clear
     * it, and writeData refuses to send while it is false.
     */
    public boolean notifyOpen = false;
    public BleDevice device;
    public BleManager bleManager = BleManager.getInstance();
    public BleGattCallback gattCallback = new ConnectListener(this);
    /**
     * Counts automatic reconnects after notify failures: connect(BleDevice, ...) resets it to 0
     * and reConnect increments it, so failures at counts 0 and 1 reconnect, while a failure at
     * count 2 schedules nothing more.
     */
    public volatile static int reconnectCount;
    /**
     * Result slot for the write in progress: writeData clears it, WriteListener sets it, and
     * writeData returns it after the wait.
     */
    public boolean writeSuccess = false;
    /**
     * Main-looper handler created in init; NotifyListener posts its delayed init and reconnect
     * tasks here, so init must run before notifications open.
     */
    public Handler handler;
    /**
     * While true, ConnectListener swallows disconnect callbacks, so the deliberate disconnect
     * before a reconnect is not reported as a Disconnected event.
     */
    public boolean reconnecting = false;

    /**
     * The instance is built when this holder class is first initialized, which the JVM performs
     * once even under concurrent access.
     */
    @SuppressLint("StaticFieldLeak")
    public static class InstanceHolder {
        public static final BleMPosManager instance = new BleMPosManager();

        public static BleMPosManager get() {
            return instance;
        }
    }

    public static BleMPosManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Must run before the other methods: it initializes the library with the application context
     * and creates the handler.
     */
    public void init(Context context) {
        this.context = context;
        bleManager.init((Application) context.getApplicationContext());
        // Up to 2 library-level reconnects 500 ms apart, writes split into 60-byte packets until
        // an MTU callback changes that size, a 20000 ms connect timeout and 5000 ms per operation.
        bleManager.enableLog(true).setReConnectCount(2, 500).setSplitWriteNum(60).setConnectOverTime(20000).setOperateTimeout(5000);
        handler = new Handler(Looper.getMainLooper());
    }

    public void scan(BleScanCallback scanCallback) {
        // Bonded devices are reported through onScanning before the radio scan starts, so
        // listeners see them even when they are not advertising; a bonded device that also
        // advertises can be reported twice.
        Set<BluetoothDevice> deviceList = bleManager.getBluetoothAdapter().getBondedDevices();
        for (BluetoothDevice device : deviceList) {
            LogUtils.debug("Get paired devices from system：{}", device.getName());
            BleDevice d = bleManager.convertBleDevice(device);
            scanCallback.onScanning(d);
        }
        bleManager.scan(scanCallback);
    }

    public void cancelScan() {
        LogUtils.debug("cancelScan------------");
        bleManager.cancelScan();
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device);
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleManager.isConnected(bleDevice);
    }

    /**
     * 连接结果请查看{@link BleGattCallback} 类中的回调
     */
    public void connect(String mac) {
        // getRemoteDevice builds a device from the address without scanning, and a malformed
        // address makes it throw; the outcome arrives in gattCallback.
        BluetoothDevice bluetoothDevice = bleManager.getBluetoothAdapter().getRemoteDevice(mac);
        BleDevice bleDevice = bleManager.convertBleDevice(bluetoothDevice);
        device = bleDevice;
        connect(device, gattCallback);
    }

    public boolean isConnected(String mac) {
        return bleManager.isConnected(mac);
    }

    public BluetoothGatt connect(String mac, BleGattCallback gattCallback) {
        BluetoothDevice bluetoothDevice = bleManager.getBluetoothAdapter().getRemoteDevice(mac);
        BleDevice bleDevice = bleManager.convertBleDevice(bluetoothDevice);
        device = bleDevice;
        return connect(device, gattCallback);
    }

    /**
     * 连接结果请查看{@link BleGattCallback} 类中的回调
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback gattCallback) {
        device = bleDevice;
        // An explicit connect starts a fresh reconnect budget and clears notifyOpen through
        // stopNotify, so writes are refused until this connection's notifications open; device is
        // already reassigned, so stopNotify addresses the device being connected.
        reconnectCount = 0;
        reconnecting = false;
        stopNotify();
        return bleManager.connect(bleDevice, gattCallback);
    }

    public List<BleDevice> getAllConnectedDevice() {
        return bleManager.getAllConnectedDevice();
    }

    /**
     * 断开所有连接
     */
    public void disconnectAllDevice() {
        bleManager.disconnectAllDevice();
    }

    /**
     * 断开指定连接
     */
    public void disconnect(BleDevice bleDevice) {
        bleManager.disconnect(bleDevice);
    }

    /**
     * 使能蓝牙
     */
    public void enableBluetooth() {
        bleManager.enableBluetooth();
    }

    /**
     * 失能蓝牙
     */
    public void disableBluetooth() {
        bleManager.disableBluetooth();
    }

    public boolean isBluetoothEnable() {
        return bleManager.isBlueEnable();
    }

    /**
     * 注意mtu设置范围20-240，内部+3
     */
    public void setMTU(int mtu, BleMtuChangedCallback mtuCallback) {
        // The accepted range is 20 to 240 payload bytes, and 3 bytes of ATT header are added. For
        // example, mtu 100 requests 103, and if 103 is granted, MtuSetListener sets 100-byte
        // packets and reports 100.
        if (mtu >= 20 && mtu <= 240) {
            bleManager.setMtu(device, mtu + 3, new MtuSetListener(this, mtuCallback));
        } else {
            // Out-of-range values fail at once through the caller's callback with code -1, and no
            // request reaches the library.
            mtuCallback.onSetMTUFailure(new MtuException(this, -1, mtu + "is invalid!"));
        }
    }

    /**
     * set MTU after create connection
     */
    private void requestMtu() {
        // Requests 243, which is the 240-byte setMTU maximum plus 3; MtuUpdateListener then
        // resizes packets without telling any caller.
        bleManager.setMtu(device, 243, new MtuUpdateListener(this));
    }

    /**
     * These static accessors let the listener classes read and change this manager's fields and
     * reach its private setupServices, verifyNotify, requestMtu and reConnect.
     */
    public static Handler getHandler(BleMPosManager bleMPosManager) {
        return bleMPosManager.handler;
    }

    public static BleDevice getDevice(BleMPosManager bleMPosManager) {
        return bleMPosManager.device;
    }

    public static BluetoothGattCharacteristic getWriteCharacteristic(BleMPosManager bleMPosManager) {
        return bleMPosManager.writeCharacteristic;
    }

    public static BleDevice setDevice(BleMPosManager bleMPosManager, BleDevice device) {
        bleMPosManager.device = device;
        return device;
    }

    public static void setupServices(BleMPosManager bleMPosManager) {
        bleMPosManager.setupServices();
    }

    public static boolean isReconnecting(BleMPosManager bleMPosManager) {
        return bleMPosManager.reconnecting;
    }

    public static boolean setReconnecting(BleMPosManager bleMPosManager, boolean reconnecting) {
        bleMPosManager.reconnecting = reconnecting;
        return reconnecting;
    }

    public static void verifyNotify(BleMPosManager bleMPosManager) {
        bleMPosManager.verifyNotify();
    }

    public static BleManager getBleManager(BleMPosManager bleMPosManager) {
        return bleMPosManager.bleManager;
    }

    public static void requestMtu(BleMPosManager bleMPosManager) {
        bleMPosManager.requestMtu();
    }

    public static boolean setWriteSuccess(BleMPosManager bleMPosManager, boolean writeSuccess) {
        bleMPosManager.writeSuccess = writeSuccess;
        return writeSuccess;
    }

    public static boolean setNotifyOpen(BleMPosManager bleMPosManager, boolean notifyOpen) {
        bleMPosManager.notifyOpen = notifyOpen;
        return notifyOpen;
    }

    public static void reconnect(BleMPosManager bleMPosManager) {
        bleMPosManager.reConnect();
    }

    public boolean writeData(byte[] data) {
        LogUtils.debug("write data length:{}", data.length);
        // A false check means nothing was sent, because either a Disconnected event was posted or
        // a notify reopen was started, so the caller has to retry.
        if (!checkConnectState()) {
            return false;
        }
        // The latch blocks this thread until WriteListener counts it down after the final packet
        // or a failure, or until 3000 ms pass; on timeout writeSuccess is still false, so false is
        // returned.
        final CountDownLatch latch = new CountDownLatch(1);
        writeSuccess = false;
        if (device != null) {
            // The service and characteristic UUIDs come from the writeCharacteristic found in
            // setupServices.
            bleManager.write(device, writeCharacteristic.getService().getUuid().toString(), writeCharacteristic.getUuid().toString(), data, new WriteListener(this, latch));
            try {
                LogUtils.debug("Before await 2s");
                latch.await(3000, TimeUnit.MILLISECONDS);
                LogUtils.debug("After await 2s");
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the method still returns whatever
                // writeSuccess holds.
                e.printStackTrace();
            }
            return writeSuccess;
        }
        LogUtils.error("Bluetooth disconnected");
        return false;
    }

    private boolean checkConnectState() {
        LogUtils.error("checkConnectState");
        // Two conditions must hold before a write: the library reports the device connected, and
        // notifications are open so replies can arrive.
        if (device == null || !BleManager.getInstance().isConnected(device)) {
            LogUtils.error("device not connect");
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
            return false;
        }

        // With notifications closed, verifyNotify pauses this thread 200 ms and re-requests them
        // if still closed, and this write is dropped.
        if (!notifyOpen) {
            LogUtils.error("notifyOpen false");
            verifyNotify();
            return false;
        }
        LogUtils.error("checkConnectState true");
        return true;
    }

    private void verifyNotify() {
        LogUtils.error("doCheck");
        // The 200 ms pause gives a pending notify callback time to set notifyOpen before another
        // request is issued, and it blocks whichever thread calls in.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!notifyOpen) {
            startOpenNotify();
        }
    }

    private void setupServices() {
        // Every early return below leaves notifications closed, so writeData keeps refusing until
        // a later notify succeeds.
        BluetoothGatt gatt = bleManager.getBluetoothGatt(device);
        if (gatt == null) {
            LogUtils.error("gatt is null");
            return;
        }

        if (gatt.getServices() == null) {
            LogUtils.error("gatt.getServices() is null");
            return;
        }
        if (gatt.getServices().size() == 0) {
            LogUtils.error("gatt.getServices() size  == 0");
            return;
        }

        // Only the first service whose UUID equals uuids[0] is kept.
        for (BluetoothGattService service : gatt.getServices()) {
            if (service.getUuid().equals(uuids[0])) { //device uuid check
                serviceFound = true;
                this.service = service;
                break;
            }
        }
        if (serviceFound) {
            List<BluetoothGattCharacteristic> characteristic = service.getCharacteristics();
            // Characteristics are matched by UUID string, and a later match replaces an earlier
            // one; WRITE_TYPE_DEFAULT makes each write wait for the device's response.
            for (int i = 0; i < characteristic.size(); i++) {
                BluetoothGattCharacteristic c = characteristic.get(i);
                if (c.getUuid().toString().equals(uuids[1].toString())) { // write uuid check
                    writeCharacteristic = c;
                    writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                } else if (c.getUuid().toString().equals(uuids[2].toString())) { // notify uuid check
                    notifyCharacteristic = c;
                }
            }
            // Both characteristics are needed, since startOpenNotify reads notifyCharacteristic
            // and writeData reads writeCharacteristic.
            if (writeCharacteristic == null || notifyCharacteristic == null) {
                LogUtils.error("uuid write notify isn't match");
                return;
            }
            LogUtils.debug("notifyOpen:{}", notifyOpen);
            if (!notifyOpen) {
                startOpenNotify();
            }

        } else {
            LogUtils.error("device uuid isn't match");
        }
    }

    private void startOpenNotify() {
        LogUtils.debug("startOpenNotify");
        // This is a short pause on the calling thread before the notify request. The result
        // arrives in NotifyListener, which either sets notifyOpen or schedules a reconnect.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        bleManager.notify(device, notifyCharacteristic.getService().getUuid().toString(), notifyCharacteristic.getUuid().toString(), new NotifyListener(this));
    }

    private void stopNotify() {
        LogUtils.info("stopNotify--------");
        // Cleared before the library call so writes stop at once, even when device is null.
        notifyOpen = false;
        if (device != null) {
            // Uses the fixed service and notify UUIDs, so it does not depend on
            // notifyCharacteristic having been found.
            bleManager.stopNotify(device, uuids[0].toString(), uuids[2].toString());
        }
    }

    /**
     * Runs from ReconnectTask on the main handler and calls the library directly rather than
     * connect(BleDevice, ...), so reconnectCount keeps growing instead of being reset; clearing
     * reconnecting lets later disconnects be reported again.
     */
    private void reConnect() {
        LogUtils.debug("reConnect:{}", reconnectCount);
        // SystemClock.sleep ignores interrupts, so this thread always pauses the full 200 ms.
        SystemClock.sleep(200);
        reconnectCount++;
        reconnecting = false;
        bleManager.connect(device, gattCallback);
    }

    public static int getReconnectCount() {
        return reconnectCount;
    }

    public void release() {
        // stopNotify runs before destroy, so notifyOpen is cleared and the notify teardown is
        // issued while the library is still alive.
        stopNotify();
        bleManager.destroy();
    }
}

/*
 * Wraps one Android BLE GATT connection so each asynchronous GATT request can be called as a
 * blocking method that returns once its callback arrives. A request method first calls beginWait,
 * which clears the shared waitResult and records the calling method's name, then issues the GATT
 * call and polls waitForResult. GattCallback reports each completion through setWaitResult, which
 * stores the status only if the callback's flag contains the recorded name. Negative values -1, -2
 * and -3 mark cancel, disconnect and timeout, while notification bytes go into receivedData.
 * setDeviceAddress must run before connect or any GATT call.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorvafen.control.TransferControl;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BluetoothDeviceHelper {
    /**
     * Turns each GATT completion into a setWaitResult call tagged with the name of the blocking
     * method it answers; notifications feed receivedData instead.
     */
    public class GattCallback extends BluetoothGattCallback {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            postLog(BluetoothDeviceHelper.this, "onCharacteristicChanged:" + bytesToHex(characteristic.getValue()));
            byte[] value = characteristic.getValue();

            // Appends the notification byte by byte under the queue's lock, so one packet's bytes
            // stay contiguous with respect to other code synchronizing on receivedData.
            synchronized (receivedData) {
                for (int i=0; i<value.length; i++) {
                    receivedData.add(value[i]);
                }
            }
            postLog(BluetoothDeviceHelper.this, "onCharacteristicChanged: queueData size = "+receivedData.size());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            postLog(BluetoothDeviceHelper.this, "onCharacteristicRead status = " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                postLog(BluetoothDeviceHelper.this, bytesToHex(characteristic.getValue()));
            }

            // Posted even on failure, so the waiting readCharacteristic sees the non-zero status
            // instead of timing out.
            postWaitResult(BluetoothDeviceHelper.this, "readCharacteristic", status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            postLog(BluetoothDeviceHelper.this, "onCharacteristicWrite status=" + status);

            postWaitResult(BluetoothDeviceHelper.this, "writeCharacteristic", status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            postLog(BluetoothDeviceHelper.this, "onConnectionStateChange status=" + status + " newState=" + newState);
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTING:
                    postLog(BluetoothDeviceHelper.this, "STATE_CONNECTING");
                    break;
                case BluetoothProfile.STATE_CONNECTED:
                    postLog(BluetoothDeviceHelper.this, "STATE_CONNECTED");
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    postLog(BluetoothDeviceHelper.this, "STATE_DISCONNECTING");
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    postLog(BluetoothDeviceHelper.this, "STATE_DISCONNECTED");
                    break;
                default:
                    break;
            }

            // A drop records -2 first, so a pending wait for any other operation ends at once with
            // an error. Example: during writeCharacteristic the flag below lacks that name, -2
            // stays and the write returns false; during disconnect the flag matches and 0 replaces
            // it.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                markError();
            }

            // The flag contains both names, so a wait in either connect or disconnect picks up the
            // new state.
            postWaitResult(BluetoothDeviceHelper.this, "connect|disconnect", newState);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            postLog(BluetoothDeviceHelper.this, "onDescriptorRead status=" + status + ":");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                postLog(BluetoothDeviceHelper.this, bytesToHex(descriptor.getValue()));
            }

            postWaitResult(BluetoothDeviceHelper.this, "readDescriptor", status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            postLog(BluetoothDeviceHelper.this, "onDescriptorWrite status=" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                postLog(BluetoothDeviceHelper.this, bytesToHex(descriptor.getValue()));
            }

            postWaitResult(BluetoothDeviceHelper.this, "writeDescriptor", status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            postLog(BluetoothDeviceHelper.this, "onReadRemoteRssi rssi=" + rssi + " status=" + status);
            postWaitResult(BluetoothDeviceHelper.this, "readRemoteRssi", status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            postLog(BluetoothDeviceHelper.this, "onReliableWriteCompleted status=" + status);
            postWaitResult(BluetoothDeviceHelper.this, "executeReliableWrite", status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            postLog(BluetoothDeviceHelper.this, "onServicesDiscovered status=" + status);
            postWaitResult(BluetoothDeviceHelper.this, "discoverServices", status);
        }
    }

    private final String logTag = "BluetoothDeviceHelper";
    private BluetoothDevice device = null;
    /**
     * Bound to the looper of a dedicated background thread and handed out by getHandler so callers
     * can post work there.
     */
    private final Handler workHandler;
    private GattCallback gattCallback = new GattCallback();
    private BluetoothGatt gatt = null;
    private Context context;
    private Handler mainHandler = null;
    /**
     * Set only by connect on STATE_CONNECTED and cleared only by disconnect; a link drop reported
     * by the callback does not change it.
     */
    boolean connected = false;
    /**
     * null while a wait is pending; otherwise a GATT status or connection state, or -1 cancelled,
     * -2 error, -3 timeout.
     */
    Object waitResult = null;
    /**
     * Name of the method currently blocked in waitForResult; callback flags are matched against
     * it.
     */
    String waitFuncName = null;
    /**
     * Zero-length array used only as the monitor for beginWait, setWaitResult and the mark
     * methods.
     */
    private byte[] waitLock = new byte[0];
    public ConcurrentLinkedQueue<Byte> receivedData = new ConcurrentLinkedQueue<>();

    /**
     * Starts a HandlerThread whose looper backs workHandler; no device is selected until
     * setDeviceAddress runs.
     */
    public BluetoothDeviceHelper(Context context) {
        this.device = null;
        this.context = context;
        this.mainHandler = new Handler(context.getMainLooper());
        HandlerThread handlerThread = new HandlerThread("BluetoothDeviceHelper");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
    }

    private void log(String message) {
        // Logging is disabled.
    }

    public static void postLog(BluetoothDeviceHelper ot, String message) {
        ot.log(message);
    }

    /**
     * One-second wait used by the RSSI, descriptor and characteristic requests.
     */
    private Object waitForDefaultResult() {
        return waitForResult(1000);
    }

    public BluetoothDevice getDevice2() {
        return device;
    }

    public boolean isConnected() {
        log("isConnected " + connected);
        return connected;
    }

    /**
     * Records -3; because no GATT status or connection state is negative, the status checks in the
     * callers then fail.
     */
    public void markTimeout() {
        synchronized (waitLock) {
            waitResult = (int) -3;
        }
    }

    /**
     * -1 records a wait ended by TransferControl.cancelled.
     */
    public void markCancelled() {
        synchronized (waitLock) {
            waitResult = (int) -1;
        }
    }

    /**
     * -2 records a dropped link and is set by the callback on STATE_DISCONNECTED.
     */
    public void markError() {
        synchronized (waitLock) {
            waitResult = (int) -2;
        }
    }

    // The caller's method name is matched against the callback flags in setWaitResult.
    public void beginWait() {
        synchronized (waitLock) {
            // Clearing before the GATT request is issued lets a fast callback land in a fresh slot
            // instead of being wiped afterward.
            waitResult = null;
            StackTraceElement[] bb = (new Exception()).getStackTrace();
            // Frame 0 is beginWait and frame 1 its caller, such as writeCharacteristic; when that
            // caller is named waitret, frame 2 is used so the real requester's name is recorded.
            waitFuncName = (new Exception()).getStackTrace()[1].getMethodName();
            if (waitFuncName.compareTo("waitret") == 0) {
                waitFuncName = bb[2].getMethodName();
            }
            log( waitFuncName + " waitret begin");
        }
    }

    /**
     * Compares thread ids with the main looper's thread; waitForResult refuses to block there.
     */
    public boolean isMainThread() {
        return Thread.currentThread().getId() == context.getMainLooper().getThread().getId();
    }

    /**
     * Connects with autoConnect set to true and waits up to five seconds for a connection-state
     * callback. If connectGatt returns null, or the wait yields -3 or any state other than
     * STATE_CONNECTED, connected keeps its previous value.
     */
    public boolean connect() {
        beginWait();
        gatt = getDevice2().connectGatt(context, true, gattCallback);
        if (gatt == null) {
            return isConnected();
        }

        log("connectGatt " + getDevice2().getAddress());
        Object ret = waitForResult(5000);
        if (ret != null) {
            if ((Integer)ret == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
            }
        }

        return isConnected();
    }

    /**
     * Acts only while connected: it waits up to one second for the state callback, ignores what
     * arrived, then closes and drops the GATT so the next getGatt opens a fresh one. Either path
     * ends with connected false, so it always returns true.
     */
    public boolean disconnect() {
        if (connected) {
           beginWait();
            getGatt().disconnect();
            log("disconnect " + getGatt().getDevice().getAddress());
            Object ret = waitForResult(1000);
            getGatt().close();
            gatt = null;
            connected = false;
        }

        return !isConnected();
    }

    /**
     * Waits up to five seconds only if Android accepted the request; returns true only when the
     * callback reported GATT_SUCCESS, so a timeout (-3) or drop (-2) yields false.
     */
    public boolean discoverServices() {
        beginWait();
        boolean ret = getGatt().discoverServices();
        if (ret) {
            Object r = waitForResult(5000);
            ret = (Integer) r == BluetoothGatt.GATT_SUCCESS;
        }

        log("discoverServices " + ret);
        return ret;
    }

    /**
     * Closes the GATT but keeps the reference, unlike disconnect.
     */
    public void close2() {
        log("close " + getGatt().getDevice().getAddress());
        getGatt().close();
    }

    /**
     * The result reflects only whether Android accepted the request; the callback is awaited but
     * its status is not checked, and the RSSI value is only logged.
     */
    public boolean readRemoteRssi() {
        beginWait();
        boolean ret = getGatt().readRemoteRssi();
        log("readRemoteRssi " + ret);
        if (ret) {
            waitForDefaultResult();
        }

        return ret;
    }

    /**
     * Opens a GATT connection with a new callback object when none is held, so any request method
     * called before connect also starts a connection.
     */
    public BluetoothGatt getGatt() {
        if (gatt == null) {
            gattCallback = new GattCallback();
            gatt = getDevice2().connectGatt(context, true, gattCallback);
        }

        return gatt;
    }

    /**
     * Static bridge the inner callback class uses to reach setWaitResult.
     */
    public static void postWaitResult(BluetoothDeviceHelper o, String flag, int newState) {
        o.setWaitResult(flag, newState);
    }

    /**
     * Resolves an address through the system Bluetooth adapter without connecting.
     */
    public BluetoothDevice getRemoteDevice2(String address) {
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        return bluetoothAdapter.getRemoteDevice(address);
    }

    /**
     * Asks the system for the GATT profile state of the selected device, independent of the
     * connected flag.
     */
    public int getConnectionState2() {
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        int ret = bluetoothManager.getConnectionState(getDevice2(), BluetoothProfile.GATT);
        log("getConnectionState " + ret);
        return ret;
    }

    public void setDeviceAddress(String address) {
        device = getRemoteDevice2(address);
    }

    public Handler getHandler() {
        return workHandler;
    }

    /**
     * Returns whether the request was accepted; the callback status is awaited up to one second
     * but not checked.
     */
    public boolean readDescriptor(BluetoothGattDescriptor descriptor) {
        beginWait();
        boolean ret = getGatt().readDescriptor(descriptor);
        log("readDescriptor " + ret);
        if (ret) {
            waitForDefaultResult();
        }

        return ret;
    }

    /**
     * Compares addresses as strings; the selected device must already be set.
     */
    public boolean isSameDevice(BluetoothDevice device2) {
        if (getDevice2().getAddress().compareTo(device2.getAddress()) == 0) {
            return true;
        }

        return false;
    }

    /**
     * Stores the value only when the callback's flag contains the waiting method's name as a
     * substring. Example: connect records connect, which is found in connect|disconnect, so the
     * state is kept; a late readCharacteristic callback arriving while discoverServices waits is
     * only logged and dropped.
     */
    private void setWaitResult(String flag, int newState) {
        synchronized (waitLock) {
            log( waitFuncName + " setwaitret " + flag + " " + Integer.toString(newState));
            if (waitFuncName != null && flag.indexOf(waitFuncName) != -1) {
                waitResult = newState;
            } else {
                log( "setwaitret2 error !!! newState=" + newState + " waitfuncname=" + waitFuncName + " flag=" + flag);
            }
        }
    }

    /**
     * Succeeds only if the request is accepted and the callback reports GATT_SUCCESS within one
     * second; the characteristic must already hold the value to send.
     */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        beginWait();
        boolean ret = getGatt().writeCharacteristic(characteristic);
        log("writeCharacteristic value=" + bytesToHex(characteristic.getValue()) + " ret=" + ret);
        if (ret) {
            Object r = waitForDefaultResult();
            ret = (Integer) r == BluetoothGatt.GATT_SUCCESS;
        }

        return ret;
    }

    /**
     * On the main thread it never blocks and sets 0, which equals GATT_SUCCESS, so the
     * status-checking callers report success there. Otherwise it polls every 100 ms until a result
     * arrives, the timeout passes or TransferControl.cancelled is set, and an empty result becomes
     * -1 on cancel or -3 on timeout. Example: a 1000 ms wait with no callback ends after about ten
     * sleeps with -3.
     */
    private Object waitForResult(int timeoutMs) {
        if (isMainThread()) {
            log( waitFuncName + " waitret not end (MainThread!!!)");
            waitResult = (int) 0;
        } else {
            long startTime = System.currentTimeMillis();
            while ((System.currentTimeMillis() - startTime) < timeoutMs && waitResult == null && !TransferControl.cancelled) {
                sleep(100);
            }
            if (waitResult != null) {
                log( waitFuncName + " waitret end " + waitResult.toString());
            } else {
                if (TransferControl.cancelled) {
                    log( waitFuncName + " waitret end  cancel");
                    markCancelled();
                } else {
                    log( waitFuncName + " waitret end  timeout");
                    markTimeout();
                }
            }
        }

        return waitResult;
    }

    /**
     * An interrupt is printed and swallowed, so the polling loop continues until its own exit
     * conditions.
     */
    private void sleep(int timeoutMs) {
        try {
            Thread.sleep(timeoutMs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the service up again on each of up to three passes and runs a blocking discovery after
     * each miss; returns null if the service is still absent.
     */
    public BluetoothGattService getService2(UUID serviceUuid) {
        BluetoothGattService service = getGatt().getService(serviceUuid);

        int retry = 3;
        while (service == null && retry > 0) {
            service = getGatt().getService(serviceUuid);
            if (service == null) {
                discoverServices();
            }

            retry--;
        }

        log("getService " + serviceUuid.toString() + " " + (service != null));
        return service;
    }

    /**
     * Renders bytes as uppercase two-digit hex between brackets, e.g. {0x1A, 0xFF} with positions
     * 0 and 2 gives [1AFF].
     */
    public String formatHex(byte[] value, int startPos, int endPos) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = startPos; i < endPos - startPos; i++) {
            sb.append(String.format("%02X", value[i]));
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * null yields the literal text null instead of throwing.
     */
    public String bytesToHex(byte[] value) {
        if (value == null) {
            return "null";
        }

        return formatHex(value, 0, value.length);
    }

    /**
     * Only turns local delivery to onCharacteristicChanged on or off, with no wait; no descriptor
     * is written here.
     */
    public boolean setNotify(BluetoothGattCharacteristic characteristic, boolean enable) {
        boolean ret = getGatt().setCharacteristicNotification(characteristic, enable);
        log("setCharacteristicNotification enable " + enable + " ret = " + ret);
        return ret;
    }

    /**
     * Returns whether the request was accepted; the callback status is awaited up to one second
     * but not checked.
     */
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        beginWait();
        boolean ret = getGatt().writeDescriptor(descriptor);
        log("writeDescriptor " + ret);
        if (ret) {
            waitForDefaultResult();
        }

        return ret;
    }

    /**
     * True only on a GATT_SUCCESS callback within one second; the value read stays in the
     * characteristic object.
     */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        beginWait();
        boolean ret = getGatt().readCharacteristic(characteristic);
        log("readCharacteristic " + ret);
        if (ret) {
            Object r = waitForDefaultResult();
            ret = (Integer) r == BluetoothGatt.GATT_SUCCESS;
        }

        return ret;
    }
}

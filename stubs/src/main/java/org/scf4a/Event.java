// Stand-in for the org.scf4a serial-communication event library, which no registry serves: the
// event types that the card-reader transports post on the EventBus, and the connection session
// they share. It holds no device logic of its own.
package org.scf4a;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.io.OutputStream;

/** Connection events. */
public class Event {

    public enum ConnectType {
        BLE, SPP, USB
    }

    public enum ConnectMachine {
        K100, K100S, K200, N1C, OTHER
    }

    public enum ErrorCode {
        ConnectInvokeFail, DeviceDisConnected
    }

    /** Start a Bluetooth LE scan. */
    public static class StartScanner {
    }

    /** Stop the Bluetooth LE scan. */
    public static class StopScanner {
    }

    /** A scan could not start. */
    public static class ScanFailed {
        private final int errorCode;

        public ScanFailed(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /** A device seen by a scan. */
    public static class BackScanResult {
        private final BluetoothDevice device;

        public BackScanResult(BluetoothDevice device) {
            this.device = device;
        }

        public BluetoothDevice getDevice() {
            return device;
        }
    }

    /** Connect to the device with the given address over the given transport. */
    public static class Connect {
        private final String mac;
        private final ConnectType type;

        /** secure and reconnect are accepted for the transports; none of them reads them. */
        public Connect(String mac, ConnectType type, boolean secure, boolean reconnect) {
            this.mac = mac;
            this.type = type;
        }

        public String getMac() {
            return mac;
        }

        public ConnectType getType() {
            return type;
        }
    }

    /** Disconnect the given transport. */
    public static class DisConnect {
        private final ConnectType type;

        public DisConnect(ConnectType type) {
            this.type = type;
        }

        public ConnectType getType() {
            return type;
        }
    }

    /** The link is gone, or could not be made. */
    public static class Disconnected {
        private final ErrorCode error;

        public Disconnected(ErrorCode error) {
            this.error = error;
        }

        public ErrorCode getError() {
            return error;
        }
    }

    /** A classic Bluetooth link is up to the named device. */
    public static class BTConnected {
        public BTConnected(String name, String mac) {
        }
    }

    /**
     * A Bluetooth LE link is ready: its GATT, the characteristic to write to and the protocol
     * generation of the terminal (1 K100, 2 K200).
     */
    public static class BLEInit {
        private final BluetoothDevice device;
        private final BluetoothGatt bluetoothGatt;
        private final BluetoothGattCharacteristic writeChara;
        private final int connectedMachine;

        public BLEInit(BluetoothDevice device, BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic writeChara,
                       int connectedMachine) {
            this.device = device;
            this.bluetoothGatt = bluetoothGatt;
            this.writeChara = writeChara;
            this.connectedMachine = connectedMachine;
        }

        public BluetoothDevice getDevice() {
            return device;
        }

        public BluetoothGatt getBluetoothGatt() {
            return bluetoothGatt;
        }

        public BluetoothGattCharacteristic getWriteChara() {
            return writeChara;
        }

        public int getConnectedMachine() {
            return connectedMachine;
        }
    }

    /** A classic Bluetooth link is ready: the device and the stream to write to. */
    public static class SPPInitOutStream {
        private final OutputStream outStream;
        private final BluetoothDevice mDevice;

        public SPPInitOutStream(OutputStream outStream, BluetoothDevice device) {
            this.outStream = outStream;
            this.mDevice = device;
        }

        public OutputStream getOutStream() {
            return outStream;
        }

        public BluetoothDevice getmDevice() {
            return mDevice;
        }
    }

    /** Connect the USB terminal. */
    public static class UsbConnect {
    }

    /** Disconnect the USB terminal. */
    public static class UsbDisConnect {
    }

    /** The USB terminal is attached. */
    public static class UsbConnected {
    }

    /** The USB link is ready: the interface to write to. */
    public static class USBInit {
        private final Object commInterface;

        public USBInit(Object commInterface) {
            this.commInterface = commInterface;
        }

        /** The interface given when the event was made, as the type the receiver expects. */
        @SuppressWarnings("unchecked")
        public <T> T getCommInterface() {
            return (T) commInterface;
        }
    }
}

package com.melmerio.mispos.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Serial-port (SPP) Bluetooth link to the terminal. The socket of the last successful connect is
 * kept in bluesocket for the code that streams files over it.
 */
public class BluetoothConnect {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static BluetoothSocket bluesocket;

    /**
     * Connects to the device with the given address, waiting up to timeoutSec seconds. Returns 0
     * on success, -1 when there is no adapter or the address is invalid, -2 when the connect fails
     * and -3 on timeout.
     */
    public int Connect(String mac, int timeoutSec) {
        final BluetoothSocket socket;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
                return -1;
            }
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        } catch (Exception e) {
            return -1;
        }
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] ok = new boolean[1];
        Thread connector = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    socket.connect();
                    ok[0] = true;
                } catch (Exception e) {
                    ok[0] = false;
                }
                done.countDown();
            }
        }, "BluetoothConnect");
        connector.start();
        try {
            if (!done.await(timeoutSec, TimeUnit.SECONDS)) {
                closeQuietly(socket);
                return -3;
            }
        } catch (InterruptedException e) {
            closeQuietly(socket);
            Thread.currentThread().interrupt();
            return -3;
        }
        if (!ok[0]) {
            closeQuietly(socket);
            return -2;
        }
        bluesocket = socket;
        return 0;
    }

    /** Closes the current link; does nothing when there is none. */
    public void Close() {
        if (bluesocket != null) {
            closeQuietly(bluesocket);
            bluesocket = null;
        }
    }

    public static boolean isConnected() {
        return bluesocket != null && bluesocket.isConnected();
    }

    private static void closeQuietly(BluetoothSocket socket) {
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}

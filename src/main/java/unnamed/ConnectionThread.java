/*
 * Runs one Bluetooth link once it is connected. run blocks on the socket's input and passes each
 * chunk to a snapshot of the listeners until the stream ends or throws. It then sets the
 * terminal's state, posts the device to the handler and closes the socket unless cancel already
 * did. write runs on the caller's thread and writes straight to the socket's output.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.os.Message;

import com.dspread.xnpos.bt2mode.dbridge.c;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads a connected terminal's socket and hands each chunk to the listeners; writes to it. A
 * broken link marks the device disconnected and is reported to the handler as message 2.
 */
public class ConnectionThread extends Thread {
    public final BluetoothSocket socket;
    public final c device;
    public final BluetoothLog.MessageHandler handler;
    public final ArrayList<BluetoothLog.StateListener> listeners;
    /**
     * cancel sets this from another thread; it is volatile so run sees it and skips a second
     * close.
     */
    public volatile boolean cancelled;

    public ConnectionThread(BluetoothSocket socket, c device, BluetoothLog.MessageHandler handler,
                            ArrayList<BluetoothLog.StateListener> listeners) {
        this.socket = socket;
        this.device = device;
        this.handler = handler;
        this.listeners = listeners;
    }

    public c getDevice() {
        return device;
    }

    @Override
    public void run() {
        // One 1024-byte buffer is reused for every read. Listeners get it with the count n and
        // must copy what they keep before the next read overwrites it.
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            int n;
            // A count of -1 (end of stream) ends the loop, and so does an IOException. Both paths
            // go on to the disconnect steps below.
            while ((n = in.read(buffer)) >= 0) {
                if (n > 0 && listeners != null) {
                    // Iterating a copy keeps delivery working when a listener adds or removes
                    // listeners from inside its callback.
                    for (BluetoothLog.StateListener listener : new ArrayList<>(listeners)) {
                        listener.onDataReceived(device, buffer, n);
                    }
                }
            }
        } catch (IOException e) {
            BluetoothLog.log("connection ended: " + e.getMessage());
        }
        if (device != null) {
            device.a(false);
            device.a(c.b.STATUS_DISCONNECTED);
        }
        Message message = handler.obtainMessage(2);
        message.obj = device;
        handler.sendMessage(message);
        if (!cancelled) {
            close();
        }
    }

    public void write(byte[] data, int length) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write(data, 0, length);
            out.flush();
        } catch (IOException e) {
            // Write errors are only logged, and the caller gets no result.
            BluetoothLog.log("write failed: " + e.getMessage());
        }
    }

    public void cancel() {
        cancelled = true;
        close();
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            BluetoothLog.log("close: " + e.getMessage());
        }
    }
}

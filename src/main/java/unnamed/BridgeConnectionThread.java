/*
 * Owns one connected Bluetooth socket on its own thread. The constructor calls bridge.i() and
 * takes the socket's streams. run repeatedly reads into a reused 1024-byte array, stores the array
 * and read size on the bridge's h and i fields, and passes them to each DataCallback while
 * bridge.f() is true. A read failure is reported as handler message 2 and a write failure as
 * message 32, each carrying the exception text under "exception". cancel closes the socket, which
 * makes the blocking read throw and ends run.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Message;

import com.dspread.xnpos.bt2mode.dbridge4.c;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * This class performs 2-way communication over a connected Bluetooth socket.
 */
public class BridgeConnectionThread extends Thread {
    public static final String TAG = "IBridgeConnectedThread";
    /**
     * After cancel has closed the socket, reportError does not close it again.
     */
    public boolean cancelled = false;
    public final BluetoothSocket socket;
    public final InputStream inputStream;
    public final OutputStream outputStream;
    public final c bridge;
    public final BridgeUtils.BridgeEventHandler handler;
    public ArrayList<BridgeUtils.DataCallback> listeners;
    /**
     * Size of the buffer that write copies outgoing bytes into.
     */
    public static final int BUFFER_SIZE = 65536;
    public byte[] buffer;

    public BridgeConnectionThread(BluetoothSocket socket, final c bridge,
                                  BridgeUtils.BridgeEventHandler handler, ArrayList<BridgeUtils.DataCallback> listeners) {
        bridge.i();
        this.socket = socket;
        this.bridge = bridge;
        this.handler = handler;
        this.listeners = listeners;
        buffer = new byte[BUFFER_SIZE];
        InputStream tmpIn = null;
        OutputStream tmpOut = null;

        // Get the input and output streams, using temp objects
        // because member streams are final.
        try {
            // If either getter throws, the exception is ignored and that stream stays null.
            tmpIn = socket.getInputStream();
            tmpOut = socket.getOutputStream();
        } catch (IOException ignored) {
        }
        this.inputStream = tmpIn;
        this.outputStream = tmpOut;
        this.cancelled = false;
    }

    /**
     * Closes input, output, then the socket, each in its own try, so one failure does not skip the
     * rest. A null socket is ignored.
     */
    public static void closeSocket(BluetoothSocket socket) {
        if (socket != null){
            try {
                InputStream inputStream=socket.getInputStream();
                if(inputStream!=null){
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                OutputStream outputStream=socket.getOutputStream();
                if(outputStream!=null){
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void cancel() {
        this.cancelled = true;
        closeSocket(this.socket);
    }

    public final void reportError(String reason) {

        if (this.bridge != null) {
            // Calls bridge.a(false) before notifying the handler with the bridge as the message
            // object.
            this.bridge.a(false);
        }

        Message readMsg = this.handler.obtainMessage(
                2);
        readMsg.obj = this.bridge;
        Bundle data = new Bundle();
        data.putString("exception", reason);
        readMsg.setData(data);
        this.handler.sendMessage(readMsg);

        if (!this.cancelled) {
            closeSocket(this.socket);
        }
    }

    public void write(byte[] buf,int size) {
        try {
            int length = Math.min(size, 1024);
            System.arraycopy(buf, 0, this.buffer, 0, length);
            BridgeUtils.log("write data in Connections's ConnectionThread:" + size);
            outputStream.write(this.buffer, 0, size);
            this.outputStream.flush();
        } catch (IOException e) {
            // A failed write sends message 32 and leaves the read loop running.
            Message writeErrMsg = this.handler.obtainMessage(
                    32);
            writeErrMsg.obj = bridge;
            Bundle data = new Bundle();
            data.putString("exception", e.getMessage());
            writeErrMsg.setData(data);
            this.handler.sendMessage(writeErrMsg);

            BridgeUtils.log("Exception during write");
        }
    }

    public c getBridge() {
        return this.bridge;
    }

    /**
     * Two threads are equal when their bridge objects are equal, whatever their sockets.
     */
    @Override
    public boolean equals(Object aThat) {
        if (aThat == null) {
            return false;
        }
        if (!(aThat instanceof BridgeConnectionThread)) {
            return false;
        }
        BridgeConnectionThread thatB = (BridgeConnectionThread) aThat;
        return this.bridge.equals(thatB.bridge);
    }

    public void run() {
        // The same array is reused for every read, so bridge.h is overwritten by the next read.
        // Listeners must copy any data they keep.
        byte[] buffer = new byte[1024];
        // Keep listening to the InputStream while connected.
        while (true) {
            try {
                // Read from the InputStream.
                int size = inputStream.read(buffer);
                this.bridge.h = buffer;
                this.bridge.i = size;
                if (this.listeners != null){
                    @SuppressWarnings("unchecked")
                    final ArrayList<BridgeUtils.DataCallback> listenersCopy = (ArrayList<BridgeUtils.DataCallback>) this.listeners
                            .clone();
                    final int N = listenersCopy.size();
                    for (int i = 0; i < N; i++) {
                        final BridgeUtils.DataCallback listener = listenersCopy.get(i);
                        // Checked again before each listener.
                        if (this.bridge.f()) {
                            listener.onData(bridge,bridge.h,bridge.i);
                        }
                    }
                }
            } catch (IOException e) {

                // Any IOException, including the one caused by cancel, is reported and ends the
                // thread.
                reportError(e.getMessage());
                break;
            }
        }
    }

}

/*
 * Tracks one worker thread per connected Bluetooth device. handleConnected starts a
 * ConnectionThread for a socket, registers it in the inner ConnectionPool and posts message 1 with
 * the device to the handler. Later, write and disconnect find that thread by device equality, and
 * stop cancels every registered thread. Listeners are collected here and handed to each thread
 * when it is created.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.os.Message;

import com.dspread.xnpos.bt2mode.dbridge.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BluetoothConnectionManager {
    public BluetoothLog.MessageHandler handler;
    /**
     * Created on the first addListener call and null until then. Each ConnectionThread receives
     * the list object current at its creation, so a thread made while this is null gets null.
     */
    public ArrayList<BluetoothLog.StateListener> listeners;
    public ConnectionPool connectionPool;

    public BluetoothConnectionManager(BluetoothLog.MessageHandler handler) {
        this.handler = handler;
        this.connectionPool = new ConnectionPool();
        this.connectionPool.clear();
    }

    public void stop() {
        this.connectionPool.closeAll();
    }

    public void handleConnected(BluetoothSocket socket, c device) {
        BluetoothLog.log("connected:" + device + "socket:" + socket);
        // The thread is started before it is registered. Registering replaces any earlier thread
        // for an equal device.
        ConnectionThread connection = new ConnectionThread(socket, device, this.handler, this.listeners);
        connection.start();
        this.connectionPool.addConnection(connection);
        if (device != null) {
            device.a(true);
            device.a(c.b.STATUS_CONNECTED);
        }

        // Sent after the pool update, so a handler reacting to message 1 can already find the
        // connection.
        Message message = this.handler.obtainMessage(1);
        message.obj = device;
        this.handler.sendMessage(message);
        BluetoothLog.log("connected, after send message.");
    }

    public void disconnect(c device) {
        ConnectionThread connection = this.connectionPool.findConnection(device);
        BluetoothLog.log("try to release connection:" + connection);
        // With no registered thread this only logs. Otherwise the thread is cancelled but not
        // removed from the pool here.
        if (connection == null) {
            BluetoothLog.log("The device[" + device + "] may has been closed.");
        } else {
            if (device != null) {
                device.a(c.b.STATUS_DISCONNECTTING);
            }

            connection.cancel();
        }
    }

    public void write(c device, byte[] data, int length) {
        this.connectionPool.writeData(device, data, length);
    }

    public void addListener(BluetoothLog.StateListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }

        // Duplicates by equals are ignored, so each listener is held once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    public void removeListener(BluetoothLog.StateListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }


    public class ConnectionPool {
        public List<ConnectionThread> connections = new ArrayList<>();
        /**
         * Zero-length array used only as the monitor guarding connections.
         */
        public byte[] lock = new byte[0];

        public final ConnectionThread findConnection(c device) {
            synchronized(this.lock) {
                Iterator<ConnectionThread> iterator = this.connections.iterator();

                ConnectionThread connection;
                while(iterator.hasNext()) {
                    connection = iterator.next();
                    // Matches by device.equals, so the device must be non-null whenever the list
                    // is non-empty. The first match wins.
                    if (device.equals(connection.getDevice())) {
                        return connection;
                    }
                }

                connection = null;
                return connection;
            }
        }

        public void clear() {
            synchronized(this.lock) {
                this.connections.clear();
            }

        }

        public void writeData(c device, byte[] data, int length) {
            BluetoothLog.log("write data in Connections:" + length);
            // Ignored when device or data is null, length is zero or negative, or no thread is
            // registered for the device.
            if (device != null && data != null && length > 0) {
                ConnectionThread connection = this.findConnection(device);
                if (connection != null) {
                    connection.write(data, length);
                }

            }
        }

        public void addConnection(ConnectionThread connection) {
            ConnectionThread existing;
            // An existing thread for an equal device is dropped from the list but not cancelled,
            // and then the new one is appended.
            if ((existing = this.findConnection(connection.getDevice())) != null) {
                synchronized(this.lock) {
                    this.connections.remove(existing);
                }
            }

            synchronized(this.lock) {
                this.connections.add(connection);
            }
        }

        public void closeAll() {
            synchronized(this.lock) {
                Iterator<ConnectionThread> iterator = this.connections.iterator();

                while(iterator.hasNext()) {
                    ConnectionThread connection;
                    if ((connection = iterator.next()) != null) {
                        connection.cancel();
                    }
                }
            }

            this.connections.clear();
        }
    }
}

package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dspread.xnpos.bt2mode.dbridge.c;

import java.io.IOException;
import java.util.UUID;

/**
 * Classic Bluetooth links to QPOS terminals: connects an RFCOMM socket to a terminal in the
 * background (the caller follows the terminal's status), writes to it and hands what it reads to
 * the registered listeners.
 */
public class BluetoothLog {
    public static final String TAG = "BluetoothLog";
    public static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /** Receives the bytes read from a terminal. */
    public interface StateListener {
        void onDataReceived(c device, byte[] data, int length);
    }

    /** Receives link events on the main thread: 1 connected, 2 disconnected (obj: the terminal). */
    public static class MessageHandler extends Handler {
        public MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            log("link event " + msg.what + ": " + msg.obj);
        }
    }

    public final Context context;
    public final BluetoothAdapter adapter;
    public final BluetoothConnectionManager manager;
    public boolean bondRequired;

    public BluetoothLog(Context context) {
        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.manager = new BluetoothConnectionManager(new MessageHandler());
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public void open(StateListener listener) {
        manager.addListener(listener);
    }

    public void close(StateListener listener) {
        manager.removeListener(listener);
    }

    public void setBondRequired(boolean bondRequired) {
        this.bondRequired = bondRequired;
    }

    /** Stops asking for a bond before connecting. */
    public void cancelBonding() {
        bondRequired = false;
    }

    /**
     * Starts connecting to the terminal; false when Bluetooth is off or the address is not valid.
     * The terminal's status turns STATUS_CONNECTED or STATUS_CONNECTFAILED.
     */
    public boolean connect(final c device, int timeoutSec) {
        if (!isEnabled() || device == null || !BluetoothAdapter.checkBluetoothAddress(device.getAddress())) {
            return false;
        }
        final BluetoothDevice remote = adapter.getRemoteDevice(device.getAddress());
        new Thread("bt connect " + device.getAddress()) {
            @Override
            public void run() {
                BluetoothSocket socket = null;
                try {
                    adapter.cancelDiscovery();
                    if (bondRequired && remote.getBondState() == BluetoothDevice.BOND_NONE) {
                        BondUtils.createBond(remote);
                    }
                    socket = remote.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                    socket.connect();
                    manager.handleConnected(socket, device);
                } catch (IOException | SecurityException e) {
                    log("connect failed: " + e.getMessage());
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                            // already failed
                        }
                    }
                    device.a(false);
                    device.a(c.b.STATUS_CONNECTFAILED);
                }
            }
        }.start();
        return true;
    }

    public void reconnect(c device) {
        disconnect(device);
        connect(device, 0);
    }

    public void disconnect(c device) {
        if (device != null) {
            manager.disconnect(device);
        }
    }

    public void write(c device, byte[] data, int length) {
        manager.write(device, data, length);
    }

    /** Closes every link. */
    public void release() {
        manager.stop();
    }
}

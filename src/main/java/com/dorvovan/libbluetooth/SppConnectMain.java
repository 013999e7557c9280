/*
 * Runs a classic Bluetooth serial link driven entirely by EventBus messages, once init has
 * registered the singleton and stored the context its receivers need. StartScanner registers a
 * device-found receiver and starts discovery, and each device found is posted as BackScanResult.
 * An SPP Connect stops discovery, closes any old link and connects on its own thread. On success
 * the output stream is posted first, then a read thread posts each chunk it reads. When reading
 * ends the thread reports a disconnect only if the socket field is still set, so the socket,
 * readThread and receiverRegistered fields together decide what each step cleans up or reports.
 */
package com.dorvovan.libbluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;
import org.scf4a.EventRead;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Classic Bluetooth (SPP) transport of the terminal: scans, connects an RFCOMM socket, hands its
 * output stream to the data hub and posts every chunk read from it.
 */
public class SppConnectMain {
    /**
     * The standard Serial Port Profile service UUID, used to pick the RFCOMM channel on the remote
     * device.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final SppConnectMain instance = new SppConnectMain();
    public Context context;
    public BluetoothSocket socket;
    public Thread readThread;
    public boolean receiverRegistered;

    public final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                EventBus.getDefault().post(new Event.BackScanResult(device));
            }
        }
    };

    public static SppConnectMain getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is kept where available, so the singleton holds no activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopDiscovery();
        closeSocket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.StartScanner msg) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            // -1 means no adapter or Bluetooth off; -2 below means the adapter refused to start
            // discovery.
            EventBus.getDefault().post(new Event.ScanFailed(-1));
            return;
        }
        // The flag keeps repeated scans from registering the same receiver twice.
        if (!receiverRegistered) {
            context.registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            receiverRegistered = true;
        }
        if (!adapter.startDiscovery()) {
            EventBus.getDefault().post(new Event.ScanFailed(-2));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.StopScanner msg) {
        stopDiscovery();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.Connect msg) {
        // Connect events for other transports are left to their own handlers.
        if (msg.getType() != Event.ConnectType.SPP) {
            return;
        }
        stopDiscovery();
        // Only one link is kept at a time, so any earlier socket and read thread are dropped
        // first.
        closeSocket();
        final String mac = msg.getMac();
        // connect blocks until the link is up or fails, so it runs off the main thread.
        new Thread("spp connect") {
            @Override
            public void run() {
                connect(mac);
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.DisConnect msg) {
        // A disconnect is reported only when a link existed; closeSocket clears the field, so the
        // read thread then stays silent.
        if (msg.getType() == Event.ConnectType.SPP && socket != null) {
            closeSocket();
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
        }
    }

    public void connect(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Each invalid case posts ConnectInvokeFail, the same failure a refused connection posts.
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        try {
            BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
            s.connect();
            // The field is set only after connect succeeds, so a failed attempt never leaves a
            // half-open socket in it.
            socket = s;
            // The output stream goes out before reading starts, so writers are ready before the
            // first L0ReadDone.
            EventBus.getDefault().post(new Event.SPPInitOutStream(s.getOutputStream(), device));
            startReading(s.getInputStream());
        } catch (IOException | SecurityException e) {
            LogUtils.error("spp connect {} failed: {}", mac, e.toString());
            closeSocket();
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
        }
    }

    public void startReading(final InputStream in) {
        // The loop ends on end of stream (-1), on an interrupt seen between reads, or on an
        // IOException such as the one a blocked read gets when the socket is closed.
        readThread = new Thread("spp read") {
            @Override
            public void run() {
                byte[] buffer = new byte[1024];
                try {
                    int n;
                    while (!isInterrupted() && (n = in.read(buffer)) >= 0) {
                        if (n > 0) {
                            // Each chunk is copied to its own array because the buffer is reused
                            // by the next read.
                            EventBus.getDefault().post(new EventRead.L0ReadDone(Arrays.copyOf(buffer, n)));
                        }
                    }
                } catch (IOException e) {
                    LogUtils.debug("spp read ended: {}", e.toString());
                }
                // A link lost while reading is reported; a close asked for by DisConnect is not.
                if (socket != null) {
                    closeSocket();
                    EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
                }
            }
        };
        readThread.start();
    }

    public void stopDiscovery() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            // Unregistering a receiver that is not registered throws, hence the flag check; the
            // method can therefore be called any number of times.
            context.unregisterReceiver(foundReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Called from the main thread, the connect thread and the read thread; the lock with the
     * read-and-clear of the field means only the first caller closes a given socket.
     */
    public synchronized void closeSocket() {
        BluetoothSocket s = socket;
        socket = null;
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                LogUtils.debug("spp close: {}", e.toString());
            }
        }
    }
}

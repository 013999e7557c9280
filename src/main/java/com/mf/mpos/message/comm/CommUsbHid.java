/*
 * Exposes a USB HID device as a byte channel: connect finds the first device with fixed vendor and
 * product ids, opens it and blocks until the open succeeds or fails. On success a new HidReceiver
 * session is started, read and available drain or count its buffer, and write splits outgoing data
 * into 64-byte reports. The device handle is static, so all instances share one device, while the
 * session and connected flag belong to each instance. clearBuffer, available and read dereference
 * the session, so they expect a successful connect first.
 */
package com.mf.mpos.message.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dorvafen.usbhid.DeviceCallback;
import com.dorvafen.usbhid.HidReceiver;
import com.dorvafen.usbhid.UsbHidDevice;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public class CommUsbHid implements CommChannel {
    public class USBReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
            switch (intent.getAction()) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    break;
            }
        }
    }
    public static HidReceiver getSession(CommUsbHid cm) {
        return cm.session;
    }

    private HidReceiver session;

    private final int packetSize = 64;
    private final String logTag = "CommUsbHid";
    private BroadcastReceiver usbReceiver;
    private static UsbHidDevice usbDevice = null;
    private Context context;

    @Override
    public void setContext(Context c) {
        context = c;
    }

    public static UsbHidDevice getUsbDevice() {
        return usbDevice;
    }

    /**
     * Unregister errors, such as for a receiver that was never registered, are swallowed, and the
     * field is cleared either way.
     */
    private void unregisterReceiver() {
        if (usbReceiver != null) {
            try {
                context.unregisterReceiver(usbReceiver);
            } catch (Exception e) {
                String es = e.getMessage();
            }
        }
        usbReceiver = null;
    }

    /**
     * Listens for USB attach and detach broadcasts through USBReceiver; a registration failure is
     * swallowed.
     */
    private void registerReceiver() {
        try {

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            usbReceiver = new USBReceiver();
            context.registerReceiver(usbReceiver, intentFilter);

        } catch (Exception e) {
            String es = e.getMessage();
        }
    }

    /**
     * False whenever no device is held, even if the flag is still true.
     */
    @Override
    public boolean isConnected() {
        if (usbDevice == null) {
            return false;
        }

        return connected;
    }

    private boolean connected = false;

    /**
     * These static setters let the anonymous open callback change this instance's fields.
     */
    public static boolean setConnected(CommUsbHid cm, boolean connected) {
        cm.connected = connected;
        return connected;
    }

    /**
     * The address argument is not used; an existing connection is reused, otherwise the first
     * matching device is opened. latch.await has no timeout, so the call blocks until a callback
     * fires, and on interrupt it returns the flag as it stands.
     */
    @Override
    public boolean connect(String address) {
        if (isConnected()) {
            return true;
        }

        usbDevice = null;
        usbDevice = UsbHidDevice.findFirstDevice(context, 0x15b0, 0xA500);
        if (usbDevice != null) {
            final CountDownLatch latch = new CountDownLatch(1);

            usbDevice.open(this.context, new DeviceCallback() {
                @Override
                public void onOpened(UsbHidDevice device) {
                    // Stops any earlier session before replacing it, so only one receiver feeds
                    // this channel.
                    if(CommUsbHid.getSession(CommUsbHid.this)!=null){
                        CommUsbHid.getSession(CommUsbHid.this).stop();
                        CommUsbHid.setSession(CommUsbHid.this, null);
                    }

                    CommUsbHid.setSession(CommUsbHid.this, new HidReceiver());
                    CommUsbHid.getSession(CommUsbHid.this).start();
                    CommUsbHid.setConnected(CommUsbHid.this, true);
                    latch.countDown();
                }

                @Override
                public void onOpenFailed(UsbHidDevice device) {
                    CommUsbHid.setConnected(CommUsbHid.this, false);
                    latch.countDown();
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return connected;
    }

    public static HidReceiver setSession(CommUsbHid cm, HidReceiver session) {
        cm.session = session;
        return session;
    }

    /**
     * Requires a session; only its buffered bytes are discarded.
     */
    @Override
    public void clearBuffer() {
        if (session.buffer != null) {
            session.buffer.clear();
        }
    }

    @Override
    public void flush() {

    }

    /**
     * Stops the session and closes and forgets the shared device; the NullPointerException catch
     * keeps close from throwing.
     */
    @Override
    public void close() {
        try {
            connected = false;

            if (session != null) {
                session.stop();
                session = null;
            }

            if (usbDevice != null) {
                usbDevice.close();
            }
            usbDevice = null;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts received bytes waiting in the session buffer, or 0 if it has no buffer.
     */
    @Override
    public int available() {
        if (session.buffer != null) {
            return session.buffer.size();
        } else {
            return 0;
        }
    }

    /**
     * Copies at most size bytes into buffer starting at index and returns the count, stopping
     * early when the session buffer runs dry; it never waits. Example: size 10 with 4 bytes queued
     * returns 4.
     */
    @Override
    public int read(byte[] buffer, int index, int size) {
        int i = 0;
        if (CommUsbHid.getUsbDevice()!=null) {

            while (true) {
                if (i >= size) {
                    break;
                }

                if (session.buffer.isEmpty()) {
                    break;
                }

                // Each byte is polled under the buffer's lock, while the emptiness test just above
                // runs outside it.
                synchronized (session.buffer) {
                    buffer[i + index] = session.buffer.poll();
                    i = i + 1;
                }
            }
        }

        return i;
    }

    /**
     * Returns size if a device is held, otherwise 0.
     */
    @Override
    public int write(byte[] buffer, int index, int size) {

        if (CommUsbHid.getUsbDevice()!=null) {
            int packetSize = this.packetSize;
            // Rounds up to whole packets, e.g. size 100 gives one full packet plus one partial, so
            // 2.
            int packetCount = size / packetSize;
            if (size % packetSize != 0) {
                packetCount += 1;
            }

            byte[] bs = new byte[packetCount * packetSize];
            Arrays.fill(bs, (byte) 0x00);
            System.arraycopy(buffer, 0, bs, 0, size);
            // Each packet is sent as one 64-byte HID report.
            for (int i = 0; i < packetCount; i++) {
                // Slices straight from buffer at the given index; Arrays.copyOfRange zero-fills
                // any range past the array end, so with index 0 and a 100-byte buffer the second
                // report carries 36 data bytes and then 28 zeros.
                byte[] packet = Arrays.copyOfRange(buffer, i * packetSize + index, (i + 1) * packetSize + index);
                CommUsbHid.getUsbDevice().write(packet, packetSize);
            }

            return size;
        }

        return 0;
    }
}

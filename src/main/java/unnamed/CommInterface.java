/*
 * Opens a USB device as a two-way byte link. open picks the endpoints, opens the device and claims
 * the interface; after that, write sends data in chunks no larger than a packet and read polls the
 * IN endpoint with a short timeout. connection is the shared state: non-null means open, and read
 * and write check it first. open and close are synchronized, while read and write take a local
 * copy of connection instead of locking. Call open before read or write, and close to release the
 * interface.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.dorvovan.common.LogUtils;

/**
 * USB link to a card reader, pin pad or terminal: the first interface of the device that has an
 * IN and an OUT endpoint (bulk or interrupt). open returns 0 or a negative code; read and write
 * return byte counts, -1 when the link is not open.
 */
public class CommInterface implements DataPort {
    /**
     * read waits 100 ms for a transfer, and write waits ten times that (1000 ms) for each chunk.
     */
    public static final int TIMEOUT_MS = 100;
    public final UsbManager usbManager;
    public final UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    public UsbEndpoint endpointIn;
    public UsbEndpoint endpointOut;

    public CommInterface(Context context, UsbDevice device) {
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.device = device;
    }

    public synchronized int open() {
        // When the link is already open, open returns 0 without reopening.
        if (connection != null) {
            return 0;
        }
        if (usbManager == null || device == null) {
            return -1;
        }
        // Permission is not requested here, so the device must already be allowed.
        if (!usbManager.hasPermission(device)) {
            LogUtils.error("no permission for usb device {}", device.getDeviceName());
            return -2;
        }
        // The search stops at the first interface that has both directions; within it the last IN
        // and the last OUT non-control endpoints are kept. For example, an interface with only an
        // IN endpoint is skipped.
        for (int i = 0; i < device.getInterfaceCount() && endpointIn == null; i++) {
            UsbInterface candidate = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint endpoint = candidate.getEndpoint(e);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_CONTROL) {
                    continue;
                }
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    in = endpoint;
                } else {
                    out = endpoint;
                }
            }
            if (in != null && out != null) {
                usbInterface = candidate;
                endpointIn = in;
                endpointOut = out;
            }
        }
        if (endpointIn == null) {
            return -3;
        }
        UsbDeviceConnection c = usbManager.openDevice(device);
        if (c == null) {
            return -4;
        }
        // Passing true lets the claim detach a kernel driver that holds the interface; if the
        // claim fails, the connection just opened is closed again.
        if (!c.claimInterface(usbInterface, true)) {
            c.close();
            return -5;
        }
        connection = c;
        return 0;
    }

    public synchronized void close() {
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
        // Clearing endpointIn matters because open's search loop runs only while it is null, so a
        // leftover value would skip the search.
        endpointIn = null;
        endpointOut = null;
        usbInterface = null;
    }

    public int write(byte[] data, int length) {
        UsbDeviceConnection c = connection;
        if (c == null || data == null) {
            return -1;
        }
        // Chunks never exceed the OUT endpoint's packet size: 150 bytes with 64-byte packets go
        // out as 64, 64 and 22.
        int max = endpointOut.getMaxPacketSize();
        int sent = 0;
        while (sent < length) {
            int chunk = Math.min(max, length - sent);
            byte[] part = new byte[chunk];
            System.arraycopy(data, sent, part, 0, chunk);
            int n = c.bulkTransfer(endpointOut, part, chunk, TIMEOUT_MS * 10);
            if (n < 0) {
                return -2;
            }
            // A short transfer is not an error: sent moves on by n and the next chunk starts
            // there. A failure returns -2 without reporting the bytes already sent.
            sent += n;
        }
        return sent;
    }

    @Override
    public int read(byte[] buffer, int length) {
        UsbDeviceConnection c = connection;
        if (c == null) {
            return -1;
        }
        // Never reads more than the buffer holds, even when length is larger. A timeout or error
        // (a negative count) is reported as 0, so callers see no data rather than a failure.
        int n = c.bulkTransfer(endpointIn, buffer, Math.min(length, buffer.length), TIMEOUT_MS);
        return Math.max(n, 0);
    }

    /** Drops whatever input the device has queued. */
    public void flush() {
        byte[] scratch = new byte[512];
        // Keeps reading until a 100 ms read comes back empty.
        while (read(scratch, scratch.length) > 0) {
            // discard
        }
    }
}

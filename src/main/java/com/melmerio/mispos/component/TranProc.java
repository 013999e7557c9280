package com.melmerio.mispos.component;

import com.melmerio.mispos.comm.BluetoothConnect;
import com.melmerio.vm20sdk.constants.Content;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Request/response exchange with the VM20 terminal over its Bluetooth serial link.
 * <p>
 * Frame: STX(0x02) | length (2 bytes, high first) | command (2 BCD bytes) | parameters | check
 * byte | ETX(0x03). The length counts command, parameters and check byte; the check byte is the
 * XOR of the command and parameter bytes. The callers leave the check byte at 0 and it is filled
 * in here. A reply has the same layout and is copied whole into the receive buffer, so its
 * parameters start at offset 5.
 */
public class TranProc {
    public static final int ERR_NOT_CONNECTED = -1;
    public static final int ERR_FRAME = -2;
    public static final int ERR_TIMEOUT = -3;
    public static final int ERR_CANCELLED = -4;

    private static final int CONNECT_TIMEOUT_SEC = 10;
    private static final BluetoothConnect connection = new BluetoothConnect();
    private static final Object lock = new Object();
    private static volatile boolean cancelled;

    /**
     * Sends sendLen bytes of sendBuf and waits up to timeoutSec seconds for the reply. Returns the
     * reply length, or a negative error code.
     */
    public static int MposSendRecvPacket(byte[] sendBuf, int sendLen, byte[] recvBuf, int timeoutSec) {
        return exchange(sendBuf, sendLen, recvBuf, timeoutSec, false);
    }

    /** As MposSendRecvPacket, but MposSendCanclePacket ends the wait with ERR_CANCELLED. */
    public static int MposSendRecvPacketCancle(byte[] sendBuf, int sendLen, byte[] recvBuf, int timeoutSec) {
        return exchange(sendBuf, sendLen, recvBuf, timeoutSec, true);
    }

    /** Sends a frame without waiting for a reply and ends a pending cancelable wait. */
    public static int MposSendCanclePacket(byte[] sendBuf, int sendLen) {
        cancelled = true;
        try {
            OutputStream out = output();
            if (out == null) {
                return ERR_NOT_CONNECTED;
            }
            seal(sendBuf, sendLen);
            out.write(sendBuf, 0, sendLen);
            out.flush();
            return sendLen;
        } catch (IOException e) {
            connection.Close();
            return ERR_NOT_CONNECTED;
        }
    }

    private static int exchange(byte[] sendBuf, int sendLen, byte[] recvBuf, int timeoutSec, boolean cancelable) {
        synchronized (lock) {
            cancelled = false;
            try {
                OutputStream out = output();
                if (out == null) {
                    return ERR_NOT_CONNECTED;
                }
                seal(sendBuf, sendLen);
                InputStream in = BluetoothConnect.bluesocket.getInputStream();
                while (in.available() > 0) {
                    in.skip(in.available());
                }
                out.write(sendBuf, 0, sendLen);
                out.flush();
                return receive(in, recvBuf, System.currentTimeMillis() + timeoutSec * 1000L, cancelable);
            } catch (IOException e) {
                connection.Close();
                return ERR_NOT_CONNECTED;
            }
        }
    }

    private static OutputStream output() throws IOException {
        if (!BluetoothConnect.isConnected()
                && connection.Connect(Content.MAC_ADDR, CONNECT_TIMEOUT_SEC) != 0) {
            return null;
        }
        return BluetoothConnect.bluesocket.getOutputStream();
    }

    /** Writes the check byte of a frame built by the APIs. */
    private static void seal(byte[] frame, int frameLen) {
        if (frameLen < 6 || frame[0] != 0x02) {
            return;
        }
        int len = ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF);
        if (len < 1 || 3 + len > frameLen - 1) {
            return;
        }
        frame[3 + len - 1] = xor(frame, 3, len - 1);
    }

    private static int receive(InputStream in, byte[] recvBuf, long deadline, boolean cancelable) throws IOException {
        int got = 0;
        int total = -1;
        while (total < 0 || got < total) {
            if (cancelable && cancelled) {
                return ERR_CANCELLED;
            }
            if (System.currentTimeMillis() > deadline) {
                return ERR_TIMEOUT;
            }
            if (in.available() <= 0) {
                sleep();
                continue;
            }
            int b = in.read();
            if (b < 0) {
                connection.Close();
                return ERR_NOT_CONNECTED;
            }
            if (got == 0 && b != 0x02) {
                continue;
            }
            if (got >= recvBuf.length) {
                return ERR_FRAME;
            }
            recvBuf[got++] = (byte) b;
            if (got == 3) {
                total = (((recvBuf[1] & 0xFF) << 8) | (recvBuf[2] & 0xFF)) + 4;
            }
        }
        int len = total - 4;
        if (recvBuf[total - 1] != 0x03 || len < 1 || xor(recvBuf, 3, len - 1) != recvBuf[3 + len - 1]) {
            return ERR_FRAME;
        }
        return total;
    }

    private static byte xor(byte[] data, int from, int count) {
        int x = 0;
        for (int i = from; i < from + count; i++) {
            x ^= data[i];
        }
        return (byte) x;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

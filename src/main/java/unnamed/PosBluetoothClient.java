/*
 * Keeps a Bluetooth link to a card-terminal device and turns the bytes it sends into response
 * frames. d() connects to the address stored by c(String), bonding first when q() is true. It then
 * starts a BluetoothConnectThread and polls until the link is up, fails or times out, and on
 * success starts a ReadWriteThread that feeds ReadListener. Received bytes collect in readBuffer,
 * counted by readLength, until f() clears them. readFrame, readResponse and readUpdateResponse
 * parse that shared buffer. c(byte[]) sends commands as hex text in 128-byte chunks.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dspread.xnpos.bluetoothUtil.d;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PosBluetoothClient extends com.dspread.xnpos.bl {
    public static final String LOG_TAG = "VPosBluetooth";
    public static final String NOTIFY_UI_ACTION = "NOTIFY_UI";
    public static PosBluetoothClient instance;
    public static final String INCOMING_MSG_ACTION = "INCOMING_MSG";
    public static final String OUTGOING_MSG_ACTION = "OUTGOING_MSG";
    public static final String ALERT_MSG_ACTION = "ALERT_MSG";
    public static final String DEVICE_ADDRESS_EXTRA = "device_address";
    public static final String DISCONNECTED_DEVICE_ADDRESS_EXTRA = "disconnected_device_address";
    public static final int MSG_NOTIFY_UI = 1000000001;
    public static final int MSG_INCOMING = 1000000002;
    public static final int MSG_OUTGOING = 1000000003;
    public static final int MSG_ALERT =1000000004;
    public static final String TOAST_KEY = "toast";
    public static final int MSG_TOAST =1000000005;
    public static final int MSG_STATE =1000000006;
    public static final int STATE_CONNECTED =1;
    public static final int STATE_FAILED =2;
    /**
     * Sockets opened by d() are added here; releaseConnection and b(String) close and clear them,
     * and x() hands out this same set rather than a copy.
     */
    public Set<BluetoothSocket> connectedSockets = new HashSet();
    public ReadWriteThread readWriteThread;
    public boolean receiveEnabled;
    public String deviceAddress = "";
    public static boolean connected;
    public boolean stopped;
    public boolean readUpdate = DeviceCompat.defaultUpdateMode();
    public boolean writing;
    public BluetoothConnectThread connectThread;
    public boolean disconnecting;
    public boolean addressCleared;
    public static BluetoothDevice connectedDevice;

    /**
     * 0x2800 is 10240 bytes, the most that can collect between two calls to f().
     */
    public static final int READ_BUFFER_SIZE = 0x2800;
    /**
     * 0x80 is 128 bytes per write in c(byte[]); longer commands are split into pieces of this
     * size.
     */
    public static final int WRITE_CHUNK_SIZE = 0x80;
    public ReadWriteThread.Listener readListener = null;
    public Object lock = new Object();
    public boolean connecting = false;
    /**
     * readBuffer always fills from index 0, so each parser reads the frame header at offsets 0 to
     * 5.
     */
    public byte[] readBuffer = new byte[READ_BUFFER_SIZE];
    public int readLength = 0;
    /**
     * frameLength, lastReadLength and frameResult carry readFrame's state between calls;
     * handleResponse resets the first two after a usable frame.
     */
    public int frameLength = 0;
    public int lastReadLength = 0;
    /**
     * readFrame returns this same array until a complete frame, h() or an exception replaces it.
     */
    public byte[] frameResult = new byte[0];
    /**
     * When false, c(byte[]) sends the whole command in one write and skips the size limit.
     */
    public boolean chunkedWrite = true;

    /**
     * 监听蓝牙的状态变化, 以作出正确的响应.
     */
    public BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {

            // Actions are compared as exact literals, and any action other than these two is
            // ignored.
            String action = i.getAction();
            if ("ACTION_CONNECT_SUCCESS".equals(action)) {
                // 连接成功
                d.a(d.a_2.CONNECTED);

            } else if ("ACTION_DATA_TO_GAME".equals(action)) {
                LogUtils.debug("ACTION_DATA_TO_GAME");
            }
        }
    };

    public PosBluetoothClient() {
        // One listener is made per client, so every ReadWriteThread started by d() appends to the
        // same readBuffer.
        readListener = new ReadListener();
    }

    public class ReadListener implements ReadWriteThread.Listener {
        @Override
        public void onRead(byte[] bytes, int len) {
            // A chunk that would overflow the buffer is dropped whole, not cut short; with
            // readLength at 10200, a 100-byte chunk gives 10300 > 10240 and nothing is copied or
            // logged.
            if (getReadLength(PosBluetoothClient.this) + len <= READ_BUFFER_SIZE) {
                System.arraycopy(bytes, 0, getReadBuffer(PosBluetoothClient.this), getReadLength(PosBluetoothClient.this), len);
                // readLength grows only after the copy, so a polling parser never counts bytes
                // that are not yet in the buffer.
                readLength += len;
                // The bytes array may be longer than len, so only the first len bytes are copied
                // out for the log.
                byte[] b1 = new byte[len];
                System.arraycopy(bytes, 0, b1, 0, len);
                LogUtils.info("MESSAGE_READ>>" + len + ", " +
                        ByteUtils.byteArray2HexString(b1));
                // When r() is true, the frame is parsed right here on the reading thread, after
                // b(false).
                if (r()) {
                    b(false);
                    dispatchResponse(PosBluetoothClient.this);
                }
            }
        }

        /**
         * Only d.a_2.CONNECTED_FAIL is acted on, and each of x and y is called only when it is not
         * null.
         */
        @Override
        public void onStateChanged(d.a_2 state) {
            if (state == d.a_2.CONNECTED_FAIL) {
                if (x != null)
                    x.Q1();
                if (y != null)
                    y.J();
            }

        }
    }

    public void onStop() {
    }

    /**
     * Flags the teardown through disconnecting and does real work only when an address is set and
     * a reader thread exists. It pauses 150 ms before stopping the reader and 200 ms after closing
     * sockets. A socket that fails to close is logged, and the loop goes on to the next one.
     */
    private void releaseConnection() {
        disconnecting = true;
        if (deviceAddress != null && !"".equals(deviceAddress) && readWriteThread != null) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            readWriteThread.receiving = false;
            readWriteThread.cancel();
            d.a(d.a_2.DISCONNECTED);
            readWriteThread = null;
            BluetoothSocket socket = null;
            for (Iterator<BluetoothSocket> itr = connectedSockets.iterator(); itr.hasNext(); ) {
                socket = itr.next();
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            connectedSockets.clear();

            deviceAddress = "";
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Cleared even when nothing was torn down, so disconnecting is true only while this method
        // runs.
        disconnecting = false;
    }

    /**
     * Picks the update-mode parser when j() is true and the normal one otherwise; any exception
     * becomes an empty array, so callers see every failure as length 0.
     */
    @Override
    public byte[] A() {
        try {
            if (j()) {
                LogUtils.info("Read:readUpdateResponse");
                return readUpdateResponse();
            }

            return readResponse();
        } catch (Exception e) {
        }
        return new byte[0];

    }

    /**
     * Update-mode frames start with 'D','P'; offsets 4 and 5 hold a length, the whole frame is
     * that length plus 12, and byte 11 is an XOR check. The loop polls the shared buffer with no
     * sleep until the frame is complete, h() is true or the link drops.
     */
    public final byte[] readUpdateResponse() {
        byte[] b = new byte[0];
        try {
            // writing is set only by writeText, so with no command sent this returns empty at
            // once.
            if (!writing) {

                LogUtils.info("Read:!isWrite");

                return b;
            } else {
                byte[] len = new byte[2];

                int crcLength = 0;
                while (isConnected()) {

                    if (h()) {
                        b = new byte[0];
                        return b;
                    }
                    int count = 0;
                    // With fewer than six bytes the length field is not read yet, and crcLength
                    // stays 0.
                    if (readLength >= 0x06) {
                        if (readBuffer[0] != 'D') {
                            LogUtils.info("head[0] != 'D'");
                            b = new byte[0];
                            return b;
                        }

                        if (readBuffer[1] != 'P') {
                            LogUtils.info("head[1] != 'P'");
                            b = new byte[0];
                            return b;
                        }

                        for (int i = 0; i < len.length; i++) {
                            if (h()) {
                                b = new byte[0];
                                LogUtils.info("超时超时超时超时超时6");
                                return b;
                            }
                            len[i] = readBuffer[count + 4];
                            count++;
                        }

                        crcLength = ByteUtil.bytesToInt(len);
                    }
                    int frameSize;
                    // With 4 bytes buffered, crcLength is 0 and frameSize 12, so the loop polls
                    // again; with 8 bytes and length 3 it skips to the next pass until 13 bytes
                    // exist. Length 3 gives frameSize 15.
                    if (readLength >= 0x0d || crcLength == 0) {
                        frameSize = crcLength + 12;

                    } else {
                        continue;
                    }
                    int offset = 0;
                    // Only an exact match returns; a buffer longer than frameSize keeps the loop
                    // polling until h() is true or the link drops.
                    if (readLength == frameSize) {
                        b = new byte[frameSize];
                        System.arraycopy(readBuffer, offset, b, 0, frameSize);

                        LogUtils.info("Read: " + ByteUtils.byteArray2HexString(b));

                        // XOR of every byte except index 11 must equal byte 11; a mismatch returns
                        // empty instead of the frame.
                        byte validationByte = 0;
                        for (int i = 0; i < b.length; i++) {

                            if (i != 11) {
                                validationByte ^= b[i];
                            }

                        }

                        LogUtils.info("crc: " + validationByte + ", check: "
                                + b[11]);

                        if (validationByte != b[11]) {
                            b = new byte[0];
                            LogUtils.info("-------crc error------------- " + validationByte);
                            return b;
                        }

                        return b;
                    }
                }
                LogUtils.info("[VPosBluetooth_2mode--]read >> is not connected");
                b = new byte[0];
                return b;
            }
        } catch (Exception e) {
            LogUtils.trace("Read:" + e.toString());
            b = new byte[0];
            e.printStackTrace();
            return b;
        }
    }

    /**
     * Normal frames are 'M' followed by a two-byte length, and the whole frame is that length plus
     * 4. The loop runs only after r() or a write, and it ends empty on a wrong header, an overrun,
     * h() or a dropped link.
     */
    public final byte[] readResponse() {
        byte[] b = new byte[0];

        try {

            if (r() || writing) {
                int len = 0;

                while (true) {

                    if (!isConnected()) {
                        LogUtils.info("[VPosBluetooth_2mode--]read >> is not connected");
                        b = new byte[0];
                        return b;
                    }
                    if (readLength > 0 && readLength != len) {
                        byte[] bb = new byte[readLength];
                        System.arraycopy(readBuffer, 0, bb, 0, readLength);

                    }
                    len = readLength;
                    if (len > 3) {
                        if (readBuffer[0] != 'M') {
                            b = new byte[0];
                            break;
                        }
                        // Byte 2 is read unsigned and byte 1 as the high byte. For 'M',0x01,0xC8,
                        // byte 2 gives 200, byte 1 gives 256, and the total is 200 + 256 + 4 = 460
                        // bytes.
                        int length = (readBuffer[2]< 0 ? 256 + readBuffer[2]
                                : readBuffer[2]) + readBuffer[1] * 0x100
                                + 4;

                        if (length == len) {
                            b =new byte[len];
                            System.arraycopy(readBuffer, 0, b, 0, len);

                            break;
                        } else if (length < len) {
                            b = new byte[0];
                            break;
                        }
                    }
                    if (h()) {

                        LogUtils.debug("[VPosBluetooth_2mode--]read >> isNeedQuit");
                        b = new byte[0];
                        return b;
                    }
                }
            } else {
                return b;
            }
        } catch (Exception e) {
            b = new byte[0];
            e.printStackTrace();
        }
        // Only the break paths reach this log; a dropped link and h() return before it.
        LogUtils.debug("Read:" + ByteUtils.byteArray2HexString(b));

        return b;
    }

    public void reset() {
        // Drops only the shared reference, so the next getInstance builds a fresh client; this
        // client's thread and sockets are left as they are.
        instance = null;
    }

    public boolean isReadUpdate() {
        return readUpdate;
    }

    public void setReadUpdate(boolean readUpdate) {
        this.readUpdate = readUpdate;
    }

    @Override
    public boolean b() {
        return d.d() == d.a_2.CONNECTED;
    }

    @Override
    public String c() {
        return deviceAddress;
    }

    /**
     * Connects to deviceAddress and returns whether the link came up. It returns false when the
     * adapter is off or no address is set, and true at once when d.d() already equals
     * d.a_2.CONNECTED. The set is cleared here without closing its sockets.
     */
    @Override
    public boolean d() {
        connecting = true;
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            connecting = false;
            return false;
        }
        if (deviceAddress == null || "".equals(deviceAddress)) {
            connecting = false;
            return false;
        }

        if (d.d() == d.a_2.CONNECTED) {
            connecting = false;
            connected = true;
            return true;
        }

        connectedSockets.clear();
        b(false);
        BluetoothDevice bd = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                deviceAddress);
        connectedDevice = bd;
        if (!q()) {

        } else {
            LogUtils.info("isAutoBondBeforeConnect");
            // When m() > 1 and n() != 0, an existing bond is removed and the code waits 2 s, so
            // that pairDevice bonds anew.
            if (m() > 1) {
                if (n() != 0) {
                    LogUtils.info("conect bluetooth: " + m() + " ," + ": " + n());

                    if (bd.getBondState() == BluetoothDevice.BOND_BONDED) {
                        BondUtils.removeBond(bd);
                        LogUtils.info("removebond+++++BluetoothDevice");
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed pairing stops the connect only when m() is not 1.
            boolean res = pairDevice(bd);
            if (!res && m() != 1) {
                LogUtils.warn("pair fail");

                return false;
            }
        }

        // Setting CONNECTING before the thread starts replaces any CONNECTED or CONNECTED_FAIL
        // left from an earlier attempt, so the loop below cannot act on it.
        d.a(d.a_2.CONNECTING);
        connectThread = new BluetoothConnectThread(bd);
        connectThread.start();
        int wati = 0;

        while (true) {
            if (d.d() != d.a_2.NOCONNECT) {
                if (d.d() == d.a_2.CONNECTED) {

                    try {
                        // The 100 ms pause comes before the reader is made on the socket that
                        // BluetoothConnectThread.connectedSocket holds; that static field is read
                        // only after the state turns CONNECTED.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    readWriteThread = new ReadWriteThread(BluetoothConnectThread.connectedSocket,
                            readListener);
                    readWriteThread.receiving = true;
                    readWriteThread.start();
                    connected = true;
                    connectedSockets.add(BluetoothConnectThread.connectedSocket);
                    break;
                } else if (d.d() == d.a_2.CONNECTED_FAIL) {
                    LogUtils.info("open false+++");
                    connected = false;
                    break;
                }
            }
            if (h()) {
                connected = false;
                break;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Each pass sleeps at least 1 ms, so the limit is v() × 10000 passes; with v() = 3
            // that is 30000 passes, at least 30 s.
            if (wati++ < v() * 10000) {

            } else {
                connected = false;
                LogUtils.warn("时间超出连接");
                break;
            }
        }
        // On any failure the link is torn down and the thread reference dropped; connecting is
        // cleared only on failure, so after a success it stays true.
        if (!connected) {
            releaseConnection();
            connectThread = null;
        }

        if (!connected) {
            connecting = false;
        }

        return connected;
    }

    /**
     * Waits for the device to become bonded: one createBond is tried, each bonding or post-create
     * pass sleeps 500 ms, and the loop stops after 120 passes, about 60 s at most.
     */
    public final boolean pairDevice(BluetoothDevice bd) {

        try {
            String st = Build.MODEL;
            // For these two Build.MODEL values bonding is skipped and success reported.
            if (st.equals("HUAWEI D2-6070") || st.equals("Lenovo A798t")) {
                return true;
            }

            LogUtils.info("VPosBluetooth" + "bondtime====" + v());
            if (st.equals("BL-915441") && Build.BRAND.equals("BL-915441") && bd.getBondState()==BluetoothDevice.BOND_BONDED) {
                BondUtils.removeBond(bd);
                LogUtils.warn("+++++BluetoothDevice");
            }
            boolean pairSuccess = false;
            int i = 0;
            boolean delayOnce = false;
            while (i < 120
                    && !pairSuccess) {

                if (bd.getBondState() == BluetoothDevice.BOND_BONDED) {
                    LogUtils.info("VPosBluetooth" + "device bonded.");
                    pairSuccess = true;
                    delayOnce = false;
                } else if (bd.getBondState() == BluetoothDevice.BOND_BONDING) {
                    try {

                        LogUtils.info("VPosBluetooth" + "bonding ...");
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else if (bd.getBondState() == BluetoothDevice.BOND_NONE) {
                    // create bond
                    try {
                        // Seeing BOND_NONE again after createBond has already run counts as a
                        // failed bond.
                        if (delayOnce) {

                            LogUtils.info("VPosBluetooth" + "bond failed");
                            break;
                        } else {
                            LogUtils.info("VPosBluetooth" + "start bond device");
                            BondUtils.createBond(bd);

                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            delayOnce = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                i++;
            }

            return pairSuccess;
        } catch (Exception e) {

        }

        // Reached only when an exception escapes the loop, and it reports success.
        return true;

    }

    /**
     * Empties the buffer by resetting readLength and zeroing the first four header bytes, so a
     * stale 'M' or 'D','P' header cannot match the next response. Later bytes are left in place,
     * and readLength decides what counts.
     */
    @Override
    public void f() {
        readLength = 0;
        for (int i = 0; i < 4; i++) {
            readBuffer[i] = 0;
        }
    }

    @Override
    public void h(boolean b) {
        // Only stored here; nothing in this class reads receiveEnabled.
        receiveEnabled = b;

    }

    /**
     * Clears only the reader's receiving flag; the thread is not cancelled and no socket is
     * closed.
     */
    public void stopWriting() {
        if (readWriteThread != null) {
            readWriteThread.receiving = false;
        }
    }

    @Override
    public void l() {
        LogUtils.debug("[VPosBluetooth] close()");

        // b(true) runs before the static connected flag is cleared; lock guards this write and is
        // not used anywhere else in this class.
        b(true);
        if (connected) {
            synchronized (lock) {
                connected = false;
            }
        }
    }

    @Override
    public void u() {
        // Close first, then tear down sockets and the thread, with the pauses in
        // releaseConnection.
        l();
        releaseConnection();
    }

    public boolean isConnected() {
        return d.d() == d.a_2.CONNECTED;
    }

    @Override
    public Set<BluetoothSocket> x() {
        return connectedSockets;
    }

    /**
     * Tears down the reader, sockets and address without the pauses or the disconnecting flag of
     * releaseConnection, and only when a reader thread exists.
     */
    @Override
    public void b(String address) {
        if (readWriteThread != null) {
            readWriteThread.receiving = false;
            readWriteThread.cancel();
            BluetoothSocket socket = null;
            for (Iterator<BluetoothSocket> itr = connectedSockets.iterator(); itr.hasNext(); ) {
                socket = itr.next();
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            connectedSockets.clear();
            deviceAddress = "";
            d.a(d.a_2.DISCONNECTED);
            if (deviceAddress != null && !"".equals(deviceAddress)) {
                if (deviceAddress.equals(address)) {
                    deviceAddress = "";
                }
            }
        }

    }

    /**
     * A non-empty address is stored for the next d(). Null or empty closes and tears down the
     * link, with l() first so that b(true) runs before the sockets close.
     */
    @Override
    public void c(String address) {
        LogUtils.info("[VPosBluetooth_2mode--]" + address);
        if (address != null && !"".equals(address)) {
            LogUtils.debug("[VPosBluetooth]------address is" + address);
            deviceAddress = address;
        } else {
            addressCleared = true;
            LogUtils.debug("[VPosBluetooth-]------address is null");
            l();
            connected = false;

            releaseConnection();

            deviceAddress = "";
        }
    }

    /**
     * Clears the receive buffer so the reply is parsed from offset 0. Commands of 0 or over 1024
     * bytes return early with d(false) already called. A 300-byte command is sent as two 128-byte
     * chunks 20 ms apart, then a 44-byte tail. A failed chunk calls d(false) and stops.
     */
    @Override
    public void c(byte[] cmd) {
        f();
        i(false);
        d(false);
        LogUtils.trace("Write:" + ByteUtils.byteArray2HexString(cmd));
        boolean success = false;
        if (chunkedWrite) {
            int cmdLen = cmd.length;
            if (cmdLen == 0 || cmdLen > 1024) {
                return;
            }
            int a = cmdLen / WRITE_CHUNK_SIZE;
            int offset = 0;
            int b = a;
            byte[] tmp = null;
            while (true) {
                if (b-- != 0) {
                    tmp = new byte[WRITE_CHUNK_SIZE];
                    System.arraycopy(cmd, offset, tmp, 0, WRITE_CHUNK_SIZE);
                    success = writeText(ByteUtils.byteArray2HexString(tmp));
                    if (success == false) {
                        d(false);
                        return;
                    }
                    cmdLen -= WRITE_CHUNK_SIZE;
                    offset += WRITE_CHUNK_SIZE;
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    break;
                }
            }
            // For an exact multiple such as 256 bytes, cmdLen reaches 0 and no tail is sent.
            if (cmdLen != 0) {
                tmp = new byte[cmdLen];
                System.arraycopy(cmd, offset, tmp, 0, cmdLen);
                success = writeText(ByteUtils.byteArray2HexString(tmp));
            }
        } else {
            success = writeText(ByteUtils.byteArray2HexString(cmd));
        }
        // Reports the last write's result, which for chunked sends is the tail's or the last
        // chunk's.
        d(success);
    }

    /**
     * Success means only that the hex text was not empty; it stays true even when no reader thread
     * exists to send it. The writing flag set here also lets both response parsers run.
     */
    private boolean writeText(String text) {

        writing = false;
        if (text.length() > 0) {
            if (readWriteThread != null)
                readWriteThread.write(text);
            writing = true;
        }
        return writing;
    }

    /**
     * Built on first call and shared until reset() clears it.
     */
    public static PosBluetoothClient getInstance() {
        if (instance == null) {
            instance = new PosBluetoothClient();
        }
        return instance;
    }

    public static BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    public static int getReadLength(PosBluetoothClient p) {
        return p.readLength;
    }

    public static void setReadLength(PosBluetoothClient p, int len) {
        p.readLength = len;
    }

    public static byte[] getReadBuffer(PosBluetoothClient p) {
        return p.readBuffer;
    }

    /**
     * Lets ReadListener run the private frame handler of the client it belongs to.
     */
    public static void dispatchResponse(PosBluetoothClient p) {
        p.handleResponse();
    }

    private void handleResponse() {

        // null means not connected, length 0 means no usable frame yet, and length 1 is
        // readFrame's overrun marker; each case resets the buffer and stops.
        byte[] response = readFrame();
        if (response == null) {
            LogUtils.info("没有连接");
            f();
            return;
        }
        if (response.length == 0) {
            LogUtils.info("b.length == 0");
            f();
            return;
        } else if (response.length == 1) {
            LogUtils.info("b.length ==1");
            f();
            return;
        }
        // i(false) comes before parsing and i(true) only after a frame is handed on, so an invalid
        // packet returns with i left false and the buffer not reset.
        i(false);
        LogUtils.trace("doTrade()setReceiver(false);");
        lastReadLength = 0;
        frameLength = 0;
        ResponsePacket packet = new ResponsePacket(new Packet2(response));
        if (packet == null||packet.isInvalid()) {
            return;
        }

        // Fields come from packet offsets: mode at 2, command length at 3, then the command text,
        // then one data-length byte, then the data. A command length of 2 puts the command at 4 to
        // 5, the data length at 6 and the data from 7.
        int mod = ByteUtil.bytesToInt(packet.getData(2, 1));

        int cmdLen = ByteUtil.bytesToInt(packet.getData(3, 1));
        // The command bytes are decoded with the platform default charset.
        String cmd = new String(packet.getData(4, cmdLen));

        int dataLen = ByteUtil.bytesToInt(packet.getData(4 + cmdLen, 1));

        byte[] data = packet.getData(5 + cmdLen, dataLen);
        String dataStr = ByteUtils.byteArray2HexString(data);


        LogUtils.info("mod:" + mod);
        if (x != null)
            x.b(mod, cmd, dataStr);
        LogUtils.info("MESSAGE_READ:" + ByteUtils.byteArray2HexString(response));
        i(true);
    }

    /**
     * Makes one pass at the 'M' frame rule used by readResponse, with no waiting, for use from the
     * reading thread. When no new frame has completed, it returns the stored frameResult.
     */
    private byte[] readFrame() {
        try {
            if (!isConnected()) {
                LogUtils.info("[VPosBluetooth_2mode--]read >> is not connected");
                return null;
            }
            int len = readLength;
            if (len > 0 && len != lastReadLength) {
                byte[] bb = new byte[len];
                System.arraycopy(readBuffer, 0, bb, 0, len);
            }
            lastReadLength = len;
            if (len > 3) {
                if (readBuffer[0] != 'M') {
                    return frameResult;
                }
                // Same length as readResponse: byte 2 is unsigned, byte 1 counts 256 each, plus 4
                // for the header.
                frameLength = readBuffer[2];
                if (frameLength < 0) {
                    frameLength = 0x100 + frameLength;
                }
                frameLength += readBuffer[1] * 0x100 + 4;
                if (frameLength == len) {
                    frameResult = new byte[len];
                    System.arraycopy(readBuffer, 0, frameResult, 0, len);

                } else if (frameLength < len) {
                    // Receiving more than the declared length returns this 1-byte marker, which
                    // handleResponse treats as an error and resets.
                    return new byte[1];
                }
            }
            if (h()) {

                LogUtils.debug("[VPosBluetooth_2mode--]read >> isNeedQuit");
                frameResult = new byte[0];
            }
        } catch (Exception e) {
            frameResult = new byte[0];
            e.printStackTrace();
        }
        return frameResult;
    }

}

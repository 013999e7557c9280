/*
 * Connects to a remote Bluetooth device by address, gathers incoming bytes into one shared buffer
 * and cuts framed packets out of it for the caller. d() bonds when q() is true, starts
 * BluetoothConnectThread and waits on the state returned by d.d(). On success it starts a
 * ReadWriteThread whose ReceiveCallback appends each received chunk to readBuffer and advances
 * readCount. Reads go through A(), which picks the checksummed update-frame reader when j() is
 * true and the length-prefixed reader otherwise; both poll the readCount that the reader thread
 * fills. Writes go through c(byte[]), which first clears the buffer with f() and then sends hex
 * strings to the ReadWriteThread. Teardown is closeConnection(), reached from c(String) with an
 * empty address, from u(), and from a failed d().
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

public class BluetoothPosLink extends com.dspread.xnpos.bl {
    /**
     * Sockets from successful connects; closeConnection() and b(String) close and clear every
     * entry, while d() empties it without closing before a new attempt.
     */
    public Set<BluetoothSocket> openSockets;
    /**
     * Remote MAC address used by d(); an empty string means no target, and the teardown paths
     * reset it to empty.
     */
    public String address;
    /**
     * Set by writeString(); readUpdatePacket() returns empty unless it is true, and readPacket()
     * needs either it or r().
     */
    public boolean isWrite;
    public Object lock;
    public static BluetoothPosLink instance;
    /**
     * Static, so it is shared by every instance, including one replaced after clearInstance(); d()
     * sets it from the connect outcome and l() clears it under lock.
     */
    public static boolean connected;
    public boolean updateMode;
    public BluetoothConnectThread connectingThread;
    public boolean closing;
    public boolean addressCleared;
    public ReadWriteThread.Listener readListener;
    public boolean connecting;
    /**
     * Filled by ReceiveCallback.onRead on the reader thread while the read methods poll it from
     * the caller's thread; readCount is the number of valid bytes from index 0.
     */
    public byte[] readBuffer;
    public int readCount;
    /**
     * packetLength, lastReadCount and lastPacket carry state between readPacketNoBlock() calls;
     * processTrade() resets the first two after each decoded frame.
     */
    public int packetLength;
    public int lastReadCount;
    public byte[] lastPacket;
    /**
     * When true, which is the default, c(byte[]) sends in 128-byte chunks and sends nothing for
     * empty or over-1024-byte payloads; when false it sends the whole array at once.
     */
    public boolean packetMode;
    public boolean receiveEnabled;
    public boolean closed;
    public ReadWriteThread connectedThread;
    public static final String LOG_TAG = "VPosBluetooth";
    public static final String NOTIFY_UI_ACTION = "NOTIFY_UI";
    public static final String INCOMING_MSG_ACTION = "INCOMING_MSG";
    public static final String OUTGOING_MSG_ACTION = "OUTGOING_MSG";
    public static final String ALERT_MSG_ACTION = "ALERT_MSG";
    public static final String DEVICE_ADDRESS_KEY = "device_address";
    public static final String DISCONNECTED_DEVICE_ADDRESS_KEY = "disconnected_device_address";
    public static final int MSG_STATE_CHANGED = 1000000001;
    public static final int MSG_DATA_RECEIVED = 1000000002;
    public static final int MSG_DATA_SENT = 1000000003;
    public static final int MSG_ALERT = 1000000004;
    public static final String TOAST_KEY = "toast";
    public static final int MSG_ERROR = 1000000005;
    public static final int MSG_TOAST = 1000000006;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DUAL = 2;
    public static final int BUFFER_SIZE = 10240; // 1024 * 10
    public static final int PACKET_SIZE = 128;
    /**
     * Passes CONNECTED to d.a when an ACTION_CONNECT_SUCCESS intent arrives; ACTION_DATA_TO_GAME
     * is only logged and every other action returns at once.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_CONNECT_SUCCESS".equals(action)) {
                d.a(d.a_2.CONNECTED);
            } else {
                if (!"ACTION_DATA_TO_GAME".equals(action)) {
                    return;
                }
                LogUtils.debug("ACTION_DATA_TO_GAME");
            }

        }
    };

    /**
     * Blocks until readBuffer holds one whole update frame and returns a copy, else an empty
     * array. A frame starts with 'D','P', has a two-byte payload length at offsets 4 and 5, totals
     * payload plus 12 bytes, and keeps at index 11 the XOR of all its other bytes; a length of 20
     * gives a 32-byte frame. Empty results come from isWrite being false, h() being true, a bad
     * header, a checksum mismatch, a dropped link or any exception.
     */
    private byte[] readUpdatePacket() {
        byte[] result = new byte[0];

        try {
            if (!this.isWrite) {
                LogUtils.error("Read:!isWrite");
                return result;
            }

            byte[] lengthBytes = new byte[2];
            int payloadLength = 0;

            while (this.isConnected()) {
                if (h()) {
                    return new byte[0];
                }

                // The length is parsed only once six bytes are present, and it is parsed again on
                // each pass while waiting.
                if (this.readCount >= 6) {
                    if (this.readBuffer[0] != 68) {
                        LogUtils.error("head[0] != 'D'");
                        return new byte[0];
                    }

                    if (this.readBuffer[1] != 80) {
                        LogUtils.error("head[1] != 'P'");
                        return new byte[0];
                    }

                    int offset = 4;

                    // Copies readBuffer[4] and readBuffer[5] into lengthBytes; offset advances in
                    // the loop header and index in the body.
                    for(int index = 0; index < 2; ++offset) {
                        if (h()) {
                            LogUtils.error("超时超时超时超时超时6");
                            return new byte[0];
                        }

                        lengthBytes[index] = this.readBuffer[offset];
                        ++index;
                    }

                    payloadLength = ByteUtil.bytesToInt(lengthBytes);
                }

                int count = this.readCount;
                // With a known non-zero length the smallest frame is 13 bytes, so fewer bytes than
                // that keep the loop waiting.
                if (count < 13 && payloadLength != 0) {
                    continue;
                }

                int packetSize = payloadLength + 12;
                // Returns only when the byte count equals the frame size exactly.
                if (count == packetSize) {
                    byte[] packet = new byte[packetSize];
                    System.arraycopy(this.readBuffer, 0, packet, 0, packetSize);
                    LogUtils.error("Read: " + ByteUtils.byteArray2HexString(packet));
                    // XOR of every byte except the checksum at index 11
                    byte crc = 0;

                    // For a 13-byte frame the XOR covers indices 0 to 10 and 12.
                    for(int index = 0; index < packetSize; ++index) {
                        if (index != 11) {
                            crc ^= packet[index];
                        }
                    }

                    LogUtils.error("crc: " + (int) crc + ", check: " + (int) packet[11]);
                    if (crc != packet[11]) {
                        LogUtils.error("-------crc error------------- " + (int) crc);
                        return new byte[0];
                    }

                    return packet;
                }
            }

            LogUtils.error("[VPosBluetooth_2mode--]read >> is not connected");
            return result;
        } catch (Exception e) {
            LogUtils.warn("Read:" + e.toString());
            result = new byte[0];
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Blocks until readBuffer holds a whole frame whose first byte is 77 and returns a copy of
     * readCount bytes. The size is the unsigned byte at index 2, plus readBuffer[1] times 256,
     * plus 4; bytes 77, 1, 2 give 2 + 256 + 4 = 262. Returns empty when neither r() nor isWrite is
     * true, on disconnect, when h() is true, when the first byte differs, when more bytes arrived
     * than the size, or on an exception.
     */
    private byte[] readPacket() {
        byte[] result = new byte[0];

        try {
            if (!r() && !this.isWrite) {
                return result;
            }

            int previousCount = 0;

            while (true) {
                if (!this.isConnected()) {
                    LogUtils.error("[VPosBluetooth_2mode--]read >> is not connected");
                    return new byte[0];
                }

                int count = this.readCount;
                if (count > 0 && count != previousCount) {
                    byte[] snapshot = new byte[count];
                    System.arraycopy(this.readBuffer, 0, snapshot, 0, count);
                }

                if (count > 3) {
                    if (this.readBuffer[0] != 77) {
                        break;
                    }

                    int lengthLow = this.readBuffer[2];
                    // Turns the signed Java byte into 0 to 255, so 0xC8 counts as 200, not -56.
                    if (lengthLow < 0) {
                        lengthLow += 256;
                    }

                    int packetSize = lengthLow + this.readBuffer[1] * 256 + 4;
                    if (packetSize == count) {
                        result = new byte[count];
                        System.arraycopy(this.readBuffer, 0, result, 0, count);
                        break;
                    }

                    if (packetSize < count) {
                        break;
                    }
                }

                if (h()) {
                    LogUtils.debug("[VPosBluetooth_2mode--]read >> isNeedQuit");
                    return new byte[0];
                }

                previousCount = count;
            }
        } catch (Exception e) {
            result = new byte[0];
            e.printStackTrace();
        }

        LogUtils.debug("Read:" + ByteUtils.byteArray2HexString(result));
        return result;
    }

    /**
     * One non-blocking look at readBuffer, called by processTrade() on the reader thread. Returns
     * null when not connected, a one-element array when more bytes arrived than the frame
     * declares, and otherwise lastPacket, which holds the last whole frame or an empty array set
     * at construction, when h() is true or after an exception.
     */
    private byte[] readPacketNoBlock() {
        try {
            if (this.isConnected()) {
                int count = this.readCount;
                if (count > 0 && count != this.lastReadCount) {
                    byte[] snapshot = new byte[count];
                    System.arraycopy(this.readBuffer, 0, snapshot, 0, count);
                }

                // Records this count so the next call can tell whether new bytes arrived.
                this.lastReadCount = count;
                if (count > 3) {
                    if (this.readBuffer[0] != 77) {
                        return this.lastPacket;
                    }

                    this.packetLength = this.readBuffer[2];
                    if (this.packetLength < 0) {
                        this.packetLength += 256;
                    }

                    // Same size rule as readPacket(), kept in packetLength.
                    this.packetLength += this.readBuffer[1] * 256 + 4;
                    if (this.packetLength == count) {
                        this.lastPacket = new byte[count];
                        System.arraycopy(this.readBuffer, 0, this.lastPacket, 0, count);
                    } else if (this.packetLength < count) {
                        // The one-byte result is a marker; processTrade() treats it like a failure
                        // and clears the buffer.
                        return new byte[1];
                    }
                }

                if (h()) {
                    LogUtils.debug("[VPosBluetooth_2mode--]read >> isNeedQuit");
                    this.lastPacket = new byte[0];
                }
            } else {
                LogUtils.error("[VPosBluetooth_2mode--]read >> is not connected");
                return null;
            }
        } catch (Exception e) {
            this.lastPacket = new byte[0];
            e.printStackTrace();
        }

        return this.lastPacket;
    }

    /**
     * Builds the shared instance lazily; after clearInstance() the next call makes a new one with
     * fresh buffers, while the static connected flag carries over.
     */
    public static BluetoothPosLink getInstance() {
        if (instance == null) {
            instance = new BluetoothPosLink();
        }

        return instance;
    }

    public void clearInstance() {
        instance = null;
    }

    public void setUpdateMode(boolean updateMode) {
        this.updateMode = updateMode;
    }

    public boolean getUpdateMode() {
        return this.updateMode;
    }

    public boolean isConnected() {
        return d.d() == d.a_2.CONNECTED;
    }

    public void disableReceive() {
        if (this.connectedThread != null) {
            this.connectedThread.receiving = false;
        }

    }

    /**
     * updateMode starts from DeviceCompat.defaultUpdateMode(), and readListener is replaced with a
     * ReceiveCallback bound to this instance, so received bytes land in this object's buffer.
     */
    public BluetoothPosLink() {
        this.openSockets = new HashSet();
        this.address = "";
        this.isWrite = false;
        this.lock = new Object();
        this.updateMode = DeviceCompat.defaultUpdateMode();
        this.connectingThread = null;
        this.closing = false;
        this.addressCleared = false;
        this.readListener = null;
        this.connecting = false;
        this.readBuffer = new byte[10240];
        this.readCount = 0;
        this.packetLength = 0;
        this.lastReadCount = 0;
        this.lastPacket = new byte[0];
        this.packetMode = true;
        this.receiveEnabled = false;
        this.closed = false;
        this.readListener = BluetoothPosLink.this.new ReceiveCallback();
    }

    /**
     * Acts only when an address is set and a reader thread exists; otherwise it just toggles
     * closing. It waits 150 ms, stops and cancels the reader thread, passes DISCONNECTED to d.a,
     * closes every socket in openSockets, clears the set and the address, then waits 200 ms more.
     * closing stays true for the whole call.
     */
    private void closeConnection() {
        this.closing = true;
        if (this.address != null && !"".equals(this.address)) {
            if (this.connectedThread != null) {
                try {
                    Thread.sleep(150L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                this.connectedThread.receiving = false;
                this.connectedThread.cancel();
                d.a(d.a_2.DISCONNECTED);
                this.connectedThread = null;
                Iterator iterator = this.openSockets.iterator();

                while(iterator.hasNext()) {
                    BluetoothSocket socket = (BluetoothSocket)iterator.next();
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                this.openSockets.clear();
                this.address = "";

                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        this.closing = false;
    }

    /**
     * Waits for the device to be bonded and requests a bond once if needed; states 12, 11 and 10
     * are BluetoothDevice.BOND_BONDED, BOND_BONDING and BOND_NONE. Each of up to 120 passes ends
     * on BONDED, sleeps 500 ms while BONDING, or calls BondUtils.createBond and sleeps 500 ms on
     * NONE. A second NONE after that request ends the wait as failed, so giving up can take about
     * a minute. Two device models matched by Build.MODEL skip all this and get true, as does any
     * exception escaping the loop.
     */
    private boolean bondDevice(BluetoothDevice device) {
        boolean result;
        checkBond: {
            boolean bonded = false;

            try {
                String model = Build.MODEL;
                if (model.equals("HUAWEI D2-6070") || model.equals("Lenovo A798t")) {
                    result = true;
                    break checkBond;
                }

                LogUtils.error("VPosBluetoothbondtime====" + v());
                int attempt = 0;
                boolean bondRequested = false;

                while(true) {
                    result = bonded;
                    if (attempt >= 120) {
                        break;
                    }

                    result = bonded;
                    if (bonded) {
                        break;
                    }

                    if (device.getBondState() == 12) {
                        LogUtils.error("VPosBluetoothdevice bonded.");
                        bonded = true;
                        // The next pass sees bonded and leaves the loop with result true.
                        bondRequested = false;
                    } else if (device.getBondState() == 11) {
                        try {
                            LogUtils.error("VPosBluetoothbonding ...");
                            Thread.sleep(500L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else if (device.getBondState() == 10) {
                        try {
                            if (bondRequested) {
                                LogUtils.error("VPosBluetoothbond failed");
                                break;
                            }

                            LogUtils.error("VPosBluetoothstart bond device");
                            BondUtils.createBond(device);

                            try {
                                Thread.sleep(500L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            bondRequested = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    ++attempt;
                }
            } catch (Exception ignored) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean b() {
        return d.d() == d.a_2.CONNECTED;
    }

    @Override
    public void c(String newAddress) {
        LogUtils.error("[VPosBluetooth_2mode--]" + newAddress);
        if (newAddress != null && !"".equals(newAddress)) {
            LogUtils.debug("[VPosBluetooth_2mode--]------address is" + newAddress);
            this.address = newAddress;
        } else {
            this.addressCleared = true;
            LogUtils.debug("[VPosBluetooth_2mode--]------address is null");
            this.l();
            connected = false;
            this.closeConnection();
            this.address = "";
        }

    }

    @Override
    public String c() {
        return this.address;
    }

    /**
     * Connects to the stored address. Returns false if the adapter is off or no address is set,
     * and true at once if already connected. Otherwise it starts BluetoothConnectThread and polls
     * its state every 1 ms up to 20000 times, which is at least about 20 s. It stops early on
     * CONNECTED, CONNECTED_FAIL or h(). On success a ReadWriteThread starts on the connected
     * socket; on failure closeConnection() runs.
     */
    @Override
    public boolean d() {
        this.connecting = true;
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            this.connecting = false;
            return false;
        } else if (this.address != null && !"".equals(this.address)) {
            if (d.d() == d.a_2.CONNECTED) {
                this.connecting = false;
                connected = true;
                return true;
            } else {
                // The set is emptied without closing its members before the new attempt.
                this.openSockets.clear();
                b(false);
                BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(this.address);
                if (q()) {
                    this.bondDevice(device);
                }

                d.a(d.a_2.CONNECTING);
                this.connectingThread = new BluetoothConnectThread(device);
                this.connectingThread.start();
                int attempts = 0;

                while(true) {
                    if (d.d() != d.a_2.NOCONNECT) {
                        LogUtils.debug("!!!!!!!!BluetoothConnectState.NOCONNECT");
                        if (d.d() == d.a_2.CONNECTED) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            // After a 100 ms pause the reader thread is built on the static
                            // BluetoothConnectThread.connectedSocket and marked receiving before
                            // start; the socket is then recorded so teardown can close it.
                            this.connectedThread = new ReadWriteThread(BluetoothConnectThread.connectedSocket, this.readListener);
                            this.connectedThread.receiving = true;
                            this.connectedThread.start();
                            connected = true;
                            this.openSockets.add(BluetoothConnectThread.connectedSocket);
                            break;
                        }

                        if (d.d() == d.a_2.CONNECTED_FAIL) {
                            LogUtils.error("open false");
                            connected = false;
                            break;
                        }
                    }

                    if (h()) {
                        connected = false;
                        break;
                    }

                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // attempts is tested before it is incremented, so up to 20001 passes run, each
                    // sleeping at least 1 ms.
                    if (attempts++ >= 20000) {
                        connected = false;
                        break;
                    }
                }

                // A failed or timed-out attempt is torn down; after success connecting stays true.
                if (!connected) {
                    this.closeConnection();
                    this.connectingThread = null;
                }

                boolean result = connected;
                if (!result) {
                    this.connecting = false;
                }

                return result;
            }
        } else {
            this.connecting = false;
            return false;
        }
    }

    @Override
    public void l() {
        LogUtils.debug("[VPosBluetooth_2mode] close()");
        b(true);
        if (connected) {
            synchronized(this.lock) {
                connected = false;
            }
        }

    }

    @Override
    public void f() {
        this.readCount = 0;

        for(int index = 0; index < 4; ++index) {
            this.readBuffer[index] = 0;
        }

    }

    @Override
    public void h(boolean enabled) {
        this.receiveEnabled = enabled;
    }

    @Override
    public void u() {
        this.l();
        this.closeConnection();
    }

    @Override
    public Set<BluetoothSocket> x() {
        return this.openSockets;
    }

    @Override
    public void b(String disconnectedAddress) {
        if (this.connectedThread != null) {
            this.connectedThread.receiving = false;
            this.connectedThread.cancel();
            Iterator iterator = this.openSockets.iterator();

            while(iterator.hasNext()) {
                BluetoothSocket socket = (BluetoothSocket)iterator.next();
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            this.openSockets.clear();
            this.address = "";
            d.a(d.a_2.DISCONNECTED);
            if (this.address != null && !"".equals(this.address) && this.address.equals(disconnectedAddress)) {
                this.address = "";
            }
        }
    }

    /**
     * Runs on the reader thread from onRead when r() is true. Null, empty and one-byte results
     * from readPacketNoBlock() all reset the buffer through f() and return. Otherwise it calls
     * i(false), resets packetLength and lastReadCount, decodes the frame through ResponsePacket
     * and hands the fields to x.b.
     */
    private void processTrade() {
        byte[] packet;
        checkPacket: {
            packet = this.readPacketNoBlock();
            if (packet == null) {
                LogUtils.error("没有连接");
                this.f();
            } else if (packet.length == 0) {
                LogUtils.error("b.length == 0");
                this.f();
            } else {
                if (packet.length != 1) {
                    break checkPacket;
                }

                LogUtils.error("b.length ==1");
                this.f();
            }

            return;
        }

        this.i(false);
        LogUtils.warn("doTrade()setReceiver(false);");
        this.packetLength = 0;
        this.lastReadCount = 0;
        ResponsePacket response = new ResponsePacket(new Packet2(packet));
        if (response != null && !response.isInvalid()) {
            int mode;
            String text;
            String data;
            try {
                // Layout of the response data: byte 2 is the mode, byte 3 the text length n, bytes
                // 4 to n+3 the text, byte n+4 the data length m, and m bytes from n+5 the data;
                // with n = 3 the text is bytes 4 to 6, the length is byte 7 and the data starts at
                // byte 8.
                mode = ByteUtil.bytesToInt(response.getData(2, 1));
                int textLength = ByteUtil.bytesToInt(response.getData(3, 1));
                // new String(byte[]) decodes with the platform default charset.
                text = new String(response.getData(4, textLength));
                int dataLength = ByteUtil.bytesToInt(response.getData(textLength + 4, 1));
                data = ByteUtils.byteArray2HexString(response.getData(textLength + 5, dataLength));
            } catch (IndexOutOfBoundsException | NegativeArraySizeException e) {
                LogUtils.error("MESSAGE_READ malformed:" + ByteUtils.byteArray2HexString(packet));
                return;
            }
            LogUtils.error("mod:" + mode);
            // x.b is called only when x is set; i(true) follows either way.
            if (this.x != null) {
                this.x.b(mode, text, data);
            }

            LogUtils.error("MESSAGE_READ:" + ByteUtils.byteArray2HexString(packet));
            this.i(true);
        }

    }

    public void noop() {
    }

    @Override
    public void c(byte[] data) {
        this.f();
        this.i(false);
        this.d(false);
        LogUtils.warn("Write:" + ByteUtils.byteArray2HexString(data));
        if (this.packetMode) {
            int remaining = data.length;
            // In packet mode a payload of 0 or more than 1024 bytes sends nothing, leaving
            // d(false) as the last report.
            if (remaining != 0 && remaining <= 1024) {
                // Sent in 128-byte chunks, then the remaining tail
                int chunks = remaining / 128;
                int offset = 0;
                boolean written = false;

                // For 300 bytes, chunks is 2: bytes 0-127 and 128-255 go out with a 20 ms pause
                // after each, then a 44-byte tail from offset 256.
                while(true) {
                    int nextChunks = chunks - 1;
                    if (chunks == 0) {
                        if (remaining != 0) {
                            byte[] tail = new byte[remaining];
                            System.arraycopy(data, offset, tail, 0, remaining);
                            written = this.writeString(ByteUtils.byteArray2HexString(tail));
                        }
                        break;
                    }

                    byte[] chunk = new byte[128];
                    System.arraycopy(data, offset, chunk, 0, 128);
                    String hex = ByteUtils.byteArray2HexString(chunk);
                    written = this.writeString(hex);
                    if (written) {
                        remaining -= 128;
                        offset += 128;

                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        chunks = nextChunks;
                    } else {
                        // A failed chunk ends the loop before the tail is sent.
                        written = false;
                        break;
                    }
                }

                this.d(written);
            }

        } else {
            String hex = ByteUtils.byteArray2HexString(data);
            boolean written = this.writeString(hex);
            this.d(written);
        }
    }

    /**
     * Hands the hex text to the reader thread's write() when one exists and returns true for any
     * non-empty string, also when no thread is set; isWrite keeps that result for the read
     * methods.
     */
    private boolean writeString(String hex) {
        this.isWrite = false;
        if (hex.length() > 0) {
            if (this.connectedThread != null) {
                this.connectedThread.write(hex);
            }
            this.isWrite = true;
        }

        return this.isWrite;
    }

    @Override
    public byte[] A() {
        try {
            if (this.j()) {
                LogUtils.error("Read:readUpdateResponse");
                return this.readUpdatePacket();
            }
            return this.readPacket();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * Static pass-throughs to the buffer fields and to the private processTrade(), used by
     * ReceiveCallback.
     */
    public static int getReadCount(BluetoothPosLink link) {
        return link.readCount;
    }

    public static void setReadCount(BluetoothPosLink link, int count) {
        link.readCount = count;
    }

    public static byte[] getReadBuffer(BluetoothPosLink link) {
        return link.readBuffer;
    }

    public static void processTradeData(BluetoothPosLink link) {
        link.processTrade();
    }

    /**
     * Listener handed to ReadWriteThread; it appends bytes to the outer readBuffer and forwards
     * connection failures.
     */
    public class ReceiveCallback implements ReadWriteThread.Listener {
        public ReceiveCallback() {
        }

        @Override
        public void onRead(byte[] data, int length) {
            // A chunk that would push readCount past 10240 is dropped whole and readCount stays as
            // it was; with 10200 bytes held, a 50-byte chunk is discarded.
            if (BluetoothPosLink.this.readCount + length <= 10240) {
                System.arraycopy(data, 0, BluetoothPosLink.this.readBuffer, BluetoothPosLink.this.readCount, length);
                BluetoothPosLink.this.readCount += length;
                byte[] received = new byte[length];
                System.arraycopy(data, 0, received, 0, length);
                LogUtils.error("MESSAGE_READ>>" + length + ", " + ByteUtils.byteArray2HexString(received));
                // When r() is true, b(false) runs first and the frame is then decoded on this
                // reader thread.
                if (BluetoothPosLink.this.r()) {
                    BluetoothPosLink.this.b(false);
                    BluetoothPosLink.processTradeData(BluetoothPosLink.this);
                }
            }

        }

        @Override
        public void onStateChanged(d.a_2 state) {
            // Only CONNECTED_FAIL is acted on, and only when x is set.
            if (state == d.a_2.CONNECTED_FAIL && BluetoothPosLink.this.x != null) {
                BluetoothPosLink.this.x.Q1();
            }

        }
    }
}

/*
 * Bluetooth transport for a QPOSService reader. It opens a link through BluetoothLog to the device
 * at a stored address, writes command bytes and returns one complete response packet. Incoming
 * chunks arrive through onDataReceived, which appends them to vposBuffer and advances vposOffset.
 * The read methods busy-poll those two fields until a full packet is present, so a read only
 * yields data after a write has set isWriting and reset the buffer. The expected order is
 * a(Context), c(String), d() to open, then c(byte[]) and A() pairs, l() to close and u() to
 * release.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;

import com.dorvovan.common.LogUtils;

import android.content.Context;

import com.dspread.xnpos.QPOSService;
import com.dspread.xnpos.bt2mode.dbridge.c;

public class VPosBluetoothIvt extends com.dspread.xnpos.bl implements BluetoothLog.StateListener {

    /**
     * Shared instance, created by the first getInstance call and cleared by resetInstance.
     */
    public static VPosBluetoothIvt instance;
    /**
     * Upper bound on buffered receive bytes; onDataReceived discards a chunk that would push the
     * total past 10240.
     */
    public static final int BUFFER_SIZE = 10240;
    public String address = "";
    public Context context;
    /**
     * Set true by d() once the link is confirmed connected, and set false by l(), c(String) and
     * failed opens.
     */
    public boolean isOpen = false;
    /**
     * Set true only after a write is issued. Both read methods return an empty array at once while
     * it is false.
     */
    public boolean isWriting = false;
    public c mSelectedDevice = null;
    public BluetoothLog mXBluetoothLog = null;
    /**
     * Inside d(), true means the device was not yet connected and a connect attempt is in
     * progress, so the bonding and wait steps run. A disabled adapter or a refused connect clears
     * it.
     */
    public boolean needBond = false;
    public Object objLock = new Object();
    public QPOSService qposService;
    public boolean readHasErr = true;
    /**
     * Passed to connect. In d()'s wait loop it is counted as timeout*100 polls of 10 ms, about
     * timeout seconds. d() sets it to 30 before that loop.
     */
    public int timeout = 20;
    public byte[] vposBuffer = new byte[BUFFER_SIZE];
    /**
     * Number of valid bytes in vposBuffer. f() resets it before each write, so a response is
     * collected from index 0.
     */
    public int vposOffset = 0;

    /**
     * Acts only when both the BluetoothLog and a device are present. It sleeps 100 ms before and
     * 300 ms after the disconnect call. Clearing mSelectedDevice makes the next d() rebuild the
     * device from address. An interrupted sleep is printed and the step continues.
     */
    private void disconnectBt() {
        LogUtils.error(">>>>>>>>>>>>disconnectbt");
        if (this.mXBluetoothLog != null) {
            if (this.mSelectedDevice != null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                this.mXBluetoothLog.disconnect(this.mSelectedDevice);
                LogUtils.error("disconnect bt success ");
                this.mSelectedDevice = null;
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Polls for a frame starting with 'D' 'P', whose bytes 4 and 5 hold the data length converted
     * by ByteUtil.bytesToInt. The frame totals data length plus 12 bytes, and its byte 11 is a
     * checksum. It returns an empty array if no write is pending, the link drops, h() returns
     * true, the header or checksum is wrong, or an exception occurs.
     */
    public final byte[] readFrame() {
        byte[] frame = new byte[0];
        try {
            if (!this.isWriting) {
                LogUtils.error("Read:!isWrite");
                return frame;
            }
            int dataLength = 0;
            byte[] dataLenBuf = new byte[2];
            // Keeps polling while the log and device exist. It stops once the device status is not
            // STATUS_CONNECTED and l() also returns false.
            while (this.mXBluetoothLog != null && this.mSelectedDevice != null) {
                if (this.mSelectedDevice.h() != c.b.STATUS_CONNECTED && !this.mSelectedDevice.l()) {
                    break;
                }
                if (h()) {
                    return new byte[0];
                }
                int remain = this.vposOffset;
                // The header is checked only once 6 bytes have arrived. Until then dataLength
                // stays 0.
                if (remain >= 6) {
                    byte[] bArr = this.vposBuffer;
                    if (bArr[0] != 68) {
                        LogUtils.error("head[0] != 'D'");
                        return new byte[0];
                    } else if (bArr[1] != 80) {
                        LogUtils.error("head[1] != 'P'");
                        return new byte[0];
                    } else {
                        int idx2 = 4;
                        for (int i = 0; i < 2; i++) {
                            if (h()) {
                                LogUtils.error("超时超时超时超时超时6");
                                return new byte[0];
                            }
                            dataLenBuf[i] = this.vposBuffer[idx2];
                            idx2++;
                        }
                        dataLength = ByteUtil.bytesToInt(dataLenBuf);
                    }
                }
                int remain2 = this.vposOffset;
                // A frame with a non-zero data length has at least 13 bytes, so the length test is
                // skipped until that many are buffered.
                if (remain2 < 13 && dataLength != 0) {
                    continue;
                }
                // A length field of 5 gives pktLength 17. With 16 bytes buffered the loop keeps
                // polling, and at exactly 17 the frame is copied out.
                int pktLength = dataLength + 12;
                if (remain2 == pktLength) {
                    byte[] returnBuffer = new byte[pktLength];
                    System.arraycopy(this.vposBuffer, 0, returnBuffer, 0, pktLength);
                    LogUtils.error("Read: " + ByteUtils.byteArray2HexString(returnBuffer));
                    byte chk = 0;
                    int j = 0;
                    // The checksum is the XOR of every byte except index 11: if the other 16 bytes
                    // XOR to 0x1C, byte 11 must be 0x1C.
                    while (j < pktLength) {
                        if (j != 11) {
                            chk ^= returnBuffer[j];
                        }
                        j++;
                    }
                    LogUtils.error("crc: " + chk + ", check: " + returnBuffer[11]);
                    if (chk != returnBuffer[11]) {
                        LogUtils.error("-------crc error------------- " + chk);
                        return new byte[0];
                    }
                    return returnBuffer;
                }
            }
            LogUtils.error("VPosBluetooth_IVT: read >> is not connected");
            return frame;
        } catch (Exception e) {
            LogUtils.warn("Read:" + e.toString());
            frame = new byte[0];
            e.printStackTrace();
        }
        return frame;
    }

    /**
     * Polls for a packet whose first byte is 77. Its length is byte 1 times 256 plus byte 2 plus
     * 4. It returns the packet when exactly that many bytes are buffered. It returns an empty
     * array on a wrong first byte, extra bytes, h() returning true, a dropped link or an
     * exception.
     */
    public final byte[] readRaw() {
        byte[] bArr = new byte[0];
        try {
            if (!this.isWriting) {
                return bArr;
            }
            int lastLen = 0;
            while (this.mXBluetoothLog != null && this.mSelectedDevice != null) {
                if (this.mSelectedDevice.h() != c.b.STATUS_CONNECTED && !this.mSelectedDevice.l()) {
                    break;
                }
                int curLen = this.vposOffset;
                if (curLen > 0 && curLen != lastLen) {
                    byte[] temp = new byte[curLen];
                    System.arraycopy(this.vposBuffer, 0, temp, 0, curLen);
                }
                if (curLen > 3) {
                    byte[] bArr2 = this.vposBuffer;
                    if (bArr2[0] != 77) {
                        return bArr;
                    }
                    // Byte 2 is made unsigned, while byte 1 is used as stored. With 0x01 and 0xF4
                    // (signed -12, corrected to 244), the length is 256 + 244 + 4 = 504.
                    int iLow = bArr2[2];
                    if (iLow < 0) {
                        iLow += 256;
                    }
                    int pktLen = (bArr2[1] * 256) + iLow + 4;
                    if (pktLen == curLen) {
                        bArr = new byte[curLen];
                        System.arraycopy(bArr2, 0, bArr, 0, curLen);
                        return bArr;
                    } else if (pktLen < curLen) {
                        return bArr;
                    }
                }
                // h() is checked after the length test, so a packet already complete is still
                // returned.
                if (h()) {
                    LogUtils.debug("VPosBluetooth_IVT: read >> isNeedQuit");
                    return new byte[0];
                }
                lastLen = curLen;
            }
            LogUtils.error("VPosBluetooth_IVT: read >> is not connected");
            return bArr;
        } catch (Exception e) {
            bArr = new byte[0];
            e.printStackTrace();
        }
        return bArr;
    }

    /**
     * Set during d(): false when bonding starts, and true after STATE_BONDED or when q() returns
     * false.
     */
    public boolean isBonded() {
        return this.bonded;
    }

    public boolean bonded = false;

    public static VPosBluetoothIvt getInstance() {
        if (instance == null) {
            instance = new VPosBluetoothIvt();
        }
        return instance;
    }

    /**
     * Clears only the static reference; the current object keeps its state and the next
     * getInstance builds a new one.
     */
    public void resetInstance() {
        instance = null;
    }

    public void setQposService(QPOSService arg) {
        this.qposService = arg;
    }

    /**
     * Creates the BluetoothLog on the first successful call; later calls keep it and only replace
     * the context. If construction throws, the method returns false without storing the context.
     */
    @Override
    public boolean a(Context context2) {
        if (this.mXBluetoothLog == null) {
            try {
                this.mXBluetoothLog = new BluetoothLog(context2);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        this.context = context2;
        return true;
    }

    /**
     * Connected only when a device exists, its status is STATUS_CONNECTED and l() also returns
     * true.
     */
    @Override
    public boolean b() {
        c cVar = this.mSelectedDevice;
        return cVar != null && cVar.h() == c.b.STATUS_CONNECTED && this.mSelectedDevice.l();
    }

    /**
     * Opens the link and returns isOpen.
     */
    @Override
    public boolean d() {
        b(false);
        LogUtils.debug("VPosBluetooth_IVT: open: " + this.isOpen);
        // An address must first be set with c(String), and a(Context) must have created the
        // BluetoothLog; otherwise the method returns false.
        if (c() == null || "".equals(c())) {
            LogUtils.error("VPosBluetooth_IVT: bluetooth address is null");
            return false;
        } else if (this.mXBluetoothLog == null) {
            LogUtils.error("VPosBluetooth_IVT: mAdapter is null");
            return false;
        } else {
            // The device object is built from address only when none exists. c(String) and
            // disconnectBt clear it, so a new address takes effect here.
            if (this.mSelectedDevice == null) {
                this.mSelectedDevice = c.a(this.address);
            }
            LogUtils.error("VPosBluetooth_IVT: open state isOpen : " + this.isOpen + " ,mSelectedDevice.isConnected(): " + this.mSelectedDevice.l());
            // open(this) is called only while isOpen is false. The close paths call close(this).
            if (!this.isOpen) {
                LogUtils.error("VPosBluetooth_IVT: ___________registerDataReceiver");
                this.mXBluetoothLog.open(this);
            }
            // An already connected device returns true immediately, skipping the bonding and wait
            // steps.
            if (this.mSelectedDevice.h() != c.b.STATUS_CONNECTED || !this.mSelectedDevice.l()) {
                synchronized (this.objLock) {
                    this.isOpen = false;
                    this.needBond = true;
                }
            } else {
                LogUtils.error("VPosBluetooth_IVT: is connet----------------------");
                this.isOpen = true;
                return true;
            }
            // If the adapter is disabled or connect returns false, needBond is cleared. The method
            // then falls through to the closing block and returns false.
            if (!this.mXBluetoothLog.isEnabled()) {
                synchronized (this.objLock) {
                    this.needBond = false;
                }
            } else {
                this.mXBluetoothLog.setBondRequired(q());
                if (!this.mXBluetoothLog.connect(this.mSelectedDevice, this.timeout)) {
                    synchronized (this.objLock) {
                        this.needBond = false;
                    }
                }
            }
            if (this.needBond) {
                this.bonded = false;
                // When q() returns true, the loop polls the bond state without sleeping. It calls
                // J1 once while bonding and I1 when bonded, G1 on STATE_BONDFAILED or
                // STATE_BONDNONE, and H1 on STATE_BOND_OVERTIME. When h() returns true it cancels
                // bonding.
                if (q()) {
                    boolean notifyed = false;
                    while (true) {
                        if (this.mSelectedDevice.a() == c.a.STATE_BONDING) {
                            if (!notifyed) {
                                this.qposService.J1();
                                notifyed = true;
                            }
                        } else if (this.mSelectedDevice.a() == c.a.STATE_BONDED) {
                            this.bonded = true;
                            this.qposService.I1();
                            break;
                        } else if (this.mSelectedDevice.a() == c.a.STATE_BONDFAILED) {
                            this.qposService.G1();
                            break;
                        } else if (this.mSelectedDevice.a() == c.a.STATE_BOND_OVERTIME) {
                            this.qposService.H1();
                            break;
                        } else if (this.mSelectedDevice.a() == c.a.STATE_BONDNONE) {
                            this.qposService.G1();
                            break;
                        }
                        if (h()) {
                            this.mXBluetoothLog.cancelBonding();
                            break;
                        }
                    }
                    LogUtils.error("mSelectedDevice.getBondStatus(): " + this.mSelectedDevice.a());
                    // Any end state other than bonded closes the listener, disconnects and returns
                    // false.
                    if (this.mSelectedDevice.a() != c.a.STATE_BONDED) {
                        this.isOpen = false;
                        this.mXBluetoothLog.close(this);
                        disconnectBt();
                        return false;
                    }
                } else {
                    this.bonded = true;
                }
                long conn_btime = System.currentTimeMillis();
                LogUtils.info("VPosBluetooth_IVT: mSelectedDevice.getConnectStatus() = " + this.mSelectedDevice.h());
                b(false);
                // The value 30 stays in timeout after this call, so v() and the next connect see
                // 30, not a value set earlier through a(int).
                this.timeout = 30;
                int conn_count = 0;
                int microseconds = 0;
                while (true) {
                    if (h()) {
                        this.isOpen = false;
                        break;
                    } else if (this.mSelectedDevice.h() == c.b.STATUS_CONNECTFAILED) {
                        LogUtils.info("connect status =  " + this.mSelectedDevice.h());
                        if (conn_count == 1) {
                            this.isOpen = false;
                            break;
                        }
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e3) {
                            e3.printStackTrace();
                        }
                        this.mXBluetoothLog.reconnect(this.mSelectedDevice);
                        microseconds = 0;
                        conn_count++;
                    }
                    // Success needs both STATUS_CONNECTED and l(). It pauses 200 ms before leaving
                    // the loop.
                    if (this.mSelectedDevice.h() == c.b.STATUS_CONNECTED && this.mSelectedDevice.l()) {
                        LogUtils.debug(">>>>>>>>>>>>>>>>>connected time: " + (System.currentTimeMillis() - conn_btime));
                        this.isOpen = true;
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e4) {
                            e4.printStackTrace();
                        }
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                    // The count is tested before it advances. With timeout 30 the loop stops when
                    // microseconds reaches 3000, after 3001 sleeps of 10 ms, about 30 seconds.
                    int microseconds2 = microseconds + 1;
                    if (microseconds >= this.timeout * 100) {
                        this.isOpen = false;
                        break;
                    }
                    microseconds = microseconds2;
                }
                LogUtils.info(">>>>>connect end status =  " + this.mSelectedDevice.h());
            }
            // Any path that ends not open, with a BluetoothLog present, closes the listener and
            // disconnects the device.
            if (!(this.mXBluetoothLog == null || this.isOpen)) {
                LogUtils.error("VPosBluetooth_IVT:  is not open");
                this.mXBluetoothLog.close(this);
                disconnectBt();
            }
            return this.isOpen;
        }
    }

    /**
     * Resets the byte count to 0 and zeroes the first four header bytes. c(byte[]) calls it before
     * every send.
     */
    @Override
    public void f() {
        this.vposOffset = 0;
        for (int i = 0; i < 4; i++) {
            this.vposBuffer[i] = 0;
        }
    }

    /**
     * Closes the BluetoothLog listener only when open. isOpen ends false in every case. The device
     * is not disconnected and mSelectedDevice is kept.
     */
    @Override
    public void l() {
        LogUtils.debug("VPosBluetooth_IVT: close isOpen: " + this.isOpen);
        b(true);
        BluetoothLog bluetoothLog = this.mXBluetoothLog;
        if (bluetoothLog != null && this.isOpen) {
            bluetoothLog.close(this);
            synchronized (this.objLock) {
                this.isOpen = false;
            }
        }
        synchronized (this.objLock) {
            this.isOpen = false;
        }
    }

    @Override
    public byte[] A() {
        // j() selects the 'D' 'P' frame reader; otherwise the 77-prefixed raw reader is used.
        if (j()) {
            return readFrame();
        }
        return readRaw();
    }

    /**
     * Errors from release are ignored. With mXBluetoothLog null, a(Context) must run again before
     * d() can succeed. The method ends with a 500 ms pause.
     */
    @Override
    public void u() {
        if (this.mXBluetoothLog != null) {
            try {
                this.mXBluetoothLog.release();
            } catch (Exception e) {
            }
        }
        this.mXBluetoothLog = null;
        try {
            Thread.sleep(500);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns 30 after any d() call that reached its wait step.
     */
    @Override
    public int v() {
        return this.timeout;
    }

    @Override
    public String c() {
        // Empty string while no address is set.
        return this.address;
    }

    /**
     * A null or empty address clears the stored address, closes the listener if open and
     * disconnects. A new address disconnects the current device first but leaves the listener
     * registered. Both paths clear mSelectedDevice so d() rebuilds it.
     */
    @Override
    public void c(String address2) {
        if (address2 == null || "".equals(address2)) {
            this.address = "";
            try {
                if (this.mXBluetoothLog != null) {
                    if (this.isOpen) {
                        this.mXBluetoothLog.close(this);
                    }
                    this.isOpen = false;
                    disconnectBt();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.isOpen = false;
            disconnectBt();
            this.address = address2;
        }
        this.mSelectedDevice = null;
    }

    /**
     * Sets the timeout used by the next connect call; d() overwrites it with 30 before its wait
     * loop.
     */
    @Override
    public void a(int timeout2) {
        this.timeout = timeout2;
    }

    /**
     * Appends len bytes at vposOffset. A chunk that would exceed 10240 is discarded whole and the
     * offset stays put: offset 10200 plus 50 gives 10250, so that chunk is dropped.
     */
    @Override
    public void onDataReceived(c btDevice, byte[] data, int len) {
        LogUtils.info("VPosBluetooth_IVT: onDataReceived>>len = " + len);
        if (this.vposOffset + len <= BUFFER_SIZE) {
            System.arraycopy(data, 0, this.vposBuffer, this.vposOffset, len);
            this.vposOffset += len;
        }
    }

    /**
     * isWriting is cleared first, so a read started during the send returns empty. The send
     * requires isOpen. f() empties the buffer before writing, so the response starts at index 0.
     * This path checks only STATUS_CONNECTED, not l(). isWriting becomes true only after write is
     * issued.
     */
    @Override
    public void c(byte[] data) {
        LogUtils.error(">>>>>>>>>>>>>>>>.VPosBluetooth_VER2 write: " + (this.mSelectedDevice != null && this.mSelectedDevice.l()));
        this.isWriting = false;
        if (!this.isOpen) {
            LogUtils.debug("VPosBluetooth_IVT: BluetoothIBridgeDevice connected failed");
            return;
        }
        f();
        if (this.mSelectedDevice == null || this.mXBluetoothLog == null || this.mSelectedDevice.h() != c.b.STATUS_CONNECTED) {
            LogUtils.debug("VPosBluetooth_IVT: write error");
            return;
        }
        this.mXBluetoothLog.write(this.mSelectedDevice, data, data.length);
        this.isWriting = true;
        LogUtils.error("[write:" + ByteUtils.byteArray2HexString(data) + "]");
    }
}

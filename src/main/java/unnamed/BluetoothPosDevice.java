/*
 * Keeps a single shared link to a Bluetooth device and runs a blocking request/response exchange
 * over it. a(Context) creates the adapter and c(String) sets or clears the target address; both
 * must come before d(), which opens the adapter, starts a connection, waits for bonding and then
 * polls until the link is up. c(byte[]) clears the receive buffer and writes a request, and A()
 * then spins until onDataReceived, called by the adapter, has filled the buffer with one whole
 * framed packet. l() closes the adapter and u() releases it. The opened, writePending,
 * receiveBuffer and receivedLength fields are shared between the caller's thread and the adapter
 * callbacks.
 */
package unnamed;

import com.dorvovan.common.LogUtils;

import android.content.Context;

import com.dspread.xnpos.QPOSService;
import com.dspread.xnpos.bt2mode.dbridge.c;

public class BluetoothPosDevice extends com.dspread.xnpos.bl implements BluetoothLog.StateListener {

    /**
     * Created lazily by getInstance and cleared by resetInstance, so the next getInstance call
     * builds a fresh object with default settings.
     */
    public static BluetoothPosDevice instance;

    public Context context;
    public String address = "";
    public QPOSService posService;

    /**
     * Capacity of receiveBuffer; a received chunk that would push the total past this is dropped
     * whole.
     */
    public static final int BUFFER_SIZE = 10240;

    public boolean opened = false;

    /**
     * Becomes true only after a write is actually handed to the adapter; A() returns an empty
     * array at once while it is false.
     */
    public boolean writePending = false;

    public c selectedDevice = null;
    public BluetoothLog adapter = null;

    public boolean connectPending = false;

    /**
     * Monitor held around some updates of opened and connectPending.
     */
    public Object lock = new Object();

    public boolean autoReconnect = true;
    /**
     * Seconds; d() overwrites it with 30 before its connect loop, which also changes what v()
     * returns afterwards.
     */
    public int connectTimeoutSec = 20;
    public boolean bondRequired = true;
    public boolean bonded = false;

    public byte[] receiveBuffer = new byte[BUFFER_SIZE];
    /**
     * Number of valid bytes at the start of receiveBuffer; f() resets it to 0.
     */
    public int receivedLength = 0;

    public static BluetoothPosDevice getInstance() {
        if (instance == null) {
            instance = new BluetoothPosDevice();
        }
        return instance;
    }

    public void resetInstance() {
        instance = null;
    }

    /** Returns true when the last connection attempt got past bonding or needed no bonding */
    public boolean isBonded() {
        return bonded;
    }

    public boolean isBondRequired() {
        return bondRequired;
    }

    /** Configure whether the device needs to be bonded before connecting */
    @Override
    public void e(boolean required) {
        // Read by d(), which passes it to the adapter and uses it to decide whether to wait for
        // bonding at all.
        this.bondRequired = required;
    }

    public void setPosService(QPOSService service) {
        this.posService = service;
    }

    @Override
    public void c(String address) {
        // A null or empty address tears down the link: the adapter is closed if it was open and
        // the device is disconnected. A new address first disconnects the current device and only
        // then is stored. Both paths clear selectedDevice, so the next d() rebuilds it from the
        // stored address.
        if (address == null || "".equals(address)) {
            this.address = "";
            try {
                if (adapter != null) {
                    if (opened)
                        adapter.close(this);
                    opened = false;
                    disconnectBluetooth();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            disconnectBluetooth();
            this.address = address;
        }
        selectedDevice = null;
    }

    @Override
    public void a(int seconds) {
        this.connectTimeoutSec = seconds;
    }

    @Override
    public boolean b() {
        // Reports a connection only when the status is connected and l() also returns true.
        return selectedDevice != null && selectedDevice.h() == c.b.STATUS_CONNECTED
                && selectedDevice.l();
    }

    @Override
    public boolean a(Context context) {
        // The adapter is created once and reused; if creating it throws, false is returned and
        // context is left unchanged.
        if (adapter == null) {
            try {
                adapter = new BluetoothLog(context);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        this.context = context;
        return true;
    }

    @Override
    public boolean d() {
        // d() returns false early without any connection attempt when the address is empty or
        // a(Context) has not created the adapter.
        b(false);
        LogUtils.debug("VPosBluetooth_2mode: open: " + opened);
        if (c() == null || "".equals(c())) {
            LogUtils.error("VPosBluetooth_2mode: bluetooth address is null");
            return false;
        }

        if (adapter == null) {
            LogUtils.error("VPosBluetooth_2mode: mAdapter is null");
            return false;
        }

        if (selectedDevice == null) {
            // The device object is built lazily from the stored address and reused until c(String)
            // or disconnectBluetooth clears it.
            selectedDevice = c.a(address);
        }

        LogUtils.error("VPosBluetooth_2mode: open state isOpen : " + opened + " ,mSelectedDevice.isConnected(): " + selectedDevice.l());
        // 打开bluetooth设备
        if (!opened) {
            adapter.open(this);
        }
        // An already connected device short-circuits everything below, so repeated d() calls on a
        // live link return true at once.
        if (selectedDevice.h() == c.b.STATUS_CONNECTED && selectedDevice.l()) {
            LogUtils.error("VPosBluetooth_2mode: is connet----------------------");
            opened = true;
            return true;
        }

        synchronized (lock) {
            opened = false;
            connectPending = true;
        }



        // A connection is started only when the adapter reports itself enabled; a disabled adapter
        // or a failed start clears connectPending, so control falls straight through to the
        // cleanup at the end.
        if (this.adapter.isEnabled()) {
            adapter.setBondRequired(this.bondRequired);
            boolean isConnect = adapter.connect(selectedDevice, this.connectTimeoutSec);
            if (!isConnect) {
                synchronized (lock) {
                    this.connectPending = false;
                }
            }
        } else {
            synchronized (lock) {
                this.connectPending = false;
            }
        }

        if (this.connectPending) {
            boolean isSendHintCalling = false;
            bonded = false;
            if (bondRequired) {
                // Spins without sleeping until the bond state settles. J1 is sent at most once,
                // while bonding is in progress. Bonded, failed, timed-out and no-bond states each
                // end the loop, and h() returning true cancels bonding.
                while (true) {
                    if (selectedDevice.a() == c.a_2.STATE_BONDING) {
                        if (!isSendHintCalling) {
                            posService.J1();
                            isSendHintCalling = true;
                        }
                    } else if (selectedDevice.a() == c.a_2.STATE_BONDED) {
                        bonded = true;
                        posService.I1();
                        break;
                    } else if (selectedDevice.a() == c.a_2.STATE_BONDFAILED) {
                        posService.G1();
                        break;
                    } else if (selectedDevice.a() == c.a_2.STATE_BOND_OVERTIME) {
                        posService.H1();
                        break;
                    } else if (selectedDevice.a() == c.a_2.STATE_BONDNONE) {
                        posService.G1();
                        break;
                    }

                    if (h()) {
                        adapter.cancelBonding();
                        break;
                    }
                }

                LogUtils.error("mSelectedDevice.getBondStatus(): " + selectedDevice.a());
                // Any outcome other than bonded closes and disconnects the link and returns false.
                if (selectedDevice.a() != c.a_2.STATE_BONDED) {
                    opened = false;
                    adapter.close(this);
                    disconnectBluetooth();
                    return false;
                }
            } else {
                // When bonding is not required, the link is treated as bonded without checking the
                // bond state.
                bonded = true;
            }

            long startTime = System.currentTimeMillis();
            int now = 0;

            LogUtils.trace("VPosBluetooth_IVT: mSelectedDevice.getConnectStatus() = " + selectedDevice.h());

            b(false);
            int reconnectCount = 0;
            connectTimeoutSec = 30;
            while (true) {

                if (h()) {
                    opened = false;
                    break;
                }

                // On the first failed status, the loop waits 1 s, reconnects once and restarts the
                // timeout count. A second failed status (reconnectCount already 1) gives up.
                if (selectedDevice.h() == c.b.STATUS_CONNECTFAILED) {
                    LogUtils.trace("connect status =  " + selectedDevice.h());
                    if (reconnectCount == 1) {
                        opened = false;
                        break;
                    }

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    adapter.reconnect(selectedDevice);
                    reconnectCount++;
                    now = 0;
                }

                if ((selectedDevice.l())
                        && selectedDevice.h() == c.b.STATUS_CONNECTED) {
                    LogUtils.debug(">>>>>>>>>>>>>>>>>connected time: "
                            + (System.currentTimeMillis() - startTime));
                    opened = true;
                    try {
                        // A 200 ms pause after the link is up, before d() returns true.
                        Thread.sleep(200);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    break;
                }

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                // Each pass sleeps about 10 ms, so with connectTimeoutSec at 30 the loop gives up
                // after 3000 passes, roughly 30 s plus the time spent in the checks.
                if (now++ >= this.connectTimeoutSec * 100) {
                    opened = false;
                    break;
                }

            }
        }

        // Every path that leaves opened false closes the adapter and drops the device, so the next
        // d() starts from scratch.
        if (adapter != null && !opened) {
            adapter.close(this);
            disconnectBluetooth();
        }

        return opened;
    }

    /**
     * Does nothing without an adapter or a device. Otherwise it disconnects with a 150 ms pause
     * before and a 300 ms pause after, and clears selectedDevice.
     */
    private void disconnectBluetooth() {
        LogUtils.error(">>>>>>>>>>>>disconnectbt");
        if (adapter == null) {
            return;
        }
        if (selectedDevice != null) {
            // 断开BT
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.adapter.disconnect(this.selectedDevice);
            LogUtils.error("disconnect bt success ");
            this.selectedDevice = null;
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void c(byte[] data) {
        LogUtils.error(">>>>>>>>>>>>>>>>.VPosBluetooth_2mode write: " + (selectedDevice != null && selectedDevice.l()));
        // Cleared first so that a skipped or failed write leaves A() returning an empty array
        // instead of reading a stale reply.
        writePending = false;
        if (!opened){
            return;
        }
        // The buffer is reset before sending, so the reply is collected from index 0, where A()
        // looks for the header.
        f();

        if (selectedDevice == null || adapter == null || selectedDevice.h() != c.b.STATUS_CONNECTED) {
            LogUtils.debug("VPosBluetooth_IVT: write error");
            return;
        }
        this.adapter.write(selectedDevice, data, data.length);
        writePending = true;
    }

    @Override
    public byte[] A() {
        byte[] data = new byte[0];
        try {
            if (!writePending) {
                return data;
            }

            int recvPrevLength = 0;
            while (true) {
                // The read is abandoned only when the status is not connected and l() is also
                // false; either one alone keeps the loop going.
                if (adapter == null || selectedDevice == null
                        || (selectedDevice.h() != c.b.STATUS_CONNECTED && !selectedDevice
                        .l())) {
                    LogUtils.error("VPosBluetooth_IVT: read >> is not connected");
                    break;
                }
                int sz = receivedLength;
                if(sz > 0 && sz != recvPrevLength ){
                    byte[] newArray = new byte[sz];
                    System.arraycopy(receiveBuffer, 0, newArray, 0, sz);
                }

                // With 3 bytes or fewer the loop keeps polling, as it also does when len exceeds
                // sz, that is when the packet is still incomplete.
                if (sz > 3) {
                    // a packet starts with 0x4D and a two-byte payload length, with 4 bytes of framing in total
                    if (receiveBuffer[0] == 0x4D) {
                        // Only the third byte is corrected from signed to unsigned. Example:
                        // header 0x4D 0x01 0x90 gives 1*256 + 144 + 4 = 400, so the method returns
                        // once exactly 400 bytes have arrived.
                        int len = receiveBuffer[1] * 256;
                        int b2 = receiveBuffer[2];
                        if (b2 < 0) {
                            b2 += 256;
                        }

                        len += b2 + 4;
                        if (len == sz) {
                            data = new byte[sz];
                            System.arraycopy(receiveBuffer, 0, data, 0, sz);
                            break;
                        } else if (len < sz) {// more bytes than one packet: return nothing
                            break;
                        }
                    } else {
                        // A buffer that does not start with 0x4D ends the read with an empty
                        // result.
                        break;
                    }
                }

                // h() returning true aborts the wait and discards anything already received.
                if (h()) {
                    LogUtils.debug("VPosBluetooth_IVT: read >> isNeedQuit");
                    data = new byte[0];
                    break;
                }
                recvPrevLength = sz;
            }
        } catch (Exception e) {
            data = new byte[0];
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public void l() {
        LogUtils.debug("VPosBluetooth_IVT: close isOpen: " + opened);
        // The adapter is closed only when the link was open, but opened is always left false
        // afterwards.
        b(true);
        if (adapter != null && opened) {
            adapter.close(this);
            synchronized (lock) {
                opened = false;
            }
        }

        synchronized (lock) {
            this.opened = false;
        }
    }

    @Override
    public void u() {
        // Exceptions from release are swallowed. The adapter is then nulled, so a(Context) must
        // run again before the next d(), and the method sleeps 500 ms before returning.
        if (adapter != null) {
            try {
                adapter.release();
            } catch (Exception e) {
            }
        }
        adapter = null;

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return;
    }

    @Override
    public int v() {
        return this.connectTimeoutSec;
    }

    @Override
    public void onDataReceived(c dev, byte[] buf, int len) {
        // Called by the adapter for each incoming chunk, which is appended at receivedLength. A
        // chunk that would overflow the buffer is not truncated but ignored, and receivedLength
        // stays unchanged.
        if (receivedLength + len <= BUFFER_SIZE) {
            System.arraycopy(buf, 0, this.receiveBuffer, receivedLength, len);
            receivedLength += len;
        }
    }

    @Override
    public void f(){
        // Only the first four bytes are zeroed, so a previous 0x4D header cannot be mistaken for
        // the start of a new reply; later bytes are overwritten as data arrives.
        receivedLength = 0;
        for(int i=0;i<BUFFER_SIZE;i++){
            if(i<4){
                receiveBuffer[i] = 0x0;
            }
        }
    }

    @Override
    public String c() {
        return address;
    }
}

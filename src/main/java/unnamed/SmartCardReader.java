/*
 * Drives a card reader over a CommInterface chosen by vendor and product id, normally through one
 * shared instance. init or open builds the interface and a CommChannel transport, and each command
 * first checks isClosed. Blocking commands go through exchange: it sends a frame, waits on a latch
 * and reads the reply stored under the command byte in pendingFrames. readCert, searchCert and
 * startScan start a CommandThread, return at once and report later through a FrameListener. The
 * scanning flag stops a second scan from starting while one is running.
 */
package unnamed;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SmartCardReader implements CardReaderApi {

    public static SmartCardReader INSTANCE = new SmartCardReader();
    public CommChannel transport;
    public Context context;

    /**
     * Holds at most one reply per command byte, keyed by its binary-string form. takeFrame empties
     * a slot by storing null rather than removing the key.
     */
    public Map<String, Frame> pendingFrames = new HashMap<>();
    public CommInterface commInterface;

    /**
     * These ids are used only when init has to create a new interface; setDeviceIds takes the
     * vendor id first.
     */
    public int productId = 0xB601;
    public int vendorId = 0x294A;
    public CommInterface openedInterface = null;
    public boolean scanning = false;

    /**
     * Returns 0 at once if an interface is already open, and -1 if CommFactory finds none.
     * Otherwise it returns open's result, and on failure clears openedInterface so the next init
     * tries again.
     */
    public int init(Context context) {
        this.context = context;
        if (openedInterface == null) {
            openedInterface = CommFactory.create(context, vendorId, productId);
            if (openedInterface == null) {
                return -1;
            } else {
                int result = open(openedInterface);
                if (result != 0) {
                    openedInterface = null;
                }
                return result;
            }
        } else {
            return 0;
        }
    }

    public void setDeviceIds(int vendorId, int productId) {
        this.productId = productId;
        this.vendorId = vendorId;
    }

    public byte[] powerOn(int timeout, boolean sam2, boolean sam3) {
        // Check
        if (isClosed())
            return null;

        byte[] txData = new byte[3];
        byte[] rxData = new byte[128];
        // The request is 0x40, 3 and a flag byte that gets 0x04 for sam2 and 0x01 for sam3. For
        // example, both true gives 0x05 and sam3 alone gives 0x01.
        txData[0] = (byte) 0x40;
        txData[1] = 3;
        txData[2] = (byte) (sam2 ? 4 : 0);
        txData[2] = (byte) (sam3 ? txData[2] | 0x01 : txData[2] & 0xFE);

        LogUtils.error("Enter " + "powerOn");

        int exchangeLen = exchange(3, (byte) 0x12, (byte) 0xdb, txData, rxData, timeout);
        LogUtils.debug("powerOn ret = {}", exchangeLen);

        if (exchangeLen < 0) {
            return null;
        } else {
            // The reply is cut to the copied length: no data gives an empty array, and anything
            // beyond 128 bytes is dropped.
            rxData = Arrays.copyOf(rxData, exchangeLen);
        }

        return rxData;
    }

    public byte[] active() {
        LogUtils.error("Enter " + "active");

        // Check
        if (isClosed())
            return null;

        byte[] txData = new byte[1];
        byte[] rxData = new byte[128];
        // Sends the single byte 'A' with a one-second wait; any negative exchange code gives null.
        txData[0] = 'A';

        int exchangeLen = exchange(2, (byte) 0x12, (byte) 0xdb, txData, rxData, 1 * 1000);
        LogUtils.debug("active {}", exchangeLen);

        if (exchangeLen < 0) {
            return null;
        } else {
            rxData = Arrays.copyOf(rxData, exchangeLen);
        }

        return rxData;
    }

    public int transceiveApdu(byte[] capdu, byte[] rapdu, int[] apduLength, int timeout) {
        // Check
        if (isClosed())
            return -1;

        // A 0x42 0x00 prefix goes before the command, so capdu can hold at most 382 bytes.
        // exchange cuts replies to 320 bytes.
        byte[] txData = new byte[256 + 128];
        byte[] rxData = new byte[256 + 64];
        txData[0] = 0x42;
        txData[1] = 0x00;

        System.arraycopy(capdu, 0, txData, 2, capdu.length);

        int exchangeLen = exchange(2, (byte) 0x15, (byte) 0xDB
                , Arrays.copyOf(txData, capdu.length + 2)
                , rxData, timeout);
        LogUtils.debug("After exchangeApdu ret = {}", exchangeLen);

        // Negative codes pass through unchanged: -1 when the send failed or the reader answered
        // with cmd -13, and -3 on timeout.
        if (exchangeLen < 0) {
            LogUtils.debug("search ret = {}", exchangeLen);
            return exchangeLen;
        }

        // A good reply echoes 0x42 and 0 and carries the response APDU from offset 3. An exchange
        // length of 7, for example, copies 4 bytes into rapdu and sets apduLength[0] to 4. An
        // empty reply leaves rxData zeroed, so the call returns -1.
        if (rxData[0] == 0x42 && rxData[1] == 0) {
            apduLength[0] = exchangeLen - 3;
            System.arraycopy(rxData, 3, rapdu, 0, apduLength[0]);
            LogUtils.debug("RAPDU = {}", ByteUtils.byteArray2HexString(Arrays.copyOfRange(rxData, 3, exchangeLen)));
        } else {
            return -1;
        }

        return 0;
    }

    public int powerOff() {
        LogUtils.error("Enter " + "powerOff");

        // Check
        if (isClosed())
            return -1;

        byte[] txData = new byte[1];
        byte[] rxData = new byte[128];
        txData[0] = 'C';

        int exchangeLen = exchange(2, (byte) 0x12, (byte) 0xdb, txData, rxData, 1 * 1000);
        LogUtils.debug("powerOff ret = {}", exchangeLen);

        // Sends 'C'. Any negative code becomes -1, and a reply with or without data gives 0.
        if (exchangeLen < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    public void cancel() {
        // Check
        scanning = false;
        if (isClosed())
            return;

        byte[] rxData = new byte[128];
        LogUtils.error("Enter " + "cancel");
        int exchangeLen = exchange(1, (byte) 0x13, (byte) 0x8c, null, rxData, 100);
        LogUtils.debug("cancel ret = {}", exchangeLen);
        transport.clearObservers();
    }

    public int controlLed(boolean r, boolean g, boolean b, boolean y) {
        LogUtils.error("Enter " + "controlLed");

        // Check
        if (isClosed())
            return -1;

        byte[] txData = new byte[5];
        byte[] rxData = new byte[128];
        // The request is 0x69 followed by one 0/1 byte for each LED, in r, g, b, y order.
        txData[0] = 0x69;
        txData[1] = (byte) (r ? 1 : 0);
        txData[2] = (byte) (g ? 1 : 0);
        txData[3] = (byte) (b ? 1 : 0);
        txData[4] = (byte) (y ? 1 : 0);

        int exchangeLen = exchange(2, (byte) 0x12, (byte) 0xdb, txData, rxData, 1 * 1000);
        LogUtils.debug("controlLed {}", exchangeLen);

        if (exchangeLen < 0) {
            LogUtils.error("controlLed ret {}", exchangeLen);
        }

        // Unlike most commands, this returns the raw exchange result: bytes copied, 0 when there
        // is no data, or a negative code.
        return exchangeLen;
    }

    public int beep(byte count) {
        LogUtils.error("Enter " + "beeper");

        // Check
        if (isClosed())
            return -1;

        // Six header bytes plus one byte of 33 per count must fit in 36 bytes, so count can be at
        // most 30. A count of 3 sends 9 bytes with byte 5 set to 3; a zero or negative count sends
        // only the header.
        byte[] txData = new byte[36];
        byte[] rxData = new byte[256 * 8];
        txData[0] = (byte) 0x01;
        txData[1] = (byte) 0x10;
        txData[2] = (byte) 0x10;
        txData[3] = (byte) 0x12;
        txData[4] = (byte) 0x01;
        txData[5] = (byte) count;

        int i = 0, j = 6;
        for (i = 0; i < count; i++) {
            txData[j++] = 33;
        }

        int exchangeLen = exchange(2, (byte) 0x15, (byte) 0xdc,
                Arrays.copyOf(txData, j), rxData, 30 * 1000);
        LogUtils.debug("play {}", exchangeLen);

        if (exchangeLen < 0) {
            LogUtils.error("play ret {}", exchangeLen);
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * readCert
     *
     * @return 0：命令启动成功
     */
    public int readCert(int ms, final FrameListener listener) {
        byte[] parameters = new byte[36];

        LogUtils.error("Enter " + "readCert");

        // Check
        if (isClosed())
            return -1;

        int startReturn = -1;
        // Only replies longer than 512 bytes count as a certificate, and their first 6 bytes are
        // removed, so 600 bytes arrive as 594. Shorter data, missing data and timeouts report -1.
        FrameListener tempListener = new FrameListener() {
            @Override
            public void onResult(int result, byte[] data) {
                LogUtils.debug("readCert | onFrameListener = {}", result);
                if (data == null || data.length <= 512) {
                    listener.onResult(-1, null);
                } else {
                    LogUtils.debug("data = {}", ByteUtils.byteArray2HexString(data));
                    listener.onResult(0, Arrays.copyOfRange(data, 6, data.length));
                }
            }
        };

        parameters[0] = 0x01;
        parameters[1] = 0x12;
        parameters[2] = 0x00;
        parameters[3] = 0x05;
        parameters[4] = 0x00;
        parameters[5] = 0x01;
        parameters[6] = 0x00;

        // ms is multiplied by 1000 for the wait, so 5 becomes 5000. The return value only shows
        // whether the thread started.
        startReturn = startCommandThread(2, buildFrame((byte) 0x15, (byte) 0xDC, Arrays.copyOf(parameters, 7)), ms * 1000, tempListener);
        LogUtils.debug("start readCert = {}", startReturn);
        if (startReturn < 0) {
            LogUtils.error("readCert ret {}", startReturn);
        }

        return startReturn;

    }

    public int searchCert(int ms, final FrameListener listener) {
        int tmp = ms * 1000;
        byte[] parameters = new byte[36];

        LogUtils.error("Enter " + "searchCert");

        // Check
        if (isClosed())
            return -1;

        int startReturn = -1;
        FrameListener tempListener = new FrameListener() {
            @Override
            public void onResult(int result, byte[] data) {
                LogUtils.debug("searchCert | onFrameListener = {}", result);
                // Success needs a seven-byte reply whose last byte is 0; any other reply,
                // including a timeout, gives -1.
                if (data == null || data.length != 7) {
                    listener.onResult(-1, null);
                } else {
                    LogUtils.debug("data = {}", ByteUtils.byteArray2HexString(data));
                    listener.onResult(data[6] == 00 ? 0 : -1, null);
                }
            }
        };

        parameters[0] = 0x01;
        parameters[1] = 0x12;
        parameters[2] = 0x00;
        parameters[3] = 0x03;
        parameters[4] = 0x00;
        parameters[5] = 0x04;
        // timeout in milliseconds, big-endian
        parameters[6] = (byte) ((tmp >> 24) & 0xFF);
        parameters[7] = (byte) ((tmp >> 16) & 0xFF);
        parameters[8] = (byte) ((tmp >> 8) & 0xFF);
        parameters[9] = (byte) ((tmp >> 0) & 0xFF);

        startReturn = startCommandThread(2, buildFrame((byte) 0x15, (byte) 0xDC, Arrays.copyOf(parameters, 10)), tmp, tempListener);
        LogUtils.debug("start searchCert = {}", startReturn);

        return startReturn;
    }

    public int startScan(int ms, final FrameListener listener) {
        byte[] parameters = new byte[8];

        LogUtils.error("Enter " + "startScan");

        // Check
        if (isClosed())
            return -1;
        // Only one scan can run at a time. scanning is cleared by the stop command's listener, by
        // cancel or by close.
        if (scanning) {
            LogUtils.error("Scanning...");
            return -1;
        }
        scanning = true;

        int startReturn = -1;
        FrameListener tempListener = new FrameListener() {
            @Override
            public void onResult(int result, byte[] data) {
                LogUtils.debug("wake = {}", result);
                LogUtils.debug("data = {}", ByteUtils.byteArray2HexString(data));
                // Whatever the scan result, even a -3 timeout, a stop frame that differs only in
                // its last byte is sent with responseType 1 and a 500 ms wait. Its listener clears
                // scanning whenever it reports, including on its own timeout.
                FrameListener tempListener = new FrameListener() {
                    @Override
                    public void onResult(int result, byte[] data) {
                        scanning = false;
                        LogUtils.debug("close = {}", result);
                    }
                };

                // stop the scan once a result arrived
                startCommandThread(1, buildFrame((byte) 0x15, (byte) 0xDC, new byte[]{1, 0x17, 0, 0x60, 0, 2, 0x1B, 0x30}), 500, tempListener);
                // Scan data has its first 6 bytes removed only when it is longer than 8 bytes; for
                // example, 20 bytes arrive as 14.
                if(data==null||data.length<=8){
                    listener.onResult(result, null);
                } else{
                    listener.onResult(result, Arrays.copyOfRange(data, 6, data.length));
                }
            }
        };

        parameters[0] = 0x01;
        parameters[1] = 0x17;
        parameters[2] = 0x00;
        parameters[3] = 0x60;
        parameters[4] = 0x00;
        parameters[5] = 0x02;
        parameters[6] = 0x1B;
        parameters[7] = 0x31;

        startReturn = startCommandThread(2, buildFrame((byte) 0x15, (byte) 0xDC, parameters), ms * 1000, tempListener);

        LogUtils.debug("start = {}", startReturn);

        return startReturn;
    }

    private Frame buildFrame(byte destAddr, byte commandCode, byte[] data) {
        Frame frame = new Frame();
        // destAddr goes into cmdClass. flag and type are always 1 and 3.
        frame.flag = 1;
        frame.type = 3;
        frame.cmd = commandCode;
        frame.cmdClass = destAddr;
        frame.data = data;
        return frame;
    }

    //--------------------------------------------//
    private int exchange(final int method, final byte mAddress,
                         final byte mCommand, final byte[] requestData,
                         final byte[] returnData, final int timeout) {

        LogUtils.debug("timeout = {}", timeout);

        // responses are stored under the command byte
        final String key = ByteUtils.byte2BinaryString(mCommand);

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        Thread t = Thread.currentThread();
        LogUtils.debug("currentThread = {}, Priority {}", t, t.getPriority());

        // Frames with cmd 0x20 are stored only for method 0, which no caller here passes, so they
        // are ignored. 0x2F releases the wait without storing a reply, and status 0x40 with
        // data[1] zero only logs. Any other frame is stored and releases the wait.
        CommandObserver rl = new CommandObserver(commInterface) {
            @Override
            public void onFrame(Frame cmd) {
                if (cmd.cmd == 0x20) {
                    if (method == 0) {
                        storeFrame(key, cmd);
                        countDownLatch.countDown();
                    }
                } else if (cmd.cmd == 0x2F) {
                    LogUtils.error("response Data error");
                    countDownLatch.countDown();
                } else {
                    if ((cmd.status == 0x40) && (cmd.data[1] == 00))
                        LogUtils.error("上电正确，正在寻卡");
                    else if (cmd.status == 0x46) {
                        LogUtils.error("cmd exec ok");
                        storeFrame(key, cmd);
                        countDownLatch.countDown();
                    } else {
                        storeFrame(key, cmd);
                        countDownLatch.countDown();
                    }
                }
            }
        };
        int ret = rl.send(buildFrame(mAddress, mCommand, requestData));
        if (ret >= 0) {
            transport.addObserver(rl);
        } else {
            LogUtils.debug("sendData err = {}", ret);
            transport.removeObserver(rl);
            return -1;
        }

        boolean completed;
        try {
            // await returns false on timeout, and an interrupt is handled the same way.
            completed = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            completed = false;
        }

        transport.removeObserver(rl);
        Frame cmd = takeFrame(key);

        // Returns -1 for a reply whose cmd is -13, and -3 for a timeout, an interrupt or no stored
        // reply. A reply without data gives 0; otherwise it returns the number of bytes copied,
        // capped at returnData's length.
        if (completed && cmd != null) {
            if (cmd.cmd == -13) {
                return -1;
            } else {
                if (cmd.data != null && returnData != null) {
                    int len = Math.min(returnData.length, cmd.data.length);
                    System.arraycopy(cmd.data, 0, returnData, 0, len);
                    return len;
                } else {
                    return 0;//for those have no responding data
                }
            }
        } else {
            LogUtils.debug("time out");
            return -3;
        }
    }

    private void storeFrame(String key, Frame cmd) {
        pendingFrames.put(key, cmd);
    }

    private Frame takeFrame(String key) {
        Frame value = pendingFrames.get(key);
        if (value != null) {
            // Storing null means the next exchange with the same command byte finds no stale
            // reply.
            pendingFrames.put(key, null);
        }
        return value;
    }

    @Override
    public int open(CommInterface commInterface) {
        int ret = -1;

        // Returns -2 for a null interface. Otherwise the interface is closed and reopened, and if
        // that fails, open's code is returned before the transport is rebuilt.
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }

        this.commInterface = commInterface;
        commInterface.close();
        ret = this.commInterface.open();
        if (ret != 0) {
            LogUtils.debug("commOpen err = {}", ret);
            return ret;
        }

        // Replies from an earlier session are dropped, and a new transport is built around the
        // opened interface.
        pendingFrames.clear();
        transport = new CommChannel(this.commInterface);
        transport.setTiming(5, 5);
        return ret;
    }

    @Override
    public void close() {
        scanning = false;
        if (commInterface != null) {
            commInterface.close();
        }
        openedInterface = null;
        commInterface = null;
        if (transport != null) {
            transport.clearObservers();
        }
        transport = null;
        pendingFrames.clear();
    }


    public final int startCommandThread(int responseType, Frame cmd, int timeout, FrameListener listener) {
        // Validate params.
        if (cmd == null || listener == null || commInterface == null) {
            return -2; //invalid Command
        }

        LogUtils.debug("timeout = {}", timeout);
        new CommandThread(responseType, listener, cmd, timeout).start();

        return 0;
    }


    @Override
    public boolean isClosed() {
        // The device counts as open only while both the interface and the transport exist.
        if (commInterface != null && transport != null) {
            return false;
        } else {
            LogUtils.debug("Device is closed!");
            return true;
        }
    }

    public static SmartCardReader getInstance(){
        return INSTANCE;
    }

    class CommandThread extends Thread {

        /**
         * responseType 1 lets ResponseListener accept the scan acknowledgement. ResponseListener
         * counts the latch down after it delivers a result.
         */
        final int responseType;
        final FrameListener listener;
        final Frame cmd;
        final int timeout;
        int result;
        boolean completed = false;
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        CommandThread(int responseType, FrameListener listener,
                      Frame cmd, int timeout) {
            this.responseType = responseType;
            this.listener = listener;
            this.cmd = cmd;
            this.timeout = timeout;
        }

        @Override
        public void run() {
            super.run();
            // 数据接收观察者
            CommandObserver responseObserver = new ResponseListener(this,commInterface);
            result = responseObserver.send(cmd);
            if (result < 0) {
                LogUtils.debug("sendData err = {}", result);
                listener.onResult(-1, null);
                return;
            }

            try {
                transport.addObserver(responseObserver);

                try {
                    completed = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogUtils.debug("countDownLatch InterruptedException");
                    // An interrupt ends the thread without calling the listener or removing the
                    // observer.
                    return;
                }
                transport.removeObserver(responseObserver);
            } catch (NullPointerException e) {
                LogUtils.debug("mSubject a null object reference");
                return;
            }
            // -3 is reported only on timeout; when the wait succeeds, ResponseListener has already
            // called the listener.
            if (!completed) {
                listener.onResult(-3, null);
            }
        }
    }
}

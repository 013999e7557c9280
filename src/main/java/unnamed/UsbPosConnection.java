/*
 * Drives a USB serial port. d() probes the attached UsbDevice, opens its first port at 115200 baud
 * and submits a reader task to a single-thread executor. That task's listener passes each incoming
 * chunk to onDataReceived, which appends it to readBuffer. c(byte[]) clears the buffer and writes
 * a request; A() then polls the buffer until a complete reply is present, either an 'M'-headed
 * frame or a 'DP'-headed frame with an XOR check, depending on j(). When r() is true on arrival,
 * handleTrade parses the frame at once and hands its fields to x. The port, the connected flag and
 * the instance are static, so all callers share one port.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;

import com.dorvovan.common.LogUtils;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.dspread.xnpos.bl;
import com.dspread.xnpos.otg.i;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UsbPosConnection extends bl {
    /**
     * Capacity of readBuffer; onDataReceived drops any chunk that would push readLength past it,
     * so a frame can be at most 10240 bytes.
     */
    public static final int BUFFER_SIZE = 10240;
    /**
     * Static, so every UsbPosConnection shares one port; d() reuses it if it is set, and
     * closePort() clears it.
     */
    public static UsbSerialPort serialPort = null;
    /**
     * Only l() synchronizes on this; every other method uses the port without holding it.
     */
    public Object lock = new Object();
    /**
     * Set by d() after a successful open, cleared by closePort(), and reported by b().
     */
    public static boolean connected = false;
    /**
     * Set only by getInstance(); the listener forwards data to this instance rather than to the
     * object that created the listener.
     */
    public static UsbPosConnection instance = null;
    public UsbDevice usbDevice;
    public UsbSerialProber usbProber;
    /**
     * Reader task created on each open by startIoManager; null while stopped.
     */
    public i ioManager = null;

    public byte[] readBuffer = new byte[BUFFER_SIZE]; // 读缓冲区
    /**
     * Bytes 0 to readLength-1 are valid, and every parser below expects a header at index 0, which
     * is why writeString calls f() before each write.
     */
    public int readLength = 0; // 有效数据长度

    /**
     * True only when the last write returned a non-negative count; readUpdateResponse gives up at
     * once without it, and readResponse does too unless r() is true.
     */
    public boolean writeOk = false;

    // 定义串口监听器
    public final i.a_2 ioListener = new i.a_2() {
        // Each received chunk goes to the shared instance's onDataReceived.
        @Override
        public void a(byte[] data) {
            UsbPosConnection usbPosConnection = UsbPosConnection.currentInstance();
            UsbPosConnection.dispatchReceived(usbPosConnection, data);
        }

        @Override
        public void a(Exception e) {
        }
    };


    /**
     * Carried between readFrame calls; handleTrade zeroes frameLength and lastReadLength once it
     * takes a frame.
     */
    public int frameLength = 0;
    public int lastReadLength = 0;
    /**
     * Last complete frame that readFrame found; it is returned again until a new complete frame
     * replaces it.
     */
    public byte[] frameData = new byte[0];
    public boolean opening = false;
    public boolean closing = false;
    /**
     * A single worker thread, so the reader task submitted by startIoManager runs apart from the
     * caller.
     */
    public ExecutorService ioExecutor = Executors.newSingleThreadExecutor();


    public static UsbPosConnection currentInstance() {
        return instance;
    }

    public static void dispatchReceived(UsbPosConnection usbPosConnection, byte[] data) {
        usbPosConnection.onDataReceived(data);
    }

    /**
     * Creates the shared instance on the first call and returns the same object afterwards.
     */
    public static UsbPosConnection getInstance() {
        if (instance == null) {
            instance = new UsbPosConnection();
        }
        return instance;
    }

    @Override
    public void c(String usbString) {

    }

    /**
     * Calls i(false) and d(false) before sending and d(true) after. The bytes are turned into a
     * hex string, logged, and converted back to bytes by writeString for the port.
     */
    @Override
    public void c(byte[] data) {
        i(false);
        d(false);
        LogUtils.warn("Write:" + ByteUtils.byteArray2HexString(data));
        writeString(ByteUtils.byteArray2HexString(data));
        d(true);
    }

    private void writeString(String writeString) {
        // Clearing first means the reply to this write is parsed from index 0, with no leftovers
        // from earlier traffic.
        f();
        writeOk = false;
        try {
            if (serialPort != null) {
                // Waits up to 5000 ms; a negative return counts as failure, and so does any
                // exception caught below.
                int write = serialPort.write(ByteUtils.hexString2ByteArray(writeString), 5000);
                if(write<0) {
                    writeOk =false;
                }else{
                    writeOk =true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            writeOk =false;
        }
    }

    /**
     * Picks the frame format by j(): readUpdateResponse's 'DP'/XOR format when true, otherwise
     * readResponse's 'M' format. Any exception gives an empty array, so the result is never null.
     */
    @Override
    public byte[] A() {
        byte[] data = null;
        try {
            if (j()) {
                LogUtils.error("Read:readUpdateResponse");
                data = readUpdateResponse();
            } else {
                data = readResponse();
            }
        } catch (Exception e) {
            data = new byte[0];
        }
        return data;
    }


    private byte[] readResponse() {
        byte[] responseData = new byte[0];
        try {
            // With r() false and no successful write, no reply is awaited and an empty array is
            // returned at once.
            if (!r() && !writeOk) {
                return responseData;
            }
            int checklen = 0; // 上一次的有效数据长作比较
            // Polls readBuffer without sleeping until a whole frame is present, the port goes
            // away, or h() returns true.
            while (true) {
                if (serialPort == null) {
                    LogUtils.error("[VPosBluetooth_2mode--]read >> is not connected");
                    return new byte[0];
                }
                if (readLength > 0) {
                    if (readLength != checklen) {  // 是否有新数据到来， 背上一次大小比较
                        byte[] totalData = new byte[readLength];
                        System.arraycopy(readBuffer, 0, totalData, 0, readLength);
                    }
                }

                // Requires at least four bytes before the header bytes and the length check are
                // used.
                if (readLength > 3) {
                    if (readBuffer[0] != 'M') {
                        responseData = new byte[0];
                        break;
                    }
                    // Java bytes are signed, so a low length byte of 0xC8 reads as -56 and is
                    // brought back to 200.
                    int mLength = readBuffer[2];
                    if (mLength < 0) {
                        mLength += 256;
                    }
                    // Frame size is the high byte times 256, plus the low byte, plus 4: with 'M',
                    // 0x01, 0x02 the frame is 256 + 2 + 4 = 262 bytes.
                    int readDataLen = readBuffer[1] * 256 + mLength + 4;

                    // An exact match is the finished frame; more bytes than the header declares
                    // ends the read with an empty array instead of waiting.
                    if (readDataLen == readLength) {
                        responseData = new byte[readLength];
                        System.arraycopy(readBuffer, 0, responseData, 0, readLength);
                        break;
                    } else if (readDataLen < readLength) {
                        responseData = new byte[0];
                        break;
                    }
                }
                if (h()) {
                    LogUtils.debug("[VPosBluetooth_2mode--]read >> isNeedQuit");
                    return new byte[0];
                }
                // 后面干的事情,改变checkLen  继续下一轮收 检查
                checklen = readLength;
            }
        } catch (Exception ex) {
            responseData = new byte[0];
            ex.printStackTrace();
        }
        LogUtils.debug("Read:" + ByteUtils.byteArray2HexString(responseData));
        return responseData;
    }

    /**
     * Waits for a frame that starts with 'D','P' and carries a length in bytes 4 and 5, then
     * returns it only if the XOR check byte at index 11 matches.
     */
    public final byte[] readUpdateResponse() {
        byte[] responseData = new byte[0];
        try {
            if (!writeOk) {
                LogUtils.error("Read:!isWrite");
                return responseData;
            }
            byte[] receiveData = null;
            byte[] head = new byte[2];
            int length = 0;  // 有效数据长度
            while (true) {
                if (serialPort == null) {
                    LogUtils.error("[VPosBluetooth_2mode--]read >> is not connected");
                    responseData = new byte[0];
                    break;
                }
                if (h()) {
                    responseData = new byte[0];
                    break;
                }
                // Once six bytes are present the header is checked and the length taken; a wrong
                // first or second byte ends the read with an empty array.
                if (readLength >= 6) {
                    if (readBuffer[0] == 0x44) { // 'D'
                        if (readBuffer[1] == 0x50)  // 'P'
                        {
                            for (int i = 0, j = 4; i < 2; i++, j++) {
                                if (h()) {
                                    LogUtils.error("超时超时超时超时超时6" );
                                    receiveData = new byte[0];
                                    return receiveData;
                                }
                                head[i] = readBuffer[j];
                            }
                            length = ByteUtil.bytesToInt(head);
                        } else {
                            LogUtils.error("head[1] != 'P'");
                            receiveData = new byte[0];
                            return receiveData;
                        }
                    } else {
                        LogUtils.error("head[0] != 'D'");
                        receiveData = new byte[0];
                        return receiveData;
                    }
                }
                // length stays 0 until the header is parsed, so the size test can also run early;
                // the frame is complete when readLength equals length + 12, so a length of 20
                // gives a 32-byte frame.
                if ((readLength >= 13) || (length == 0)) {
                    if (readLength == (length + 12)) {
                        receiveData = new byte[readLength];
                        System.arraycopy(readBuffer, 0, receiveData, 0, readLength);
                        LogUtils.error("Read: " + ByteUtils.byteArray2HexString(receiveData));
                        break;
                    }
                }
            }
            if (receiveData == null) {
                return responseData;
            }

            // XOR of every byte except index 11, which holds the expected value; for bytes 0x44,
            // 0x50 and 0x01 alone, crc is 0x44 ^ 0x50 ^ 0x01 = 0x15.
            byte crc = 0;
            for (int i = 0; i < receiveData.length; i++) {
                if (i == 11)
                    continue;
                crc ^= receiveData[i];
            }
            LogUtils.error("crc: " + crc + ", check: " + receiveData[11]);

            if (crc == receiveData[11]) {
                responseData = receiveData;
            } else {
                LogUtils.error("-------crc error------------- " + crc);
                responseData = new byte[0];
            }
        } catch (Exception ex) {
            LogUtils.warn("Read:" + ex.toString());
            responseData = new byte[0];
            ex.printStackTrace();
        }
        return responseData;
    }

    /**
     * Does nothing without a port; otherwise a new reader task bound to ioListener is submitted to
     * ioExecutor.
     */
    private void startIoManager() {
        if (serialPort != null) {
            LogUtils.debug("Starting io manager ..");
            ioManager = new i(serialPort, ioListener);
            ioExecutor.submit(ioManager);
        }
    }

    /**
     * Calls d() on the task, ignores any exception, and drops the reference so the next start
     * creates a fresh task.
     */
    private void stopIoManager() {
        if (ioManager != null) {
            try {
                ioManager.d();
            } catch (Exception ignored) {
            }
            ioManager = null;
        }
    }

    /**
     * Stops any existing task before starting a new one for the freshly opened port.
     */
    private void restartIoManager() {
        stopIoManager();
        startIoManager();
    }

    /**
     * Checks for an 'M' frame once, without waiting. It returns null when there is no port and a
     * one-byte array when the buffer holds more than the header declares. Otherwise it returns
     * frameData, which is empty after h() returns true or after an exception.
     */
    private byte[] readFrame() {
        try {
            if (serialPort == null) {
                LogUtils.error("mConnService is null");
                return null;
            }
            if (readLength > 0) {
                if (readLength != lastReadLength) {
                    byte[] temp = new byte[readLength];
                    System.arraycopy(readBuffer, 0, temp, 0, readLength);
                }
            }
            lastReadLength = readLength;
            if (readLength > 3) {
                if (readBuffer[0] != 'M') {
                    return frameData;
                } else {
                    int mLength = readBuffer[2];
                    frameLength = readBuffer[2];
                    if (mLength < 0) {
                        mLength += 256;
                        frameLength = mLength;
                    }
                    // Same size rule as readResponse: the low byte made unsigned, plus the high
                    // byte times 256, plus 4.
                    frameLength = frameLength + readBuffer[1] * 256 + 4;
                }

                if (frameLength == readLength) {
                    frameData = new byte[readLength];
                    System.arraycopy(readBuffer, 0, frameData, 0, readLength);  //读完数据
                } else if (frameLength < readLength) {
                    return new byte[1];  //请继续读
                }
            }
            if (h()) {
                LogUtils.debug("[VPosBluetooth_2mode--]read >> isNeedQuit");
                frameData = new byte[0];
            }
        } catch (Exception ex) {
            frameData = new byte[0];
            ex.printStackTrace();
        }
        return frameData;
    }

    /**
     * Null, empty and one-byte results from readFrame only clear the buffer through f(). A real
     * frame is wrapped in a ResponsePacket, and its fields are passed to x.b when x is set.
     */
    public void handleTrade() {
        byte[] b9 = readFrame();
        if (b9 == null) {
            LogUtils.error("没有连接");
            f();
            return;
        } else if (b9.length == 0) {
            LogUtils.error("b.length == 0");
            f();
            return;
        } else if (b9.length == 1) {
            LogUtils.error("b.length ==1");
            f();
            return;
        }


        i(false);
        LogUtils.warn("doTrade()setReceiver(false);");
        // Resetting these gets readFrame ready for the next frame.
        frameLength = 0;
        lastReadLength = 0;
        ResponsePacket revPackage = new ResponsePacket(new Packet2(b9));

        if (revPackage == null || revPackage.isInvalid()) {
            return;
        }

        // The fields follow in order: mod at 2, the source length at 3, the source text from 4,
        // then its length byte and the desc bytes; with a source length of 3, the desc length is
        // at 7 and desc starts at 8.
        int mod = ByteUtil.bytesToInt(revPackage.getData(2, 1));
        int sourceLen = ByteUtil.bytesToInt(revPackage.getData(3, 1));
        // The source bytes are decoded with the platform default charset.
        String source = new String(revPackage.getData(4, sourceLen));
        int descLen = ByteUtil.bytesToInt(revPackage.getData(4 + sourceLen, 1));
        String desc = ByteUtils.byteArray2HexString(revPackage.getData(4 + sourceLen + 1, descLen));
        LogUtils.error("mod:" + mod);
        if (x != null) {
            x.b(mod, source, desc);
        }
        LogUtils.error("MESSAGE_READ:" + ByteUtils.byteArray2HexString(b9));

        i(true);
    }


    /**
     * An IOException from close is ignored; the shared port reference and the connected flag are
     * cleared either way, so the next d() probes the device again.
     */
    public final void closePort() {
        stopIoManager();
        try {
            if (serialPort == null) {
                connected = false;
                return;
            }

            serialPort.close();
        } catch (IOException ignored) {
        }
        serialPort = null;
        connected = false;
    }

    @Override
    public String c() {
        return null;
    }

    /**
     * A non-null device first closes any current connection through l(); a null device is stored
     * without closing anything.
     */
    public void attachDevice(UsbDevice usbDevice) {
        if (usbDevice != null) {
            l();
            LogUtils.info("close+++");
        }
        this.usbDevice = usbDevice;
    }

    /**
     * Appends a chunk to readBuffer. A chunk that would exceed BUFFER_SIZE is dropped whole: with
     * 10200 bytes held, a 50-byte chunk is discarded. When r() is true, b(false) is called and
     * handleTrade parses the data at once.
     */
    public final void onDataReceived(byte[] data) {
        if (data != null && data.length > 0) {
            int len = data.length;
            if (readLength + len <= BUFFER_SIZE) { //限制不超过读缓冲区大小
                System.arraycopy(data, 0, readBuffer, readLength, len); //复制当前数据到倒缓冲区尾
                readLength += len;  // 累加有效数据长度

                byte[] temp = new byte[len];
                System.arraycopy(data, 0, temp, 0, len);  // 复制一份用于显示
                LogUtils.error("MESSAGE_READ>>" + len + ", " + ByteUtils.byteArray2HexString(temp));
                if (r()) {
                    b(false);
                    handleTrade(); //接收信息并处理
                }

            }
        }
    }

    @Override
    public boolean b() {
        return connected;
    }

    /**
     * Returns true at once when already connected. Otherwise it needs a device from attachDevice
     * and opens the first port through the USB service obtained from e(), set to 115200 baud, 8
     * data bits, 1 stop bit and no parity.
     */
    @Override
    public boolean d() {
        LogUtils.info("dsp open+++");
        f(true);
        boolean result = false;
        if (connected) {
            return connected;
        }
        opening = true;
        if (usbDevice == null) {
            LogUtils.error("usbdevice======" + usbDevice);
            opening = false;
            connected = false;
            return false;
        } else {
            LogUtils.error("usbdevice 22======" + usbDevice);
            if (serialPort == null) {
                usbProber = new UsbSerialProber(usbDevice);
                // An empty port list makes get(0) throw IndexOutOfBoundsException, which this
                // method does not catch.
                List<?> serialPorts = usbProber.getPorts();
                serialPort = (UsbSerialPort) serialPorts.get(0);
                LogUtils.info("sPort" + serialPort);
            }

            LogUtils.error("=====device:" + serialPort.getDriver().getDevice());
            UsbDeviceConnection usbDeviceConnection = ((UsbManager) e().
                    getSystemService(Context.USB_SERVICE)).openDevice(serialPort.getDriver().getDevice());
            // 连接设备
            if (usbDeviceConnection == null) {
                LogUtils.info("Opening device failed===");
                return false;
            }
            try {
                serialPort.open(usbDeviceConnection);
                serialPort.setParameters(115200, 8, 1, 0);
            } catch (IOException e) {
                // A port that failed to open or configure is closed and nulled, so the next d()
                // probes again instead of reusing it.
                LogUtils.debug("OTG USB OPEN EXC e: " + e.getMessage());
                if (serialPort != null) {
                    try {
                        serialPort.close();
                    } catch (IOException ex) {
                    }
                    serialPort = null;
                }
                return false;
            }
            // The reader task starts only after the parameters are set, and connected becomes true
            // only after that.
            restartIoManager();
            connected = true;
            result = true;
        }
        return result;
    }


    /**
     * Empties the buffer by resetting readLength; only bytes 0 to 3 are zeroed, and the rest stay
     * but lie beyond readLength.
     */
    @Override
    public void f() {
        readLength = 0;
        for (int i = 0; i < 4; i++) {
            readBuffer[i] = 0;
        }
    }


    /**
     * Closes the port without setting closing, calling b(true) or taking the lock that l() uses.
     */
    @Override
    public void u() {
        closePort();
    }


    /**
     * Sets closing and calls b(true) before closing the port while holding lock.
     */
    @Override
    public void l() {
        LogUtils.debug("[VPosOTG] close()");
        closing = true;
        b(true);
        synchronized (lock) {
            closePort();
            connected = false;
        }
    }


}

/*
 * Drives a keypad-and-display device through one shared instance. open(Context) obtains a
 * CommInterface from CommFactory using the stored vendor and product ids, and open(CommInterface)
 * reopens it and wraps it in a CommChannel that hands incoming frames to registered observers.
 * Display, indicator, option and version calls build a short payload, wrap it in a Frame and go
 * through sendCommand, which registers a one-shot observer and blocks up to 200 ms for a reply.
 * Key input instead runs on a background thread that forwards data frames to a FrameListener until
 * a timeout or cancelInput. Command methods such as setLineDisplay return early while isClosed()
 * is true, so open must succeed first.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NumberKeyboard implements CardReaderApi {

    /**
     * Created when the class loads; getInstance returns this object, although the public
     * constructor still allows other instances.
     */
    public static NumberKeyboard instance = new NumberKeyboard();

    public Context context;

    public CommInterface comm;

    public CommChannel messageQueue;

    /**
     * Replies that sendCommand waits for, keyed by a string derived from the command byte; a taken
     * reply leaves its key mapped to null.
     */
    public Map<String, Frame> responses;
    public int vendorId;
    public int productId;
    public Thread inputThread;
    /**
     * Replaced by each input thread when it starts and released by cancelInput to end that
     * thread's wait.
     */
    public CountDownLatch cancelLatch;
    /**
     * The interface obtained by open(Context); while it is non-null, open(Context) does not open
     * again, and close() resets it.
     */
    public CommInterface ownedComm;

    public HandlerThread handlerThread;

    public NumberKeyboard(){
        this.responses = new HashMap<>();

        this.inputThread = null;
        this.cancelLatch = null;
        this.ownedComm = null;
        this.vendorId = 0x8b01;
        this.productId = 0x294a;
        // Started at construction with priority -20 and kept running for the lifetime of the
        // object.
        handlerThread = new HandlerThread("number keyboard", -20);
        handlerThread.start();
    }

    public final void storeResponse(String key, Frame response) {
        responses.put(key, response);
    }

    /**
     * Hands out the stored reply and replaces it with null, so each reply is returned at most
     * once.
     */
    public final Frame takeResponse(String key) {
        Frame response = responses.get(key);
        if (response != null) {
            responses.put(key, null);
        }

        return response;
    }

    /**
     * Sends one frame and waits for its reply. Returns -1 when sending fails, -3 when nothing ends
     * the wait within 200 ms, the copied length when a reply with data arrived and respData is
     * given, and 0 otherwise. In mode 0 an acknowledge frame (cmd 0x20) ends the wait; in any
     * other mode only an error frame (0x2f) or a data frame does.
     */
    public final int sendCommand(final int mode, byte genby, byte internalById, byte[] msgData, byte[] respData) {

        // Replies are stored under a key derived from the command byte alone, so calls with the
        // same command byte share one slot.
        final String key = ByteUtils.byte2BinaryString(internalById);
        final CountDownLatch cdl = new CountDownLatch(1);
        CommandObserver observ = new CommandObserver(comm) {
            @Override
            public void onFrame(Frame frame) {
                if(frame.cmd == (byte)0x20) {
                    if(mode == 0){
                        LogUtils.error("response Data ok");
                        cdl.countDown();
                    }
                } else if(frame.cmd == (byte)0x2f){
                    LogUtils.error("response Data error");
                    cdl.countDown();
                }else{
                    // Any frame other than acknowledge or error is kept as the reply, to be picked
                    // up by takeResponse after the wait.
                    storeResponse(key, frame);
                    cdl.countDown();
                }
            }
        };

        Frame frame = buildFrame(genby, internalById, msgData);

        comm.flush();
        // The observer is registered only after a successful send; a negative send result returns
        // -1 without waiting.
        int ret = observ.send(frame);
        if (ret < 0) {
            LogUtils.debug("sendData err = {}", ret);
            messageQueue.removeObserver(observ);
            return -1;
        } else {
            messageQueue.addObserver(observ);
        }

        boolean latchInTime = false;
        try {
            // An interrupt is logged and then treated as a timeout, because latchInTime stays
            // false.
            latchInTime = cdl.await(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.debug("CountDownLatch.await {}", latchInTime);
        // The observer is removed before the reply is taken, whether or not the wait succeeded, so
        // later frames no longer reach this call.
        messageQueue.removeObserver(observ);
        Frame inc = takeResponse(key);
        if (latchInTime) {
            if (respData!= null && inc != null && inc.data != null) {
                // respData must hold at least inc.data.length bytes, or System.arraycopy throws
                // IndexOutOfBoundsException; e.g. a 6-byte reply into an 8-byte buffer returns 6.
                System.arraycopy(inc.data, 0, respData, 0, inc.data.length);
                return inc.data.length;
            } else {
                return 0;
            }
        } else {
            LogUtils.debug("time out");
            return -3;
        }
    }

    public static NumberKeyboard getInstance() {
        return instance;
    }

    /**
     * Opens a port only when none is owned; a repeat call returns 0 without reopening. Returns -1
     * when no port is found, otherwise the result of open(CommInterface). On failure ownedComm is reset, so
     * the next call tries again.
     */
    public int open(Context context){
        this.context = context;

        if(ownedComm == null) {
            CommInterface comm = CommFactory.create(context, vendorId, productId);
            // Assigned before the null check so that a null from the factory leaves ownedComm
            // null.
            ownedComm = comm;
            if (comm == null) return -1;

            int ret = open(comm);
            if (ret != 0) ownedComm = null;

            return ret;
        }

        return 0;
    }

    @Override
    public int open(CommInterface commInterface) {
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }
        comm = commInterface;
        // Closed before opening, so an interface that is already open is closed and reopened
        // rather than used as it was.
        comm.close();
        int ret = comm.open();
        if(ret != 0){
            LogUtils.debug("commOpen err = {}", ret);
            return ret;
        }

        // Replies stored for an earlier connection are dropped, and a new CommChannel replaces any
        // previous one.
        responses.clear();
        messageQueue = new CommChannel(comm);
        messageQueue.setTiming(10, 50);

        return ret;
    }

    @Override
    public void close(){

        // Input is cancelled first so a waiting input thread is released before the channel is
        // torn down.
        if(this.inputThread != null) {
            cancelInput();
        }

        if (comm != null) {
            comm.close();
        }
        // Clearing both comm and messageQueue makes isClosed() report true and lets the next
        // open(Context) create a new interface.
        ownedComm = null;
        comm = null;

        if (messageQueue != null) {
            messageQueue.clearObservers();
        }
        messageQueue = null;

        responses.clear();
    }

    /**
     * Takes productId first, then vendorId.
     */
    public void setDeviceIds(int productId, int vendorId){
        this.vendorId = vendorId;
        this.productId = productId;
    }

    @Override
    public boolean isClosed() {

        // Either field being null counts as closed, so open(CommInterface) must have got past
        // comm.open() for commands to run.
        if(this.comm == null || this.messageQueue == null){
            LogUtils.debug("Device is closed!");
            return true;
        }else{
            return false;
        }
    }

    /**
     * genby becomes the command class and internalById the command byte; that byte also keys the
     * reply.
     */
    public final Frame buildFrame(byte genby, byte internalById, byte[] msgData)
    {
        // Every caller in this class passes 0x15 and 0xdc, so commands are told apart by their
        // payload; flag and type are fixed for every frame.
        Frame frame = new Frame();
        frame.flag = 0x01;
        frame.type = 0x03;
        frame.cmd = internalById;
        frame.cmdClass = genby;
        frame.data = msgData;
        return frame;
    }

    public int setIndicator(boolean isIndicatorOn, boolean flash, int Color){
        byte[] recvMsgBuffer = new byte[128];
        if(isClosed()) return -1;

        // Maps the two flags to one byte: on and flashing 0xff, on 0x01, off but flashing 0x02,
        // off 0x00.
        byte bEnable = 0;
        if(isIndicatorOn){
            if(flash){
                bEnable = (byte)0xff;
            }else{
                bEnable = 0x01;
            }
        }else{
            if(flash){
                bEnable = 0x02;
            }else{
                bEnable = 0x00;
            }
        }

        int i = 0;
        recvMsgBuffer[i++] = (byte)0x01;
        recvMsgBuffer[i++] = (byte)0x20;
        recvMsgBuffer[i++] = (byte)0x00;
        // Every payload starts with 01 20 00 and a fourth byte that differs per call: 0x07 here,
        // 0x05 in setOption, 0x01 in clearScreen, 0x02 in setLineDisplay and 0x04 in getVersion.
        recvMsgBuffer[i++] = (byte)0x07;

        recvMsgBuffer[i++] = bEnable;
        // Only the low 8 bits of Color are sent, e.g. 0x1FF becomes 0xFF; the payload is 6 bytes.
        recvMsgBuffer[i++] = (byte)Color;

        // In mode 0 with no response buffer the result is 0 whenever a frame ends the wait,
        // including an error frame, -1 if sending fails and -3 on timeout.
        int ret = sendCommand(0, (byte)0x15, (byte)0xdc, Arrays.copyOf(recvMsgBuffer, i), null);
        LogUtils.debug("ret = {}",ret);

        return ret;
    }

    public int setOption(byte bOption, boolean bEnable){
        byte[] recvMsgBuffer = new byte[128];
        if(isClosed()) return -1;

        int i = 0;
        recvMsgBuffer[i++] = (byte)0x01;
        recvMsgBuffer[i++] = (byte)0x20;
        recvMsgBuffer[i++] = (byte)0x00;
        recvMsgBuffer[i++] = (byte)0x05;

        recvMsgBuffer[i++] = bOption;
        // The option byte is sent as given, followed by 1 or 0 for bEnable, giving a 6-byte
        // payload.
        recvMsgBuffer[i++] = (byte) (bEnable?1:0);

        int ret = sendCommand(0, (byte)0x15, (byte)0xdc, Arrays.copyOf(recvMsgBuffer, i), null);
        LogUtils.debug("ret = {}",ret);

        return ret;
    }

    public void clearScreen(int clearMode){
        byte[] recvMsgBuffer = new byte[128];
        LogUtils.debug("enter clearScreen");
        if(isClosed()) return;

        byte bClearMode = 0;
        // clearMode 0 is sent as 0xff and any other value as clearMode - 1, e.g. 1 becomes 0x00
        // and 3 becomes 0x02.
        if(clearMode == 0){
            bClearMode = (byte) 0xff;
        }else{
            bClearMode = (byte) (clearMode - 1);
        }

        int i = 0;
        recvMsgBuffer[i++] = (byte)0x01;
        recvMsgBuffer[i++] = (byte)0x20;
        recvMsgBuffer[i++] = (byte)0x00;
        recvMsgBuffer[i++] = (byte)0x01;

        recvMsgBuffer[i++] = bClearMode;

        // The send result is ignored, so a timeout or failed send is not reported to the caller.
        sendCommand(0, (byte)0x15, (byte)0xdc, Arrays.copyOf(recvMsgBuffer, i), null);

        return;
    }

    public int setLineDisplay(int nRow, int nCol, int align, String strDisplayInfo){
        byte[] recvMsgBuffer = new byte[128];
        if(isClosed()) return -1;

        // The limit counts characters, not encoded bytes: GB2312 may use two bytes per character,
        // so 16 characters can become up to 32 bytes, a 39-byte payload that still fits the
        // 128-byte buffer.
        if(strDisplayInfo == null || strDisplayInfo.length() > 16) return -2;

        LogUtils.debug("enter setLineDisplay {}",strDisplayInfo);

        if(align<0 || align>2) {
            LogUtils.debug("align err {}",align);
            return -2;
        }

        int i = 0;
        recvMsgBuffer[i++] = (byte)0x01;
        recvMsgBuffer[i++] = (byte)0x20;
        recvMsgBuffer[i++] = (byte)0x00;
        recvMsgBuffer[i++] = (byte)0x02;

        // Rows are 1-based for callers and sent 0-based, e.g. nRow 1 becomes 0x00; nCol is sent
        // unchanged.
        recvMsgBuffer[i++] = (byte)(nRow - 1);
        recvMsgBuffer[i++] = (byte)nCol;
        recvMsgBuffer[i++] = (byte)align;

        byte[] b = null;
        try {

            b = strDisplayInfo.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.debug( "UnsupportedEncodingException");
            // A missing GB2312 charset returns -2, the same code as invalid arguments.
            return -2;
        }
        LogUtils.debug(" {}", ByteUtils.byteArray2HexString(b));
        System.arraycopy(b, 0, recvMsgBuffer, i, b.length);
        i += b.length;

        int ret = sendCommand(0, (byte)0x15, (byte)0xdc, Arrays.copyOf(recvMsgBuffer, i), null);
        LogUtils.debug("ret = {}",ret);

        return ret;
    }

    /**
     * Returns as soon as the input thread is started; key data and timeouts reach cb later, and a
     * timeout of 0 keeps listening until cancelInput.
     */
    public int inputNumber( int timeout , final FrameListener cb){
        LogUtils.debug("enter inputNumber");
        if(isClosed()) return -1;

        int ret = startInput(cb, timeout);

        if(ret != 0){
            LogUtils.debug("inputNumber ret = {}", ret);
        }
        return ret;
    }

    /**
     * Blocks for up to timeout ms and returns byte 3 of the first data frame holding at least 4
     * bytes, 0 when none arrived, and (byte) -1 when closed. Data is posted through the main
     * looper, so this must run off the main thread for a key to arrive within the wait.
     */
    public byte getInputKey(int timeout){
        final CountDownLatch cdl = new CountDownLatch(1);
        final byte[] bInputValue = new byte[4];
        if(isClosed()) return -1;

        FrameListener cb = new FrameListener() {
            @Override
            public void onResult(int status, byte[] data) {
                if(status == 0){
                    // Shorter data leaves bInputValue all zero, and a timeout status of -3 only
                    // releases the wait.
                    if(data != null && data.length >= 4) {
                        System.arraycopy(data, 0, bInputValue, 0, 4);
                    }
                }
                cdl.countDown();
            }
        };

        int ret = startInput(cb, timeout);

        if(ret < 0) {
            LogUtils.debug("getInputKey ret = {}", ret);
            return 0;
        }

        try {
            // With a timeout of 0 this returns at once, while the input thread started above keeps
            // waiting until cancelInput.
            cdl.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        LogUtils.debug(ByteUtils.byteArray2HexString(bInputValue));
        return bInputValue[3];
    }

    /**
     * Starts a thread that listens for device frames: data frames are posted through a main-looper
     * Handler so listener.onResult(0, data) runs on the main thread, while a timeout calls
     * listener.onResult(-3, null) directly on the input thread. Returns -2 for a null listener,
     * otherwise 0 without waiting.
     */
    public final int startInput(final FrameListener listener, final int ms){
        if(listener == null) return -2;
        final Handler handler = new Handler(Looper.getMainLooper()){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtils.error("msg.what {}", msg.what);
                listener.onResult(msg.what, (byte[]) msg.obj);
            }
        };
        Runnable InputRunnable = new Runnable() {
            @Override
            public void run() {
                // Each input thread installs its own latch, so cancelInput releases only the most
                // recently started one, and a cancelInput that runs before this assignment does
                // not reach this thread.
                cancelLatch = new CountDownLatch(1);
                CommandObserver observer = new CommandObserver(comm) {
                    @Override
                    public void onFrame(Frame frame) {
                        // Acknowledge and error frames are only logged; the data of every other
                        // frame goes to the listener.
                        if(frame.cmd == (byte)0x20) {
                            LogUtils.error("response Data ok");
                        }  else if (frame.cmd == (byte)0x2f){
                            LogUtils.error("response Data error");
                        }else{

                            LogUtils.error("data {}", ByteUtils.byteArray2HexString(frame.data));
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = frame.data;
                            handler.sendMessage(msg);
                        }
                    }
                };

                messageQueue.addObserver(observer);
                try {
                    if(ms == 0){
                        // cancelInput may already have counted this latch down and cleared the
                        // field, in which case the wait is skipped.
                        if(cancelLatch != null) {
                            cancelLatch.await();
                        }
                        messageQueue.removeObserver(observer);
                    }else{
                        // Ending early through cancelInput gives no callback; only a timeout
                        // reports -3.
                        boolean latchInTime = cancelLatch.await(ms, TimeUnit.MILLISECONDS);
                        messageQueue.removeObserver(observer);
                        if (!latchInTime) {
                            LogUtils.error("time out");
                            listener.onResult(-3, null);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };


        // Only the latest thread is recorded, which is what close() checks before calling
        // cancelInput.
        this.inputThread = new Thread(InputRunnable);
        this.inputThread.start();
        return 0;
    }

    public void cancelInput(){

        LogUtils.error("Enter cancelInput");

        if(this.cancelLatch != null) {
            // Counting down releases the waiting input thread, which then removes its observer;
            // clearing the field makes a repeated call do nothing.
            this.cancelLatch.countDown();
            this.cancelLatch = null;
        }
    }

    public byte[] getVersion(){
        byte[] recvMsgBuffer = new byte[128];
        byte[] respMsgBuffer = new byte[8];
        if(isClosed()) return null;

        int i = 0;
        recvMsgBuffer[i++] = (byte)0x01;
        recvMsgBuffer[i++] = (byte)0x20;
        recvMsgBuffer[i++] = (byte)0x00;
        recvMsgBuffer[i++] = (byte)0x04;

        // Mode 1, so a plain acknowledge does not end the wait; only a data or error frame does,
        // within 200 ms.
        int ret = sendCommand(1, (byte)0x15, (byte)0xdc, Arrays.copyOf(recvMsgBuffer, i), respMsgBuffer);
        LogUtils.debug("getVersion ret = {}", ret);
        if(ret == 0){
            return Arrays.copyOfRange(respMsgBuffer, 4, 8);
        }else{
            return null;
        }

    }
}

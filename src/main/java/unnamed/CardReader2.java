/*
 * Drives a card-reader device over a CommInterface: it builds request packets, sends them through
 * a CommTask, and waits on a CountDownLatch for the matching reply. initialize, connectDevice or
 * open must succeed first, because they set commInterface and create the RequestQueue that every
 * command registers its task with; close tears both down. Blocking commands go through
 * sendCommand, which caches each data reply in pendingResponses under a key made from the
 * subcommand byte and copies its payload into the caller's buffer. PIN entry, scanning and card
 * search go through o instead, which waits on a background thread and delivers the outcome to a
 * FrameListener on the main looper. Each wrapper lays out its own request bytes, checks the
 * leading status byte of replies it parses, and maps results to small negative codes such as -1,
 * -2 and -3.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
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

/**
 * Implements CardReaderApi; isClosed, open and close are the overridden methods.
 */
public class CardReader2 implements CardReaderApi {

    /**
     * Created eagerly and returned by getInstance, but the public constructors still allow more
     * instances, each with its own sequence counter and response cache.
     */
    public static CardReader2 instance = new CardReader2();

    public CommInterface commInterface;
    public RequestQueue requestQueue;
    // 报文序号
    public byte sequence = 0;
    // 以子命令为键缓存的应答报文
    public Map<String, Packet> pendingResponses = new HashMap<>();
    /**
     * Set by cancelSearch and reset by startScan and searchCard; the searchCard callback reads it
     * to drop a successful result whose status byte is 0 after a cancel.
     */
    public boolean scanAborted = false;
    /**
     * Interface created by CommFactory in initialize or connectDevice; while it is non-null,
     * initialize returns 0 without touching the device again.
     */
    public CommInterface autoInterface = null;
    /**
     * Default ids passed to CommFactory by initialize; setDeviceIds changes them, while
     * connectDevice takes its own ids as arguments.
     */
    public int productId = 0x3101;
    public int vendorId = 0x294A;
    public Context context;

    public static CardReader2 getInstance() {
        return instance;
    }

    public CardReader2() { }

    public CardReader2(Context context) {
        this.context = context;
    }

    @Override
    public boolean isClosed() {
        // Both the interface and the queue must be set for commands to work, because sendCommand
        // and o call methods on requestQueue without a null check.
        if (commInterface == null || requestQueue == null) {

            LogUtils.debug("Device is closed!");
            return true;
        }
        return false;
    }

    private RequestQueue getRequestQueue() {
        return requestQueue;
    }

    private CommInterface getCommInterface() {
        return commInterface;
    }

    /**
     * 设备初始化，必须首先调用这个方法
     */
    public int initialize(Context context) {
        this.context = context;
        // Creates and opens the interface only once; a second call after success returns 0 without
        // reopening.
        if (autoInterface == null) {
            autoInterface = CommFactory.create(context, vendorId, productId);
            if (autoInterface == null) {
                return -1;
            }
            int ret = open(autoInterface);
            if (ret != 0) {
                // Clearing the field on failure lets a later initialize call retry with a fresh
                // interface.
                autoInterface = null;
            }
            return ret;
        }
        return 0;
    }

    @Override
    public int open(CommInterface commInterface) {
        // -2 marks a missing interface; any nonzero value from the interface's own open is passed
        // through unchanged.
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }

        // The field is assigned before opening, so close can still reach this interface even when
        // the open below fails.
        this.commInterface = commInterface;

        // 打开前先关闭
        commInterface.close();

        int ret = this.commInterface.open();
        if (ret != 0) {
            LogUtils.debug("commOpen err = {}", ret);
            return ret;
        }

        // Replies cached under the previous connection are dropped and a new queue is bound to
        // this interface; the sequence counter is not reset.
        pendingResponses.clear();
        this.requestQueue = new RequestQueue(this.commInterface);
        this.requestQueue.setTiming(5, 10);

        return ret;
    }

    /**
     * 释放设备
     */
    @Override
    public void close() {

        // Every field is reset so that isClosed reports true and initialize will create a new
        // interface on its next call.
        if (this.commInterface != null) {
            this.commInterface.close();
        }
        autoInterface = null;
        this.commInterface = null;

        if (this.requestQueue != null) {
            this.requestQueue.clearObservers();
        }
        this.requestQueue = null;

        pendingResponses.clear();
    }

    /**
     * 终端参数设置，参数不随指令下发
     */
    public int setParameters(short allprecess, short defaultData,
                             short executeLessRead, short checkList) {
        byte[] response = new byte[128];

        // The four arguments are not placed in the payload; an empty body is sent, and any
        // non-negative reply length returns 0 after the reply is logged as hex.
        int ret = sendCommand(
                (byte) 0x1d,
                (byte) 0x01,
                new byte[]{},
                response,
                1000
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));
        return 0;
    }

    /**
     * 下电
     *
     * @param _IfC 卡座 0~4
     */
    public int powerOff(int _IfC) {
        byte[] byteSlot = new byte[1];
        byte[] response = new byte[16];

        LogUtils.debug("Enter powerOff");

        // Slot numbers outside 0 to 4 are rejected with -2 before anything is sent.
        if (_IfC < 0 || _IfC > 4) {
            return -2;
        }

        byteSlot[0] = (byte) _IfC;
        int ret = sendCommand(
                (byte) 0xe1,
                (byte) 0x04,
                byteSlot,
                response,
                1000
        );
        // The raw sendCommand result is returned: 0 when the reply carried no data, the reply
        // length when it did, or -1 or -3 on failure.
        if (ret != 0) {
            LogUtils.debug("", ret);

        }
        return ret;
    }

    /**
     * 选项设置，参数不随指令下发
     */
    public int setOptions(boolean brate, boolean seb, boolean seb1, boolean seb2) {
        byte[] response = new byte[128];

        // As in setParameters, the arguments are ignored and an empty body is sent.
        int ret = sendCommand(
                (byte) 0x1d,
                (byte) 0x02,
                new byte[]{},
                response,
                1000);
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));

        return 0;
    }

    /**
     * 写主密钥
     *
     * @param authCode 鉴权码
     * @param mkey     主密钥索引
     * @param key      密钥，长度8或16
     */
    public int writeMasterKeyPlain(int authCode, int mkey, byte[] key) {
        byte[] requestData = new byte[32];
        byte[] response = new byte[16];

        LogUtils.debug("Enter writeMasterKey");

        // Any key length other than 8 or 16 returns -2 without contacting the device.
        if (key.length != 8 && key.length != 16) {
            // 长度错误
            return -2;
        }

        // Payload layout: auth code, key index, two bytes from
        // ByteUtils.int2BCDByteArray(key.length), then the key; an 8-byte key gives a 12-byte
        // payload and a 16-byte key a 20-byte one, both inside the 32-byte buffer.
        requestData[0] = (byte) authCode;
        LogUtils.error("", mkey);
        requestData[1] = (byte) mkey;
        System.arraycopy(ByteUtils.int2BCDByteArray(key.length), 0, requestData, 2, 2);
        System.arraycopy(key, 0, requestData, 4, key.length);

        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xd6,
                Arrays.copyOf(requestData,
                        key.length + 4),
                response,
                1000
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));
        return 0;
    }

    /**
     * 写主密钥
     *
     * @param authCode 鉴权码
     * @param mkey     主密钥索引
     * @param encrypt  不随指令下发
     * @param key      密钥，长度8或16
     */
    public int writeMasterKey(int authCode, int mkey, int encrypt, byte[] key) {
        byte[] requestData = new byte[32];
        byte[] response = new byte[16];

        LogUtils.debug("Enter writeMasterKey");

        if (key.length != 8 && key.length != 16) {
            // 长度错误
            return -2;
        }

        // Payload layout: auth code, zero, key index, zero, a length byte, then the key from
        // offset 5; the encrypt argument is not used. A 16-byte key gives a 21-byte payload.
        requestData[0] = (byte) authCode;
        requestData[1] = (byte) 0x00;
        requestData[2] = (byte) mkey;
        requestData[3] = (byte) 0x00;
        // The length byte is one of two literals, 0x08 or 0x16, picked by key size rather than
        // computed from key.length.
        requestData[4] = (byte) (key.length == 8 ? 0x08 : 0x16);
        System.arraycopy(key, 0, requestData, 5, key.length);

        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xda,
                Arrays.copyOf(requestData,
                        key.length + 5),
                response,
                1000
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));
        return 0;
    }

    /**
     * 新建工作密钥
     *
     * @param usage     密钥用途
     * @param encrypt   密钥为16字节时下发的类型字节
     * @param mkey      主密钥索引
     * @param master    工作密钥数据，长度8或16
     * @param needCheck 校验值，可为null
     */
    public int writeWorkKey(int usage, int encrypt, int mkey, byte[] master, byte[] needCheck) {
        byte[] requestData = new byte[64];
        byte[] response = new byte[16];

        LogUtils.debug("Enter writeWorkKey");

        if (master.length != 8 && master.length != 16) {
            // 长度错误
            return -2;
        }

        // Fixed part of the payload: usage, the constant 1, master key index, a type byte, then
        // one length byte and the key from offset 5.
        requestData[0] = (byte) usage;
        requestData[1] = (byte) 0x01;
        requestData[2] = (byte) mkey;
        LogUtils.debug("", encrypt);
        // encrypt is sent only for 16-byte keys; 8-byte keys always get type 1.
        requestData[3] = (byte) (master.length == 8 ? 0x01 : encrypt);
        // Only the second byte of int2BCDByteArray's result is copied, so a single length byte is
        // sent.
        System.arraycopy(ByteUtils.int2BCDByteArray(master.length), 1, requestData, 4, 1);
        System.arraycopy(master, 0, requestData, 5, master.length);

        // i tracks the end of the payload. Without a check value one zero byte is appended; with
        // one, its length byte and its bytes follow. Example: a 16-byte key plus a 4-byte check
        // value gives 21 + 1 + 4 = 26 bytes.
        int i = master.length + 5;
        if (needCheck == null) {
            requestData[i] = (byte) 0;
            i = i + 1;
        } else {
            System.arraycopy(ByteUtils.int2BCDByteArray(needCheck.length), 1, requestData, i, 1);
            i = i + 1;
            System.arraycopy(needCheck, 0, requestData, i, needCheck.length);
            i = i + needCheck.length;
        }

        // This command waits up to 5000 ms, against 1000 ms for the master key commands.
        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xd7,
                Arrays.copyOf(requestData, i),
                response,
                5000
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));
        return 0;
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    public String getDeviceInfo() {
        byte[] response = new byte[256];
        String deviceInfo;
        LogUtils.debug("Enter getDeviceInfo");

        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xd1,
                null,
                response,
                500);
        if (ret < 0) {
            return null;
        }

        // The info string is reply bytes 2 through 12 (11 bytes) decoded with the platform default
        // charset; the first two reply bytes are skipped.
        deviceInfo = new String(Arrays.copyOfRange(response, 2, 13));

        LogUtils.debug("", deviceInfo);
        return deviceInfo;
    }

    /**
     * 获取设备状态
     */
    public int queryDeviceState() {
        byte[] response = new byte[128];

        // Only reports whether a reply arrived: the reply is logged as hex and 0 is returned
        // without reading its content.
        int ret = sendCommand(
                (byte) 0x1d,
                (byte) 0x11,
                null,
                response,
                1000);
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));
        return 0;
    }

    /**
     * 设置LCD显示
     *
     * @param showCountDown 行号与显示内容
     * @param align         随指令下发的第二个字节
     */
    public int lcdDisplay(Map<Integer, String> showCountDown, int align) {
        byte[] body = new byte[256];
        byte[] response = new byte[128];

        LogUtils.debug("Enter lcdDisplay");

        // Header: number of map entries, then the align byte. searchCard passes its timeout here,
        // so only that value's low 8 bits are sent.
        body[0] = (byte) showCountDown.size();
        body[1] = (byte) align;

        int bodyLength = 2;
        // Each entry is encoded as line number byte, the constant 0x31, one length byte from
        // int2BCDByteArray and the text bytes. Entries follow HashMap iteration order, not line
        // order, and the 256-byte buffer bounds the total size.
        for (Integer key : showCountDown.keySet()) {
            String value = showCountDown.get(key);

            body[bodyLength] = (byte) (int) key;
            bodyLength += 1;
            body[bodyLength] = (byte) 0x31;
            bodyLength += 1;
            byte[] data = null;
            try {
                data = value.getBytes("");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If encoding throws, the loop stops and the entries encoded so far are still
                // sent, while body[0] keeps the full entry count.
                break;
            }
            System.arraycopy(ByteUtils.int2BCDByteArray(data.length), 1, body, bodyLength, 1);
            bodyLength += 1;
            System.arraycopy(data, 0, body, bodyLength, data.length);
            bodyLength += data.length;
        }

        // The wait is only 10 ms, so a reply arriving later than that yields -1.
        int ret = sendCommand(
                (byte) 0xa1,
                (byte) 0xd8,
                Arrays.copyOf(body, bodyLength),
                response,
                10);
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }
        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));
        return 0;
    }


    /**
     * 使用主密钥计算数据
     * @param mkey    主密钥索引
     * @param encrypt 随指令下发的第二个字节
     * @param macKey  16字节数据，可为null
     * @param data    数据
     */
    public byte[] calcByMasterKey(int mkey, int encrypt, byte[] macKey, byte[] data) {
        byte[] requestData = new byte[1024*2];
        byte[] response = new byte[1024*2];

        LogUtils.debug("Enter calcByMasterKey");

        // Payload layout: zero, encrypt, constant 4, key index, 16 bytes of macKey (zero-filled
        // when null), a 2-byte length from int2BCDByteArray at offset 20, then the data from
        // offset 22. macKey must hold at least 16 bytes and data at most 2026 bytes to fit the
        // buffer.
        requestData[0] = (byte) 0x00;
        requestData[1] = (byte) encrypt;
        requestData[2] = (byte) 0x04;
        requestData[3] = (byte) mkey;
        if (macKey != null) {
            System.arraycopy(macKey, 0, requestData, 4, 16);
        }
        System.arraycopy(ByteUtils.int2BCDByteArray(data.length), 0, requestData,20,2);
        System.arraycopy(data, 0, requestData, 22, data.length);

        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xd4,
                Arrays.copyOf(requestData, data.length+22),
                response,
                5000
        );
        // A usable reply needs at least a status byte and a two-byte length, hence the minimum of
        // 3.
        if (ret < 3) {
            LogUtils.debug("", ret);
            return null;
        }

        if (response[0] != 0x00) {
            LogUtils.debug("result = {}", response[0]);
            return null;
        }

        // Reply bytes 1 and 2 give the result length through bcdByteArray2Int, and the result is
        // the bytes after the 3-byte header; if that call returns 8, response[3] to response[10]
        // are returned.
        int datalength = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(response,1, 3 ));

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, datalength)));


        return Arrays.copyOfRange(response, 3, datalength+3);
    }

    /**
     * 停止寻卡
     *
     * @param psamSlot 随指令下发的参数
     */
    public int stopSearchCard(byte psamSlot) {
        byte[] response = new byte[128];

        LogUtils.debug("Enter stopSearchCard");

        // The single argument byte is the whole payload; a reply within 300 ms returns 0,
        // otherwise -1.
        int ret = sendCommand(
                (byte) 0xd1,
                (byte) 0xd2,
                new byte[]{psamSlot},
                response,
                300
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }
        return 0;
    }

    /**
     * Every packet this class sends is built here, with fixed header, type and address values and
     * the next sequence number.
     */
    public final Packet buildPacket(byte cmd, byte subCmd, byte[] command) {
        Packet packet = new Packet();

        packet.header = 4;
        packet.type = 0;
        // The counter is a byte, so it wraps: after 127 the next packet carries -128 (0x80), and
        // after -1 it carries 0.
        packet.sequence = (byte) ++sequence;
        packet.address = (byte) 3;
        packet.cmd = (byte) cmd;
        packet.subCmd = (byte) subCmd;
        packet.data = command;

        return packet;
    }

    /**
     * Reads and consumes a cached reply. The key is kept with a null value rather than removed, so
     * a second call for the same key returns null until putResponse stores a new packet.
     */
    public final Packet takeResponse(String string) {

        Packet packet = pendingResponses.get(string);
        if (packet != null) {
            pendingResponses.put(string, null);
        }
        return packet;
    }

    /**
     * Called from the CommTask callback in sendCommand; a newer reply for the same key overwrites
     * an older one not yet taken.
     */
    public final void putResponse(String string, Packet packet) {
        pendingResponses.put(string, packet);
    }

    /**
     * Blocking round trip used by every synchronous command: it sends a packet, waits up to
     * timeout ms for the task to release the latch, then reads the reply cached under the
     * subcommand key. Returns -1 if sending fails; -3 on timeout, interruption or a missing reply;
     * the copied length when the reply has data and result is non-null; otherwise 0.
     */
    public final int sendCommand(final byte cmd, final byte subCmd, final byte[] params, final byte[] result, final int timeout) {
        final String key;
        boolean requestTimeout;

        // Replies are cached by subcommand alone, so commands that share a subcommand, such as
        // calcByMasterKey and calcByWorkKey, share one cache slot.
        key = ByteUtils.byte2BinaryString(subCmd);

        final CountDownLatch countDown = new CountDownLatch(1);
        final CommTask task = new CommTask(commInterface) {
            @Override
            public void onPacket(Packet packet) {
                // A type-1 frame whose cmd and subCmd are both 0x30 keeps the wait going, and any
                // other status frame ends it. A status frame stores nothing, so the caller then
                // finds no packet and returns -3 unless a reply was stored earlier.
                if (packet.type == 1) {
                    // 状态帧：cmd/subCmd 携带两位状态码，"00" 时继续等待应答
                    LogUtils.debug("", new String(new byte[]{packet.cmd, packet.subCmd}));
                    if(packet.cmd !=0x30 || packet.subCmd != 0x30){
                        countDown.countDown();
                    }
                    // For cmd 0x1d with subCmd 0x08, the cancelSearch request, every status frame
                    // ends the wait, including the 0x30 pair.
                    if (cmd == 0x1d && subCmd == 0x08) {
                        countDown.countDown();
                    }
                } else if (packet.type == 0) {
                    // The reply is cached before the latch is released, so the waiting thread
                    // finds it when it wakes.
                    CardReader2.this.putResponse(key, packet);
                    countDown.countDown();

                }
            }

            @Override
            public void onData(byte[] bytes) {
            }
        };

        // The packet is sent before the task is added to the queue's observers.
        int result2 = task.send(buildPacket(cmd, subCmd, params));
        if (result2 < 0) {
            LogUtils.debug("sendData err = {}", result2);
            this.requestQueue.removeObserver(task);
            return -1;
        }

        this.requestQueue.addObserver(task);

        try {
            requestTimeout = !countDown.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            requestTimeout = true;
        }

        // The task is removed whether or not the wait succeeded.
        this.requestQueue.removeObserver(task);

        Packet packet = this.takeResponse(key);
        if (requestTimeout || packet == null) {
            LogUtils.debug("time out");
            return -3;
        }

        // result must be at least packet.data.length bytes long, because arraycopy throws
        // otherwise.
        if (!(packet.data == null || result == null)) {
            System.arraycopy(packet.data, 0, result, 0, packet.data.length);
            return packet.data.length;
        }
        return 0;
    }

    /**
     * ICC上电接口
     *
     * @param _reset      卡座 0~4
     * @param voltageType 输出上电返回的数据，可为null
     */
    public int powerOn(int _reset, byte[] voltageType) {
        // The request is six bytes: slot, four zero bytes, then 1 in the last byte.
        byte[] requestData = new byte[6];
        byte[] response = new byte[256];

        LogUtils.error("Enter powerOn");

        if (_reset < 0 || _reset > 4) {
            return -2;
        }

        requestData[0] = (byte) _reset;
        requestData[5] = (byte) 1;

        int ret = sendCommand(
                (byte) 0xe1,
                (byte) 0x03,
                requestData,
                response,
                5000
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }

        // The reply is copied to voltageType only when it is strictly shorter than that array;
        // otherwise voltageType is left untouched.
        if (voltageType != null && ret < voltageType.length) {
            System.arraycopy(Arrays.copyOf(response, ret), 0, voltageType, 0, ret);
        }

        LogUtils.debug("card = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));

        // Success depends only on the first reply byte; a reply with no data leaves response[0] at
        // 0 and so also returns 0.
        return (response[0] == 0) ? 0 : -1;
    }

    /**
     * ICC APDU指令交互接口
     *
     * @param slot    卡座
     * @param command APDU指令
     * @param _RES    响应数据
     * @param length  输出响应数据长度
     * @param timeout 超时时间
     */
    public int transmitApdu(int slot, byte[] command, byte[] _RES, int[] length, int timeout) {
        byte[] response = new byte[512];

        LogUtils.debug("Enter transmitApdu");

        // Slots 0 to 5 are accepted here, one more than powerOn and powerOff allow; null buffers
        // return -2.
        if (slot < 0 || slot > 5 || command == null || _RES == null || length == null) {
            return -2;
        }

        // Request: slot byte, a 2-byte length from int2BCDByteArray, then the command APDU.
        byte[] requestData = new byte[command.length + 3];
        requestData[0] = (byte) slot;
        System.arraycopy(ByteUtils.int2BCDByteArray(command.length), 0, requestData, 1, 2);
        System.arraycopy(command, 0, requestData, 3, command.length);

        int ret = sendCommand(
                (byte) 0xe1,
                (byte) 0x05,
                requestData,
                response,
                timeout
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return -1;
        }

        // The reply starts with a status byte and two further header bytes; the response APDU runs
        // from offset 3 to the reply length. Example: a 5-byte reply with status 0 gives a 2-byte
        // response APDU.
        if (response[0] != (byte) 0x00) {
            LogUtils.debug("status = {}", response[0]);
            return -1;
        }

        byte[] data = Arrays.copyOfRange(response, 3, ret);

        // Data longer than _RES is cut to fit, but length[0] still gets the full length, so
        // callers must compare it with their buffer size.
        System.arraycopy(data, 0, _RES, 0, data.length > _RES.length ? _RES.length : data.length);

        LogUtils.debug("RAPDU = {}", ByteUtils.byteArray2HexString(data));

        length[0] = data.length;

        return 0;
    }

    /**
     * 使用工作密钥计算数据
     *
     * @param sc        随指令下发的第四个字节
     * @param dukptMode 随指令下发的第二个字节
     * @param keyIndex  随指令下发的第三个字节
     * @param initKCV   16字节数据，可为null
     * @param data      用于运算的原始数据
     * @param reserve   为true时首字节为0x00，否则为0x01
     */
    public byte[] calcByWorkKey(int sc, int dukptMode, int keyIndex, byte[] initKCV, byte[] data, boolean reserve) {
        byte[] requestData = new byte[2048];
        byte[] response = new byte[2048];

        LogUtils.debug("Enter calcByWorkKey");

        // The payload layout matches calcByMasterKey: four parameter bytes, 16 bytes of initKCV
        // (zeros when null), a 2-byte length at offset 20 and the data from offset 22. The same
        // command and subcommand bytes are used, so the two methods differ only in those parameter
        // bytes.
        requestData[0] = (byte) (reserve ? 0x00 : 0x01);
        requestData[1] = (byte) dukptMode;
        requestData[2] = (byte) keyIndex;
        requestData[3] = (byte) sc;
        if (initKCV != null) {
            System.arraycopy(initKCV, 0, requestData, 4, 16);
        }
        System.arraycopy(ByteUtils.int2BCDByteArray(data.length), 0, requestData, 20, 2);
        System.arraycopy(data, 0, requestData, 22, data.length);

        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xd4,
                Arrays.copyOf(requestData, data.length + 22),
                response,
                5000
        );
        if (ret < 3) {
            LogUtils.debug("", ret);
            return null;
        }

        if (response[0] != 0x00) {
            LogUtils.debug("result = {}", response[0]);
            return null;
        }

        Object[] objArr2 = new Object[1];
        // count comes from reply bytes 1 and 2 and selects the result that follows the 3-byte
        // header.
        int count = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(response, 1, 3));
        objArr2[0] = ByteUtils.byteArray2HexString(Arrays.copyOf(response, count));
        LogUtils.debug("result = {}", objArr2);

        return Arrays.copyOfRange(response, 3, count + 3);
    }

    /**
     * 计算MAC
     *
     * @param kcv 参与计算的数据
     * @return 8字节结果，失败返回null
     */
    public byte[] calcMac( int len, byte byteVal, byte[] kcv) {
        byte[] requestData = new byte[4096];
        byte[] response = new byte[512];

        LogUtils.debug("Enter calcMac");
        // Payload: len and byteVal bytes, a zero, a 2-byte length of kcv, then kcv from offset 5;
        // kcv may be up to 4091 bytes.
        requestData[0] = (byte) len;
        requestData[1] = byteVal;
        requestData[2] = 0x00;
        System.arraycopy(ByteUtils.int2BCDByteArray(kcv.length), 0, requestData,3,2);
        System.arraycopy(kcv, 0, requestData,5, kcv.length );

        int ret = sendCommand(
                (byte) 0xf1,
                (byte) 0xd5,
                Arrays.copyOf(requestData, kcv.length+5),
                response,
                5000
        );
        if (ret < 3) {
            LogUtils.debug("", ret);
            return null;
        }

        if (response[0] != 0x00) {
            LogUtils.debug("result = {}", response[0]);
            return null;
        }

        LogUtils.debug("result = {}", ByteUtils.byteArray2HexString(Arrays.copyOf(response, ret)));

        // The returned 8 bytes are reply bytes 2 to 9; ret is checked only against the 3-byte
        // minimum.
        return Arrays.copyOfRange(response, 2, 10);
    }

    /**
     * 输入密码
     *
     * @param keyIndex 密钥索引
     * @param mode     随指令末字节下发
     * @param pan      卡号
     * @param timeout  超时时间（秒）
     * @param listener 结果回调
     */
    public int inputPin(int keyIndex, int mode, String pan, int timeout, FrameListener listener) {
        byte[] requestData = new byte[26];
        LogUtils.debug("Enter inputPin");

        if (pan == null || listener == null) {
            return -2;
        }

        // Wraps the caller's listener to turn the reply's first byte into a result code: 0 returns
        // the data after the 3-byte header, 1 gives -6, 2 gives -3, 4 gives -2, 0xFF gives 0 with
        // null data, and anything else gives -1. A nonzero transport result is passed straight
        // through with null data.
        FrameListener fl = new FrameListener() {

            @Override
            public void onResult(int result, byte[] data) {
                byte[] pinData = null;
                if (result != 0) {
                    LogUtils.debug("", result);
                    listener.onResult(result, null);
                    return;
                }

                // 将设备状态字节转换为返回码
                int code = 0;
                byte status = data[0];
                if (status != -1) {
                    if (status == 0) {
                        pinData = Arrays.copyOfRange(data, 3, data.length);
                    } else if (status == 1) {
                        code = -6;
                    } else if (status == 2) {
                        code = -3;
                    } else if (status == 4) {
                        code = -2;
                    } else {
                        code = -1;
                    }
                }
                listener.onResult(code, pinData);
            }
        };

        // The timeout in seconds is sent big-endian in two bytes; 300 becomes 1 and 44, since 300
        // = 1 * 256 + 44.
        requestData[0] = (byte) (timeout / 256);
        requestData[1] = (byte) (timeout % 256);
        requestData[2] = (byte) 3;
        requestData[3] = (byte) keyIndex;
        requestData[4] = (byte) 1;
        // The card number fills offsets 5 to 24, so at most 20 characters fit before the mode byte
        // at 25; a longer value makes arraycopy throw.
        System.arraycopy(pan.getBytes(), 0, requestData, 5, pan.length());
        requestData[25] = (byte) mode;

        // o returns at once; the PIN result arrives later through fl on the main thread, after a
        // wait of the timeout converted to milliseconds.
        int r = o(
                buildPacket((byte) 0xb1, (byte) 0xd2, requestData),
                timeout * 1000,
                fl
        );
        if (r < 0) {
            LogUtils.debug("", r);
        }

        return r;
    }

    /**
     * 开启扫码
     *
     * @param timeout  超时时间（秒）
     * @param listener 结果回调
     */
    public int startScan(int timeout, FrameListener listener) {
        byte[] requestData = new byte[7];
        LogUtils.debug("Enter startScan");

        scanAborted = false;

        if (listener == null) {
            return -2;
        }

        // Status 8 carries the scanned content after a 29-byte prefix, and a shorter reply reports
        // success with null data. Status 0 maps to -6, 16 to -3, and anything else or a failed or
        // empty reply to -1.
        FrameListener fl = new FrameListener() {

            @Override
            public void onResult(int result, byte[] data) {
                if (result == 0 && data != null) {
                    byte status = data[0];
                    if (status == 0) {
                        listener.onResult(-6, null);
                    } else if (status == 8) {
                        if (data.length < 29) {
                            listener.onResult(0, null);
                        } else {
                            listener.onResult(0, Arrays.copyOfRange(data, 29, data.length));
                        }
                    } else if (status == 16) {
                        listener.onResult(-3, null);
                    } else {
                        listener.onResult(-1, null);
                    }
                } else {
                    listener.onResult(-1, null);
                }
            }
        };

        // Request: the constant 0x08, the timeout in two big-endian bytes, a zero, 0xFF, and two
        // zero bytes; the command bytes are the same as in searchCard.
        requestData[0] = (byte) 0x08;
        requestData[1] = (byte) ((timeout >> 8) & 0xff);
        requestData[2] = (byte) (timeout & 0xff);
        requestData[4] = (byte) 0xff;

        int r = o(
                buildPacket((byte) 0xd1, (byte) 0xd1, requestData),
                timeout * 1000,
                fl
        );

        if (r < 0) {

            LogUtils.debug("", r);

        }

        return r;
    }

    /**
     * 开启读卡
     *
     * @param flag1           寻卡方式第0位
     * @param flag2           寻卡方式第1位
     * @param autoSwipeEffect 寻卡方式第2位
     * @param timeout         超时时间（秒）
     * @param listener        回调
     */
    public int searchCard(boolean flag1, boolean flag2, boolean autoSwipeEffect, int timeout, FrameListener listener) {
        byte[] requestData = new byte[7];
        LogUtils.debug("Enter searchCard");

        scanAborted = false;

        if (listener == null) {
            return -2;
        }

        FrameListener fl = new FrameListener() {

            @Override
            public void onResult(int result, byte[] data) {
                // After cancelSearch sets scanAborted, a successful reply whose first byte is 0 is
                // swallowed; all other results, errors included, reach the caller's listener.
                if (scanAborted && result == 0 && data[0] == 0) {
                    return;
                }

                listener.onResult(result, data);
            }
        };
        // The prompt is shown before the search, with the timeout as the align byte; its return
        // value is ignored, so a display failure does not stop the search.
        Map<Integer, String> showCountDown = new HashMap<>();
        showCountDown.put(3, "请使用您的银行卡");
        lcdDisplay(showCountDown, timeout);

        //通过不同参数设置搜索的卡种类
        byte scanMode = 0x00;
        // Example: flag1 and autoSwipeEffect set with flag2 clear gives 0x01 | 0x04 = 0x05.
        if (flag1) {
            scanMode |= 0x01;
        }
        if (flag2) {
            scanMode |= 0x02;
        }
        if (autoSwipeEffect) {
            scanMode |= 0x04;
        }

        // Same request layout as startScan, with the computed mode in the first byte.
        requestData[0] = scanMode;
        requestData[1] = (byte) ((timeout >> 8) & 0xff);
        requestData[2] = (byte) (timeout & 0xff);
        requestData[4] = (byte) 0xff;

        int r = o(
                buildPacket((byte) 0xd1, (byte) 0xd1, requestData),
                timeout * 1000,
                fl
        );
        if (r < 0) {
            LogUtils.debug("", r);
        }

        return r;
    }

    /**
     * 取消寻卡
     */
    public void cancelSearch() {
        byte[] response = new byte[8];

        // The flag is set before the cancel request, so a search reply that arrives while the
        // request is in flight is already filtered by the searchCard callback.
        scanAborted = true;

        // sendCommand ends this wait on any status frame for this command pair. Failures are only
        // logged, since the method returns nothing.
        int ret = sendCommand(
                (byte) 0x1d,
                (byte) 0x08,
                null,
                response,
                100
        );
        if (ret < 0) {
            LogUtils.debug("", ret);
            return;
        }
    }

    /**
     * 连接设备
     *
     * @param vendorId  设备品牌id
     * @param productId 产品id
     */
    public int connectDevice(int vendorId, int productId) {
        // Unlike initialize, this always creates and opens a new interface from the given ids,
        // whatever autoInterface held before.
        autoInterface = null;
        autoInterface = CommFactory.create(context, vendorId, productId);
        if (autoInterface == null) {
            return -1;
        }
        int ret = open(autoInterface);
        if (ret != 0) {
            autoInterface = null;
        }
        return ret;
    }

    /**
     * 修改VendorId ProductId的值
     *
     * @param vendorId  厂商Id
     * @param productId 产品Id
     */
    public void setDeviceIds(int vendorId, int productId) {
        // Only later initialize calls read these, and only after close or a failed initialize has
        // cleared autoInterface.
        this.vendorId = vendorId;
        this.productId = productId;
    }

    /**
     * 在后台线程发送报文，结果通过主线程回调
     */
    public final int o(final Packet packet, final int wait, final FrameListener listener) {
        // Asynchronous form of sendCommand. It returns 0 at once, or -2 for a null listener; the
        // send and the wait run on a new thread, and the outcome reaches listener through a
        // Handler on the main looper as msg.what and msg.obj.
        if (listener == null) {
            return -2;
        }

        // Messages are handled on the main thread, so listener callbacks never run on the receive
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                LogUtils.error("msg.what {}", msg.what);

                listener.onResult(msg.what, (byte[]) msg.obj);
            }
        };

        new Thread("mpos receive thread") {

            @Override
            public void run() {
                super.run();

                final Message msg = new Message();
                boolean requestTimeout;

                final CountDownLatch countDown = new CountDownLatch(1);
                final CommTask task = new CommTask(CardReader2.this.getCommInterface()) {
                    @Override
                    public void onPacket(Packet packet) {
                        // Status frames follow the sendCommand rule, except that a status other
                        // than the two 0x30 bytes ends the wait without posting any message, so
                        // the listener is not called in that case.
                        if (packet.type == 1) {

                            LogUtils.debug("", new String(new byte[]{packet.cmd, packet.subCmd}));
                            if(packet.cmd !=0x30 || packet.subCmd != 0x30){
                                countDown.countDown();
                            }
                        } else if (packet.type == 0) {
                            // The reply is posted as code 0 with its data and is not cached in
                            // pendingResponses.
                            countDown.countDown();

                            Message response = new Message();
                            response.what = 0;
                            response.obj = packet.data;
                            handler.sendMessage(response);
                        }
                    }

                    @Override public void onData(byte[] bytes) {
                    }
                };

                int result = task.send(packet);
                // A failed send reaches the listener as -1 with null data.
                if (result < 0) {

                    LogUtils.debug("sendData err = {}", result);

                    CardReader2.this.getRequestQueue().removeObserver(task);
                    msg.what = -1;
                    msg.obj = null;
                    handler.sendMessage(msg);
                    return;
                }

                CardReader2.this.getRequestQueue().addObserver(task);

                try {
                    requestTimeout = !countDown.await(wait, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    requestTimeout = true;
                }

                CardReader2.this.getRequestQueue().removeObserver(task);
                // On timeout or interruption the listener receives -3 with null data.
                if (requestTimeout) {
                    LogUtils.debug("time out");
                    msg.what = -3;
                    msg.obj = null;
                    handler.sendMessage(msg);
                }
            }
        }.start();

        return 0;
    }


}

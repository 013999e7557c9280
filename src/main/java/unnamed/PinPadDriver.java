/*
 * Drives an external PIN pad over a CommInterface link, exposed as a shared singleton. openDevice
 * or open must succeed first: open attaches a CommChannel to the link, and each blocking command
 * goes through execCmd. execCmd sends one Frame, registers a CommandObserver and waits on a latch
 * for the reply, which passes through pendingResponses keyed by command byte. Key loading, cipher,
 * MAC, random, display and serial calls build byte payloads and choose their layout by
 * specialDevice, which open sets from the device info string. PIN entry instead uses execCmdAsync,
 * which waits on its own thread and answers through a FrameListener.
 */
package unnamed;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Implements CardReaderApi's open, close and isClosed. Most command methods check isClosed first
 * and then return -1 or null without sending anything.
 */
public class PinPadDriver implements CardReaderApi {

    public Context context;
    /**
     * Cipher block sizes: 8 bytes for the DES path and 16 for SM4. KEY_LEN is the 16-byte key
     * length that writeWorkKey accepts alongside 8-byte keys.
     */
    public static final int DES_BLOCK_LEN = 8;
    public static final int SM4_BLOCK_LEN = 16;
    public static final int KEY_LEN = 16;
    /**
     * Returned by getInstance. The implicit public constructor still allows separate instances,
     * each with its own link and response map.
     */
    public static PinPadDriver INSTANCE = new PinPadDriver();
    public CommInterface commInterface;
    /**
     * Dispatches incoming frames to registered CommandObservers. It is created in open and nulled
     * in close, and whether it is present is one of the two conditions isClosed checks.
     */
    public CommChannel observers;
    /**
     * Hand-off slots between an observer's onFrame and the execCmd call waiting on it, keyed by
     * the binary string of the command byte. takeResponse empties a slot by storing null rather
     * than removing the key, so the map keeps one entry per command byte ever used.
     */
    public Map<String, Frame> pendingResponses = new HashMap<>();
    /**
     * True only when open reads device info equal to 4202SCPU after uppercasing. It selects the
     * alternate command layouts throughout, and calcMac returns null whenever it is false.
     */
    public boolean specialDevice = false;
    /**
     * Non-null means openDevice already created and opened a link, so openDevice returns 0 without
     * reopening. close and a failed open reset it.
     */
    public CommInterface openedInterface = null;
    /**
     * USB IDs passed to CommFactory.create. New values from setUsbIds take effect only in an
     * openDevice call made while openedInterface is null.
     */
    public int usbProductId = 0x8A01;
    public int usbVendorId = 0x294A;

    public static PinPadDriver getInstance() {
        return INSTANCE;
    }

    public void setUsbIds(int vendorId, int productId){
        this.usbProductId = productId;
        this.usbVendorId = vendorId;
    }

    /**
     * Every request this class builds carries flag 1 and type 3, so only the command class,
     * command byte and payload vary.
     */
    private Frame newFrame(byte cmdClass, byte cmd, byte[] data) {
        Frame frame = new Frame();
        frame.flag = (byte) 1;
        frame.type = (byte) 3;
        frame.cmd = cmd;
        frame.cmdClass = cmdClass;
        frame.data = data;
        return frame;
    }

    /**
     * Reads and clears the slot in one step, so a reply left over from one call is not returned to
     * a later call with the same command byte. Returns null when nothing arrived.
     */
    private Frame takeResponse(String key) {
        Frame response = pendingResponses.get(key);
        if (response != null) {
            putResponse(key, null);
        }
        return response;
    }

    private void putResponse(String key, Frame frame) {
        pendingResponses.put(key, frame);
    }

    /**
     * Creates the link from the stored USB IDs and opens it through open. Returns -1 when
     * CommFactory yields null, otherwise open's code. A nonzero code clears openedInterface so the
     * next call starts over; once opened, later calls return 0 without touching the link.
     */
    public int openDevice(Context context) {
        this.context = context;
        if(this.openedInterface == null) {
            CommInterface commInterface = CommFactory.create(context, usbVendorId, usbProductId);
            this.openedInterface = commInterface;
            if(commInterface == null){
                return -1;
            }
            int code = open(commInterface);
            if(code != 0){
                this.openedInterface = null;
            }
            return code;
        }
        return 0;
    }

    /**
     * Closes the link before opening it, so a reopen starts from a known state, then clears
     * pending replies and builds a fresh channel. Returns -2 for a null link, the link's nonzero
     * open code, or 0. The device-info query must follow channel creation, because both isClosed
     * and execCmd need observers.
     */
    @Override
    public int open(CommInterface commInterface) {
        if (commInterface == null) {
            LogUtils.debug("commInterface null");
            return -2;
        }
        this.commInterface = commInterface;
        commInterface.close();
        int commOpen = this.commInterface.open();
        if (commOpen != 0) {
            LogUtils.debug("commOpen err = {}", commOpen);
            return commOpen;
        }
        pendingResponses.clear();
        this.observers = new CommChannel(this.commInterface);
        String string = getDeviceInfo();
        LogUtils.error("device = {}", string);
        this.specialDevice = string != null && "4202SCPU".equals(string.toUpperCase());
        return commOpen;
    }

    /**
     * Sends one request and blocks up to timeout ms for the reply. On channel 0 a frame with
     * command byte 32 counts as the reply; on other channels such frames are ignored and the wait
     * continues. Returns -1 on send failure or a reply command of 47 or -13, and -3 on timeout or
     * interruption. Otherwise it copies the reply data into responseData and returns its length,
     * or 0 when either side is null. responseData must be at least as long as the reply data.
     */
    public final int execCmd(final int channel, byte cmdClass, byte cmd, byte[] data, final byte[] responseData, int timeout) {

        // The slot key depends only on cmd, so two overlapping calls that send the same command
        // byte share one slot and either may take the other's reply.
        final String key = ByteUtils.byte2BinaryString(cmd);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        LogUtils.error("timeOut = {}", timeout);
        // Apart from the ignored command-32 case, every branch stores the frame and releases the
        // latch; they differ only in logging, and success or failure is judged afterwards from
        // response.cmd.
        CommandObserver observer = new CommandObserver(this.commInterface) {
            @Override
            public void onFrame(Frame frame) {
                if (frame.cmd == 32) {
                    if (channel == 0) {
                        putResponse(key, frame);
                        countDownLatch.countDown();
                        return;
                    }
                    return;
                }
                if (frame.cmd == 47) {
                    LogUtils.error("response Data error");
                    putResponse(key, frame);
                    countDownLatch.countDown();
                } else if (frame.cmd == -12) {
                    putResponse(key, frame);
                    LogUtils.error("cmd exec ok");
                    countDownLatch.countDown();
                } else if (frame.cmd == -13) {
                    LogUtils.error("cmd exec error");
                    putResponse(key, frame);
                    countDownLatch.countDown();
                } else {
                    putResponse(key, frame);
                    countDownLatch.countDown();
                }
            }
        };
        // The observer is removed even on a failed send, so the channel never keeps an observer
        // for a request that never went out.
        int sendResult = observer.send(newFrame(cmdClass, cmd, data));
        if (sendResult < 0) {
            LogUtils.debug("sendData err = {}", sendResult);
            this.observers.removeObserver(observer);
            return -1;
        }
        this.observers.addObserver(observer);
        boolean received = false;
        try {
            received = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Removal happens after every wait, timeout included, so later frames no longer reach this
        // request's callback.
        this.observers.removeObserver(observer);
        Frame response = takeResponse(key);
        // A reply stored just after the deadline still counts as a timeout, and takeResponse has
        // already cleared it from its slot.
        if (!received || response == null) {
            LogUtils.debug("time out");
            return -3;
        }

        if (response.cmd == -13 || response.cmd == 47) {
            return -1;
        }

        if (response.data != null && responseData != null) {
            System.arraycopy(response.data, 0, responseData, 0, response.data.length);
            return response.data.length;
        }
        return 0;
    }

    /**
     * Computes a MAC over data with work key wKeyIdx. Blocks are 8 bytes when mode is 0 and 16
     * otherwise. Mode 1 encrypts with sm4ByWorkKey, any other mode with desByWorkKey. Zero-padded
     * blocks are XORed together, and the result's uppercase hex ASCII is split in half. The first
     * half is encrypted, XORed with the second and encrypted again. Returns the first block-length
     * bytes of that cipher text's uppercase hex ASCII, or null on null data or any failed step.
     */
    public final byte[] calcEcbMac(int wKeyIdx,  int mode, byte[] data) {
        if (data == null) {
            return null;
        }
        int cipherLen = mode == 0? DES_BLOCK_LEN:SM4_BLOCK_LEN;

        // Rounds up to whole blocks: 10 bytes with mode 0 gives (10+7)/8*8 = 16, two blocks with
        // six zero bytes of padding. Empty data gives zero blocks, and the XOR result stays all
        // zeros.
        int length = data.length + cipherLen - 1;
        byte[] srcData = new byte[length / cipherLen * cipherLen];
        System.arraycopy(data, 0, srcData, 0, data.length);
        LogUtils.debug("ecb srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(srcData));

        byte[] xorResult = new byte[cipherLen];
        for (int i = 0; i < srcData.length / cipherLen; i++) {
            xorResult = ByteUtils.xor8(xorResult, Arrays.copyOfRange(srcData, i * cipherLen, i * cipherLen + cipherLen));
            if (xorResult == null) {
                return null;
            }
        }
        LogUtils.debug("final Xor result {}", ByteUtils.byteArray2HexString(xorResult));

        // An 8-byte XOR result becomes 16 hex characters, so ASCData splits into two 8-byte
        // halves. With 16-byte blocks it is 32 characters split into two 16-byte halves.
        byte[] ASCData = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(xorResult).toUpperCase());
        LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(ASCData));
        byte[] encrypted = null;
        if (mode == 1) {
            encrypted = sm4ByWorkKey(wKeyIdx, Arrays.copyOfRange(ASCData, 0, cipherLen), 0);
        }else {
            encrypted = desByWorkKey(wKeyIdx, Arrays.copyOfRange(ASCData, 0, cipherLen), 0,0);
        }
        if (encrypted != null){
            LogUtils.debug("first {} byte encrypt {}", cipherLen, ByteUtils.byteArray2HexString(encrypted));
            byte[] xored = ByteUtils.xor8(encrypted, Arrays.copyOfRange(ASCData, cipherLen, 2 * cipherLen));
            if (xored == null) {
                return null;
            }
            LogUtils.debug("xor last {} byte {}", cipherLen, ByteUtils.byteArray2HexString(xored));
            // Zeroes the first-pass cipher text before the variable is overwritten by the second
            // encryption.
            Arrays.fill(encrypted, (byte) 0);
            if (mode == 1) {
                encrypted = sm4ByWorkKey(wKeyIdx, xored, 0);
            }else{
                encrypted = desByWorkKey(wKeyIdx, xored, 0,0);
            }
        }
        if (encrypted != null) {
            LogUtils.debug("last {} byte encrypt {}", cipherLen, ByteUtils.byteArray2HexString(encrypted));
            LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(encrypted).toUpperCase())));
            // Takes only the first cipherLen characters of the hex encoding, which is the hex of
            // the first half of the final cipher text.
            byte[] copyOfRange = Arrays.copyOfRange(ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(encrypted).toUpperCase()), 0, cipherLen);
            LogUtils.debug("ecb {}", ByteUtils.byteArray2HexString(copyOfRange));
            return copyOfRange;
        }
        return null;
    }

    /**
     * Tears down the link, the open marker, the channel's observers and pending replies, leaving
     * the state isClosed reports as closed. A repeated call finds both fields null and only clears
     * the map.
     */
    @Override
    public void close() {
        CommInterface commInterface = this.commInterface;
        if (commInterface != null) {
            commInterface.close();
        }
        this.openedInterface = null;
        this.commInterface = null;
        CommChannel commChannel = this.observers;
        if (commChannel != null) {
            commChannel.clearObservers();
        }
        this.observers = null;
        this.pendingResponses.clear();

    }

    /**
     * Reports open only when both the link and the channel exist. It stays true from construction
     * until open gets past the link's own open call.
     */
    @Override
    public boolean isClosed() {
        if (this.commInterface != null && this.observers != null) {
            return false;
        }
        LogUtils.debug("Device is closed!");
        return true;
    }

    /**
     * Requests out.length random bytes. Only the special-device layout sends anything; other
     * devices get -1 after the null and closed checks. The length goes as a high and a low byte,
     * so 300 gives 1 and 44. The reply has a status byte in front, which is why response is one
     * byte longer than out. Returns 0 only when data came back and the status is 0, -2 for null
     * out, and -1 otherwise.
     */
    public int getRandom(byte[] out) {
        LogUtils.error("Enter getRandom");
        if (out == null) {
            LogUtils.debug("rand null");
            return -2;
        } else if (isClosed()) {
            return -1;
        } else {
            int length = out.length;
            byte[] command = new byte[(3)];
            byte[] response = new byte[(length + 1)];
            int lengthHigh = length / 256;
            int lengthLow = length % 256;
            if (this.specialDevice) {
                command[0] = -89;
                command[1] = (byte) lengthHigh;
                command[2] = (byte) lengthLow;
                int execCmd = execCmd(1, (byte) 18, (byte) -35, command, response, 3000);
                LogUtils.debug(" execCmd = {}", execCmd);
                if (execCmd > 0 && response[0] == 0) {
                    System.arraycopy(response, 1, out, 0, length);
                    return 0;
                }
                LogUtils.error(" result = {}", response[0]);
                return -1;
            }
            return -1;
        }
    }

    /**
     * Sends data to be processed with work key keyIdx. The control byte gets 128 when mode is 0,
     * and alg 1 or 2 ORs in its low bits, so mode 0 with alg 2 gives 130 and mode 1 with alg 0
     * gives 0. The payload is a five-byte header plus data. Returns the reply after its first
     * byte, as long as data, or null on null data, a closed link or a negative exec code.
     */
    public byte[] desByWorkKey(int keyIdx, byte[] data, int alg, int mode) {
        LogUtils.error("Enter desByWorkKey");
        if (data == null) {
            LogUtils.debug("data null");
            return null;
        } else if (isClosed()) {
            return null;
        } else {
            int length = data.length;
            byte[] command = new byte[(length + 16)];
            int nCmd = 0;

            if (mode == 0) {
                nCmd = 128 | 0;
            }

            if (alg == 1) {
                nCmd |= 1;
            } else if (alg == 2) {
                nCmd |= 2;
            }

            int responseLen = length + 1;
            byte[] responseData = new byte[(responseLen)];
            command[0] = 33;
            command[1] = (byte) nCmd;
            command[2] = (byte) keyIdx;
            command[3] = 1;
            command[4] = 0;

            System.arraycopy(data, 0, command, 5, length);

            // Payloads over 128 bytes use command class 21 instead of 18. The timeout follows the
            // data length but never drops below 1000 ms.
            int cls = length > 256/2 ? 21:18;
            int ret = execCmd(1, (byte) cls, (byte) -35, Arrays.copyOf(command, length + 5), responseData, Math.max(length,1000));

            if (ret < 0) {
                LogUtils.debug("desByWorkKey {}", ret);
                return null;
            }

            return Arrays.copyOfRange(responseData, 1, responseLen);
        }
    }

    /**
     * Has two layouts. The special device gets a seven-byte header: -105 when nCmd is 1 and -106
     * otherwise, then the key index and the length as two bytes. Its reply's status byte is
     * stripped when it is 0. Other devices get an eight-byte header, with nCmd 1 setting byte 4,
     * sent as class 21 and command -36. That reply's five-byte prefix is dropped. Timeouts are at
     * least 3000 ms.
     */
    public byte[] sm4ByWorkKey(int keyIdx, byte[] data, int nCmd) {
        LogUtils.error("Enter sm4ByWorkKey");
        if (data == null) {
            LogUtils.debug("data null");
            return null;
        } else if (isClosed()) {
            return null;
        } else {
            int length = data.length;
            byte[] command = new byte[(length + 16)];
            int responseLen = length + 5;
            byte[] responseData = new byte[(responseLen)];

            if (this.specialDevice) {
                command[0] = nCmd == 1 ? (byte) -105 : (byte) -106;
                command[1] = 1;
                command[2] = (byte) keyIdx;
                command[3] = 0;
                command[4] = (byte) (length / 256);
                command[5] = (byte) (length % 256);
                command[6] = 0;
                System.arraycopy(data, 0, command, 7, length);
                byte[] specialResponse = new byte[(length + 1)];
                int execResult = execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(command, length + 7), specialResponse, Math.max(length,3000));
                LogUtils.debug(" execCmd = {}", execResult);
                if (execResult > 0 && specialResponse[0] == 0) {
                    return Arrays.copyOfRange(specialResponse, 1, length + 1);
                }
                LogUtils.error(" result = {}", specialResponse[0]);
                return specialResponse;
            }

            command[0] = 1;
            command[1] = 17;
            command[2] = 16;
            command[3] = 38;
            command[4] = nCmd == 1 ? (byte) 1 : 0;
            command[5] = (byte) keyIdx;
            command[6] = 1;
            command[7] = 16;

            System.arraycopy(data, 0, command, 8, length);
            int ret = execCmd(1, (byte) 21, (byte) -36, Arrays.copyOf(command, length + 8), responseData, Math.max(length,3000));

            LogUtils.debug("sm4ByWorkKey ret {}", ret);
            if (ret < 0) {
                return null;
            }
            return Arrays.copyOfRange(responseData, 5, responseLen);
        }
    }

    /**
     * Works only on the special device; otherwise, for null data or a closed link, it returns
     * null. alg 0 goes to calcEcbMac with the same mode. alg 1 and 2 reject mode 1 and set command
     * byte 2 to 0 or 1 respectively. Returns reply bytes from index 1 up to min(16, reply length)
     * when the status byte is 0, else null.
     */
    public byte[] calcMac(int keyIdx, byte[] data2, byte[] data, int mode, int alg) {

        LogUtils.error("Enter calcMac");
        byte[] mac = null;
        if (data == null || isClosed() || !this.specialDevice) {
            LogUtils.debug("data null");
            return null;
        }

        if (alg != 0 && alg != 1 && alg != 2) {
            LogUtils.debug("Mac alg not support");
            return null;
        }
        if ((alg == 1 || alg == 2) && mode == 1) {
            return null;
        }
        if (alg == 0) {
            return calcEcbMac(keyIdx,mode,data);
        }

        // Pads to whole blocks: 20 bytes with mode 0 gives (20+7)/8*8 = 24. The padded length goes
        // as two bytes at positions 3 and 4.
        int block = mode == 0? 8:16;
        int length = (data.length + block - 1)/block*block;
        byte[] srcData = new byte[length];
        System.arraycopy(data, 0, srcData, 0, data.length);
        byte[] command = new byte[length + 16];
        byte[] responseData = new byte[16];
        command[0] = -90;
        command[1] = (byte) keyIdx;
        command[2] = (byte) (alg == 1 ? 0 : 1);
        command[3] = (byte) (length / 256);
        command[4] = (byte) (length % 256);
        int offset = 6;
        // data2 goes in front of the data, preceded by its one-byte length. Because command has
        // only 16 bytes beyond the padded data, data2 may hold at most 10 bytes; with 4 bytes the
        // data starts at offset 10.
        if (data2 == null) {
            command[5] = 0;
        } else {
            command[5] = (byte) data2.length;
            System.arraycopy(data2, 0, command, 6, data2.length);
            offset = 6 + data2.length;
        }
        System.arraycopy(srcData, 0, command, offset, length);
        int execCmd = execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(command, offset + length), responseData, Math.max(length,3000));
        LogUtils.debug(" execCmd = {}", execCmd);
        if (execCmd > 0 && responseData[0] == 0) {
            // The cap of 16 matches the size of responseData.
            mac = Arrays.copyOfRange(responseData, 1, Math.min(16, execCmd));
        } else {
            LogUtils.error(" result = {}", responseData[0]);
        }
        return mac;
    }

    /**
     * Writes key into master key slot keyIdx. The special device takes one command whose key type
     * byte is 3 for mode 1, else 0 for an 8-byte key and 1 for other lengths; the result is 0 or
     * -1 from the status byte. Other devices take two channel-0 commands: a nine-byte frame of
     * 0xFF, logged as UPDATE_MK_MODE, must return 0 before the key frame is sent. The second
     * command's code is returned as is.
     */
    public int writeMasterKey(int keyIdx, byte[] key, int mode) {

        int result = 0;
        byte arr[] = new byte[(128)];
        byte[] data = new byte[(64)];
        LogUtils.error("Enter writeMasterKey");

        if (isClosed()) {
            return -1;
        }

        if(this.specialDevice){
            int keyType = mode == 1? 3 : key.length==8?0:1;
            arr[0] = -112;
            arr[1] = (byte) (keyType&0xff);
            arr[2] = (byte) (keyIdx&0xff);
            arr[3] = (byte) (key.length&0xff);

            System.arraycopy(key, 0, arr, 4, key.length);
            int execResult = execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(arr, key.length + 4), data, 3000);
            LogUtils.debug("execCmd {}", execResult);

            if (execResult < 1 || data[0] != 0) {
                result = -1;
            }
        }else {
            // Keys that are not 8 bytes are addressed at keyIdx + 103, so slot 2 with a 16-byte
            // key is sent as 105. calcByMasterKey and writeWorkKey use the same offset.
            int keyLength = key.length == 8 ? keyIdx : keyIdx + 103;
            Arrays.fill(arr, 0, 9, (byte) -1);
            // With null responseData on channel 0, a successful exchange returns 0, which is why
            // any other value stops here.
            int execResult = execCmd(0, (byte) 18, (byte) -18, Arrays.copyOf(arr, 9), null, 100);
            LogUtils.debug("UPDATE_MK_MODE {}", execResult);
            if(execResult!=0) {
                return execResult;
            }
            arr[0] = (byte) keyLength;
            System.arraycopy(key, 0, arr, 1, key.length);
            result = execCmd(0, (byte) 18, (byte) -5, Arrays.copyOf(arr, key.length + 1), null, 500);
            LogUtils.debug("UPDATE_MK {}", result);
        }

        return result;
    }

    /**
     * Writes key into slot keyIdx after it is processed with master key decKeyIdx. The special
     * device does this in one command: -105 for mode 1, else -109. result stays 0 when the status
     * byte is 0 and otherwise takes execCmd's code. Other devices run calcByMasterKey with symAlg
     * set to mode and encDec 1, then pass its output to writeMasterKey; they return -1 if the
     * first step yields null.
     */
    public int writeEncMasterKey(int keyIdx, int decKeyIdx, int mode, byte[] key) {
        int result = 0;
        LogUtils.error("Enter writeEncMasterKey");
        if (isClosed()) return  -1;

        if(this.specialDevice){
            byte arr[] = new byte[(128)];
            byte[] data = new byte[(1024)];
            arr[0] = mode == 1 ? (byte) -105 : (byte) -109;
            arr[1] = 0;
            arr[2] = (byte) (decKeyIdx&0xff);
            arr[3] = (byte) (keyIdx&0xff);
            arr[4] = 0;
            arr[5] = 0;
            arr[6] = (byte) (key.length&0xff);
            arr[7] = 0;
            System.arraycopy(key, 0, arr, 8, key.length);
            int execResult = execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(arr, key.length + 8), data, 3000);
            byte status = data[0];
            if (status != 0) {
                LogUtils.error(" result = {}", status);
                result = execResult;
            }
        } else {
            byte[] calcByMasterKey = calcByMasterKey(decKeyIdx, key, mode, 1);
            if (calcByMasterKey == null) {
                return -1;
            }
            result = writeMasterKey(keyIdx, calcByMasterKey, mode);
        }
        LogUtils.debug("writeEncMasterKey ret = {}", result);
        return result;
    }

    /**
     * Processes data2 with master key masterKeyIdx. The special device gets a seven-byte header:
     * -106 for symAlg 1, else -110, then the length as two bytes. Its reply's status byte is
     * stripped when it is 0. For other devices both branches below address the key at masterKeyIdx
     * + 103. Returns null on a closed link, null data or a non-positive exec code.
     */
    public byte[] calcByMasterKey(int masterKeyIdx, byte[] data2, int symAlg, int encDec) {
        LogUtils.error("Enter calcByMasterKey");
        int length;

        if (isClosed()) {
            return null;
        }
        if (data2 == null) {
            LogUtils.debug("data null");
            return null;
        }


        length = data2.length;
        byte[] command = new byte[(length + 16)];
        byte[] bTemp;
        int offset = 4;

        if(this.specialDevice){
            command[0] = symAlg==1?(byte) (-106&0xff):(byte) (-110&0xff);
            command[1] = 0;
            command[2] = (byte) (masterKeyIdx&0xff);
            command[3] = 0;
            command[4] = (byte) (length / 256);
            command[5] = (byte) (length % 256);
            command[6] = 0;
            System.arraycopy(data2, 0, command, 7, length);
            byte[] specialResponse = new byte[(length + 1)];
            int execResult = execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(command, length + 7), specialResponse, 3000);
            if (execResult > 0 && specialResponse[0] == 0) {
                return Arrays.copyOfRange(specialResponse, 1, length + 1);
            }
            LogUtils.error(" result = {}", specialResponse[0]);
            return specialResponse;
        }

        // symAlg 1 pads to 16-byte blocks behind an eight-byte header and uses class 21 and
        // command -36. Other symAlg values pad to 8 behind a four-byte header whose first byte is
        // 66 for encDec 1, else 65. So 10 bytes pad to 16 in both branches, and 20 bytes pad to 32
        // or 24.
        if (1 == symAlg) {
            bTemp = new byte[(((data2.length + 15) / 16) * 16)];
            System.arraycopy(data2, 0, bTemp, 0, data2.length);
            command[0] = 1;
            command[1] = 17;
            command[2] = 16;
            command[3] = 37;
            command[4] = (byte) encDec;
            command[5] = (byte) (masterKeyIdx + 103);
            command[6] = 1;
            command[7] = 0;
            offset = 8;
        } else {
            bTemp = new byte[(((data2.length + 7) / 8) * 8)];
            System.arraycopy(data2, 0, bTemp, 0, data2.length);
            command[0] = (byte) ((encDec == 1 ? 66 : 65) & 0xff);
            command[1] = 0;
            command[2] = (byte) 1;
            command[3] = (byte) ((masterKeyIdx + 103) & 0xff);
        }
        System.arraycopy(bTemp, 0, command, offset, bTemp.length);
        int ret = offset + bTemp.length;
        byte[] plainOut;
        int skip = 1;
        if (1 == symAlg) {
            plainOut = new byte[(length + 5)];
            ret = execCmd(1, (byte) 21, (byte) -36, Arrays.copyOf(command, ret), plainOut, 3000);
        } else {
            plainOut = new byte[(length + 1)];
            ret = execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(command, ret), plainOut, 3000);
        }
        // The reply prefix dropped is 5 bytes whenever symAlg is nonzero and 1 byte only when it
        // is 0.
        if (symAlg != 0) {
            skip = 5;
        }
        if (ret > 0) {
            LogUtils.debug("desByWorkKey {}", skip);
            LogUtils.debug("desByWorkKey {}", ByteUtils.byteArray2HexString(plainOut));
            return Arrays.copyOfRange(plainOut, skip, plainOut.length);
        }
        LogUtils.debug("desByWorkKey {}", ret);
        return null;
    }


    /**
     * Loads an 8- or 16-byte work key into slot keyIdx under master key mKeyIdx; any other length
     * gives -2. The special device takes one command with the same key type rule as writeMasterKey
     * and returns 0 or -1. Other devices run two commands, each with a 1000 ms timeout, logged as
     * DECRYPT_WK and UPDATE_WK. A negative code from the first is returned, and the second is not
     * sent. Mode 1 requires 16 bytes and adds a four-byte header and class 21 to both.
     */
    public int writeWorkKey(int mKeyIdx, int keyIdx, byte[] data, int mode) {

        int execCmd = 0;
        byte[] command = new byte[(128)];
        byte[] responseData = new byte[(128)];
        LogUtils.error("Enter writeWorkKey");
        LogUtils.error("mKeyIdx = {}; wKeyIdx = {}", mKeyIdx, keyIdx);
        if (isClosed()) {
            return -1;
        }

        if (data == null) {
            LogUtils.debug("wk null");
            return -2;
        }

        int length = data.length;
        if (length != DES_BLOCK_LEN && length != KEY_LEN) {
            LogUtils.debug("wk len err {}", length);
            return -2;
        }


        if(this.specialDevice){
            int keyType = 0;
            if(mode == 1){
                keyType = 3;
            }else{
                keyType = data.length==8?0:1;
            }
            command[0] = -111;
            command[1] = (byte) (keyType&0xff);
            command[2] = (byte) (mKeyIdx&0xff);
            command[3] = (byte) (keyIdx&0xff);
            command[4] = 0;
            command[5] = (byte) (data.length&0xff);
            command[6] = 0;
            command[7] = 0;

            System.arraycopy(data, 0, command, 8, data.length);
            if (execCmd(1, (byte) 18, (byte) -35, Arrays.copyOf(command, data.length + 8), responseData, 3000) <= 0 || responseData[0] != 0) {
                LogUtils.error(" result = {}", responseData[0]);
                execCmd = -1;
            }
            return execCmd;
        }

        byte keyLength = (byte) (data.length == 8 ? mKeyIdx : (mKeyIdx + 103));

        int ret = 0;

        if (1 == mode) {
            if (length != KEY_LEN) {
                LogUtils.debug("wk len err {}", length);
                return -2;
            }
            command[0] = 1;
            command[1] = 17;
            command[2] = 16;
            command[3] = 32;
            ret = 4;
        }
        // Mode 0 with an 8-byte key: bytes 0 and 1 hold the key reference and 8, and the key fills
        // 2 to 9. Byte 10 holds 8 with zeros through 18, and bytes 19 to 21 hold 42, the reference
        // and 8. The key fills 22 to 29, byte 30 holds 8 with zeros through 38, and byte 39 holds
        // 43, for 40 bytes sent. Mode 1 with 16 bytes follows the same pattern, reaching 76 bytes.
        command[ret] = keyLength;
        command[ret + 1] = (byte) length;
        ret += 2;

        System.arraycopy(data, 0, command, ret, length);
        ret += length;

        // the block after the length byte stays zero-filled
        if (1 == mode) {
            command[ret] = 16;
            ret += 17;
        } else {
            command[ret] = 8;
            ret += 9;
        }

        command[ret] = 42;
        command[ret + 1] = keyLength;
        command[ret + 2] = (byte) length;
        ret += 3;

        System.arraycopy(data, 0, command, ret, length);
        ret += length;

        if (1 == mode) {
            command[ret] = 16;
            ret += 17;
        } else {
            command[ret] = 8;
            ret += 9;
        }
        command[ret] = 43;
        ret += 1;

        if (1 == mode) {
            execCmd = execCmd(1, (byte) 21, (byte) -36, Arrays.copyOf(command, ret), responseData, 1000);
        } else {
            execCmd = execCmd(1, (byte) 18, (byte) -7, Arrays.copyOf(command, ret), responseData, 1000);
        }
        LogUtils.debug("DECRYPT_WK {}", execCmd);
        if (execCmd < 0) {
            return execCmd;
        }

        // The buffer is zeroed before reuse. The second command sends only its four bytes naming
        // keyIdx twice, plus the four-byte header in mode 1.
        Arrays.fill(command, (byte) 0);
        ret = 0;
        if (1 == mode) {
            command[0] = 1;
            command[1] = 17;
            command[2] = 16;
            command[3] = 33;
            ret = 4;
        }
        command[ret] = 42;
        command[ret + 1] = (byte) keyIdx;
        command[ret + 2] = 42;
        command[ret + 3] = (byte) keyIdx;
        ret += 4;

        if (1 == mode) {
            execCmd = execCmd(1, (byte) 21, (byte) -36, Arrays.copyOf(command, ret), responseData, 1000);
        } else {
            execCmd = execCmd(1, (byte) 18, (byte) -8, Arrays.copyOf(command, ret), responseData, 1000);
        }
        LogUtils.debug("UPDATE_WK {}", execCmd);
        if (execCmd < 0) {
            return execCmd;
        }

        return 0;
    }


    /**
     * Runs the same two-step channel-0 sequence as writeMasterKey's non-special branch on any
     * device type. The preparatory frame starts with 3 before eight 0xFF bytes. The key goes to
     * keyIdx as given, without the +103 offset, with a 500 ms timeout on both steps. Returns the
     * first nonzero code or the second exec code.
     */
    public int updateMasterKey(int keyIdx, byte[] data) {

        byte[] command = new byte[(128)];
        LogUtils.error("Enter writeEncMasterKey");

        if (isClosed()) {
            return -1;
        }

        command[0] = 3;
        Arrays.fill(command, 1, 9, (byte) -1);
        int execCmd = execCmd(0, (byte) 18, (byte) -18, Arrays.copyOf(command, 9), null, 500);
        LogUtils.debug("UPDATE_MK_MODE {}", execCmd);
        if(execCmd!=0){
            return execCmd;
        }

        command[0] = (byte) keyIdx;
        System.arraycopy(data, 0, command, 1, data.length);
        execCmd = execCmd(0, (byte) 18, (byte) -5, Arrays.copyOf(command, data.length + 1), null, 500);
        LogUtils.debug("UPDATE_MK {}", execCmd);
        return execCmd;
    }

    /**
     * Asks for the device identification on channel 0, with no payload and a 300 ms timeout. The
     * reply bytes up to the returned count are decoded with the platform default charset and must
     * fit the 48-byte buffer. open relies on this to set specialDevice. Returns null when closed
     * or on a negative code.
     */
    public String getDeviceInfo() {
        byte[] data = new byte[(48)];
        LogUtils.error("Enter getDeviceInfo");
        if (isClosed()) {
            return null;
        }
        int execCmd = execCmd(0, (byte) 19, (byte) -81, null, data, 300);
        if (execCmd < 0) {
            LogUtils.error("execCmd = {}", execCmd);
            return null;
        }
        return new String(Arrays.copyOfRange(data, 0, execCmd));
    }

    /**
     * Sends the single byte 4 and accepts the reply only when it echoes 4 followed by status 0.
     * Bytes 2 through 12, eleven in all, become the serial string; otherwise, or when closed, the
     * result is null.
     */
    public String getDeviceSn() {
        String str = null;
        byte[] data = new byte[(16)];
        byte[] data2 = new byte[(64)];
        LogUtils.error("Enter getDeviceSn");

        if (isClosed()) {
            return str;
        }

        data[0] = 4;
        int execResult = execCmd(1, (byte) 18, (byte) -37, Arrays.copyOf(data, 1), data2, 1000);
        LogUtils.debug("getDeviceSn | execCmd = {}", execResult);
        if (data2[0] == 4 && data2[1] == 0) {
            str = new String(Arrays.copyOfRange(data2, 2, 13));
            LogUtils.debug("SN = {}", str);
        }
        return str;
    }

    /**
     * Non-blocking variant. Returns -2 for a null frame or listener; otherwise it starts a
     * Thread.MAX_PRIORITY thread and returns 0 at once, and outcomes reach listener on that
     * thread. Replies with command 47 or -28 give -1, -116 or -68 give -6, and any other except 32
     * gives 0 with the frame data. A missed deadline gives -3.
     */
    public final int execCmdAsync(final Frame frame, final int timeout, final FrameListener listener) {
        if (frame == null || listener == null) {
            return -2;
        }
        Thread thread = new Thread("receive thread") {

            public int result;
            public boolean completed = false;
            public final CountDownLatch countDownLatch = new CountDownLatch(1);

            @Override
            public void run() {
                super.run();


                CommandObserver observer = new CommandObserver(PinPadDriver.this.commInterface) {
                    @Override
                    public void onFrame(Frame response) {
                        LogUtils.debug(String.format(Locale.US, "notifyMessage cmd = %02X", Byte.valueOf(response.cmd)));
                        // Command-32 frames are only logged and do not release the latch, so the
                        // thread keeps waiting for a later frame.
                        if (response.cmd == 32) {
                            LogUtils.debug("notifyMessage Ok data");
                            return;
                        }
                        if (response.cmd == 47 || response.cmd == -28) {
                            LogUtils.error("response Data error");
                            listener.onResult(-1, null);
                            countDownLatch.countDown();
                            return;
                        }

                        if (response.cmd == -116 || response.cmd == -68) {
                            LogUtils.error("response cancel");
                            listener.onResult(-6, null);
                            countDownLatch.countDown();
                        } else if (response.cmd == -27) {
                            LogUtils.error("response CMD_PIN_INPUT_OK");
                            listener.onResult(0, response.data);
                            countDownLatch.countDown();
                        } else {
                            listener.onResult(0, response.data);
                            countDownLatch.countDown();
                        }
                    }
                };
                this.result = observer.send(frame);
                if (this.result < 0) {
                    LogUtils.debug("sendData err = {}", Integer.valueOf(this.result));
                    listener.onResult(-1, null);
                }
                LogUtils.debug("execCmd | registerObserver ret = {}", Integer.valueOf(this.result));
                PinPadDriver.this.observers.addObserver(observer);
                try {
                    this.completed = this.countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtils.debug("execCmd | removeObserver");
                // Removal after the wait keeps each thread's observer registered for at most
                // timeout ms, unless cancel clears the observers first.
                PinPadDriver.this.observers.removeObserver(observer);
                if (!this.completed) {
                    listener.onResult(-3, null);
                }
            }
        };
        thread.setPriority(10);
        thread.start();
        return 0;
    }


    /**
     * Starts PIN entry and returns at once; the PIN block reaches listener later. minLen must be
     * at least 4, maxLen at most 12, minLen no greater than maxLen, and timeout non-negative.
     * timeout is in seconds and is multiplied by 1000 for the wait. A bad parameter or null
     * listener gives -2, and a closed link -1. The special device with alg 1 uses its own layout;
     * every other case uses command -23 with a PAN block.
     */
    public int inputPin(int keyIdx, final int alg, int minLen, int maxLen, String pan, int timeout, final FrameListener listener) {
        byte[] panBlock = new byte[8];
        byte[] command = new byte[128];
        if (isClosed()) {
            return -1;
        }
        if (pan != null && pan.length() > 12) {
            LogUtils.error("pan = {}", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
            // For PANs over 12 characters, the 12 digits before the last one become six bytes at
            // positions 2 to 7, leaving bytes 0 and 1 zero. A 16-digit 1234567890123456 yields
            // 456789012345. The log shows only the first six and last four digits.
            System.arraycopy(ByteUtils.hexString2ByteArray(pan.substring(pan.length() - 13, pan.length() - 1)), 0, panBlock, 2, 6);
        }
        // Wraps the caller's listener. On a non-special device a successful result first calls
        // cancel, which clears every observer. For the special device with alg 1, the first reply
        // byte decides 0 or -1, and the block starts at byte 2. Otherwise a block is passed only
        // when the first byte is 1, starting at byte 1. Error codes pass through with a null
        // block.
        FrameListener pinListener = new FrameListener() {
            @Override
            public void onResult(int retCode, byte[] response) {
                LogUtils.error("retCode = {}", Integer.valueOf(retCode));
                if (!PinPadDriver.this.specialDevice && retCode == 0) {
                    PinPadDriver.this.cancel();
                }
                byte[] pinBlock = null;
                if (retCode == 0) {
                    if (PinPadDriver.this.specialDevice && alg == 1) {
                        if (response[0] == 0) {
                            retCode = 0;
                        } else {
                            retCode = -1;
                        }
                        if (response.length > 2) {
                            pinBlock = Arrays.copyOfRange(response, 2, response.length);
                        }
                    } else if (response[0] == 1) {
                        pinBlock = Arrays.copyOfRange(response, 1, response.length);
                    }
                }
                listener.onResult(retCode, pinBlock);
            }
        };
        LogUtils.error("Enter inputPin");
        if (minLen <= maxLen && minLen >= 4 && maxLen <= 12 && timeout >= 0) {
            if (listener == null) {
                LogUtils.error("param error");
                return -2;
            }
            Arrays.fill(command, (byte) 0);

            int execResult;

            if (this.specialDevice && alg == 1) {
                command[0] = -91;
                command[1] = 3;
                command[2] = 0;
                command[3] = (byte) (keyIdx&0xff);
                command[4] = (byte) (minLen&0xff);
                command[5] = (byte) (maxLen&0xff);
                command[6] = (byte) (timeout&0xff);
                command[7] = 1;
                command[8] = 1;
                if (pan == null) {
                    command[9] = 0;
                } else {
                    command[9] = (byte) (pan.length()&0xff);
                    System.arraycopy(pan.getBytes(), 0, command, 10, pan.length());
                }

                execResult = execCmdAsync(newFrame((byte) 18, (byte) -35, Arrays.copyOf(command, 10)), timeout * 1000, pinListener);
                LogUtils.debug("inputPin {}", execResult);
               return execResult;
            }

            command[0] = (byte) keyIdx;
            int length;
            // This layout places the key index and 4, then the eight-byte PAN block at 10, then 1
            // and the length limits at 18 to 20, for 21 bytes. pan must be non-null with at least
            // 13 characters. The other layout puts the PAN block at 2, for 13 bytes.
            if (alg == 1) {
                LogUtils.debug("Alg SM4 pin");
                command[1] = 4;
                System.arraycopy(ByteUtils.hexString2ByteArray(pan.substring(pan.length() - 13, pan.length() - 1)), 0, panBlock, 2, 6);
                System.arraycopy(panBlock, 0, command, 10, 8);
                command[18] = 1;
                command[19] = (byte) minLen;
                command[20] = (byte) maxLen;
                length = 21;
            } else {
                command[1] = 0;
                System.arraycopy(panBlock, 0, command, 2, 8);
                command[10] = 1;
                command[11] = (byte) minLen;
                command[12] = (byte) maxLen;
                length = 13;
            }
            execResult = execCmdAsync(newFrame((byte) 18, (byte) -23, Arrays.copyOf(command, length)), timeout * 1000, pinListener);
            LogUtils.debug("inputPin {}", execResult);
           return execResult;
        } else {
            LogUtils.error("param error");
            return -2;
        }
    }

    /**
     * Shows data on a one-based line at offset. line becomes zero-based for the device, reset sets
     * byte 4 to 1, and a zero byte follows the text. data may be at most 122 bytes, since six
     * bytes of framing share the 128-byte buffer. Returns -2 for line below 1 or null data, -1
     * when closed or the exchange fails, and otherwise 0 whatever the reply says.
     */
    public int lcdDisplay(int line, int offset, boolean reset, byte[] data) {

        byte[] command = new byte[128];
        byte[] response = new byte[128];
        LogUtils.error("Enter lcdDisplay");

        if (isClosed()) {
            return -1;
        }

        if (line < 1 || data == null) {
            return -2;
        }

        command[0] = -96;
        command[1] = (byte) (line-1);
        command[2] = (byte) offset;
        command[3] = 0;
        if(reset){
            command[4] = (byte) 1;
        }else{
            command[4] = (byte) 0;
        }
        System.arraycopy(data, 0, command, 5, data.length);
        command[data.length+5] = 0;

        int execResult = execCmd(1, (byte) 18, (byte) -37, Arrays.copyOf(command, data.length + 6), response, 1000);
        LogUtils.debug("lcdDisplay {}", execResult);

        if (execResult < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Sends the cancel command on channel 0 with a 20 ms wait and ignores the result. It then
     * drops every registered observer, including those of pending execCmdAsync threads. Does
     * nothing when closed.
     */
    public void cancel() {
        byte[] data = new byte[(16)];
        if (isClosed()) {
            return;
        }

        LogUtils.error("Enter cancel");
        int execCmd = execCmd(0, (byte) 19, (byte) -116, null, data, 20);
        LogUtils.debug("cancel ret = {}", execCmd);
        this.observers.clearObservers();
    }


}

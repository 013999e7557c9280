/*
 * Static client that drives a card terminal. Init picks a Bluetooth or BLE transport and
 * connectPos opens it. Each command method packs its arguments as tagged fields and passes them to
 * exchange, which holds the class lock, frames and writes the request, then calls receive to
 * assemble reply frames byte by byte until one answers the same command. Progress replies go to a
 * step listener, and the final status decides whether the typed result parses the payload.
 * Transport, mode, context and log flag are shared static state, and every command reports
 * CONNDISCONNECT unless a transport exists and is connected.
 */
package com.mf.mpos.pub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.dorvafen.control.CommState;
import com.dorvafen.control.TransferControl;
import com.dorvafen.search.SearchControl;
import com.mf.mpos.message.comm.BleComm;
import com.mf.mpos.message.comm.CommBluetooth;
import com.mf.mpos.message.comm.CommChannel;
import com.mf.mpos.pub.param.ReadCardParam;
import com.mf.mpos.pub.result.CalMacResult;
import com.mf.mpos.pub.result.CalPinResult;
import com.mf.mpos.pub.result.CommResult;
import com.mf.mpos.pub.result.ConnectPosResult;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.GetEmvDataResult;
import com.mf.mpos.pub.result.GetEmvICDataResult;
import com.mf.mpos.pub.result.GetTusnInfoResult;
import com.mf.mpos.pub.result.InputPinResult;
import com.mf.mpos.pub.result.LoadKekResult;
import com.mf.mpos.pub.result.LoadMainKeyResult;
import com.mf.mpos.pub.result.LoadWorkKeyResult;
import com.mf.mpos.pub.result.OpenCardReaderResult;
import com.mf.mpos.pub.result.ReadCardResult;
import com.mf.mpos.pub.result.ReadMagcardResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.StartEmvResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Commands to the mPOS over the channel chosen by Init.
 * <p>
 * Request frame: STX 0x02 | length (2 bytes, high first, counting command and data) | command
 * (2 bytes) | data | ETX 0x03 | LRC (XOR of every byte from the length to ETX). Request data is a
 * list of fields: a tag byte numbered from 1 in argument order, a two-byte length and the value.
 * <p>
 * A reply has the same frame and command; its data is a status byte (0 done, 1 progress step,
 * anything else a device error) followed by the result fields that CommResult.parse reads. A
 * progress reply carries one step byte and the wait goes on.
 */
public class Controler {
    private static final String TAG = "Controler";
    public static final String SDK_VERSION = "MPOS-SDK 1.0";

    /** Told when a known terminal appears or drops off the Bluetooth link. */
    public interface IControlerListener {
        void device_Plugin(String address);

        void device_Plugout(String address);
    }

    /** Told of each terminal ("MP-" name) found by a Bluetooth search. */
    public interface ISearchDevListener {
        void onSearchDev(BluetoothDevice device);
    }

    /**
     * Starts as a no-op implementation, so the field is non-null until a caller assigns another
     * listener or null.
     */
    public static IControlerListener listener = new IControlerListener() {
        @Override
        public void device_Plugin(String address) {
        }

        @Override
        public void device_Plugout(String address) {
        }
    };
    public static ISearchDevListener searchDev;
    /** Manufacturer id given to Init; selects device-specific behaviour of the callers. */
    public static int s_nManufacturerID;

    /**
     * Each code fills the two-byte command field of the request, high byte first; receive accepts
     * only a reply frame carrying the same code.
     */
    private static final int CMD_RESET = 0x0101;
    private static final int CMD_POS_INFO = 0x0102;
    private static final int CMD_GET_TIME = 0x0103;
    private static final int CMD_SET_TIME = 0x0104;
    private static final int CMD_TUSN = 0x0105;
    private static final int CMD_SHOW_BITMAP = 0x0106;
    private static final int CMD_LOAD_KEK = 0x0201;
    private static final int CMD_LOAD_MAIN_KEY = 0x0202;
    private static final int CMD_LOAD_WORK_KEY = 0x0203;
    private static final int CMD_CAL_MAC = 0x0204;
    private static final int CMD_INPUT_PIN = 0x0205;
    private static final int CMD_CAL_PIN = 0x0206;
    private static final int CMD_OPEN_READER = 0x0301;
    private static final int CMD_READ_MAG = 0x0302;
    private static final int CMD_READ_CARD = 0x0303;
    private static final int CMD_START_EMV = 0x0401;
    private static final int CMD_EMV_DATA = 0x0402;
    private static final int CMD_EMV_IC_DATA = 0x0403;
    private static final int CMD_ONLINE_RSP = 0x0404;
    private static final int CMD_END_EMV = 0x0405;
    private static final int CMD_AID = 0x0406;
    private static final int CMD_PUBLIC_KEY = 0x0407;

    /**
     * Reply wait for commands that need no user action; card, PIN and EMV commands compute their
     * own waits.
     */
    private static final int DEFAULT_TIMEOUT_MS = 10000;

    /**
     * Static state shared by every method: the context kept for a later re-init, the mode, the
     * current transport and the log flag.
     */
    private static Context context;
    /**
     * The default is Bluetooth, so connectPos before any Init builds a CommBluetooth with a null
     * context, and init is not called on it.
     */
    private static CommEnum.CONNECTMODE mode = CommEnum.CONNECTMODE.BLUETOOTH;
    private static CommChannel channel;
    private static boolean log;

    public static void Init(Context ctx, CommEnum.CONNECTMODE connectMode) {
        // Reuses the manufacturer id already stored.
        Init(ctx, connectMode, s_nManufacturerID);
    }

    /** Selects the transport; the previous one is closed when it changes. */
    public static synchronized void Init(Context ctx, CommEnum.CONNECTMODE connectMode, int manufacturerId) {
        context = ctx;
        s_nManufacturerID = manufacturerId;
        // Same mode with a live channel keeps the channel, although the context and manufacturer
        // id above are still replaced.
        if (channel != null && mode == connectMode) {
            return;
        }
        // On a mode change the old transport is closed and destroyed before the field points to
        // the new one.
        if (channel != null) {
            channel.close();
            channel.destroy();
        }
        mode = connectMode;
        channel = connectMode == CommEnum.CONNECTMODE.BLE ? new BleComm() : new CommBluetooth();
        // Without a context the channel is left uninitialised, and a later Init with the same mode
        // returns early, so init is never called on that channel.
        if (ctx != null) {
            channel.init(ctx);
        }
    }

    public static CommEnum.CONNECTMODE GetMode() {
        return mode;
    }

    public static String SDKVer() {
        return SDK_VERSION;
    }

    public static void openlog(boolean open) {
        log = open;
    }

    /** Connects the transport to the device named by the connection string. */
    public static ConnectPosResult connectPos(String param) {
        ConnectPosResult result = new ConnectPosResult();
        // Resets only the shared CommState cancel flag before connecting;
        // TransferControl.cancelled is left as it is.
        CommState.cancelled = false;
        // Creates the transport from the saved context and mode when Init never ran or Destory
        // released it.
        if (channel == null) {
            Init(context, mode);
        }
        try {
            result.bConnected = channel.connect(param);
        } catch (RuntimeException e) {
            result.bConnected = false;
            result.errmsg = String.valueOf(e.getMessage());
        }
        // Only NOERROR or CONNFAIL can come out of a connect attempt.
        result.commResult = result.bConnected ? CommEnum.COMMRET.NOERROR : CommEnum.COMMRET.CONNFAIL;
        // Uses CONNFAIL's display text when the failure carried no message of its own.
        if (!result.bConnected && result.errmsg.isEmpty()) {
            result.errmsg = CommEnum.COMMRET.CONNFAIL.toDisplayName();
        }
        return result;
    }

    public static boolean posConnected() {
        // A RuntimeException from the transport counts as not connected, so callers get false
        // instead.
        try {
            return channel != null && channel.isConnected();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void disconnectPos() {
        if (channel != null) {
            // Closes the link but keeps the channel object, so connectPos can reconnect over the
            // same transport.
            channel.close();
        }
    }

    /** Closes the transport and releases it. */
    public static synchronized void Destory() {
        // Nulling the field makes commands report CONNDISCONNECT until connectPos or Init builds a
        // fresh transport.
        if (channel != null) {
            channel.close();
            channel.destroy();
            channel = null;
        }
    }

    /** Ends the command, connect or lookup now waiting. */
    public static void CancelComm() {
        // Sets both flags that receive polls before each byte. exchange clears them when it
        // starts, so a cancel only affects an exchange already waiting.
        CommState.cancelled = true;
        TransferControl.cancelled = true;
    }

    public static void stopSearchDev() {
        SearchControl.setStopped(true);
        CommState.cancelled = true;
        // getDefaultAdapter returns null on a device without Bluetooth, and then there is no
        // discovery to cancel.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
    }

    public static CommResult ResetPos() {
        // No fields: the frame carries only the command.
        return exchange(CMD_RESET, new Fields(), new CommResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static ReadPosInfoResult ReadPosInfo() {
        // One four-byte int field; 0 asks for the basic record, while ReadPosInfo2 sends 1.
        return exchange(CMD_POS_INFO, new Fields().add(0), new ReadPosInfoResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** Terminal information including battery and key state. */
    public static ReadPosInfoResult ReadPosInfo2() {
        return exchange(CMD_POS_INFO, new Fields().add(1), new ReadPosInfoResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static GetDateTimeResult GetDatetime() {
        return exchange(CMD_GET_TIME, new Fields(), new GetDateTimeResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** Sets the terminal clock (yyyyMMddHHmmss), waiting up to timeoutMs. */
    public static CommResult SetDatetime(String datetime, int timeoutMs) {
        // timeoutMs is only how long the host waits for the reply.
        return exchange(CMD_SET_TIME, new Fields().add(datetime), new CommResult(), timeoutMs, null);
    }

    public static GetTusnInfoResult GetTusnInfo(String factor) {
        return exchange(CMD_TUSN, new Fields().add(factor), new GetTusnInfoResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** Shows a 1-bit image (createQRcode.QrData layout) for seconds seconds. */
    public static CommResult ShowBitMap(int width, int seconds, byte[] bitmap) {
        // Width and seconds go as four-byte ints, then the image bytes as the third field.
        return exchange(CMD_SHOW_BITMAP, new Fields().add(width).add(seconds).add(bitmap), new CommResult(),
                DEFAULT_TIMEOUT_MS, null);
    }

    public static LoadKekResult LoadKek(CommEnum.KEKTYPE type, byte[] part1, byte[] part2, byte[] checkValue) {
        // Tags 1 to 4 in order: type byte, the two key halves and the check value; a null array
        // goes as an empty field.
        return exchange(CMD_LOAD_KEK, new Fields().add(type.toByte()).add(part1).add(part2).add(checkValue),
                new LoadKekResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static LoadMainKeyResult LoadMainKey(CommEnum.MAINKEYENCRYPT encrypt, CommEnum.KEYINDEX index,
                                                CommEnum.MAINKEYTYPE type, byte[] part1, byte[] part2, byte[] checkValue) {
        return loadMainKey(0, encrypt, index, type, part1, part2, checkValue);
    }

    /** As LoadMainKey; the terminal also returns the check value it computed. */
    public static LoadMainKeyResult LoadMainKey2(CommEnum.MAINKEYENCRYPT encrypt, CommEnum.KEYINDEX index,
                                                 CommEnum.MAINKEYTYPE type, byte[] part1, byte[] part2, byte[] checkValue) {
        return loadMainKey(1, encrypt, index, type, part1, part2, checkValue);
    }

    private static LoadMainKeyResult loadMainKey(int variant, CommEnum.MAINKEYENCRYPT encrypt, CommEnum.KEYINDEX index,
                                                 CommEnum.MAINKEYTYPE type, byte[] part1, byte[] part2, byte[] checkValue) {
        // The variant goes first as a four-byte int, so LoadMainKey and LoadMainKey2 send the same
        // fields except for that first value.
        Fields f = new Fields().add(variant).add(encrypt.toByte()).add(index.toByte()).add(type.toByte())
                .add(part1).add(part2).add(checkValue);
        return exchange(CMD_LOAD_MAIN_KEY, f, new LoadMainKeyResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** Loads the working keys packed one after another in keys (first len bytes). */
    public static LoadWorkKeyResult LoadWorkKey(CommEnum.KEYINDEX index, CommEnum.WORKKEYTYPE type, byte[] keys, int len) {
        // Variant 0 sends everything after the type byte as one field: the first len bytes of
        // keys, clamped by copy.
        Fields f = new Fields().add(0).add(index.toByte()).add(type.toByte()).add(copy(keys, len));
        return exchange(CMD_LOAD_WORK_KEY, f, new LoadWorkKeyResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** Loads one working key (keyUse 1 PIN, 2 MAC, 3 track) given as two halves and its check value. */
    public static LoadWorkKeyResult LoadWorkKey2(CommEnum.KEYINDEX index, CommEnum.WORKKEYTYPE type, byte keyUse,
                                                 byte[] part1, byte[] part2, byte[] checkValue) {
        // Variant 1 puts keyUse at tag 4 as one byte, so the halves and the check value take tags
        // 5 to 7.
        Fields f = new Fields().add(1).add(index.toByte()).add(type.toByte()).add(keyUse).add(part1).add(part2)
                .add(checkValue);
        return exchange(CMD_LOAD_WORK_KEY, f, new LoadWorkKeyResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static CalMacResult CalMac(CommEnum.MACALG alg, byte[] data, int len) {
        // Sends only the first len bytes of data; a len past the array end is clamped, and a
        // negative len sends an empty field.
        return exchange(CMD_CAL_MAC, new Fields().add(alg.toByte()).add(copy(data, len)), new CalMacResult(),
                DEFAULT_TIMEOUT_MS, null);
    }

    /** PIN entry on the terminal for the card pan, at most maxLen digits, waiting timeoutSec seconds. */
    public static InputPinResult InputPin(byte maxLen, byte timeoutSec, String pan) {
        // The byte timeout is read unsigned and given five extra seconds on the host side: 30
        // gives 35000 ms, and (byte) 200 gives 205000 ms.
        return exchange(CMD_INPUT_PIN, new Fields().add(maxLen).add(timeoutSec).add(pan), new InputPinResult(),
                ((timeoutSec & 0xFF) + 5) * 1000, null);
    }

    /** PIN block of the given PIN for the card pan. */
    public static CalPinResult CalPin(byte[] pin, String pan) {
        // pin goes as raw bytes and pan as UTF-8 text; a null in either becomes an empty field.
        return exchange(CMD_CAL_PIN, new Fields().add(pin).add(pan), new CalPinResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static OpenCardReaderResult OpenCardReader(String display, long amount, int timeoutSec,
                                                      CommEnum.OPENCARDTYPE type, String extra) {
        // Passes an empty random string, so the terminal still receives six fields.
        return OpenCardReader(display, amount, timeoutSec, type, extra, "");
    }

    /** Waits up to timeoutSec seconds for a card of the given kinds. */
    public static OpenCardReaderResult OpenCardReader(String display, long amount, int timeoutSec,
                                                      CommEnum.OPENCARDTYPE type, String extra, String random) {
        // amount goes as an eight-byte field and timeoutSec as a four-byte one, both high byte
        // first; strings go as UTF-8.
        Fields f = new Fields().add(display).add(amount).add(timeoutSec).add(type.toByte()).add(extra).add(random);
        // The host waits five seconds past the card wait: 60 seconds gives 65000 ms.
        return exchange(CMD_OPEN_READER, f, new OpenCardReaderResult(), (timeoutSec + 5) * 1000, null);
    }

    public static ReadMagcardResult ReadMagcard(CommEnum.READCARDTRACK track, CommEnum.PANMASK mask) {
        return exchange(CMD_READ_MAG, new Fields().add(track.toByte()).add(mask.toByte()), new ReadMagcardResult(),
                DEFAULT_TIMEOUT_MS, null);
    }

    /** Waits for a card and reads it; progress steps go to the parameter's step listener. */
    public static ReadCardResult ReadCard(ReadCardParam p) {
        // Nine fields in a fixed order, each sized by the add overload that matches the getter's
        // type. The fallback flag is a four-byte 0 or 1, and the tags go as concatenated tag
        // bytes.
        Fields f = new Fields().add(p.getTransType().toByte()).add(p.getTransName()).add(p.getCardTimeout())
                .add(p.getAmount()).add(p.getPinInput()).add(p.getPinMaxLen()).add(p.isAllowfallback() ? 1 : 0)
                .add(p.getLsh()).add(tagBytes(p.getTags()));
        // Only this command passes a step listener, so only ReadCard reports progress steps. The
        // wait uses the low eight bits of the card timeout plus five seconds.
        return exchange(CMD_READ_CARD, f, new ReadCardResult(), ((p.getCardTimeout() & 0xFF) + 5) * 1000,
                p.getOnSteplistener());
    }

    public static StartEmvResult StartEmv(long amount, long otherAmount, CommEnum.TRANSTYPE type,
                                          CommEnum.ECASHPERMIT ecash, CommEnum.EMVEXECTYPE exec,
                                          CommEnum.FORCEONLINE forceOnline) {
        // Both amounts are eight-byte fields, followed by the four option enums as single bytes.
        Fields f = new Fields().add(amount).add(otherAmount).add(type.toByte()).add(ecash.toByte())
                .add(exec.toByte()).add(forceOnline.toByte());
        // A fixed 60000 ms wait, longer than the default.
        return exchange(CMD_START_EMV, f, new StartEmvResult(), 60000, null);
    }

    /** The listed EMV tags (Integer tag numbers or tag bytes) of the current transaction. */
    public static GetEmvDataResult GetEmvData(List<?> tags, boolean withCardData) {
        // withCardData follows the tag list as a four-byte 0 or 1.
        return exchange(CMD_EMV_DATA, new Fields().add(tagBytes(tags)).add(withCardData ? 1 : 0),
                new GetEmvDataResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** The terminal's standard EMV tag set for the transaction type. */
    public static GetEmvDataResult GetEmvData(CommEnum.TRANSTYPE type, boolean withCardData) {
        // An empty tag field comes first, so withCardData stays at tag 2 and the transaction type
        // becomes tag 3.
        return exchange(CMD_EMV_DATA, new Fields().add(new byte[0]).add(withCardData ? 1 : 0).add(type.toByte()),
                new GetEmvDataResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static GetEmvICDataResult GetEmvICData() {
        return exchange(CMD_EMV_IC_DATA, new Fields(), new GetEmvICDataResult(), DEFAULT_TIMEOUT_MS, null);
    }

    /** Hands the host's answer (approved or not, with its TLV data) to the card. */
    public static StartEmvResult EmvDealOnlineRsp(boolean approved, byte[] data, int len) {
        // The reply is parsed as a StartEmvResult, the same type StartEmv returns, with a 30000 ms
        // wait.
        return exchange(CMD_ONLINE_RSP, new Fields().add(approved ? 1 : 0).add(copy(data, len)),
                new StartEmvResult(), 30000, null);
    }

    public static CommResult EndEmv() {
        return exchange(CMD_END_EMV, new Fields(), new CommResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static CommResult ICAidManage(CommEnum.ICAIDACTION action, byte[] aid) {
        // action goes as one byte and aid as a raw field, empty when null.
        return exchange(CMD_AID, new Fields().add(action.toByte()).add(aid), new CommResult(), DEFAULT_TIMEOUT_MS, null);
    }

    public static CommResult ICPublicKeyManage(CommEnum.ICPUBLICKEYACTION action, byte[] key) {
        return exchange(CMD_PUBLIC_KEY, new Fields().add(action.toByte()).add(key), new CommResult(),
                DEFAULT_TIMEOUT_MS, null);
    }

    /** Request data under construction: one tagged field per value. */
    private static final class Fields {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * Next tag number; each add uses it and then increments it, so tags follow call order
         * starting at 1.
         */
        private int tag = 1;

        Fields add(byte[] value) {
            // Null becomes an empty field that still has its tag and a zero length.
            byte[] v = value == null ? new byte[0] : value;
            out.write(tag++);
            // write(int) keeps only the low eight bits, so these two calls write the length high
            // byte first: a 300-byte value gets 0x01 0x2C.
            out.write(v.length >> 8);
            out.write(v.length);
            out.write(v, 0, v.length);
            return this;
        }

        Fields add(String value) {
            return add(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        }

        Fields add(byte value) {
            // A one-byte field, with length bytes 0x00 0x01.
            return add(new byte[]{value});
        }

        Fields add(int value) {
            // Four bytes, high first: 300 becomes 00 00 01 2C after a length of 00 04.
            return add(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
        }

        Fields add(long value) {
            // Byte i takes the bits from 56 - 8i upward, so 1 becomes seven zero bytes followed by
            // 0x01.
            byte[] b = new byte[8];
            for (int i = 0; i < 8; i++) {
                b[i] = (byte) (value >> (56 - 8 * i));
            }
            return add(b);
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    /**
     * Sends command cmd with the given request data and fills result from the reply, waiting up
     * to timeoutMs.
     */
    public static <T extends CommResult> T execute(int cmd, byte[] data, T result, int timeoutMs) {
        // Entry point for callers that build their own request data. data must be non-null because
        // frame copies it directly, and no step listener is used.
        return exchange(cmd, data, result, timeoutMs, null);
    }

    private static <T extends CommResult> T exchange(int cmd, Fields request, T result, int timeoutMs,
                                                     ReadCardParam.onStepListener steps) {
        return exchange(cmd, request.bytes(), result, timeoutMs, steps);
    }

    private static <T extends CommResult> T exchange(int cmd, byte[] request, T result, int timeoutMs,
                                                     ReadCardParam.onStepListener steps) {
        // This is the same lock that the static synchronized Init and Destory take, so the
        // transport cannot be swapped or released mid-exchange and one command runs at a time.
        synchronized (Controler.class) {
            // The local copy is the channel used for the rest of this exchange.
            CommChannel ch = channel;
            if (ch == null || !posConnected()) {
                result.commResult = CommEnum.COMMRET.CONNDISCONNECT;
                return result;
            }
            // Clearing both cancel flags here discards any cancel raised before this point.
            CommState.cancelled = false;
            TransferControl.cancelled = false;
            byte[] frame = frame(cmd, request);
            if (log) {
                Log.d(TAG, "send " + com.mf.mpos.util.Misc.hex2asc(frame));
            }
            // Drops bytes already received, so a late reply to an earlier command is not scanned
            // as part of this one.
            ch.clearBuffer();
            // A short write counts as a lost link and is reported as CONNDISCONNECT, with nothing
            // parsed.
            if (ch.write(frame, 0, frame.length) != frame.length) {
                result.commResult = CommEnum.COMMRET.CONNDISCONNECT;
                return result;
            }
            // One deadline covers the whole exchange; progress replies do not extend it.
            long deadline = System.currentTimeMillis() + timeoutMs;
            while (true) {
                byte[] data = receive(ch, cmd, deadline, result);
                if (data == null) {
                    return result;
                }
                // Status 1 is a progress step: the step byte goes to the listener when both exist,
                // and receive waits for the next frame of the same command.
                if (data.length > 0 && data[0] == 1) {
                    if (steps != null && data.length > 1) {
                        steps.onStep(data[1]);
                    }
                    continue;
                }
                // An empty reply or any status other than 0 or 1 is a device error; result is left
                // unparsed apart from commResult.
                if (data.length == 0 || data[0] != 0) {
                    result.commResult = CommEnum.COMMRET.OTHERERR;
                    return result;
                }
                // Status 0: the bytes after the status byte are the result fields, parsed before
                // NOERROR is set.
                byte[] payload = new byte[data.length - 1];
                System.arraycopy(data, 1, payload, 0, payload.length);
                result.parse(payload);
                result.commResult = CommEnum.COMMRET.NOERROR;
                return result;
            }
        }
    }

    /**
     * The length counts the two command bytes plus the data, and the array adds STX, two length
     * bytes, ETX and LRC: 4 data bytes give length 6 and an 11-byte frame.
     */
    static byte[] frame(int cmd, byte[] data) {
        int len = 2 + data.length;
        byte[] f = new byte[len + 5];
        f[0] = 0x02;
        f[1] = (byte) (len >> 8);
        f[2] = (byte) len;
        f[3] = (byte) (cmd >> 8);
        f[4] = (byte) cmd;
        System.arraycopy(data, 0, f, 5, data.length);
        f[f.length - 2] = 0x03;
        // The XOR runs from index 1 up to the byte before the LRC, so it covers length, command,
        // data and ETX but not STX.
        f[f.length - 1] = lrc(f, 1, f.length - 1);
        return f;
    }

    /**
     * Waits for a reply frame to cmd and returns its data; frames to other commands are skipped.
     * Sets result.commResult and returns null on timeout, cancel or a lost link.
     */
    private static byte[] receive(CommChannel ch, int cmd, long deadline, CommResult result) {
        // Holds the frame being assembled; it is emptied as soon as a frame's full byte count has
        // arrived, whether or not that frame is kept.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] one = new byte[1];
        while (true) {
            // Cancel, link loss and the deadline are checked before every byte and every 10 ms
            // poll, so each one ends the wait at the next check.
            if (CommState.cancelled || TransferControl.cancelled) {
                result.commResult = CommEnum.COMMRET.CANCEL;
                return null;
            }
            if (!ch.isConnected()) {
                result.commResult = CommEnum.COMMRET.CONNDISCONNECT;
                return null;
            }
            if (System.currentTimeMillis() > deadline) {
                result.commResult = CommEnum.COMMRET.TIMEOUT;
                return null;
            }
            // Non-blocking poll: with no byte ready it sleeps 10 ms and goes back to the stop
            // checks.
            if (ch.available() <= 0 || ch.read(one, 0, 1) != 1) {
                com.mf.mpos.util.Misc.Sleep(10);
                continue;
            }
            // Bytes before an STX are dropped, which skips noise between frames.
            if (buf.size() == 0 && one[0] != 0x02) {
                continue;
            }
            buf.write(one[0]);
            byte[] f = buf.toByteArray();
            // The length is known once STX and both length bytes are in.
            if (f.length < 3) {
                continue;
            }
            int len = ((f[1] & 0xFF) << 8) | (f[2] & 0xFF);
            // A frame with length 3 is complete at 8 bytes: STX, two length bytes, two command
            // bytes, one data byte, ETX and LRC.
            if (f.length < len + 5) {
                continue;
            }
            // The reset comes before the checks, so a bad frame is dropped whole and scanning
            // resumes at the next STX after it.
            buf.reset();
            // A length below 2 cannot hold the command; a wrong ETX or LRC also discards the
            // frame.
            if (len < 2 || f[f.length - 2] != 0x03 || lrc(f, 1, f.length - 1) != f[f.length - 1]) {
                continue;
            }
            int replyCmd = ((f[3] & 0xFF) << 8) | (f[4] & 0xFF);
            // Replies to other commands are skipped, and the wait goes on toward the same
            // deadline.
            if (replyCmd != cmd) {
                continue;
            }
            // The data is len minus the two command bytes, taken from index 5 up to the ETX.
            byte[] data = new byte[len - 2];
            System.arraycopy(f, 5, data, 0, data.length);
            return data;
        }
    }

    private static byte lrc(byte[] data, int from, int to) {
        // XOR from index from up to, but not including, index to; an empty range gives 0.
        int x = 0;
        for (int i = from; i < to; i++) {
            x ^= data[i];
        }
        return (byte) x;
    }

    private static byte[] copy(byte[] data, int len) {
        // The size is len clamped to 0..data.length, with null data counting as length 0: a
        // 10-byte array with len 20 gives 10 bytes, and len -1 gives none.
        byte[] out = new byte[Math.max(0, Math.min(len, data == null ? 0 : data.length))];
        if (out.length > 0) {
            System.arraycopy(data, 0, out, 0, out.length);
        }
        return out;
    }

    /** Concatenated tag bytes: Integer tags as their significant bytes, byte[] tags as given. */
    private static byte[] tagBytes(List<?> tags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tags != null) {
            for (Object t : tags) {
                // byte[] entries are copied as they are; an entry that is neither byte[] nor
                // Number is ignored.
                if (t instanceof byte[]) {
                    byte[] b = (byte[]) t;
                    out.write(b, 0, b.length);
                } else if (t instanceof Number) {
                    // At most three bytes, high first, with leading zero bytes dropped: 0x9F02
                    // gives 9F 02, 0x5A gives 5A and 0xDF8101 gives DF 81 01. Larger values keep
                    // only their low three bytes.
                    int v = ((Number) t).intValue();
                    if (v > 0xFFFF) {
                        out.write(v >> 16);
                    }
                    if (v > 0xFF) {
                        out.write(v >> 8);
                    }
                    out.write(v);
                }
            }
        }
        return out.toByteArray();
    }
}

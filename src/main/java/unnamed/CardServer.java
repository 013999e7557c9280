/*
 * Drives a serial card reader by framing commands, writing them to an output stream and waiting
 * for the matching reply through CardReader3. Each frame is three 0x68 bytes, a sequence byte, a
 * two-byte little-endian payload length, 0x68, a command code, the payload, then 0xb5 and 0x16.
 * wrapWithHeader, sendFrame and the key methods build this layout, and sendCommand or
 * sendTampFrame stamp the sequence and poll the reader. Replies are matched on sequence and
 * command code, so the sequence counter and reader.expectedSequence are shared state that advances
 * on every send. Timeouts compare only the seconds field of one shared Time object, with separate
 * start marks for single commands and for longer waits.
 */
package unnamed;

import android.util.Log;

import android.os.Build;
import android.text.format.Time;

import java.io.IOException;
import java.io.OutputStream;

public class CardServer {
    public final String tag ="cardserver";
    public OutputStream output;
    public CardReader3 reader;

    public Time clock;
    /**
     * The low byte of this counter is written into byte 3 of every frame sent through sendCommand
     * or sendTampFrame, and the counter is then incremented. It starts at 0x10, so the first
     * command carries 0x10 and the 241st carries 0x00.
     */
    public int sequence = 0x10;
    /**
     * Holds the sequence that checkCardReady's request carries; pollMsrFrame looks for a 0x52
     * frame with this number.
     */
    public int lastSequence = 0x10;
    /**
     * Seconds-of-minute marks. startSecond is reset by every command send, while frameStartSecond
     * is reset only by markFrameStart, so a wait loop that issues commands keeps its own deadline.
     */
    public int startSecond;
    public int frameStartSecond;
    public final int frameWaitSeconds = 5;
    public final int retryCount = 2;


    public CardServer(CardReader3 reader, OutputStream output) {
        this.clock = new Time();
        this.output = output;
        this.reader = reader;

    }

    /**
     * Writes the values raw, with no sequence stamp and no wait for a reply. OutputStream.write
     * keeps the low 8 bits of each int, and the returned array is always a fresh three-element
     * array of zeros.
     */
    public final int[] writeBytes(int... cmd) {
        int[] data = new int[3];
        try {
            for (int i = 0; i < cmd.length; i++) {
                output.write(cmd[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;

    }

    public final void sleepMs(int mm){
        try {
            Thread.sleep(mm);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void markFrameStart() {
        clock.setToNow();
        frameStartSecond = clock.second;
    }


    /**
     * Only the seconds field is compared, so spans wrap at 60: a start of 58 and a current second
     * of 2 become 62 - 58 = 4. The result is true only when the span is strictly more than
     * timeoutSeconds.
     */
    public boolean isTimedOut(int timeoutSeconds) {
        clock.setToNow();
        int endSecond = clock.second;
        if(endSecond < startSecond) {
            endSecond += 60;


        }
        return (endSecond - startSecond) > timeoutSeconds;
    }


    /**
     * Uses the same wrap arithmetic, but against frameStartSecond, which sendCommand does not
     * reset.
     */
    public boolean isFrameTimedOut(int timeoutSeconds) {
        clock.setToNow();
        int second = clock.second;
        if(second < frameStartSecond) {
            second += 60;
        }

        return (second - frameStartSecond) > timeoutSeconds;
    }

    /*
     * converts bytes to unsigned ints
     */
    public int[] toUnsignedInts(byte... bytes) {
        int[] data = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = toUnsignedByte(bytes[i]);

        }
        return data;


    }

    /**
     * Keeps only the low 8 bits of each value, so 0x1FF becomes (byte) 0xFF.
     */
    public byte[] toBytes(int... args) {
        byte[] data = new byte[args.length];
        for (int i = 0; i < args.length; i++) {
            data[i] = (byte) (args[i] & 0xff);
        }
        return data;
    }

    /**
     * Maps a signed byte to 0..255. For -1 (0xFF), -1 & 0x7f gives 0x7f, and | 0x80 gives 255;
     * non-negative bytes pass through unchanged.
     */
    public int toUnsignedByte(byte uByte) {
        int bInt = uByte;
        if (bInt < 0) {
            bInt = uByte;
            bInt &= 0x7f;
            bInt |= 0x80;
        }
        return bInt;
    }


    /**
     * Substitutes a fixed string when the platform serial is empty or "unknown", so those cases
     * still yield a non-empty value.
     */
    public String getSerialNumber(){
        String serialnum = Build.SERIAL;
        if (serialnum.isEmpty()||serialnum.equalsIgnoreCase("unknown")) {

            Log.w("tesqt", "SecureGet_SN isEmpty()");
            serialnum = "hdx5567891234560";
            return serialnum;
        }
        return serialnum;
    }
    public int[] getCardInfo() {
        return sendTampFrame(CardCommands.CARD_INFO);
    }

    public int[] getCardStatus() {
        return sendCommand(CardCommands.CARD_STATUS);
    }

    public void markStarttime() {
        clock.setToNow();
        startSecond = clock.second;
    }



    public boolean checkCardReady() {
        int[] f = null;
        // Captures the sequence that this CARD_READY request will carry, before sendCommand
        // increments it.
        lastSequence = sequence;
        f = sendCommand(CardCommands.CARD_READY);

        // The card is ready when the first reply value equals the request's first payload byte
        // (index 8, right after the 8-byte header). A timed-out reply is all zeros and matches
        // only when that byte is 0.
        return f[0] == CardCommands.CARD_READY[8];
    }

    public boolean isCardReady() {
        return checkCardStatus(false);
    }

    /**
     * The result is always true; the reply is not inspected.
     */
    public boolean initCard(){
        int[] f = null;
        f = sendCommand(CardCommands.INIT);
        return true;
    }
    //卡控制口初始化接口
    public String initCardControl(int[] cardpin, int pin_size) {
        int[] f = null;
        // INIT is written raw, so its sequence byte is whatever CardCommands.INIT last held and no
        // reply is awaited. The 100 ms pause separates it from the next frame.
        writeBytes(CardCommands.INIT);
        // A fixed frame with command 0x58 and a two-byte payload; sendCommand overwrites byte 3
        // with the current sequence.
        int[] card_init = {0x68,0x68,0x68,0x00,0x02,0x00,0x68,0x58,0x04,0xFE,0x11,0x16};
        sleepMs(100);
        f = sendCommand(card_init);
        Log.i(tag, "cardState.length:"+f.length+"  ");
        StringBuilder stringBuilder = new StringBuilder();

        // Each reply value becomes one char, so a timed-out reply yields three zero-valued
        // characters.
        for (int i : f) {
            stringBuilder.append(String.format("%c",(char)i));
        }
        Log.i(tag,"CardControlInit = "+stringBuilder.toString());
        return stringBuilder.toString();
    }

    public boolean downloadKey(int key_place, int[] key, int key_len) {
        // Valid input is key_place 1..128 and key_len up to 32, because addr must be nonzero and
        // at most 4096.
        int addr = key_place * 32; // 32 bytes per key
        if (addr <= (4 * 1024) && key_len <= 32 && addr != 0) {
            int[] header = { 0x68, 0x68, 0x68, 0, 0x05, 0, 0x68, 0x57, 0, 0x84, 0, 0, 0x8, 0xb5, 0x16};
            // The payload is address low, address high, key length, 0, then the key. For example,
            // key_place 3 with 16 key bytes gives addr 96 and data {0x60, 0x00, 0x10, 0, ...} of
            // length 20, inside a 30-byte frame.
            int len = key_len + 4;
            int[] data = new int[len];
            data[0] = addr & 0xff;
            data[1] = (addr>>8) & 0xff;
            data[2] = key_len & 0xff;
            data[3] = 0;
            System.arraycopy(key, 0, data, 4, key_len);

            int[] send_key_data = new int[key_len + 14];
            // Copies only the first 8 header bytes, which carry command 0x57. The payload goes at
            // index 8, and the trailer sits at key_len + 12 and key_len + 13, which equal 8 + len
            // and 9 + len.
            System.arraycopy(header, 0, send_key_data, 0, header.length-7);
            send_key_data[4] = len & 0xff; //src len
            System.arraycopy(data, 0, send_key_data, 8, len);
            send_key_data[key_len + 13] = 0x16;
            send_key_data[key_len + 12] = 0xb5;
            int[] res = sendCommand(send_key_data);
            // sendCommand returns a three-element reply starting with 0 on timeout or write
            // failure, so that reply counts as failure here; any other reply counts as success.
            if (res.length == 3 && res[0] == 0) {
                Log.e(tag, "  key_download fail:" + res.length);
                return false;
            }
            return true;
        }
        Log.i(tag, "key_download :if(addr>(4*1024)  || (key_len > 24))" + key_len + "," + key.length);
        return false;
    }



    /**
     * The card is present when the first reply value is 0x33; the all-zero timeout reply reads as
     * absent.
     */
    public boolean checkCardStatus(boolean icType) {
        int[] f;
        if(icType) {
            f = sendCommand(CardCommands.IC_CARD_PRESENT);

        } else {
            f = sendCommand(CardCommands.CARD_PRESENT);
        }

        return f[0] == 0x33;
    }

    /**
     * Checks for the card about every 5 ms plus the time each command takes. It gives up after
     * more than 10 seconds since markFrameStart, a mark that the per-command timer does not touch.
     */
    public boolean waitForCard() {
        markFrameStart();
        while(!isCardReady()) {

            sleepMs(5);

            if(isFrameTimedOut(10)) {
                Log.w("quck","time is over -wait card" );


                return false;
            }
        }
        return true;
    }

    /**
     * Passes through a reply that has values; otherwise returns a new empty array.
     */
    public int[] sendRaw(int[] cmd) {
        CardCommands.RAW_COMMAND[4] = cmd.length;
        int[] data = sendCommand(cmd);
        if (data.length != 0) {
            return data;

        }
        int[] ret = new int[0];
        return ret;
    }


    /**
     * Waits for a 0x52 frame tagged with the sequence of the most recently sent command.
     */
    public int[] readMsr() {
        int[] frames =new int[0];
        frames = readMsrFrames(reader.expectedSequence);
        return frames;
    }

    /**
     * The reply must start with status 2 and carry data after it. The status is stripped, so {2,
     * 0x3B, 0x6F} returns {0x3B, 0x6F}, while the timeout reply {0, 0, 0} returns an empty array.
     */
    public int[] readCardReset() {


        int[] data = sendCommand(CardCommands.CARD_RESET);
        if(data[0] != 2 || data.length == 1) {
            Log.w("cardserver","card reset fail" );
            int[] d = new int[0];
            return d;
        }
        int[] d = new int[data.length - 1];
        System.arraycopy(data, 1, d, 0, d.length);
        return d;
    }

    /**
     * Counts each call, logs the request and the reply in hex, and pauses 500 ms after the reply
     * before returning it.
     */
    public int[] sendWithLog(int[] cmd) {
        this.count++;
        Log.v("cardserver","send:{" + formatHex(cmd) + "}");


        int[] f = sendFrame(cmd);


        Log.v("cardserver","rec:{" + formatHex(f) + "}");
        sleepMs(500);

        return f;

    }

    public int count = 0;
    /**
     * Prefixes every value with a comma and pads it to two hex digits: formatHex(0x68, 5) gives
     * ",68,05".
     */
    public final StringBuilder formatHex(int ...args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            sb.append(String.format(",%02x", args[i] ));
        }
        return sb;
    }

    /**
     * Same layout as wrapWithHeader with command 0x55, except only the low length byte is set and
     * the high byte keeps the header's 0. A 3-value payload gives a 13-byte frame with 0xb5 at
     * index 11 and 0x16 at index 12.
     */
    public int[] sendFrame(int[] data) {
        int frameLen = data.length;
        int[] frame = new int[frameLen+10];
        int[] reader = {0x68,0x68,0x68,0,0x05,0,0x68,0x55,0,0x84,0,0,0x8,0xb5,0x16};
        System.arraycopy(reader, 0, frame, 0, reader.length - 7);
        frame[4] = data.length & 0xff;
        System.arraycopy(data, 0, frame, 8, data.length);
                frame[data.length+9] = 0x16;
        frame[data.length+8] = 0xb5;
        int[] f = sendCommand(frame);
        return f;
    }

    /**
     * The payload is {1, sp1 length, payloadLength, sp1 bytes...}. Mode 0 appends exactly eight b8
     * bytes and uses command 0x60; any other mode omits b8 and uses 0x59. In mode 0, a null or
     * non-8-byte b8 returns an empty array without sending, and the reply ints are truncated back
     * to bytes.
     */
    public byte[] buildCommandFrame1(int payloadLength, int mode, byte[] b8, byte[] sp1) {
        int[] frame;
        int[] args;
        int argsLen = 3 + sp1.length;
        if(mode == 0) {
            if(b8 == null) {
                return new byte[0];
            }
            if(b8.length == 0 || b8.length != 8) {
                return new byte[0];
            }
            // With a 2-byte sp1 this holds 13 values, which gives a 23-byte frame.
            args = new int[argsLen + b8.length];

            args[0] = 1;
            args[1] = sp1.length;
            args[2] = payloadLength;
            System.arraycopy(toUnsignedInts(sp1), 0, args, 3, sp1.length);
            System.arraycopy(toUnsignedInts(b8), 0, args, sp1.length + 3, b8.length);
            frame = wrapWithHeader(args, 0x60);
            return toBytes(sendCommand(frame));

        }

        args = new int[argsLen];

        args[0] = 1;
        args[1] = sp1.length;
        args[2] = payloadLength;
        System.arraycopy(toUnsignedInts(sp1), 0, args, 3, sp1.length);
        frame = wrapWithHeader(args, 0x59);
        return toBytes(sendCommand(frame));
    }
    /**
     * Identical to buildCommandFrame1, except the first payload value is 0 instead of 1.
     */
    public byte[] buildCommandFrame0(int payloadLength, int mode, byte[] b8, byte[] sp0) {
        int[] frame;
        int[] args;
        int argsLen = 3 + sp0.length;
        if(mode == 0) {
            if(b8 == null) {
                return new byte[0];
            }
            if(b8.length == 0 || b8.length != 8) {
                return new byte[0];
            }
            args = new int[argsLen + b8.length];

            args[0] = 0;
            args[1] = sp0.length;
            args[2] = payloadLength;
            System.arraycopy(toUnsignedInts(sp0), 0, args, 3, sp0.length);
            System.arraycopy(toUnsignedInts(b8), 0, args, sp0.length + 3, b8.length);
            frame = wrapWithHeader(args, 0x60);
            return toBytes(sendCommand(frame));

        }

        args = new int[argsLen];

        args[0] = 0;
        args[1] = sp0.length;
        args[2] = payloadLength;
        System.arraycopy(toUnsignedInts(sp0), 0, args, 3, sp0.length);
        frame = wrapWithHeader(args, 0x59);
        return toBytes(sendCommand(frame));
    }

    /**
     * Bytes 0..7 come from the header, the little-endian length goes in 4 and 5, the command in 7,
     * args from 8, then 0xb5 and 0x16. Four args give a 14-byte frame with cmd[4] = 4 and the
     * trailer at 12 and 13. Byte 3 is left for the sender to fill with the sequence.
     */
    public int[] wrapWithHeader(int[] args, int command) {
        int[] header = {0x68,0x68,0x68,0,0x05,0,0x68,0x55,0,0x84,0,0,0x8,0xb5,0x16};
        int len = header.length - 7  + args.length + 2;
        int[] cmd = new int[len];

        System.arraycopy(header, 0, cmd, 0, header.length - 7);
        System.arraycopy(args, 0, cmd, 8, args.length);
        cmd[4] = args.length & 0xff;
        cmd[5] = (args.length >> 8) & 0xff;
        cmd[7] = command & 0xff;
        cmd[len - 1] = 0x16;
        cmd[len - 2] = 0xb5;
        return cmd;
    }

    /**
     * An out-of-range address or length is only logged, and the request is still sent. It uses
     * command 0x56 and a four-byte payload of address and length at 24 bytes per slot: key_place 2
     * with key_len 16 gives {0x30, 0x00, 0x10, 0x00}.
     */
    public int[] sendKeyUploadSub(int key_place, int[] pin, int key_len){
        int addr = key_place * 24;
        if((addr > (4 * 1024) ) || (key_len > 24) ) {
            Log.i(tag, "key_upload_sub (addr>(4*1024)  || (key_len > 24))"+key_len);


        }
        int[] header = { 0x68, 0x68, 0x68, 0, 0x05, 0, 0x68, 0x56, 0, 0x84, 0 , 0, 0x8, 0xb5, 0x16};
        int len = 4;
        int[] data = new int[len];

        for (int i = 0; i < len; i++) {
            data[i] = 0;
        }

        //key upload sub data: address and key length
        data[0] = addr & 0xff;
        data[1] = (addr>>8) & 0xff;
        data[2] = key_len & 0xff;
        data[3] = (key_len & 0xff00) >> 8;

        int[] send_send_key_data = new int[8 + len + 2];
        header[4] = data.length & 0xff; //src len
        header[5] = (0xff00 & data.length)>>8; // len-high order int

        System.arraycopy(header, 0, send_send_key_data, 0, header.length-7);
        System.arraycopy(data, 0, send_send_key_data, 8, data.length);
        send_send_key_data[send_send_key_data.length - 1]=0x16;
        send_send_key_data[send_send_key_data.length - 2]=0xb5;
        return  sendCommand( send_send_key_data);
    }
    /**
     * Works like sendKeyUploadSub, but with 32 bytes per slot and key_len extra payload bytes, so
     * the frame is key_len + 14 long. Out-of-range values are only logged.
     */
    public final int[] sendKeyDownload(int key_place, int[] pin, int key_len) {
        int addr = key_place * 32; // 32 bytes per key
        if( (addr > (4 * 1024) ) || (key_len > 32) ) {
            Log.i(tag, "key_download:if(addr>(4*1024)  || (key_len > 24))");


        }
        int[] header = { 0x68, 0x68, 0x68, 0, 0x05, 0, 0x68, 0x56, 0, 0x84, 00,0, 0x8, 0xb5, 0x16};
        int len = key_len + 4;
        int[] data = new int[len];

        for (int i = 0; i < len; i++) {
            data[i] = 0;
        }

        // address and key length; the key bytes stay zero
        data[0] = addr & 0xff;
        data[1] = (addr>>8) & 0xff;
        data[2] = key_len & 0xff;
        data[3] = (key_len & 0xff00) >> 8;

        int[] send_send_key_data = new int[8 + len + 2];
        header[4] = data.length & 0xff; //src len
        header[5] = (0xff00 & data.length)>>8; // len-high order int

        System.arraycopy(header, 0, send_send_key_data, 0, header.length-7);
        System.arraycopy(data, 0, send_send_key_data, 8, data.length);
        send_send_key_data[send_send_key_data.length - 1]=0x16;
        send_send_key_data[send_send_key_data.length - 2]=0xb5;
        return sendCommand( send_send_key_data);
    }

    //真正发送数据命令的函数
    public final synchronized int[] sendCommand(int... cmd) {
        // This array is returned unchanged on timeout or write failure, which is why callers read
        // a three-element reply starting with 0 as no answer.
        int[] res = new int[3];

        // Starts the reply deadline that isTimedOut(5) checks below.
        markStarttime();
        StringBuilder buffer = new StringBuilder();
        try {
            cmd[3] = sequence & 0xff;
            reader.expectedSequence = sequence & 0xff;
            sequence++;
            for (int i = 0; i < cmd.length; i++) {
                output.write(cmd[i]);
                buffer.append(" " + Integer.toHexString(cmd[i]));
            }

            Log.w("cardserver","command send = " + buffer.toString() );
            while(true) {

                // Polls every 50 ms; after more than 5 seconds it clears the reader buffer and
                // returns the zero reply.
                if (reader.findFrame(reader.expectedSequence &0xff , cmd[7]) <= 0) {

                    if(isTimedOut(5)) {
                        Log.w("cardserver","798 over time " );
                       reader.clear();
                        return res;
                    }
                    else {
                        sleepMs(50);
                    }
                    continue;
                }
                res = reader.extractFrame();
                Log.i("cardserver","command  =  get frame "+res.length);
                // Clearing after extraction drops any other buffered bytes before the next
                // request.
                reader.clear();

                return res;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    //发送命令给终端
    public final synchronized int[] sendTampFrame(int... cmd) {
        int[] res = new int[3];

        markStarttime();
        StringBuilder buffer = new StringBuilder();
        try {
            cmd[3] = sequence & 0xff;
            reader.expectedSequence = sequence & 0xff;
            sequence++;
            for (int i = 0; i < cmd.length; i++) {
                output.write(cmd[i]);
                buffer.append(" " + Integer.toHexString(cmd[i]));
            }
            Log.d(tag,"tamp send = " + buffer.toString() );
            while(true) {

                if (reader.findFrame(reader.expectedSequence &0xff , cmd[7]) <= 0) {

                    // Unlike sendCommand, also stops when the reader reports shouldAbort and leaves
                    // the reader's buffer as it is.
                    if(isTimedOut(5) || reader.shouldAbort()) {
                        return res;
                    } else {
                        sleepMs(50);
                    }
                    continue;
                }
                res = reader.extractFrame();
                Log.d(tag,"tamp  get frame ");
                reader.clear();
                return res;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }



    /**
     * Makes a single non-blocking check for a 0x52 frame with lastSequence, and returns an empty
     * array when none is buffered.
     */
    public int[] pollMsrFrame() {
        int frames[] = new int[0];

        if (reader.findFrame(lastSequence, 0x52) >0)
        {
            frames = reader.extractFrame();
            if (frames.length < 1)
            {
                Log.i(tag,"msr proc err ");
            }
        }
        return frames;
    }

    /**
     * Blocks for up to 15 seconds, polling every 31 ms, for a 0x52 frame with the given sequence;
     * the reader buffer is not cleared here.
     */
    public final synchronized int[] readMsrFrames(int lastFrame) {
        int frames[] = new int[0];

        markStarttime();


        while(reader.findFrame(lastFrame, 0x52) <= 0) {

            if(isTimedOut(15)) {
                Log.w(tag,"command  = TimeIsOver(30");
                return frames;
            }
            sleepMs(31);
        }        frames = reader.extractFrame();
        if (frames.length < 1)
        {
            Log.i(tag,"msr proc err ");
        }
        return frames;
    }


}

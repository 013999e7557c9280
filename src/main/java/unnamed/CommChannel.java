package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a USB link of the pin pad, card reader or keyboard and hands each whole frame to the
 * CommandObservers waiting for replies. A frame on the wire is: flag, type, command class,
 * command, status, a two-byte data length (high first), the data, and an LRC (XOR of all bytes
 * before it).
 */
public class CommChannel extends FrameReceiver {
    public static final int OVERHEAD = 8;

    public CommChannel(CommInterface commInterface) {
        super(commInterface);
    }

    public static byte[] encode(Frame frame) {
        byte[] data = frame.data == null ? new byte[0] : frame.data;
        byte[] raw = new byte[data.length + OVERHEAD];
        raw[0] = frame.flag;
        raw[1] = frame.type;
        raw[2] = frame.cmdClass;
        raw[3] = frame.cmd;
        raw[4] = frame.status;
        raw[5] = (byte) (data.length >> 8);
        raw[6] = (byte) data.length;
        System.arraycopy(data, 0, raw, 7, data.length);
        raw[raw.length - 1] = lrc(raw, 0, raw.length - 1);
        return raw;
    }

    /** The frame at the start of raw, or null when raw does not hold a whole valid one. */
    public static Frame decode(byte[] raw) {
        int length = frameLength(raw, 0);
        if (length < 0 || length > raw.length || lrc(raw, 0, length - 1) != raw[length - 1]) {
            return null;
        }
        Frame frame = new Frame();
        frame.flag = raw[0];
        frame.type = raw[1];
        frame.cmdClass = raw[2];
        frame.cmd = raw[3];
        frame.status = raw[4];
        frame.data = new byte[length - OVERHEAD];
        System.arraycopy(raw, 7, frame.data, 0, frame.data.length);
        frame.lrc = raw[length - 1];
        return frame;
    }

    public static int frameLength(byte[] raw, int start) {
        if (start + 7 > raw.length) {
            return -1;
        }
        return (((raw[start + 5] & 0xFF) << 8) | (raw[start + 6] & 0xFF)) + OVERHEAD;
    }

    public static byte lrc(byte[] raw, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= raw[i];
        }
        return x;
    }

    /** Moves the position past the first whole frame, if the buffer holds one. */
    @Override
    public boolean parseFrame(ByteBuffer buf) {
        byte[] raw = new byte[buf.limit()];
        ByteBuffer copy = buf.duplicate();
        copy.position(0);
        copy.get(raw);
        int length = frameLength(raw, 0);
        if (length < 0 || length > raw.length) {
            return false;
        }
        buf.position(length);
        return true;
    }
}

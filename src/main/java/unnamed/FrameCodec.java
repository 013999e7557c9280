package unnamed;

import com.dorvovan.common.CRC16;

/**
 * Wire form of a Packet: STX (04 04 04), address, version (02 00), a two-byte length counting
 * type, sequence, cmd, subCmd and data, then those fields, ETX (03) and the CRC16-CCITT of
 * everything from the address to the ETX.
 */
public class FrameCodec {
    public static final byte STX = 0x04;
    public static final byte ETX = 0x03;
    /** Bytes of a frame besides its data. */
    public static final int OVERHEAD = 15;

    public byte[] encode(Packet packet) {
        byte[] data = packet.data == null ? new byte[0] : packet.data;
        int length = data.length + 4;
        byte[] frame = new byte[data.length + OVERHEAD];
        int i = 0;
        frame[i++] = STX;
        frame[i++] = STX;
        frame[i++] = STX;
        frame[i++] = packet.address;
        frame[i++] = 0x02;
        frame[i++] = 0x00;
        frame[i++] = (byte) (length >> 8);
        frame[i++] = (byte) length;
        frame[i++] = packet.type;
        frame[i++] = packet.sequence;
        frame[i++] = packet.cmd;
        frame[i++] = packet.subCmd;
        System.arraycopy(data, 0, frame, i, data.length);
        i += data.length;
        frame[i++] = ETX;
        byte[] crc = CRC16.Crc16CCITT(frame, 3, i);
        frame[i++] = crc[0];
        frame[i] = crc[1];
        return frame;
    }

    /** The first whole, well-formed frame in raw, or null. */
    public Packet decode(byte[] raw) {
        if (raw == null) {
            return null;
        }
        int start = find(raw, 0);
        while (start >= 0) {
            int length = frameLength(raw, start);
            if (length > 0 && start + length <= raw.length) {
                Packet packet = parse(raw, start, length);
                if (packet != null) {
                    return packet;
                }
            }
            start = find(raw, start + 1);
        }
        return null;
    }

    /** Index of the next STX STX STX at or after from, or -1. */
    public static int find(byte[] raw, int from) {
        for (int i = from; i + 2 < raw.length; i++) {
            if (raw[i] == STX && raw[i + 1] == STX && raw[i + 2] == STX) {
                return i;
            }
        }
        return -1;
    }

    /** Whole length of the frame starting at start, or -1 while its header is incomplete. */
    public static int frameLength(byte[] raw, int start) {
        if (start + 8 > raw.length) {
            return -1;
        }
        int length = ((raw[start + 6] & 0xFF) << 8) | (raw[start + 7] & 0xFF);
        return length < 4 ? -1 : length - 4 + OVERHEAD;
    }

    public static Packet parse(byte[] raw, int start, int length) {
        int end = start + length;
        if (raw[end - 3] != ETX) {
            return null;
        }
        byte[] crc = CRC16.Crc16CCITT(raw, start + 3, end - 2);
        if (crc[0] != raw[end - 2] || crc[1] != raw[end - 1]) {
            return null;
        }
        Packet packet = new Packet();
        packet.header = raw[start];
        packet.address = raw[start + 3];
        packet.type = raw[start + 8];
        packet.sequence = raw[start + 9];
        packet.cmd = raw[start + 10];
        packet.subCmd = raw[start + 11];
        packet.data = new byte[length - OVERHEAD];
        System.arraycopy(raw, start + 12, packet.data, 0, packet.data.length);
        return packet;
    }
}

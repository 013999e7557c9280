package unnamed;

/**
 * One packet of the QPOS terminal protocol: a 12-byte header ('D', 'P', command, flags, data
 * length high and low, first and second parameter, three zero bytes, and the XOR of every other
 * byte of the packet), then the data.
 */
public class Packet2 {
    public static final int HEADER_LENGTH = 12;
    public static final int CHECK_INDEX = 11;
    public byte command;
    public byte flags;
    public byte firstParam;
    public byte secondParam;
    public byte[] data = new byte[0];
    public byte[] bytes;

    /** An empty packet to fill; capacity is the largest data length it is meant for. */
    public Packet2(int capacity) {
        this.bytes = new byte[0];
    }

    /** A packet read from the wire; the fields are taken from it when it is valid. */
    public Packet2(byte[] raw) {
        this.bytes = raw == null ? new byte[0] : raw;
        if (isValid()) {
            command = bytes[2];
            flags = bytes[3];
            firstParam = bytes[6];
            secondParam = bytes[7];
            data = new byte[bytes.length - HEADER_LENGTH];
            System.arraycopy(bytes, HEADER_LENGTH, data, 0, data.length);
        }
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public void setFirstParam(byte firstParam) {
        this.firstParam = firstParam;
    }

    public void setSecondParam(byte secondParam) {
        this.secondParam = secondParam;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    /** Lays the fields out as the wire bytes. */
    public void build() {
        bytes = new byte[HEADER_LENGTH + data.length];
        bytes[0] = 'D';
        bytes[1] = 'P';
        bytes[2] = command;
        bytes[3] = flags;
        bytes[4] = (byte) (data.length >> 8);
        bytes[5] = (byte) data.length;
        bytes[6] = firstParam;
        bytes[7] = secondParam;
        System.arraycopy(data, 0, bytes, HEADER_LENGTH, data.length);
        bytes[CHECK_INDEX] = check(bytes);
    }

    public static byte check(byte[] packet) {
        byte x = 0;
        for (int i = 0; i < packet.length; i++) {
            if (i != CHECK_INDEX) {
                x ^= packet[i];
            }
        }
        return x;
    }

    /** Whether the wire bytes are a whole packet: header, declared length and check byte agree. */
    public boolean isValid() {
        return bytes.length >= HEADER_LENGTH && bytes[0] == 'D' && bytes[1] == 'P'
                && ((bytes[4] & 0xFF) << 8 | (bytes[5] & 0xFF)) == bytes.length - HEADER_LENGTH
                && check(bytes) == bytes[CHECK_INDEX];
    }

    public byte byteAt(int offset) {
        return bytes[offset];
    }

    public byte[] toBytes() {
        return bytes;
    }
}

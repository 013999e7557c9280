package unnamed;

/**
 * A reply of the QPOS terminal; offsets and lengths of the data accessors count from the start of
 * the data.
 */
public class ResponsePacket {
    public final Packet2 packet;

    public ResponsePacket(Packet2 packet) {
        this.packet = packet;
    }

    public boolean isInvalid() {
        return packet == null || !packet.isValid();
    }

    public byte getCommand() {
        return packet.command;
    }

    public byte getFirstParam() {
        return packet.firstParam;
    }

    public byte getSecondParam() {
        return packet.secondParam;
    }

    public int getDataLength() {
        return packet.data.length;
    }

    public byte byteAt(int offset) {
        return packet.data[offset];
    }

    /** length bytes of the data from offset, cut at the end of the data. */
    public byte[] getData(int offset, int length) {
        int n = Math.max(0, Math.min(length, packet.data.length - offset));
        byte[] out = new byte[n];
        System.arraycopy(packet.data, offset, out, 0, n);
        return out;
    }
}

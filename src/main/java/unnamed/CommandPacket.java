/*
 * Builds a command packet from a class byte, an instruction, two parameters and an optional
 * payload by filling a Packet2. Constructors without a class argument use 33, and those without a
 * payload send an empty array.
 */
package unnamed;

public class CommandPacket {
    public Packet2 packet = null;

    public CommandPacket(int cla, int ins, int p1, int p2) {
        fill(cla, ins, p1, p2, new byte[0]);
    }

    public CommandPacket(int cla, int ins, int p1, int p2, byte[] req) {
        fill(cla, ins, p1, p2, req);
    }

    public CommandPacket(int ins, int p1, int p2) {
        fill(33, ins, p1, p2, new byte[0]);
    }

    public CommandPacket(int ins, int p1, int p2, byte[] req) {
        fill(33, ins, p1, p2, req);
    }

    /**
     * Each int is cast to a byte, so only its low 8 bits survive: 0x1A4 becomes 0xA4. build runs
     * only after every field is set. Calling fill again replaces the whole packet.
     */
    public final void fill(int cla, int ins, int p1, int p2, byte[] req) {
        this.packet = new Packet2(req.length);
        this.packet.setCommand((byte) cla);
        this.packet.setFirstParam((byte) ins);
        this.packet.setSecondParam((byte) p1);
        this.packet.setFlags((byte) p2);
        this.packet.setData(req);
        this.packet.build();
    }

    public byte byteAt(int offset) {
        return this.packet.byteAt(offset);
    }

    public byte[] toBytes() {
        return this.packet.toBytes();
    }
}

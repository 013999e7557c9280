package unnamed;

/**
 * One frame of the card reader protocol: type 0 carries a command or its reply, type 1 is an
 * acknowledgement whose cmd and subCmd hold a two-character status ("00" is success).
 */
public class Packet {
    public byte header;
    public byte type;
    public byte sequence;
    public byte address;
    public byte cmd;
    public byte subCmd;
    public byte[] data;
}

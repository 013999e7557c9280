package unnamed;

/**
 * One frame of the pin pad, card reader and keyboard protocol: a flag byte, a frame type, the
 * command class (or address) and command, the device status, the data (may be null) and the
 * check byte. CommChannel reads and writes them.
 */
public class Frame {
    public byte flag;
    public byte type;
    public byte[] data;
    public byte cmdClass;
    public byte cmd;
    public byte status;
    public byte lrc;
}

package unnamed;

/**
 * Plain byte holder with no checks. The payload may be null.
 */
public class Frame {
    public byte first;
    public byte second;
    public byte[] payload;
    public byte third;
    public byte fourth;
    public byte fifth;
    public byte sixth;
}

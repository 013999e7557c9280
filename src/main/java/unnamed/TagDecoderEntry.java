package unnamed;

/**
 * How a tag's value is shown and decoded.
 */
public class TagDecoderEntry {
    public final TlvDecoder decoder;
    public final boolean ascii;

    public TagDecoderEntry(TlvDecoder decoder, boolean ascii) {
        this.decoder = decoder;
        this.ascii = ascii;
    }

    public TlvDecoder getDecoder() {
        return decoder;
    }

    /** The value as text for an ASCII field, else the hex as it is. */
    public String formatValue(String hex) {
        return ascii ? new String(com.dorvovan.common.ByteUtils.hexString2ByteArray(hex)) : hex;
    }
}

package oaf.internal.emv;

/**
 * The terminal's answer to the start of an EMV (PBOC or qPBOC) process: the card data it read,
 * as the terminal sent it.
 */
public class EmvResultEntity {
    public final byte[] data;

    public EmvResultEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

package unnamed;

/**
 * Integer fields of the card-reader (QPOS) packets.
 */
public final class ByteUtil {

    /** Unsigned big-endian value of the bytes: {0x01, 0x02} gives 258. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** The value big-endian without leading zero bytes (one byte for 0 to 255): 258 gives {0x01, 0x02}. */
    public static byte[] intToBytes(int value) {
        int length = 1;
        while (length < 4 && (value >>> (8 * length)) != 0) {
            length++;
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[length - 1 - i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }
}

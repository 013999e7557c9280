package com.melmerio.vm20sdk.utils;

import com.melmerio.vm20sdk.tms.I_TmsUtils;

/**
 * Conversions used by the VM20 structs and APIs. The little-endian number conversions, hex and
 * string helpers are the ones of I_TmsUtils; this class adds the big-endian ("high front")
 * forms used by the file commands.
 */
public class CommonConvert extends I_TmsUtils {

    /** Hex text to bytes; an odd length gets a leading '0' ("123" gives {0x01, 0x23}). */
    public static byte[] ascStringToBCD(String ascString) {
        return ascStringToBCD(ascString, ALIGN_RIGHT);
    }

    /** Four bytes, high byte first. */
    public static byte[] intToBytesHighFront(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** Reads four bytes high byte first; any other length gives 0, as bytesToInt does. */
    public static int bytesToIntHighFront(byte[] b) {
        if (b == null || b.length != 4) {
            return 0;
        }
        return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    /** Unsigned value of four bytes, high byte first; any other length gives 0. */
    public static long bytesToLongHighFront(byte[] b) {
        return bytesToIntHighFront(b) & 0xFFFFFFFFL;
    }
}

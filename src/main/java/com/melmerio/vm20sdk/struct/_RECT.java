package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * A rectangle on the signature pad: left, top, right and bottom as four-byte little-endian
 * integers, 16 bytes in all.
 */
public class _RECT {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public static int size() {
        return 16;
    }

    public byte[] toBytes() {
        byte[] out = new byte[size()];
        System.arraycopy(CommonConvert.intToBytes(left), 0, out, 0, 4);
        System.arraycopy(CommonConvert.intToBytes(top), 0, out, 4, 4);
        System.arraycopy(CommonConvert.intToBytes(right), 0, out, 8, 4);
        System.arraycopy(CommonConvert.intToBytes(bottom), 0, out, 12, 4);
        return out;
    }
}

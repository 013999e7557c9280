package com.dorvovan.common;

import java.util.Arrays;

/**
 * BER-TLV building and lookup for EMV data.
 */
public class TlvUtils {

    /**
     * Tag bytes, BER length and value: tag "9f22" with one value byte gives 9F 22 01 xx. Lengths
     * above 127 use the 0x81 / 0x82 long forms.
     */
    public static byte[] getTLVData(String tag, byte[] value) {
        byte[] t = ByteUtils.hexString2ByteArray(tag);
        byte[] v = value == null ? new byte[0] : value;
        byte[] l;
        if (v.length < 0x80) {
            l = new byte[]{(byte) v.length};
        } else if (v.length <= 0xFF) {
            l = new byte[]{(byte) 0x81, (byte) v.length};
        } else {
            l = new byte[]{(byte) 0x82, (byte) (v.length >> 8), (byte) v.length};
        }
        return ByteUtils.mergeByteArray(t, l, v);
    }

    /**
     * Value of the first item whose tag equals tag, or null when it is absent or the data ends
     * inside an item.
     */
    public static byte[] findValue(byte[] data, byte[] tag) {
        int i = 0;
        while (i < data.length) {
            int tagStart = i;
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < data.length && (data[i] & 0x80) != 0) {
                    i++;
                }
                i++;
            }
            if (i >= data.length) {
                return null;
            }
            byte[] itemTag = Arrays.copyOfRange(data, tagStart, i);
            int len = data[i++] & 0xFF;
            if (len > 0x80) {
                int n = len - 0x80;
                if (i + n > data.length) {
                    return null;
                }
                len = 0;
                for (int k = 0; k < n; k++) {
                    len = (len << 8) | (data[i++] & 0xFF);
                }
            }
            if (i + len > data.length) {
                return null;
            }
            if (Arrays.equals(itemTag, tag)) {
                return Arrays.copyOfRange(data, i, i + len);
            }
            i += len;
        }
        return null;
    }
}

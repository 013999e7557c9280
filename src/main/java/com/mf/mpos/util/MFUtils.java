package com.mf.mpos.util;

public class MFUtils {

    /** Upper-case hex of the first len bytes of data. */
    public static String printHex(byte[] data, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len && i < data.length; i++) {
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}

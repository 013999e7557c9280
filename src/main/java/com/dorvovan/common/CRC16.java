package com.dorvovan.common;

/**
 * CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF) over data[start, end).
 */
public class CRC16 {

    /** Returns the CRC as two bytes, high byte first. */
    public static byte[] Crc16CCITT(byte[] data, int start, int end) {
        int crc = 0xFFFF;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}

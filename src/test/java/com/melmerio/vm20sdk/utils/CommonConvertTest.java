/*
 * Checks the VM20 helpers that turn numbers into command bytes: little-endian by default,
 * big-endian in the HighFront forms, BCD digit packing, and PackageUtils building a command packet
 * and reading its fields back.
 */
package com.melmerio.vm20sdk.utils;

import static org.junit.Assert.*;

import org.junit.Test;

/** VM20 byte order and BCD rules used to pack device commands. */
public class CommonConvertTest {

    private static String hex(byte[] b) {
        return CommonConvert.bytesToHexString(b).toUpperCase();
    }

    @Test
    public void numbersAreLittleEndianUnlessHighFront() {
        // 0x12345678 comes out low byte first: 78 56 34 12.
        assertEquals("78563412", hex(CommonConvert.intToBytes(0x12345678)));
        assertEquals(0x12345678, CommonConvert.bytesToInt(new byte[]{0x78, 0x56, 0x34, 0x12}));
        assertEquals("FFFFFF7F", hex(CommonConvert.longToBytes(0x7FFFFFFFL)));
        assertEquals(0x7FFFFFFFL, CommonConvert.bytesToLong(new byte[]{-1, -1, -1, 0x7F}));
        assertEquals("12345678", hex(CommonConvert.intToBytesHighFront(0x12345678)));
        assertEquals(0x80000001L, CommonConvert.bytesToLongHighFront(new byte[]{(byte) 0x80, 0, 0, 1}));
        // A two-byte array reads as 0 in the HighFront int form.
        assertEquals(0, CommonConvert.bytesToIntHighFront(new byte[]{1, 2}));
    }

    @Test
    public void bcdPacking() {
        // Three digits fill two bytes; the spare nibble is a leading zero by default and a
        // trailing zero with ALIGN_LEFT.
        assertEquals("0123", hex(CommonConvert.ascStringToBCD("123")));
        assertEquals("1230", hex(CommonConvert.ascStringToBCD("123", CommonConvert.ALIGN_LEFT)));
        assertEquals("000000012345", CommonConvert.bcdToASCString(new byte[]{0, 0, 0, 1, 0x23, 0x45}));
        // The same twelve BCD digits read as an amount, with the last two as decimals:
        // 000000012345 gives 123.45.
        assertEquals("123.45", CommonConvert.BCDFToAmtConvert(new byte[]{0, 0, 0, 1, 0x23, 0x45}));
        byte[] cmd = new byte[2];
        PackageUtils.intToBCD(1234, cmd, 2);
        assertEquals("1234", hex(cmd));
        assertEquals(1234, PackageUtils.BCDtoint(cmd, 2));
    }

    @Test
    public void packetFieldsReadBackInOrder() {
        byte[] buf = new byte[32];
        int i = PackageUtils.addStart(buf);
        i += PackageUtils.addCmd(buf, 1502, i);
        i += PackageUtils.addParam(buf, new byte[]{(byte) 0xA0, 0x01}, i);
        i += PackageUtils.addParam(buf, 300, i);
        i += PackageUtils.addEnd(buf, i);
        assertEquals("02150200 02A001 2C010000 03".replace(" ", ""), hex(java.util.Arrays.copyOf(buf, i)));
        // The reply view starts after the start byte and the two-byte command 15 02, at offset 3.
        byte[] rx = java.util.Arrays.copyOfRange(buf, 3, i);
        assertEquals("A001", hex(PackageUtils.parseParamBytes(rx)));
        assertEquals(300, PackageUtils.parseParamInt(rx));
        assertEquals(3, PackageUtils.parseParamByte(rx));
    }
}

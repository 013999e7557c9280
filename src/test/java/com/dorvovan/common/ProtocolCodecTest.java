/*
 * Unit tests that pin the SDK's CRC, DES, TLV and hex/BCD helpers to exact outputs. Each test
 * stands alone and compares hex text from byteArray2HexString, so that helper must produce
 * uppercase digits for the expected values to match.
 */
package com.dorvovan.common;

import static com.dorvovan.common.ByteUtils.byteArray2HexString;
import static com.dorvovan.common.ByteUtils.hexString2ByteArray;
import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** The terminal SDK's codec rules, against published vectors and hand-worked values. */
public class ProtocolCodecTest {

    @Test
    public void crc16CcittOfCheckStringIs29B1() {
        // CRC-16/CCITT-FALSE catalogue check value for "123456789".
        byte[] data = "xx123456789".getBytes(StandardCharsets.US_ASCII);
        // The two leading x bytes are skipped by the start argument 2, so the result equals the
        // check value only if that offset is applied.
        assertEquals("29B1", byteArray2HexString(CRC16.Crc16CCITT(data, 2, data.length)));
    }

    @Test
    public void desMatchesFipsVectorAndTripleDesUsesK1K2K1() throws Exception {
        // Classic FIPS 46 worked example: K=133457799BBCDFF1, M=0123456789ABCDEF.
        byte[] k1 = hexString2ByteArray("133457799BBCDFF1");
        byte[] m = hexString2ByteArray("0123456789ABCDEF");
        assertEquals("85E813540F0AB405", byteArray2HexString(Des.des_crypt(k1, m)));
        // With K1 = K2 triple DES collapses to single DES.
        assertEquals("85E813540F0AB405", byteArray2HexString(Des.trides_crypt(ByteUtils.mergeByteArray(k1, k1), m)));
        // Two-key EDE: E(K1, D(K2, E(K1, m))).
        byte[] k2 = hexString2ByteArray("0123456789ABCDEF");
        Cipher d = Cipher.getInstance("DES/ECB/NoPadding");
        d.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k2, "DES"));
        // The expected EDE result is built from single-DES calls plus a JCE decrypt, so
        // trides_crypt is checked against a separate composition rather than a stored vector.
        byte[] ede = Des.des_crypt(k1, d.doFinal(Des.des_crypt(k1, m)));
        assertArrayEquals(ede, Des.trides_crypt(ByteUtils.mergeByteArray(k1, k2), m));
    }

    @Test
    public void tlvBuildAndFind() {
        assertEquals("9F0206000000001000", byteArray2HexString(TlvUtils.getTLVData("9F02", hexString2ByteArray("000000001000"))));
        byte[] big = TlvUtils.getTLVData("DF01", new byte[200]);
        // 200 is above 127, so the length takes the long form 81 C8: 2 tag bytes plus 2 length
        // bytes plus 200 value bytes gives 204.
        assertEquals("DF0181C8", byteArray2HexString(java.util.Arrays.copyOf(big, 4)));
        assertEquals(204, big.length);
        // 0x102 needs the form 82 01 02. Hex characters 6 to 10 are the two bytes that follow DF02
        // and 82.
        assertEquals("0102", byteArray2HexString(TlvUtils.getTLVData("DF02", new byte[0x102])).substring(6, 10));
        String tlv = "5A0841111111111111119F0206000000001000" + byteArray2HexString(big);
        // A lowercase tag string still finds 9F02. A missing tag gives an empty string from
        // decodingTLV but null from findValue.
        assertEquals("000000001000", ByteUtils.decodingTLV(tlv, "9f02"));
        assertEquals(200, TlvUtils.findValue(hexString2ByteArray(tlv), hexString2ByteArray("DF01")).length);
        assertEquals("", ByteUtils.decodingTLV(tlv, "9F03"));
        // The declared length is 6 but only 4 value bytes follow, so the result must be null
        // rather than a partial value.
        assertNull(TlvUtils.findValue(hexString2ByteArray("9F020600000000"), hexString2ByteArray("9F02")));
    }

    @Test
    public void hexAndBcdConversions() {
        // Spaces are ignored, and an odd count of digits gets a leading zero: abcff becomes
        // 0ABCFF.
        assertEquals("0ABCFF", byteArray2HexString(hexString2ByteArray("abc ff")));
        assertEquals("1234", byteArray2HexString(ByteUtils.int2BCDByteArray(1234)));
        assertEquals(1234, ByteUtils.bcdByteArray2Int((byte) 0x12, (byte) 0x34));
        assertEquals(20251231, ByteUtils.bcdByteArray2Int(hexString2ByteArray("20251231")));
        assertEquals("251231", ByteUtils.getBCDString(hexString2ByteArray("00251231"), 1, 3));
        assertEquals(0x0102, ByteUtils.byte2int((byte) 1, (byte) 2));
        // An int becomes four big-endian bytes in two's complement, so -2 is FFFFFFFE.
        assertEquals("FFFFFFFE", byteArray2HexString(ByteUtils.int2ByteArray(-2)));
        assertEquals("10000001", ByteUtils.byte2BinaryString((byte) 0x81));
        // Text stops at the first zero byte, so the x after it is dropped.
        assertEquals("PIN", ByteUtils.asciiByteArray2String1(new byte[]{'P', 'I', 'N', 0, 'x'}));
        // The result is eight bytes, with zeros past the length of the inputs.
        assertEquals("F0F0000000000000", byteArray2HexString(ByteUtils.xor8(hexString2ByteArray("FF0F"), hexString2ByteArray("0FFF"))));
    }
}

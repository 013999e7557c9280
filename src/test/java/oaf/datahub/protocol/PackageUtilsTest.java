/*
 * Checks the Datahub frame builder for the K200 protocol: a request frame and an ACK frame byte
 * for byte, CRC verification, and data extraction.
 */
package oaf.datahub.protocol;

import static com.dorvovan.common.ByteUtils.byteArray2HexString;
import static org.junit.Assert.*;

import org.junit.Test;

/** Datahub link frames; the CRC values were worked out with Python's binascii.crc_hqx(data, 0xFFFF). */
public class PackageUtilsTest {

    @Test
    public void requestAndAckFramesCarryLengthAndCrc() {
        PackageUtils p = new PackageUtils();
        p.setProtocolVersion(PackageUtils.ProtocolVersion.K200);
        byte[] req = p.genRequestData(PackageUtils.TYPE_MESSAGE, PackageUtils.CMD_GET_BAT, new byte[0]);
        assertEquals("040404 00 0200 0004 00 00 2A05 03 AF6E".replace(" ", ""), byteArray2HexString(req));
        assertTrue(p.verifyFrame(req));
        assertEquals("040404 00 0200 0004 01 2A 3030 03 2418".replace(" ", ""),
                byteArray2HexString(p.newRespondFrameACK((byte) 0x2A, true)));
        assertEquals("0102", byteArray2HexString(p.extractRespondData(
                p.genRequestData(PackageUtils.TYPE_MESSAGE, PackageUtils.CMD_ECHO, new byte[]{1, 2}))));
        // The CRC covers the frame after the three 04 lead bytes, up to and including the 03 end
        // byte; for the ACK those bytes give 24 18.
        assertTrue(p.checkCRC(com.dorvovan.common.ByteUtils.hexString2ByteArray("000200000401 2A303003"), new byte[]{0x24, 0x18}));
        // Breaking the first lead byte makes verifyFrame refuse the frame.
        req[0] = 0x02;
        assertFalse(p.verifyFrame(req));
    }
}

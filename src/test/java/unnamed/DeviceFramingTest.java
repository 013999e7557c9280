/*
 * Covers three card-reader codecs: the EMV TLV tree decoder with byte offsets, the USB frame with
 * an XOR check byte, and the reader packet framed with a CRC16, which the decoder can find after
 * leading noise.
 */
package unnamed;

import static com.dorvovan.common.ByteUtils.byteArray2HexString;
import static com.dorvovan.common.ByteUtils.hexString2ByteArray;
import static org.junit.Assert.*;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;
import java.util.List;
import org.junit.Test;

/** Card-reader glue: EMV TLV trees, LRC and CRC16 frames (CRC from Python's binascii.crc_hqx(data, 0xFFFF)). */
public class DeviceFramingTest {

    @Test
    public void tlvTreeGivesNestedNodesWithAbsoluteOffsets() throws Exception {
        // FCI template 6F holding the AID (84), then Amount Authorised 9F02.
        String hex = "6F098407A0000000031010" + "9F0206000000001000";
        // Offsets are byte positions: 6F with length 09 spans 0 to 11, its child 84 starts at 2
        // after the tag and length byte, and 9F02 takes 2 tag, 1 length and 6 value bytes from 11
        // to 20.
        List<DecodedTag> nodes = new TlvTreeDecoder().decode(hex, 0, new DecodeSession(new TagMetaData(), null));
        assertEquals(2, nodes.size());
        assertEquals(0, nodes.get(0).startIndex);
        assertEquals(11, nodes.get(0).endIndex);
        DecodedTag aid = nodes.get(0).children.get(0);
        assertEquals("84", aid.tag.toString());
        assertEquals(2, aid.startIndex);
        assertEquals("9F02", nodes.get(1).tag.toString());
        assertEquals(11, nodes.get(1).startIndex);
        assertEquals(20, nodes.get(1).endIndex);
        // Two-byte long-form length (81 C8) built by the SDK's TlvUtils parses back.
        TlvElement big = TlvElement.parseList(com.dorvovan.common.TlvUtils.getTLVData("DF01", new byte[200]), true).get(0);
        assertEquals(2, big.getLengthSize());
        assertEquals(200, big.value.length);
        // A value shorter than its length byte claims gives no nodes.
        assertTrue(new TlvTreeDecoder().decode("9F0206000000", 0, new DecodeSession(new TagMetaData(), null)).isEmpty());
    }

    @Test
    public void usbFrameEndsWithXorOfAllBytes() {
        Frame f = new Frame();
        f.flag = (byte) 0xAA;
        f.cmdClass = (byte) 0xD1;
        f.cmd = 0x01;
        f.data = new byte[]{0x12, 0x34};
        byte[] raw = CommChannel.encode(f);
        // The last byte is the XOR of all bytes before it: AA^D1^01^02^12^34 = 5E, with the zero
        // bytes changing nothing.
        assertEquals("AA00D101000002 1234 5E".replace(" ", ""), byteArray2HexString(raw));
        assertEquals("1234", byteArray2HexString(CommChannel.decode(raw).data));
        // Flipping a bit of the data byte 34 breaks the check, so decode returns null.
        raw[8] ^= 1;
        assertNull(CommChannel.decode(raw));
    }

    @Test
    public void readerPacketIsFramedWithCrc16AndFoundInNoise() {
        Packet p = new Packet();
        p.sequence = 1;
        p.cmd = 0x2A;
        p.subCmd = 0x05;
        p.data = new byte[]{0x11};
        byte[] wire = new FrameCodec().encode(p);
        assertEquals("040404 00 0200 0005 00 01 2A 05 11 03 6D47".replace(" ", ""), byteArray2HexString(wire));
        // Two noise bytes come before the frame, the second a 04 like the lead bytes, so the
        // decoder must find the real start.
        byte[] noisy = hexString2ByteArray("FF04" + byteArray2HexString(wire));
        Packet back = new FrameCodec().decode(noisy);
        assertEquals(0x05, back.subCmd);
        assertEquals("11", byteArray2HexString(back.data));
        // Byte 12 is the data byte 11; changing it breaks the CRC, so decode returns null.
        wire[12] = 0x12;
        assertNull(new FrameCodec().decode(wire));
    }
}

/*
 * Parses a byte array into a flat or nested list of BER-TLV elements. parseList walks the data
 * once: it skips padding, then reads a one- or multi-byte tag, a short- or long-form length, and
 * the value. Each element keeps its value and its complete encoded bytes. When recurse is set and
 * the tag's constructed bit is on, the element also keeps the children parsed from its value. Any
 * malformed part ends the whole parse with TLVParseException, and nothing read so far is returned.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;
import com.raltevan.sdk.miura.errorHandling.TLVParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One BER-TLV element: tag, length field and value, with the element's own encoding; a
 * constructed element's value is parsed into children.
 */
public class TlvElement {
    public final TagDefinition tag;
    public final int lengthSize;
    public final byte[] value;
    public final byte[] encoded;
    /**
     * Elements built by parseList get an empty list, never null, when the tag is primitive or
     * recurse is off.
     */
    public final List<TlvElement> children;

    public TlvElement(TagDefinition tag, int lengthSize, byte[] value, byte[] encoded, List<TlvElement> children) {
        this.tag = tag;
        this.lengthSize = lengthSize;
        this.value = value;
        this.encoded = encoded;
        this.children = children;
    }

    /** Every element in data, in order; with recurse, constructed values are parsed too. */
    public static List<TlvElement> parseList(byte[] data, boolean recurse) throws TLVParseException {
        List<TlvElement> list = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            // 0x00 and 0xFF bytes between elements are padding.
            if (data[i] == 0x00 || data[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            int start = i;
            int tagLength = 1;
            // When the low five bits are all set, more tag bytes follow. Each following byte with
            // bit 8 set continues the tag, and the first byte without that bit ends it. For
            // example, 9F 02: the byte 02 has no high bit, so the loop adds nothing and tagLength
            // becomes 2.
            if ((data[i] & 0x1F) == 0x1F) {
                while (i + tagLength < data.length && (data[i + tagLength] & 0x80) != 0) {
                    tagLength++;
                }
                tagLength++;
            }
            // The test uses >= rather than > because at least one byte must remain after the tag
            // for the length field.
            if (i + tagLength >= data.length) {
                throw new TLVParseException("Tag at " + start + " has no length");
            }
            byte[] tagBytes = new byte[tagLength];
            System.arraycopy(data, i, tagBytes, 0, tagLength);
            i += tagLength;
            int length = data[i] & 0xFF;
            int lengthSize = 1;
            // In long form, the low seven bits count the length bytes that follow. A count of zero
            // is rejected, and at most three are accepted. For example, 81 C8 gives count 1,
            // length 200 and lengthSize 2.
            if ((length & 0x80) != 0) {
                int count = length & 0x7F;
                if (count == 0 || count > 3 || i + count >= data.length) {
                    throw new TLVParseException("Bad length field at " + i);
                }
                length = 0;
                for (int k = 1; k <= count; k++) {
                    length = (length << 8) | (data[i + k] & 0xFF);
                }
                lengthSize += count;
            }
            i += lengthSize;
            if (i + length > data.length) {
                throw new TLVParseException("Value of tag " + ByteUtils.byteArray2HexString(tagBytes) + " runs past the data");
            }
            byte[] value = new byte[length];
            System.arraycopy(data, i, value, 0, length);
            i += length;
            // Runs from the tag's first byte to the value's last byte, so it excludes any padding
            // skipped before this element.
            byte[] encoded = new byte[i - start];
            System.arraycopy(data, start, encoded, 0, encoded.length);
            // The tag gets no name here; a name can be looked up later through getDescription with
            // a TagMetaData.
            TagDefinition tag = new TagDefinition(ByteUtils.byteArray2HexString(tagBytes), null);
            // Children are parsed from the value alone, so their offsets restart at zero, and a
            // bad child fails the parse of the whole input.
            List<TlvElement> children = recurse && tag.isConstructed()
                    ? parseList(value, true) : Collections.<TlvElement>emptyList();
            list.add(new TlvElement(tag, lengthSize, value, encoded, children));
        }
        return list;
    }

    public TagDefinition getTag() {
        return tag;
    }

    public int getLengthSize() {
        return lengthSize;
    }

    /** The value as hex. */
    public String getValue() {
        return ByteUtils.byteArray2HexString(value);
    }

    public byte[] getEncoded() {
        return encoded;
    }

    public List<TlvElement> getChildren() {
        return children;
    }
}

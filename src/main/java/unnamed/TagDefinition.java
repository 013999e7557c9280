package unnamed;

import com.dorvovan.common.ByteUtils;

import java.util.Arrays;

/**
 * A BER-TLV tag: its bytes and its name.
 */
public class TagDefinition {
    public final byte[] tagBytes;
    public final String name;

    public TagDefinition(String hex, String name) {
        this.tagBytes = ByteUtils.hexString2ByteArray(hex);
        this.name = name;
    }

    public byte[] getTagBytes() {
        return tagBytes;
    }

    /** Bit 6 of the first byte marks a tag whose value is itself TLV. */
    public boolean isConstructed() {
        return (tagBytes[0] & 0x20) != 0;
    }

    /** The name the dictionary knows the tag by, else its own, else its hex. */
    public String getDescription(TagMetaData metaData) {
        TagDefinition known = metaData == null ? null : metaData.find(tagBytes);
        if (known != null && known.name != null) {
            return known.name;
        }
        return name != null ? name : ByteUtils.byteArray2HexString(tagBytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagDefinition && Arrays.equals(tagBytes, ((TagDefinition) o).tagBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(tagBytes);
    }

    @Override
    public String toString() {
        return ByteUtils.byteArray2HexString(tagBytes);
    }
}

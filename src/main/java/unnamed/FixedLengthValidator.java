/*
 * Checks that a value has an exact length, and decodes a hex value into tags by testing it against
 * a list of bit masks. The constructor takes the masks as alternating pairs of hex mask and label,
 * which parseMasks turns into MaskEntry objects. decode parses the input as a long and emits one
 * DecodedTag for each entry whose bits are all set in it.
 */
package unnamed;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;
import com.raltevan.sdk.miura.emv.tlv.ISOUtil;

import java.util.ArrayList;
import java.util.List;

public class FixedLengthValidator implements TlvDecoder {
    private static final boolean assertionsOff;
    public final int length;
    public final List<MaskEntry> masks;

    public FixedLengthValidator(int length, String... mask) {
        this.length = length;
        this.masks = this.parseMasks(mask);
    }

    @Override
    public String validate(String value) {
        // Returns null when the value has exactly the required length and a message otherwise;
        // null input fails.
        return value != null && value.length() == this.length ? null : String.format("Value must be exactly %d characters", this.length);
    }

    public final List<MaskEntry> parseMasks(String[] input) {
        boolean evenCount = input.length % 2 == 0;
        if (!assertionsOff && !evenCount) {
            throw new AssertionError();
        } else {
            ArrayList<MaskEntry> entries = new ArrayList<>(input.length / 2);

            // Entries are read in pairs of mask and label, e.g. {"0080", "A"} yields one
            // MaskEntry.
            for(int i = 0; i < input.length; i += 2) {
                String maskHex = input[i];
                String maskName = input[i + 1];
                entries.add(new FixedLengthValidator.MaskEntry(maskHex, maskName));
            }

            return entries;
        }
    }

    @Override
    public int getMaxLength() {
        return this.length;
    }

    @Override
    public List<DecodedTag> decode(String value, int startBit, DecodeSession decodeSession) {
        // Long.parseLong with radix 16 throws NumberFormatException for an empty string or a value
        // above 0x7FFFFFFFFFFFFFFF.
        long bitField = Long.parseLong(value, 16);
        ArrayList<DecodedTag> returnValue = new ArrayList<>();

        for (FixedLengthValidator.MaskEntry mask : this.masks) {
            if (mask.matches(bitField)) {
                // The index is startBit plus the byte position of the mask's first non-zero byte,
                // not a bit number; the tag spans index to index + 1.
                int index = startBit + mask.getIndex();
                returnValue.add(new DecodedTag(mask.getName(), mask.getValue(), index, index + 1));
            }
        }

        return returnValue;
    }

    static {
        assertionsOff = true;
    }

    public static class MaskEntry {
        public final long mask;
        public final String name;
        public final String value;
        public final int bitIndex;

        public MaskEntry(String mask, String value) {
            this.mask = Long.parseLong(mask, 16);
            // name keeps the mask's hex text and value keeps the label from the second element of
            // each pair, so getName returns the hex text.
            this.name = mask;
            this.value = value;
            this.bitIndex = this.firstNonZeroIndex(mask);
        }

        /**
         * Returns the position of the first non-zero byte, e.g. "0080" gives bytes 00 80 and index
         * 1; an all-zero mask throws IllegalArgumentException.
         */
        public final int firstNonZeroIndex(String bitList) {
            byte[] bits = ISOUtil.hex2byte(bitList);

            for(int i = 0; i < bits.length; ++i) {
                if (bits[i] != 0) {
                    return i;
                }
            }

            throw new IllegalArgumentException("No non-zero bits in " + bitList);
        }

        public String getName() {
            return this.name;
        }

        public boolean matches(long bitField) {
            // True only when every bit of the mask is set in bitField: mask 0x0080 matches 0x0180
            // but not 0x0100.
            return (bitField & this.mask) == this.mask;
        }

        public int getIndex() {
            return this.bitIndex;
        }

        public String getValue() {
            return this.value;
        }
    }
}

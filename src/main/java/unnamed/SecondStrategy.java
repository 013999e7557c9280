/*
 * Checks that a value is whole hex bytes, then decodes it into a single tag. The tag's text is the
 * bytes read as characters, and its range counts bytes from startIndex.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;
import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.Collections;
import java.util.List;

/**
 * Text fields (for example the application label): the hex decodes to one ASCII text part.
 */
public class SecondStrategy implements TlvDecoder {
    @Override
    public String validate(String value) {
        return value != null && value.length() % 2 == 0 ? null : "Length must be a multiple of 2";
    }

    @Override
    public int getMaxLength() {
        return 32;
    }

    @Override
    public List<DecodedTag> decode(String value, int startIndex, DecodeSession session) {
        // The end index counts bytes: a six-character value at startIndex 10 spans 10 to 13.
        return Collections.singletonList(new DecodedTag(value, new String(ByteUtils.hexString2ByteArray(value)),
                startIndex, startIndex + value.length() / 2));
    }
}

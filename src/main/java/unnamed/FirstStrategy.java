package unnamed;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.Collections;
import java.util.List;

/**
 * Hex values that have no further structure: any even-length hex is valid, nothing is decoded.
 */
public class FirstStrategy implements TlvDecoder {
    @Override
    public String validate(String value) {
        return value != null && value.length() % 2 == 0 && value.matches("[0-9A-Fa-f]*") ? null
                : "Value must be hex with an even number of characters";
    }

    @Override
    public int getMaxLength() {
        return 10000;
    }

    @Override
    public List<DecodedTag> decode(String value, int startIndex, DecodeSession session) {
        return Collections.emptyList();
    }
}

/*
 * Checks and decodes six-digit YYMMDD values for the TLV decoders: digits one and two become the
 * year after 20, three and four the month, five and six the day.
 */
package unnamed;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.Collections;
import java.util.List;

/**
 * Dates (n6, YYMMDD): the value shown as 20YY-MM-DD.
 */
public class EighthStrategy implements TlvDecoder {
    @Override
    public String validate(String value) {
        // Only the digit count and the characters are checked, so a month of 13 or a day of 00
        // passes.
        return value != null && value.length() == 6 && value.matches("[0-9]*") ? null
                : "Value must be exactly 6 digits";
    }

    @Override
    public int getMaxLength() {
        return 6;
    }

    @Override
    public List<DecodedTag> decode(String value, int startIndex, DecodeSession session) {
        // The span covers three bytes because six digits pack into three bytes; decode relies on
        // validate having passed, since a shorter value makes substring throw.
        return Collections.singletonList(new DecodedTag(value,
                "20" + value.substring(0, 2) + "-" + value.substring(2, 4) + "-" + value.substring(4, 6),
                startIndex, startIndex + 3));
    }
}

/*
 * Checks and shows a 12-digit amount: validate accepts exactly twelve ASCII digits, and decode
 * splits the parsed number into whole units and two decimal digits.
 */
package unnamed;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Amounts (n12, six bytes BCD, in minor units): the value shown with two decimals.
 */
public class SeventhStrategy implements TlvDecoder {
    @Override
    public String validate(String value) {
        return value != null && value.length() == 12 && value.matches("[0-9]*") ? null
                : "Value must be exactly 12 digits";
    }

    @Override
    public int getMaxLength() {
        return 12;
    }

    @Override
    public List<DecodedTag> decode(String value, int startIndex, DecodeSession session) {
        long minor = Long.parseLong(value);
        // For example, 000000001000 gives minor 1000, shown as 10.00. The part spans six bytes
        // from startIndex because each byte holds two digits.
        return Collections.singletonList(new DecodedTag(value,
                String.format(Locale.ENGLISH, "%d.%02d", minor / 100, minor % 100), startIndex, startIndex + 6));
    }
}

/*
 * Decodes a 6-character value into three tags, one per character pair, each covering one position
 * from start. The first two pairs are described by a CVRule built from the first four characters,
 * and the third pair is described as a status. Example: "1E0302" with start 10 gives "1E" at
 * 10–11, "03" at 11–12 and "02" ("Sucessful") at 12–13. validate returns null only for exactly 6
 * characters; decode has no such check, and substring throws on shorter input.
 */
package unnamed;

import com.raltevan.sdk.miura.emv.decoders.CVRule;
import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.Arrays;
import java.util.List;

/**
 * Decode value to Cardholder Verification
 */
public class CardholderVerificationDecoder implements TlvDecoder {
        public static final int FIELD_LENGTH = 6;

        @Override
        public int getMaxLength() {
            return FIELD_LENGTH;
        }

        public final String getStatusMessage(String statusBits) {
            // "01" and "02" map to fixed messages, and any other pair, including null, maps to
            // "Unknown".
            return "01".equals(statusBits) ? "Failed" : "02".equals(statusBits) ? "Sucessful" : "Unknown";
        }

        @Override
        public List<DecodedTag> decode(String value, int start, DecodeSession session) {
            DecodedTag[] fields = new DecodedTag[3];
            CVRule cvRule = new CVRule(value.substring(0, 4));
            String statusBits = value.substring(4, 6);
            fields[0] = new DecodedTag(value.substring(0, 2), cvRule.b(), start,
                    start + 1);
            fields[1] = new DecodedTag(value.substring(2, 4), cvRule.a(), start + 1,
                    start + 2);
            fields[2] = new DecodedTag(statusBits, getStatusMessage(statusBits), start + 2, start + 3);
            return Arrays.asList(fields);
        }

        @Override
        public String validate(String value) {
            return value != null && value.length() == FIELD_LENGTH ? null :
                    String.format("Value must be exactly %d characters", FIELD_LENGTH);
        }
}

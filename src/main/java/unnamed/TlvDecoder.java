package unnamed;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.List;

/**
 * Decodes the value of one kind of EMV field into named parts. validate returns null for a usable
 * value, else what is wrong; offsets in the result are byte positions in the whole message.
 */
public interface TlvDecoder {
    String validate(String value);

    int getMaxLength();

    List<DecodedTag> decode(String value, int startIndex, DecodeSession session);
}

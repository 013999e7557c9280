/*
 * Turns hex TLV data into a tree of DecodedTag nodes that record each element's byte range within
 * the whole message. decode() parses the bytes into TlvElements, and buildTagNodes walks them in
 * order, advancing startIndex by each element's encoded length. Constructed tags recurse on their
 * children from the value offset; primitive tags get a formatted value and children from their
 * registered decoder.
 */
package unnamed;

import com.raltevan.sdk.miura.emv.decoders.DecodeSession;
import com.raltevan.sdk.miura.emv.tlv.ISOUtil;
import com.raltevan.sdk.miura.errorHandling.TLVParseException;

import java.util.ArrayList;
import java.util.List;

public class TlvTreeDecoder implements TlvDecoder
{
    public final List<DecodedTag> buildTagNodes(final List<TlvElement> tlvTree, int startIndex, final DecodeSession ctx)
    {
        final List<DecodedTag> nodeChildren = new ArrayList<>();
        for (TlvElement currTlv : tlvTree)
        {
            final String currData = currTlv.getValue();
            final TagDefinition currTagDef = currTlv.getTag();
            // Example: a 2-byte tag, 1 length byte and 3 value bytes at startIndex 10 give an
            // encoded length of 6, endIndex 16 and valStartIndex 13.
            final int endIndex = startIndex + currTlv.getEncoded().length;
            final int valStartIndex = startIndex + currTagDef.getTagBytes().length + currTlv.getLengthSize();
            final TagMetaData manager = ctx.getTagMetaData();

            if (currTagDef.isConstructed())
            {
                final List<DecodedTag> subtree = buildTagNodes(currTlv.getChildren(), valStartIndex, ctx);
                nodeChildren.add(new DecodedTag(currTagDef, currTagDef.getDescription(manager), currData, startIndex, endIndex, subtree));
            }
            else
            {
                final TagDecoderEntry entry = manager.getEntry(currTagDef);
                nodeChildren.add(new DecodedTag(currTagDef, currTagDef.getDescription(manager), entry.formatValue(currData), startIndex, endIndex, entry.getDecoder().decode(currData, valStartIndex, ctx)));
            }

            startIndex = endIndex;
        }
        return nodeChildren;
    }

    @Override
    public int getMaxLength()
    {
        return 10000;
    }

    @Override
    public String validate(final String data)
    {
        // Rejects null or less than one byte of hex, then an odd count of hex digits.
        if (data == null || data.length() < 2) { return String.format("Value must be at least %d characters", 2); }
        if (data.length() % 2 != 0)            { return "Length must be a multiple of 2";                 }

        return null;
    }

    @Override
    public List<DecodedTag> decode(final String data, final int startIndex, final DecodeSession ctx)
    {
        List<TlvElement> tlvTree = new ArrayList<TlvElement>();
        try {
            tlvTree = TlvElement.parseList(ISOUtil.hex2byte(data), true);
        } catch (TLVParseException e) {
            e.printStackTrace();
        }
        return buildTagNodes(tlvTree, startIndex, ctx);
    }
}

/*
 * Splits the response data of two EMV card commands into fixed-position child tags, chosen by the
 * session's current command. data is a hex string with two characters per byte, while startIndex
 * and the lengths passed on count bytes. For GetProcessingOptions the first 2 bytes become AIP and
 * the rest AFL; for GenerateAC the data yields CID (1 byte), ATC (2), AC (8) and IAD (the rest).
 * Each child is parsed again by the decoder its tag registers; other commands give null.
 */
package unnamed;

import com.raltevan.sdk.miura.decoders.apdu.APDUCommand;
import com.raltevan.sdk.miura.emv.decoders.DecodeSession;

import java.util.Arrays;
import java.util.List;

public class ProcessingOptionsDecoder implements TlvDecoder
{
    public final DecodedTag createTagNode(final TagDefinition tagDefinition, final String data, final int startIndex, final int length, final DecodeSession ctx)
    {
        final TagMetaData manager = ctx.getTagMetaData();
        final TagDecoderEntry entry = manager.getEntry(tagDefinition);
        final List<DecodedTag> children = entry.getDecoder().decode(data, startIndex, ctx);
        return new DecodedTag(tagDefinition, tagDefinition.getDescription(manager), data, startIndex, startIndex + length, children);
    }

    @Override
    public int getMaxLength()
    {
        return 0;
    }

    @Override
    public String validate(final String msg)
    {
        return null;
    }

    @Override
    public List<DecodedTag> decode(final String data, final int startIndex, final DecodeSession ctx)
    {
        if (ctx.getCommand() == APDUCommand.GetProcessingOptions)
        {
            final String aipTag = data.substring(0, 4);
            final String aflTag = data.substring(4);
            return Arrays.asList(
                    createTagNode(EmvTags.AIP, aipTag, startIndex, 2, ctx),
                    createTagNode(EmvTags.AFL, aflTag, startIndex + 2, (data.length() - 4)/2, ctx)
            );
        }
        else if (ctx.getCommand() == APDUCommand.GenerateAC)
        {
            final String cidTag = data.substring(0,2);
            final String atcTag = data.substring(2,6);
            final String acTag = data.substring(6,22);
            // Example: 30 hex characters leave 8 for IAD, a length of (30 - 22) / 2 = 4 bytes
            // starting at startIndex + 11.
            final String iadTag = data.substring(22);
            return Arrays.asList(
                    createTagNode(EmvTags.CID, cidTag, startIndex, 1, ctx),
                    createTagNode(EmvTags.ATC, atcTag, startIndex + 1, 2, ctx),
                    createTagNode(EmvTags.AC, acTag, startIndex + 3, 8, ctx),
                    createTagNode(EmvTags.IAD, iadTag, startIndex + 11, (data.length() - 22)/2, ctx)
            );
        }

        return null;
    }
}

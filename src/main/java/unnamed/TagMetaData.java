/*
 * Maps each known EMV tag to the decoder entry used to show its value, keeping the order of
 * insertion. The constructor registers twelve tags against StrategyRegistry decoders and marks
 * only the application label as ASCII. getEntry falls back to a new non-ASCII firstStrategy entry
 * for any tag not registered. find looks a tag up by its raw bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tag dictionary: the EMV tags this decoder knows and how each is decoded. Unknown tags are
 * shown as hex.
 */
public class TagMetaData {
    /**
     * Keys compare by tag bytes only, through TagDefinition.equals. Putting a tag that is already
     * present replaces its entry but keeps its first position and its first key object, including
     * that key's name.
     */
    public final Map<TagDefinition, TagDecoderEntry> entries = new LinkedHashMap<>();

    public TagMetaData() {
        put(EmvTags.AIP, new TagDecoderEntry(StrategyRegistry.sixthStrategy, false));
        put(EmvTags.AFL, new TagDecoderEntry(StrategyRegistry.firstStrategy, false));
        put(EmvTags.CID, new TagDecoderEntry(StrategyRegistry.firstStrategy, false));
        put(EmvTags.ATC, new TagDecoderEntry(StrategyRegistry.firstStrategy, false));
        put(EmvTags.AC, new TagDecoderEntry(StrategyRegistry.firstStrategy, false));
        put(EmvTags.IAD, new TagDecoderEntry(StrategyRegistry.firstStrategy, false));
        put(EmvTags.TVR, new TagDecoderEntry(StrategyRegistry.fourthStrategy, false));
        put(EmvTags.TSI, new TagDecoderEntry(StrategyRegistry.fifthStrategy, false));
        put(EmvTags.CVM_RESULTS, new TagDecoderEntry(StrategyRegistry.thirdStrategy, false));
        put(EmvTags.APPLICATION_LABEL, new TagDecoderEntry(StrategyRegistry.secondStrategy, true));
        put(EmvTags.AMOUNT_AUTHORISED, new TagDecoderEntry(StrategyRegistry.seventhStrategy, false));
        put(EmvTags.TRANSACTION_DATE, new TagDecoderEntry(StrategyRegistry.eighthStrategy, false));
    }

    public void put(TagDefinition tag, TagDecoderEntry entry) {
        entries.put(tag, entry);
    }

    public TagDecoderEntry getEntry(TagDefinition tag) {
        TagDecoderEntry entry = entries.get(tag);
        // The fallback entry is created on each call and is not stored, so looking up unknown tags
        // never grows the map.
        return entry != null ? entry : new TagDecoderEntry(StrategyRegistry.firstStrategy, false);
    }

    public TagDefinition find(byte[] tagBytes) {
        // A linear scan that returns the stored key, rather than its entry, so getDescription can
        // use that key's name.
        for (TagDefinition tag : entries.keySet()) {
            if (Arrays.equals(tag.tagBytes, tagBytes)) {
                return tag;
            }
        }
        return null;
    }
}

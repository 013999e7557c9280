package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One decoded part of a message: its raw text (a tag name or hex), what it means, the byte span
 * [start, end) it covers and its own decoded parts.
 */
public class DecodedTag {
    public final TagDefinition tag;
    public final String rawData;
    public final String decodedData;
    public final int startIndex;
    public final int endIndex;
    public final List<DecodedTag> children;

    public DecodedTag(String rawData, String decodedData, int startIndex, int endIndex) {
        this(null, rawData, decodedData, startIndex, endIndex, Collections.<DecodedTag>emptyList());
    }

    public DecodedTag(TagDefinition tag, String description, String decodedData, int startIndex, int endIndex,
                      List<DecodedTag> children) {
        this.tag = tag;
        this.rawData = description;
        this.decodedData = decodedData;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children == null ? Collections.<DecodedTag>emptyList() : children;
    }
}

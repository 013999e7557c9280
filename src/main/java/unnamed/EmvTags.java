/*
 * Gives named TagDefinition constants that pair each EMV tag's hex identifier with its display
 * name, so decoders refer to tags by constant rather than by string.
 */
package unnamed;

/**
 * EMV tags the decoders name.
 */
public final class EmvTags {
    /**
     * Identifiers are uppercase hex: one byte for tags such as 82, two bytes where the first
     * byte's low five bits are all set, as with 9F in 9F27.
     */
    public static final TagDefinition AIP = new TagDefinition("82", "Application Interchange Profile");
    public static final TagDefinition AFL = new TagDefinition("94", "Application File Locator");
    public static final TagDefinition CID = new TagDefinition("9F27", "Cryptogram Information Data");
    public static final TagDefinition ATC = new TagDefinition("9F36", "Application Transaction Counter");
    public static final TagDefinition AC = new TagDefinition("9F26", "Application Cryptogram");
    public static final TagDefinition IAD = new TagDefinition("9F10", "Issuer Application Data");
    /**
     * TVR (95) and TSI (9B) are the bit fields that FourthStrategy and FifthStrategy break down
     * part by part.
     */
    public static final TagDefinition TVR = new TagDefinition("95", "Terminal Verification Results");
    public static final TagDefinition TSI = new TagDefinition("9B", "Transaction Status Information");
    public static final TagDefinition CVM_RESULTS = new TagDefinition("9F34", "CVM Results");
    public static final TagDefinition APPLICATION_LABEL = new TagDefinition("50", "Application Label");
    public static final TagDefinition AMOUNT_AUTHORISED = new TagDefinition("9F02", "Amount, Authorised");
    /**
     * Tag 9A holds an n6 YYMMDD value, the format EighthStrategy decodes.
     */
    public static final TagDefinition TRANSACTION_DATE = new TagDefinition("9A", "Transaction Date");
}

/*
 * Holds eight fixed EMV tag strings, written as four hex digits, as public constants to be
 * referred to by name.
 */
package unnamed;

public class EmvTags2 {
    public static final String emvTagA = "9F06";
    public static final String emvTagB = "9F22";
    public static final String emvTagC = "DF02";
    public static final String emvTagD = "DF03";
    public static final String emvTagE = "DF04";
    public static final String emvTagF = "DF05";
    public static final String emvTagG = "DF06";
    public static final String emvTagH = "DF07";
}

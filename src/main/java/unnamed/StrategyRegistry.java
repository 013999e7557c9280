/*
 * Holds eight shared TlvDecoder instances as static finals, created once when the class loads. The
 * third one is a CardholderVerificationDecoder rather than a numbered strategy class.
 */
package unnamed;

public class StrategyRegistry {
    public static final TlvDecoder firstStrategy = new FirstStrategy();

    public static final TlvDecoder secondStrategy = new SecondStrategy();

    public static final TlvDecoder thirdStrategy = new CardholderVerificationDecoder();

    public static final TlvDecoder fourthStrategy = new FourthStrategy();

    public static final TlvDecoder fifthStrategy = new FifthStrategy();

    public static final TlvDecoder sixthStrategy = new SixthStrategy();

    public static final TlvDecoder seventhStrategy = new SeventhStrategy();

    public static final TlvDecoder eighthStrategy = new EighthStrategy();
}

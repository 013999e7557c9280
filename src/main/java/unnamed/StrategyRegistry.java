package unnamed;

/**
 * One shared instance of each strategy, created when the class loads. The fields are final, so
 * they are never replaced.
 */
public class StrategyRegistry {
    public static final ProcessStrategy firstStrategy = new FirstStrategy();

    public static final ProcessStrategy secondStrategy = new SecondStrategy();

    public static final ProcessStrategy thirdStrategy = new CardholderVerificationDecoder();

    public static final ProcessStrategy fourthStrategy = new FourthStrategy();

    public static final ProcessStrategy fifthStrategy = new FifthStrategy();

    public static final ProcessStrategy sixthStrategy = new SixthStrategy();

    public static final ProcessStrategy seventhStrategy = new SeventhStrategy();

    public static final ProcessStrategy eighthStrategy = new EighthStrategy();
}

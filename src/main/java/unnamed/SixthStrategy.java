package unnamed;

/**
 * Application Interchange Profile (tag 82, two bytes): one part per bit set.
 */
public class SixthStrategy extends FixedLengthValidator {
    public SixthStrategy() {
        super(4,
                "4000", "SDA supported",
                "2000", "DDA supported",
                "1000", "Cardholder verification is supported",
                "0800", "Terminal risk management is to be performed",
                "0400", "Issuer authentication is supported",
                "0100", "CDA supported",
                "0080", "EMV contactless mode supported");
    }
}

package unnamed;

/**
 * Converts number text from hexadecimal to decimal.
 */
public interface StringConverter {
    String hexToDecimal(String hex);
}

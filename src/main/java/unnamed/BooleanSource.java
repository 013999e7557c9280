package unnamed;

/**
 * Interface for value sources with boolean values.
 */
public interface BooleanSource extends ValueSource {
  /**
   * Gets the boolean value.
   *
   * @return The boolean value.
   */
  boolean getValue();
}

/*
 * A value source whose value is exposed as a primitive long.
 */
package unnamed;

public interface LongValue extends ValueSource {
    long getValue();
}

/*
 * Holds one static method with an empty body that does nothing when called.
 */
package unnamed;

public final class NoOp {

    public static void doNothing() {
    }
}

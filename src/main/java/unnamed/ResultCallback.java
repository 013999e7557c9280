package unnamed;

/**
 * Receives an item picked from a list, with a value that says what to do with it.
 */
public interface ResultCallback {
    void onResult(Object item, String value);
}

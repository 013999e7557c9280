/*
 * Callback that takes two values and may throw any checked exception.
 */
package unnamed;

public interface BiConsumer<T1, T2> {
    void accept(T1 first, T2 second) throws Exception;
}

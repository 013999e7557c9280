package unnamed;

/**
 * Adds no members and is a ReactivePublisher under another type name.
 */
public interface ValueSource2<T> extends ReactivePublisher<T> {
}

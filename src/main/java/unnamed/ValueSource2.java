package unnamed;

import org.reactivestreams.Publisher;

/**
 * Adds no members and is a Publisher under another type name.
 */
public interface ValueSource2<T> extends Publisher<T> {
}

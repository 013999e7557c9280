package unnamed;

/**
 * Generic interface for translating an input into an output.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface Converter<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t function argument
     * @return function result
     */
    @NonNull2
    R apply(@NonNull2 Maybe<T> t);
}

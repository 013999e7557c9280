package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;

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
    @NonNull
    R apply(@NonNull Maybe<T> t);
}

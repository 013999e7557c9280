package unnamed;

import androidx.annotation.NonNull;

/**
 * Must not return null; failures surface as thrown exceptions.
 */
public interface Loader<T> {

    /**
     * Loads a value for the given int parameter.
     *
     * @throws Exception The implementation can throw an exception.
     */
    @NonNull
    T load(int params) throws Exception;

}

package unnamed;

import com.google.common.base.Preconditions;

/**
 * Simple supplier that permanently holds and gives out a strong reference to an object.
 */
public final class ConstantSupplier<T> implements ValueProvider<T> {
    public final T value;

    /**
     * Null is rejected at construction, so get() never returns null.
     */
    public ConstantSupplier(T object) {
        this.value = Preconditions.checkNotNull(object, "object");
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T lookup(Object key) {
        // Keyed lookup always returns null; only get() supplies the value.
        return null;
    }
}

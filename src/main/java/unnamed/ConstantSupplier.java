package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.internal.ObjectPool;

/**
 * Simple supplier that permanently holds and gives out a strong reference to an object.
 */
public final class ConstantSupplier<T> implements ObjectPool<T> {
    public final T value;

    /**
     * Null is rejected at construction, so getObject() never returns null.
     */
    public ConstantSupplier(T object) {
        this.value = Preconditions.checkNotNull(object, "object");
    }

    @Override
    public T getObject() {
        return value;
    }

    @Override
    public T returnObject(Object key) {
        // Returning an object keeps nothing and gives null; only getObject() supplies the value.
        return null;
    }
}

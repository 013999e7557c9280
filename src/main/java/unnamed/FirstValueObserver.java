package unnamed;

/**
 * Observes a source until the first value is available.
 *
 * @param <T> the value type
 */
public final class FirstValueObserver<T> extends BlockingObserver<T> {
    @Override
    public void onError(Throwable e) {
        // An error after the first value is ignored so that value wins, but waiters are still
        // released.
        if (value == null) {
            error = e;
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        // Only the first value is kept, and upstream is disposed so no more arrive.
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }
}

/*
 * Keeps the latest value, and on error clears it and records the error before calling countDown.
 */
package unnamed;

public final class SingleValueSubscriber<T> extends BlockingSubscriber<T> {
    @Override
    public void onError(Throwable t) {
        value = null;
        error = t;
        countDown();
    }

    @Override public void onNext(T t) {
        value = t;
    }
}

/*
 * onNext stores the latest value, and onError drops it, records the error and calls countDown.
 */
package unnamed;

public final class SingleValueObserver<T> extends BlockingObserver<T> {
    @Override
    public void onNext(T obj) {
        this.value = obj;
    }

    @Override
    public void onError(Throwable th) {
        this.value = null;
        this.error = th;
        countDown();
    }
}

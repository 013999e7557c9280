/*
 * Exposes a Future as a Maybe. Subscribing blocks the calling thread on the future and then
 * signals one outcome: success for a non-null value, completion for null, or an error.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SingleFromFuture<T> extends Maybe<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    public SingleFromFuture(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // The empty disposable lets the observer cancel. It is checked before and after the
        // blocking get, but disposing does not cancel the future itself.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                // A timeout of zero or less waits without limit. With 5 SECONDS, a result that
                // takes longer yields a TimeoutException delivered through onError.
                if (timeout <= 0L) {
                    value = future.get();
                } else {
                    value = future.get(timeout, unit);
                }
            } catch (Throwable ex) {
                // An ExecutionException is unwrapped to the task's own failure. Fatal errors are
                // rethrown instead of being delivered.
                Throwable cause = ex instanceof ExecutionException ? ex.getCause() : ex;
                Exceptions.throwIfFatal(cause);
                if (!d.isDisposed()) {
                    observer.onError(cause);
                }
                return;
            }

            if (!d.isDisposed()) {
                // A null result counts as an empty Maybe and completes without a value.
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }
}

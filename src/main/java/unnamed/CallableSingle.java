/*
 * A Maybe that runs its Callable synchronously on subscribe: a non-null result goes to onSuccess,
 * null goes to onComplete, and a thrown error goes to onError. call() runs the same callable
 * directly.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Maybe<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> c) {
        this.callable = c;
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        // Disposing inside onSubscribe keeps the callable from running.
        if (d.isDisposed()) {
            return;
        }

        T v;
        try {
            v = callable.call();
        } catch  (Throwable e) {
            // Fatal errors are rethrown. Any other error goes to the observer, or to RxJavaPlugins
            // if the subscription has already been disposed.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
               RxJavaPlugins.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            if (v == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(v);
            }
        }
    }
}

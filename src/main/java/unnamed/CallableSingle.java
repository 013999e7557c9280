package unnamed;

import io.reactivex.disposables.a_2;

import java.util.concurrent.Callable;

/**
 * Emits the callable's result: a null result completes empty and a non-null result succeeds.
 */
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
    public void subscribeActual(Observer2<? super T> observer) {
        Disposable d = a_2.b();
        observer.onSubscribe(d);
        // The observer may dispose during onSubscribe, and then the callable is never invoked.
        if (d.isDisposed()) {
            return;
        }

        T v;
        try {
            v = callable.call();
        } catch  (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
               // An error raised after disposal goes to the global handler instead of being lost.
               RxPlugins.onError(e);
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

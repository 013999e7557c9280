/*
 * Maybe source that never emits a value and instead delivers a fresh error, taken from
 * errorSupplier, to each subscriber.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

/**
 * Signals an error returned by a callable for each individual observer.
 */
public final class CallableErrorPublisher<T> extends Maybe<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public CallableErrorPublisher(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Hands out an already disposed Disposable, because there is nothing to cancel before the
        // error arrives.
        observer.onSubscribe(Disposables.disposed());
        Throwable ex;
        try {
            // The supplier is called once per subscription; if it returns null, the observer
            // receives a NullPointerException carrying this message.
            ex = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable throwable) {
            ex = throwable;
            // Fatal errors are rethrown here instead of being passed to onError; any other
            // throwable from call() becomes the delivered error.
            Exceptions.throwIfFatal(throwable);
        }
        observer.onError(ex);
    }
}

package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

/**
 * When an observer subscribes, the supplier is called and the resulting source
 * is subscribed to the observer.
 *
 * @param <T> the value type of the deferred maybe
 */
public final class DeferredMaybe<T> extends Maybe<T> {

    public final Callable<? extends MaybeSource<? extends T>> maybeSupplier;

    public DeferredMaybe(Callable<? extends MaybeSource<? extends T>> maybeSupplier) {
        this.maybeSupplier = maybeSupplier;
    }

    /**
     * The supplier is called anew for each observer; if it throws or returns null, the observer
     * gets an empty disposable and the error, while fatal errors are rethrown.
     */
    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        MaybeSource<? extends T> next;

        try {
            next = ObjectHelper.requireNonNull(maybeSupplier.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        next.subscribe(observer);
    }
}

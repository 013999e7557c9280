/*
 * A Maybe that runs a Runnable on each subscription and signals only completion, never a value.
 * The observer first receives an empty Disposable. The runnable runs only if that Disposable is
 * not yet disposed, and then onComplete follows, or onError for a non-fatal throwable. Errors
 * raised after disposal go to RxJavaPlugins.onError. call() runs the runnable and returns null.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class RunnableObservable<T> extends Maybe<T> implements Callable<T> {

    public final Runnable runnable;

    public RunnableObservable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public T call() throws Exception {
        runnable.run();
        return null;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            try {
                runnable.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}

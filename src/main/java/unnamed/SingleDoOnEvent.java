/*
 * Maybe operator that runs a callback on each terminal signal before passing the signal on.
 * subscribeActual wraps the downstream in DoOnEventObserver, which calls the callback with (value,
 * null), (null, error) or (null, null). If the callback fails, success or completion becomes an
 * error, and an existing error is combined with the failure in a CompositeException.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoOnEvent<T> extends Maybe<T> {

    public final MaybeSource<T> source;

    public final BiConsumer<? super T, ? super Throwable> onEvent;

    public SingleDoOnEvent(MaybeSource<T> source, BiConsumer<? super T, ? super Throwable> onEvent) {
        this.source = source;
        this.onEvent = onEvent;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnEventObserver<T>(observer, onEvent));
    }

    public static final class DoOnEventObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final BiConsumer<? super T, ? super Throwable> onEvent;

        public Disposable upstream;

        public DoOnEventObserver(MaybeObserver<? super T> actual, BiConsumer<? super T, ? super Throwable> onEvent) {
            this.downstream = actual;
            this.onEvent = onEvent;
        }

        @Override
        public void dispose() {
            // The upstream is replaced with DISPOSED after being disposed, so isDisposed keeps
            // returning true.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe while an upstream is already held, so
            // downstream is subscribed only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Setting DISPOSED before the callback makes isDisposed return true both inside
            // onEvent and afterwards.
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(value, null);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other failure goes downstream in place of the
                // value, so the value is never delivered.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Downstream receives the original error and the callback's failure together.
                t = new CompositeException(t, ex);
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onComplete();
        }
    }

}

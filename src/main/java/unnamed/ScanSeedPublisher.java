/*
 * Observable that calls seedSupplier again for each subscriber and runs RxJava's scan over the
 * source from that seed, so each subscription gets its own starting value. If the supplier throws
 * or returns null, only that subscriber gets onError, and the source is never subscribed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ScanSeedPublisher<T, R> extends Observable<R> {

    public final ObservableSource<T> source;

    public final Callable<R> seedSupplier;

    public final BiFunction<R, ? super T, R> accumulator;

    public ScanSeedPublisher(ObservableSource<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {
        R r;

        try {
            r = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being sent as
            // onError.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        // Observable.wrap adapts the plain ObservableSource so the standard scan operator can be
        // applied.
        Observable.wrap(source).scan(r, accumulator).subscribe(s);
    }

}

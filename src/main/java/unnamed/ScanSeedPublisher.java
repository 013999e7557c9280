package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

/**
 * Starts from a fresh seed per subscriber, then feeds each source item through the accumulator.
 */
public final class ScanSeedPublisher<T, R> extends FlowableBase<R> {

    public final Publisher<T> source;

    public final Callable<R> seedSupplier;

    public final BinaryFunction<R, ? super T, R> accumulator;

    public ScanSeedPublisher(Publisher<T> source, Callable<R> seedSupplier, BinaryFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(ResultObserver<? super R> s) {
        R r;

        try {
            // A null seed or a throwing seed supplier fails the subscriber before the source is
            // subscribed. Fatal errors are rethrown instead.
            r = ObjectChecks.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e) {
            ErrorHandler.rethrowIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        source.subscribe(new ScanSeedFlowable.ScanSeedSubscriber<>(s, accumulator, r));
    }

}
